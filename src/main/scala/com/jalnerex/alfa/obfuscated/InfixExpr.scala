/*
 * Infix node that reads its operands through getter methods and is valid only when both operands
 * are valid.
 */
package com.jalnerex.alfa.obfuscated

trait InfixExpr extends Reference {
    val operator : Enumeration#Value
  def getLeftOperand : com.jalnerex.alfa.obfuscated.Reference
  def getRightOperand : com.jalnerex.alfa.obfuscated.Reference
  override def isValid = getLeftOperand.isValid && getRightOperand.isValid }
