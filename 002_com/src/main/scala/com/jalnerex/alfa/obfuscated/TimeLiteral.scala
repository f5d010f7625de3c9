package com.jalnerex.alfa.obfuscated

import java.time.LocalTime

import com.jalnerex.alfa.compiler.CompilerContext

case class TimeLiteral(
    parent: Option[DataType],
    text: TextToken)
    extends BaseLiteral(text.location, parent)
    with ITimeLiteral {

  /**
   * Prints the ISO form from LocalTime, so "10:15:00" shows as "10:15".
   */
  override def toString = operator().toString

  def accept(v: AstVisitor) = {}
  override def validate(l: CompilerContext) {
    ArgValidator.check(this, l)
  }

  /**
   * Parsed again on every call, and malformed text throws here.
   */
  def operator() = LocalTime.parse(text.value)

  def resultType: ResultType = BindingDefaults2.timeType

}
