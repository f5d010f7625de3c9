/*
 * Postfix node with an enumerated operator, valid exactly when its single operand is valid.
 */
package com.jalnerex.alfa.obfuscated

trait PostfixExpr extends Reference {
  val operator : Enumeration#Value
  val operand : com.jalnerex.alfa.obfuscated.Reference
  override def isValid = operand.isValid
}
