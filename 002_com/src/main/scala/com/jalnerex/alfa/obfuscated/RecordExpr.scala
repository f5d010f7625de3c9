package com.jalnerex.alfa.obfuscated

// Structural types
trait RecordExpr extends Reference {
  /**
   * Keyed by field name, so each name appears at most once.
   */
  val fields: Map[String, com.jalnerex.alfa.obfuscated.Reference]
  val type4: com.jalnerex.alfa.obfuscated.DescriptorBase

  /**
   * True when at least one field is invalid; an empty map gives false.
   */
  override def isValid: Boolean = {
    fields
      .filter(fe => !fe._2.isValid)
      .size > 0
  }
}
