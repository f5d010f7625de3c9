/*
 * Leaf expression for a local date-time literal, turning its identifier text into a LocalDateTime
 * of the date-time scalar type.
 */
package com.jalnerex.alfa.obfuscated

import java.time.LocalDateTime

import com.jalnerex.alfa.obfuscated.ScalarDataTypes._

case class DatetimeLiteral(val `type`: Option[DataType],
                           val text: Identifier)
  extends LeafExpression(text.sourceRange,`type`) with DateTimeNode {
  /**
   * Prints the parsed value, so invalid text makes toString itself throw.
   */
  override def toString : String = operator.toString
  override def accept(visitor: Visitor): Unit = {}
  override def operator: LocalDateTime = java.time.LocalDateTime.parse(text.value)
  override def resultType: DataType = ScalarDataTypes.dateTimeType
}
