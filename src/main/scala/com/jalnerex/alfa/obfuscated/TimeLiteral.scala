/*
 * Leaf expression for a time literal, typed as the scalar time type and valued by parsing its
 * text.
 */
package com.jalnerex.alfa.obfuscated

import java.time.LocalTime

import com.jalnerex.alfa.compiler.CompilerContext

case class TimeLiteral(
    parent: Option[DataType],
    text: Identifier)
    extends LeafExpression(text.location, parent)
    with TimeValue {

  override def toString = operator().toString

  def accept(v: Visitor) = {}
  override def generate(l: CompilerContext) {
    super.generate(l)
  }

  /**
   * Reparses on each call, toString included; text not in ISO form such as 10:15:30 throws
   * DateTimeParseException.
   */
  def operator() = LocalTime.parse(text.value)

  override def resultType: DataType = ScalarDataTypes.timeType

}
