package com.jalnerex.alfa.obfuscated

trait InfixExpr extends Reference {
    val operator : Enumeration#Value
  val left : com.jalnerex.alfa.obfuscated.Reference
  val right : com.jalnerex.alfa.obfuscated.Reference
  /**
   * Valid only when both subtrees are valid; && skips right once left fails.
   */
  override def isValid = left.isValid && right.isValid }
