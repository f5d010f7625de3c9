/*
 * Literal node that holds a java.time.ZonedDateTime, exposed as operator.
 */
package com.jalnerex.alfa.obfuscated

trait ZonedDateTimeNode extends Literal{
  def operator : java.time.ZonedDateTime
}
