/*
 * Base class for library declarations. It passes members, parents and constraints into TypeBase
 * and fills the other slots with None or Nil. It reports Library as both its kind and its
 * declaration kind.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

abstract class LibraryDeclBase(context: Option[CompilerContext], source: SourceRange, metadata: Metadata,
                          entityType: AnnotationsAndDocs, nameNode : Identifier,
                          documentation: Option[IntNode], elements_ : Seq[AlfaMember], parents: Seq[Component], constraints : Seq[ImportDef])
  extends TypeBase(context, source, metadata, entityType, parents, nameNode, documentation,
    None, None, None,
    Nil, Nil,
    elements_,
    Nil, Nil,
    constraints)  {

  override def getKind(): ModelKinds.Value = ModelKinds.Library

  /**
   * Extra children come after the base children.
   */
  override def children: Seq[AstNode] = super.children ++ super.additionalChildren

  override def resolve(c: CompilerContext, p: Option[Seq[TypeParameterDecl]], types: Map[String, DataType]): TypeBase = ???

  override def declarationKind(): ModelKinds.Value = ModelKinds.Library

  override def unitsByName = memberMap

  /**
   * Keeps each key of memberMap but maps it to that member's signature node instead of the member.
   */
  override def classesByName = memberMap.map( t => (t._1, t._2.getName))
}
