/*
 * Models an element declaration as a subclass of RecordDecl. Constructor arguments pass through to
 * RecordDecl in order, the inline type included. The class adds an optional element type, a fixed
 * completeness flag and its own kind.
 */
package com.jalnerex.alfa.obfuscated

/**
 * RecordDecl gets no owner and empty lists for the two arguments after events; elementType stays
 * local and defaults to None.
 */
class ElementNode(
                   source: SourceRange,
                   metadata: Metadata,
                   elementSource: AnnotationsAndDocs,
                   components: Seq[Component],
                   name: Identifier,
                   documentation: Option[IntNode],
                   referents: Option[Seq[TypeParameterDecl]],
                   typeArgs : Option[Map[String,DataType]],
                   inline: Option[UdtDataType],
                   fields: Seq[UdtDataType],
                   events: Seq[FieldDeclaration],
                   val elementType: Option[TypeBase] = None,
                   constraints: Seq[ImportDef]

           ) extends RecordDecl (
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
   * Fixed at true with no setter, so isComplete returns true for every instance.
   */
  private val complete : Boolean = true
  def isComplete(): Boolean = complete

  /**
   * Overrides getKind so that code branching on the kind sees Element.
   */
  override def getKind(): ModelKinds.Value = ModelKinds.Element
}
