/*
 * Node whose operator field is itself a reference; it is valid only when operator and right are
 * both valid.
 */
package com.jalnerex.alfa.obfuscated

trait ConcatExpr extends Reference {
  val operator : com.jalnerex.alfa.obfuscated.Reference
  val right : com.jalnerex.alfa.obfuscated.Reference
  override def isValid = operator.isValid && right.isValid
}
