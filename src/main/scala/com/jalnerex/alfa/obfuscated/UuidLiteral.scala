/*
 * Leaf expression for a UUID literal, typed as the scalar UUID type and valued by parsing its
 * text.
 */
package com.jalnerex.alfa.obfuscated

case class UuidLiteral(
    parent: Option[DataType],
    text: Identifier)
    extends LeafExpression(text.location, parent)
    with UuidValue {

  override def toString = operator().toString

  def accept(v: Visitor) = {}

  /**
   * Parses on every call; malformed text throws IllegalArgumentException.
   */
  def operator() = java.util.UUID.fromString(text.value)

  override def resultType: DataType = ScalarDataTypes.uuidType

}
