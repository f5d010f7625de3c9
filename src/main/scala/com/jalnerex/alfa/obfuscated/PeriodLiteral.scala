/*
 * Leaf expression for a period literal: generate only checks that the text parses as an ISO-8601
 * period and reports a failure as a compile error, while operator wraps a fresh parse in
 * PeriodWrapper.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ScalarDataTypes._

case class PeriodLiteral(val `type`: Option[DataType],
                         val text: Identifier)
  extends LeafExpression(text.sourceRange,`type`)  with ReferenceLiteral {
  override def toString : String = text.value
  override def accept(visitor: Visitor): Unit = {}
  override def generate(context: CompilerContext): Unit = {
    try
      java.time.Period.parse(text.value)
    catch {
      // Any throwable becomes one error at this literal's source range, and the parsed value is
      // discarded.
      case _: Throwable => {
        context.addError(
          CompileError(
            this.sourceRange,
            ExpressionErrorEntry.MODULE$,
            None,
            List.empty,
            s"Failed to parse period ${text.value}"
          )
        )
      }
    }
  }
  override def operator: PeriodWrapper = new PeriodWrapper(java.time.Period.parse(text.value))
  override def resultType: DataType = ScalarDataTypes.periodType
}
