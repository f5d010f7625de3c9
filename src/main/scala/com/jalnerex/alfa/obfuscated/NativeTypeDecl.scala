/*
 * Declares an external type under an alias. It counts as resolved from construction, resolve
 * returns it unchanged, and visitors never descend into it. value returns the alias text read at
 * construction.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class NativeTypeDecl(context: Option[CompilerContext], source: SourceRange, entityType: AnnotationsAndDocs, name: Identifier, alias: Identifier)
  extends TypeBase(context, source, name = name, constraints = Nil) with NativeUdt {

  override def getKind(): ModelKinds.Value = ModelKinds.ExternalType
  override def declarationKind(): ModelKinds.Value = ModelKinds.ExternalType

  override val isResolved = true

  override def accept(v : Visitor): Unit = {}

  private val aliasName: String = alias.getValue

  override def value(): String = aliasName

  override def resolve(c : CompilerContext, p: Option[Seq[TypeParameterDecl]] , types: Map[String, DataType]): TypeBase = this

  /**
   * Renders a typedefs block of the form "alias = external name", with the surrounding newlines.
   */
  override def toString(): String = {
    s"""
       |typedefs {
       |  ${alias.getValue} = external ${name.getValue}
       |}
       """.stripMargin
  }
}
