/*
 * Literal node that holds a java.time.LocalDateTime, exposed as operator.
 */
package com.jalnerex.alfa.obfuscated

trait DateTimeNode extends Literal{
  def operator : java.time.LocalDateTime
}
