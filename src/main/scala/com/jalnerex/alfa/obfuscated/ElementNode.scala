package com.jalnerex.alfa.obfuscated

/**
 * EntityNode gets no owner and empty lists for the two arguments after events; elementType stays
 * local and defaults to None.
 */
class ElementNode(
                   source: SourceRange,
                   metadata: Metadata,
                   elementSource: AnnotationsAndDocs,
                   components: Seq[Component],
                   name: Identifier,
                   documentation: Option[IntNode],
                   referents: Option[Seq[SingleRefType]],
                   typeArgs : Option[Map[String,ResolvableType]],
                   inline: Option[Field2],
                   fields: Seq[Field2],
                   events: Seq[FieldDeclaration],
                   val elementType: Option[TypeBase] = None,
                   constraints: Seq[ImportDef]

           ) extends EntityNode (
  None,
  source,
  metadata,
  elementSource,
  components,
  name,
  documentation,
  referents,
  typeArgs,
  inline,
  fields,
  events,
  Nil,
  Nil,
  constraints
) {self=>

  /**
   * Fixed to true, so an element never reports itself as incomplete.
   */
  private val complete : Boolean = true
  def isComplete(): Boolean = complete

  override def getKind(): ModelKinds.Value = ModelKinds.Element
}
