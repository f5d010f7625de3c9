/*
 * Writes a TypeScript enum, named by the short name of the EnumUdt, with one comma-separated
 * member for each of its fields.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class TsEnumEmitter(context: GeneratedFileWriter, path: Path) extends AbstractTypeScriptGenerator(context.baseContext, path)  {
   def emitEnum(enumDef: EnumUdt) {
      val eName = getShortName(enumDef)

      // Only the first element of each field pair becomes a member, so fields A and B give the
      // lines "    A" and "    B".
      val ee = enumDef.getFields.zipWithIndex.map(e => {
         "    " + e._1._1
      }
      ).mkString( ",\n")

      context.write(("""
         |export enum """ + eName + """ {
         |""" + ee + """
         |}
      """).stripMargin)
   }
}
