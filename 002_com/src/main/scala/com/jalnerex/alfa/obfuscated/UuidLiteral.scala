package com.jalnerex.alfa.obfuscated

case class UuidLiteral(
    parent: Option[DataType],
    text: TextToken)
    extends BaseLiteral(text.location, parent)
    with IUuidLiteral {

  override def toString = operator().toString

  def accept(v: AstVisitor) = {}

  /**
   * Parsed again on every call, and malformed text throws IllegalArgumentException.
   */
  def operator() = java.util.UUID.fromString(text.value)

  def resultType: ResultType = BindingDefaults2.uuidType

}
