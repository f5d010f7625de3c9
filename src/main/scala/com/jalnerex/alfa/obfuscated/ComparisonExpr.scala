/*
 * Comparison node with an enumerated operator, valid only when both its left and right operands
 * are valid.
 */
package com.jalnerex.alfa.obfuscated

trait ComparisonExpr extends Reference {
  val operator : Enumeration#Value
  val left : com.jalnerex.alfa.obfuscated.Reference
  val right : com.jalnerex.alfa.obfuscated.Reference
  override def isValid = left.isValid && right.isValid }
