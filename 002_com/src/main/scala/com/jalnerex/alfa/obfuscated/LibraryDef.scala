package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

abstract class LibraryDef(context: Option[CompilerContext], source: ExprSource, metadata: Metadata,
                          entityType: ElementSource, nameNode : PatternInfo,
                          documentation: Option[Documentation], elements_ : Seq[AlfaMember], parents: Seq[Component], constraints : Seq[Constraint])
  extends TypeBase(context, source, metadata, entityType, parents, nameNode, documentation,
    None, None, None,
    Nil, Nil,
    elements_,
    Nil, Nil,
    constraints)  {

  override def kind = ModelKinds.Library

  /**
   * The base children come first, then the additional children.
   */
  override def children: Seq[ExprNode] = super.children ++ super.additionalChildren

  override def resolve(c: CompilerContext, p: Option[Seq[SingleRefType]], types: Map[String, ResolvableType]): TypeBase = ???

  override def status: ValueKinds.Value = ValueKinds.Library

  override def members = memberMap

  /**
   * This maps each member key to that member's name node instead of the member itself.
   */
  override def mapByName = memberMap.map( t => (t._1, t._2.getName))
}
