/*
 * Writes two TypeScript interfaces for a service declaration. The first lists each function as a
 * signature built by describeMethod. The second is a companion Factory interface whose create
 * method takes the service's fields as parameters and returns the first interface.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import scala.collection.JavaConverters._

class TypeScriptInterfaceWriter(context: GeneratedFileWriter, path: Path) extends AbstractTypeScriptGenerator(context.generatorConfig, path) {
  def describeMethod(decl: MethodSignatureNode) : String = {
    val params = decl.params.map( m => {
      s"""${ toPrivateName(m._1) } : ${ typeToString(m._2.dataType)}"""
    })

    s"""    ${decl.identifier.name}(${params.mkString(", ")}) : ${ typeToString(decl.returnType)};
       |""".stripMargin
  }

  def emitInterface( leaf : ServiceDecl) : Unit = {

    val shortInterfaceName = getShortName(leaf)
    // toSet drops duplicate signatures, so methods are emitted in set iteration order, not
    // necessarily in declaration order.
    val funcs = leaf.getFunctions.toSet[MethodSignatureNode].map( t => describeMethod(t) ).mkString("")

    val propType = leaf.getFields.map( n => s"${toPrivateName(n._1)}: ${typeToString(n._2.dataType)}").mkString(", ")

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
