package com.jalnerex.alfa.obfuscated

// Structural types
trait RecordExpr extends Reference {
  /**
   * Keyed by field name, so each name appears at most once.
   */
  def getFieldValues(): Map[String, com.jalnerex.alfa.obfuscated.Reference]
  def getDescriptor(): com.jalnerex.alfa.obfuscated.DescriptorBase

  /**
   * True when at least one field is invalid; an empty map gives false.
   */
  override def isValid: Boolean = {
    getFieldValues()
      .filter(fe => !fe._2.isValid)
      .size > 0
  }
}
