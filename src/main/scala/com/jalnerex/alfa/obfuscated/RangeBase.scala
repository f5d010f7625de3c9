/*
 * Holds a lower and an upper located bound, checks their order and prints them as "lower, upper".
 * Checking and parsing failures are reported to the optional compiler context as compile errors
 * instead of being thrown.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

abstract class RangeBase[T](context : Option[CompilerContext],
                            lower : Located,
                            upper : Located) extends Ranged[T]
{
  /**
   * The order is checked only when both bound values are present. It uses the lower value's
   * compareTo, so bounds 5 and 3 report a NumberRangeError at the lower bound's source range,
   * carrying both values.
   */
  override def validateRange(): Unit = {
    val lowerOpt = lowerValue
    val upperOpt = upperValue
    if (lowerOpt.isDefined && upperOpt.isDefined) {
      val lo = lowerOpt.get
      val hi = upperOpt.get
      // the lower bound must not exceed the upper bound
      if (context.isDefined && lowerOpt.get.asInstanceOf[Comparable[Any]].compareTo(hi) > 0) {
        context.get.addError(new CompileError(lower.sourceRange, NumberRangeError.MODULE$, None, List.empty, lo, hi))
      }
    }
  }

  /**
   * Any Throwable from parser becomes an InvalidStringForFormat error naming argName, typeName and
   * the exception message, and the result is None.
   */
  def tryParse[T](pattern : Identifier, argName : String, typeName : String, parser : String => T) : Option[T] = {
    try {
      Some(parser(pattern.text))
    } catch {
      case e : Throwable =>
        context.get.addError(new CompileError(pattern.sourceRange, InvalidStringForFormat.MODULE$, None, List.empty, argName, typeName, e.getLocalizedMessage))
        None
    }
  }

  /**
   * A bound equal to NameFactory.empty prints as "*", so an open lower bound under 10 prints as
   * "*, 10".
   */
  def boundText(bound : Located) : String = {
    if (bound == NameFactory.empty)
      "*"
    else
      bound.toString
  }

  override def toString: String = boundText(lower) + ", " + boundText(upper)
}
