package com.jalnerex.alfa.obfuscated

// Structural types
trait RecordExpr extends Reference {
  /**
   * Keyed by field name, so each name appears at most once.
   */
  def getFieldValues(): Map[String, com.jalnerex.alfa.obfuscated.Reference]
  def getDescriptor(): com.jalnerex.alfa.obfuscated.DescriptorBase

  /**
   * True when every field is valid; an empty map gives true.
   */
  override def isValid: Boolean = {
    getFieldValues()
      .filter(fe => !fe._2.isValid)
      .size == 0
  }
}
