/*
 * Writes TypeScript declarations for a service. The output is an interface with one method
 * signature per member, plus a companion Factory interface whose create method takes the service's
 * parameters and returns that interface. renderMethodSignature renders each signature.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class TypeScriptInterfaceGenerator(context : GeneratedFileWriter, path : Path) extends CodeGenerator(context.settings, path) {

  /**
   * Parameters are name/type pairs from builtin.methods, and the return type comes from
   * defaultType. Each signature ends in a newline, so signatures concatenate with an empty
   * separator.
   */
  def renderMethodSignature(builtin: MethodSignatureNode) : String = {
    val params1 = builtin.methods.map(t => s"${propName(t._1) } : ${renderType(t._2.readType, options)}").mkString(", ")

    s"""    ${builtin.identifier.name}(${params1}) : ${renderType(builtin.defaultType, options)};
       |""".stripMargin
  }

  def generateInterface(leaf: ServiceUdt) : Unit = {

    val n = typeName(leaf)

    // toSet drops duplicate entries and does not keep declaration order; a member that is not a
    // MethodSignatureNode makes the cast throw.
    val methods1 =  leaf.members.toSet[(String, EnumUdt)].map(t => renderMethodSignature(t._2.asInstanceOf[MethodSignatureNode]) ).mkString("")
    val params1 = leaf.params.map(t => s"${propName(t._1)}: ${renderType(t._2.readType, options)}").mkString(", ")

    context.write(
      s"""
         |export interface ${n} {
         |${methods1}}
         |
         |export interface ${n}Factory {
         |   create(${params1}) : ${n}
         |}
      """.stripMargin)
  }

}
