/*
 * Leaf expression for a date literal, turning its identifier text into a LocalDate of the date
 * scalar type.
 */
package com.jalnerex.alfa.obfuscated

import java.time.LocalDate

import com.jalnerex.alfa.obfuscated.ScalarDataTypes._

case class DateLiteral(val `type`: Option[DataType],
                       val text: Identifier)
  extends LeafExpression(text.sourceRange,`type`)  with DateNode{
  override def toString : String = operator.toString
  override def accept(visitor: Visitor): Unit = {}
  /**
   * Parsed anew on each call; text not in ISO-8601 form throws DateTimeParseException.
   */
  override def operator: LocalDate = java.time.LocalDate.parse(text.value)
  override def resultType: DataType = ScalarDataTypes.dateType
}
