/*
 * A range over Long with optional bounds, each taken from a LongNode. The constructor checks that
 * the bounds are in order. checkBounds tests each bound against an allowed interval and reports
 * each violation as a separate error.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.AlfaInternalException
import com.jalnerex.alfa.compiler.CompilerContext

case class LongRangeNode(owner : Option[CompilerContext] = None,
                         lower : LongNode ,
                         upper : LongNode
                   ) extends RangeBase[Long](owner, lower, upper)  {

  // A lower bound greater than the upper bound is reported, or thrown when there is no context to report to
  if ( lower.bound.isDefined  && upper.bound.isDefined && lower.bound.get > upper.bound.get) {
    val error = new CompileError(lower.sourceRange, NumberRangeError.MODULE$, None, Nil, lower.bound.get, upper.bound.get)
    if (owner.isEmpty)
      throw new AlfaInternalException(error.toString)
    else
      owner.get.addError(error)
  }

  /**
   * With min 0 and max 100, a range -5..200 adds two errors, one at each bound's source range. An
   * absent bound is not checked.
   */
  def checkBounds(context : CompilerContext, min : Long , max : Long) : Unit = {
    if (lower.bound.isDefined && lower.bound.get < min )
      context.addError(new CompileError(lower.sourceRange, NumberWithinRangeError.MODULE$, None, Nil, min, max))

    if (upper.bound.isDefined && upper.bound.get > max)
      context.addError(new CompileError(upper.sourceRange, NumberWithinRangeError.MODULE$, None, Nil, min, max))
  }

  /**
   * Gives None when the lower bound is absent.
   */
  override def lowerValue: Option[Long] = {
    if (lower.bound.isDefined) {
      return Some(lower.bound.get)
    }
    return None
  }

  override def upperValue: Option[Long] = {
    if (upper.bound.isDefined) {
      return Some(upper.bound.get)
    }
    return None
  }
}
