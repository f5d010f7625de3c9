/*
 * Base of the expression nodes: it has a result type, isValid false unless overridden, and no raw
 * members; narrow casts to Labelled2 and throws ClassCastException otherwise.
 */
package com.jalnerex.alfa.obfuscated

trait Reference extends AnnotatedNode {
  def resultType() : com.jalnerex.alfa.obfuscated.DataType
  def narrow =
    this.asInstanceOf[Labelled2]
  def isValid = false

  override def rawMembers: Seq[com.jalnerex.alfa.obfuscated.Member] = Nil

  override def labelled: Seq[com.jalnerex.alfa.obfuscated.DocEntry]
}
