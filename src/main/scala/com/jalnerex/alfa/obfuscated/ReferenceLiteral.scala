/*
 * Literal whose operator value is a PeriodWrapper and which adds nothing else.
 */
package com.jalnerex.alfa.obfuscated

trait ReferenceLiteral extends Literal {
  def operator : PeriodWrapper
}
