package com.jalnerex.alfa.obfuscated

case class StringNode(val value: String)(val context: SourceRange, val label : String) extends KindedNode {
  override def sourceRange: SourceRange = context

  def isRenamed = value != label

  def getKind : ModelKinds.ModelKind = ModelKinds.Identifier

  override def toString() = label

  // Appends the type arguments' names to the value unless referents are given
  def specialize (option: Option[Seq[TypeParameterDecl]], iterable: Iterable[DataType]): StringNode =
  {
    val nn =
      if (option.isDefined)
        this.value
      else {
        if (iterable.size > 0) {
          // E.g. value "Pair" with a UdtDataType of namespace "x.Y" and an unresolved AliasRef gives
          // "Pair_x_Y_undefined".
          this.value + "_" + iterable.map(describeType1).mkString("_")
        } else {
          this.value
        }
      }
    StringNode.fromText( nn )
  }

  private def describeType1 (sy: DataType) : String =
    sy match {
      case v: ScalarDataType => v.kind.toString()
      case v: MapDataType => "Map" + describeType1(v.getResolvedKey) + describeType1(v.getResolvedValue)
      case v: SetDataType    => "Set" + describeType1(v.getElement)
      case v: ListDataType   => "List" + describeType1(v.getElement)
      case v: EnclosingDataType => v.kind.toString() + describeType1(v.resolvedElement )
      case v: UdtDataType        => v.fullName.replace('.', '_')
      // An unresolved alias contributes the literal "undefined" rather than failing.
      case v: ExprDelegateDataType => if (!v.getResolved.isDefined) "undefined" else describeType1(v.getResolved.get)
      // Any other DataType raises a MatchError.
      case v: TypeParameterDataType => v.source.name.text
    }

}

object StringNode {
  /**
   * A name made by the compiler from the given text; it has no place in the source.
   */
  def fromText(text: String): StringNode = StringNode(text)(SourceRange.empty, text)
}
