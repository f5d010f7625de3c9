package com.jalnerex.alfa.obfuscated

/**
 * CompositeType gets no owner and no inline field; nullable is kept on this class and not
 * forwarded.
 */
class ChoiceVariant(
                     source: SourceRange,
                     metadata: Metadata,
                     elementSource: AnnotationsAndDocs,
                     components: Seq[Component],
                     name: Identifier,
                     documentation: Option[IntNode],
                     referents: Option[Seq[SingleRefType]],
                     typeArgs : Option[Map[String,ResolvableType]],
                     fields: Seq[Field2],
                     events: Seq[FieldDeclaration],
                     val nullable: Boolean,
                     extensible: Boolean,
                     constraints : Seq[ImportDef]

                   ) extends CompositeType (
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
   * Fixed to true, so a variant never reports itself as incomplete.
   */
  private val complete : Boolean = true
  def isComplete(): Boolean = complete

  override def getKind(): ModelKinds.Value = ModelKinds.Variant
}
