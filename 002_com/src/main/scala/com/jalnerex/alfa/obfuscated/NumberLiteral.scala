package com.jalnerex.alfa.obfuscated

trait NumberLiteral extends Literal {
  /**
   * java.lang.Number, so integer and floating values share this one field.
   */
  val operator: Number
}
