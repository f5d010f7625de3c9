package com.jalnerex.alfa.obfuscated

trait ReferenceLiteral extends Literal {
  /**
   * The literal's value is an Identifier.
   */
  val operator : com.jalnerex.alfa.obfuscated.Identifier
}
