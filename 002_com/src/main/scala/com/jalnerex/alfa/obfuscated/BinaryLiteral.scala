package com.jalnerex.alfa.obfuscated

/** *
  *
  * @param value  binary literal
  */
case class BinaryLiteral private(val origin : Option[DelegateDataType], val value : PatternInfo)
  extends LeafExpression(value.location, origin) with BinaryConstant {

  override def toString: String = operator.toString

  override def accept(v: Visitor): Unit = {}

  /**
   * Returns the literal text unchanged, so toString reproduces the source text.
   */
  override def operator: String = value.text

  /**
   * Fixed binary type, whatever origin holds.
   */
  override def resultType: ExprNode = BindingDefaults2.binaryType
}

object BinaryLiteral extends BinaryLiteralFactory {
}
