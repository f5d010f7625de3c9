package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import scala.collection.JavaConverters._

class TypeScriptInterfaceWriter(context: GeneratorContext2, path: Path) extends AbstractTypeScriptGenerator(context.generatorConfig, path) {
  def describeMethod(decl: ClassDecl2) : String = {
    val params = decl.methods.map( m => {
      s"""${ toPrivateName(m._1) } : ${ typeToString(m._2.readType)}"""
    })

    s"""    ${decl.identifier.name}(${params.mkString(", ")}) : ${ typeToString(decl.defaultType)};
       |""".stripMargin
  }

  def emitInterface( leaf : Leaf) : Unit = {

    val shortInterfaceName = getShortName(leaf)
    // toSet drops duplicate pairs, and each entry ends in a newline, so joining with "" keeps one
    // method per line.
    val funcs = leaf.functions.toSet[(String, ClassDecl2)].map( t => describeMethod(t._2) ).mkString("")

    // The factory's create takes every property as a parameter, in map order.
    val propType = leaf.properties.map( n => s"${toPrivateName(n._1)}: ${typeToString(n._2.readType)}").mkString(", ")

    context.write(s"""
         |export interface $shortInterfaceName {
         |$funcs}
         |
         |export interface ${shortInterfaceName}Factory {
         |   create($propType) : $shortInterfaceName
         |}
      """.stripMargin)
  }
}
