/*
 * A leaf expression for a binary literal: it prints as its identifier's text and always has the
 * scalar binary type.
 */
package com.jalnerex.alfa.obfuscated

/** *
  *
  * @param value  binary literal
  */
case class BinaryLiteral private(val origin : Option[DataType], val value : Identifier)
  extends LeafExpression(value.location, origin) {

  override def toString: String = operator.toString

  /**
   * Visitors are never called on this leaf.
   */
  override def accept(v: Visitor): Unit = {}

  def operator: String = value.text

  override def resultType: DataType = ScalarDataTypes.binaryType
}

object BinaryLiteral {
}
