/*
 * Sequence node valid when every element reference is valid, so an empty sequence is valid.
 */
package com.jalnerex.alfa.obfuscated

// Sequence Types
trait SequenceExpr extends Reference {
  val operator: Seq[com.jalnerex.alfa.obfuscated.Reference]
  override def isValid = operator.filter(reference => !reference.isValid).size == 0
}
