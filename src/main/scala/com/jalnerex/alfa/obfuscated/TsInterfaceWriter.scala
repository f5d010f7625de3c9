/*
 * Writes a TypeScript export interface for a trait, listing a getter and setter signature for each
 * of its named fields.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class TsInterfaceWriter(writer : GeneratedFileWriter, path : Path) extends AbstractTypeScriptGenerator(writer.context(), path) {

  def buildMembers(model: ObjectModel): String = {
    val s = getShortName(model)
    // Fields whose key is missing from getNames are dropped, and each setter signature also
    // receives the model's short name.
    model.getFields.filter(entry => model.getNames.contains(entry._1))
      .map(entry =>
        s"""    ${getterSignature(entry._2)}
           |    ${setterSignature(entry._2, s)}
           """
        .stripMargin)
      .mkString("\n")
  }

  def writeTsInterface(traitType : TraitUdt): Unit = {
    getShortName(traitType)
    writer.writeText(
      s"""
         |export interface ${getShortName(traitType)} {
         |${buildMembers(traitType)}
         |}"""
        .stripMargin)
  }

}
