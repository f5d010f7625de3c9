/*
 * Arithmetic node with an enumerated operator, valid only when both its left and right operands
 * are valid.
 */
package com.jalnerex.alfa.obfuscated

trait ArithmeticExpr extends Reference {
  val operator : Enumeration#Value
  def left : com.jalnerex.alfa.obfuscated.Reference
  def right : com.jalnerex.alfa.obfuscated.Reference
  override def isValid = left.isValid && right.isValid }
