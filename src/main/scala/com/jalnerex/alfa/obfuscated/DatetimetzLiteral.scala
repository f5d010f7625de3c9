/*
 * Leaf expression for a zoned date-time literal, turning its identifier text into a ZonedDateTime
 * of the datetimetz scalar type.
 */
package com.jalnerex.alfa.obfuscated

import java.time.ZonedDateTime

import com.jalnerex.alfa.obfuscated.ScalarDataTypes._

case class DatetimetzLiteral(val `type`: Option[DataType],
                             val text: Identifier)
  extends LeafExpression(text.sourceRange,`type`)  with ZonedDateTimeNode {
  override def toString : String = operator.toString
  override def accept(visitor: Visitor): Unit = {}
  /**
   * Text must carry an offset, else parsing throws DateTimeParseException.
   */
  override def operator: ZonedDateTime = java.time.ZonedDateTime.parse(text.value)
  override def resultType: DataType = ScalarDataTypes.datetimetzType
}
