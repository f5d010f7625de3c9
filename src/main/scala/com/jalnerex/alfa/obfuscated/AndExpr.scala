/*
 * Node with two operand references, valid only when both operands are valid.
 */
package com.jalnerex.alfa.obfuscated

trait AndExpr extends Reference {
  val left : com.jalnerex.alfa.obfuscated.Reference
  val right : com.jalnerex.alfa.obfuscated.Reference
  override def isValid = left.isValid && right.isValid }
