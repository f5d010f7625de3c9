/*
 * Literal node that holds a java.time.LocalDate, exposed as operator.
 */
package com.jalnerex.alfa.obfuscated

trait DateNode extends Literal{
  def operator : java.time.LocalDate
}
