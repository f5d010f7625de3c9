/*
 * Models a variant declaration as a subclass of UnionDecl. Most constructor arguments pass
 * straight through to UnionDecl in the same order. The class itself adds only a fixed completeness
 * flag and its own kind.
 */
package com.jalnerex.alfa.obfuscated

/**
 * UnionDecl gets no owner and no inline field; nullable is kept on this class and not
 * forwarded.
 */
class ChoiceVariant(
                     source: SourceRange,
                     metadata: Metadata,
                     elementSource: AnnotationsAndDocs,
                     components: Seq[Component],
                     name: Identifier,
                     documentation: Option[IntNode],
                     referents: Option[Seq[TypeParameterDecl]],
                     typeArgs : Option[Map[String,DataType]],
                     fields: Seq[UdtDataType],
                     events: Seq[FieldDeclaration],
                     val nullable: Boolean,
                     extensible: Boolean,
                     constraints : Seq[ImportDef]

                   ) extends UnionDecl (
  None,
  source,
  metadata,
  elementSource,
  components,
  name,
  documentation,
  referents,
  typeArgs,
  None,
  fields,
  events,
  Nil,
  extensible,
  constraints
) {
  /**
   * Fixed at true with no setter, so isComplete returns true for every instance.
   */
  private val complete : Boolean = true
  def isComplete(): Boolean = complete

  /**
   * Overrides getKind so that code branching on the kind sees Variant.
   */
  override def getKind(): ModelKinds.Value = ModelKinds.Variant
}
