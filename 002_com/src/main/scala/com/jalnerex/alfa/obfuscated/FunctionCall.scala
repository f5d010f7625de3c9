package com.jalnerex.alfa.obfuscated

trait FunctionCall extends Reference {
  val operator : String
  val arguments : Seq[com.jalnerex.alfa.obfuscated.Reference]
  val typeHint : Option[
      com.jalnerex.alfa.obfuscated.Module]
  /**
   * True only for calls with no arguments; argument validity is not consulted.
   */
  override def isValid : Boolean = arguments.length == 0
}
