package com.jalnerex.alfa.obfuscated

import java.time.Duration

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.BindingDefaults2._

case class DurationLiteral(override val `type`: Option[ResolvableType],
                           override val text: PatternInfo)
  extends LeafExpression(text.sourceRange,`type`)  with DurationNode{
  override def toString : String = operator.toString
  override def accept(visitor: Visitor): Unit = {}
  /**
   * Any parse failure becomes a reported compile error rather than an escaping exception; the
   * parsed value is discarded.
   */
  override def validate(context: CompilerContext): Unit = {
    try
      java.time.Duration.parse(text.value)
    catch {
      case _: Throwable => {
        context.report(
          CompileError(
            this.sourceRange,
            ErrorSeverity,
            None,
            List.empty,
            s"Failed to parse duration ${text.value}"
          )
        )
      }
    }
  }

  /**
   * Parses again and throws on bad text; ISO text such as PT1H30M gives 90 minutes.
   */
  override def operator: Duration = java.time.Duration.parse(text.value)
  override def resultType: TypeRef = durationType
}
