package com.jalnerex.alfa.obfuscated

trait StringLiteral extends Literal {
  /**
   * Raw literal text; isValid is inherited rather than overridden.
   */
  val text:String }
