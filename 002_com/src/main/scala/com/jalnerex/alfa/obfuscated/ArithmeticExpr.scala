package com.jalnerex.alfa.obfuscated

trait ArithmeticExpr extends Reference {
  val operator : Enumeration#Value
  val left : com.jalnerex.alfa.obfuscated.Reference
  val right : com.jalnerex.alfa.obfuscated.Reference
  /**
   * Validity depends only on the operands, never on the operator value.
   */
  override def isValid = left.isValid && right.isValid }
