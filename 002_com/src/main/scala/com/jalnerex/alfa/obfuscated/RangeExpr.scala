package com.jalnerex.alfa.obfuscated

trait RangeExpr extends Reference {
  val operator : Enumeration#Value
  val left : com.jalnerex.alfa.obfuscated.Reference
  val right : com.jalnerex.alfa.obfuscated.Reference
  /**
   * Both bounds must be valid; nothing here checks their order.
   */
  override def isValid = left.isValid && right.isValid
}
