/*
 * Declares a literal whose value is a java.time Duration, and DurationLiteral2, which keeps the
 * source text, reports text that fails to parse as a compile error during generate, and parses the
 * text again on each read.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ScalarDataTypes._

import java.time.Duration

// Literals

trait DurationLiteral extends Literal {
    def operator : Duration }



case class DurationLiteral2(val `type`: Option[DataType],
                           val text: Identifier)
  extends LeafExpression(text.sourceRange,`type`)  with DurationLiteral{
  override def toString : String = operator.toString
  override def accept(visitor: Visitor): Unit = {}
  override def generate(context: CompilerContext): Unit = {
    try
      java.time.Duration.parse(text.value)
    catch {
      case _: Throwable => {
        context.addError(
          CompileError(
            this.sourceRange,
            ExpressionErrorEntry.MODULE$,
            None,
            List.empty,
            s"Failed to parse duration ${text.value}"
          )
        )
      }
    }
  }

  /**
   * Parses again on every call and throws on text that generate reported, so toString throws for
   * such a literal too.
   */
  override def operator: Duration = java.time.Duration.parse(text.value)
  override def resultType: DataType = ScalarDataTypes.durationType
}
