/*
 * Call node with a name, argument references and an optional module; it counts as valid only when
 * it has no arguments.
 */
package com.jalnerex.alfa.obfuscated

trait FunctionCall extends Reference {
  def operator : String
  def arguments : Seq[com.jalnerex.alfa.obfuscated.Reference]
  def getLocation : Option[
      com.jalnerex.alfa.obfuscated.Module]
  override def isValid : Boolean = arguments.length == 0
}
