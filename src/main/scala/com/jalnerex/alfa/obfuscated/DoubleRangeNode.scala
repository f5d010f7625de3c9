/*
 * Models a range of doubles with optional bounds. Construction rejects a lower bound above the
 * upper one, checkRange checks the bounds against an outer interval, and lowerValue and upperValue
 * expose the bounds.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}

case class DoubleRangeNode(location: Option[CompilerContext] = None,
                           min: DoubleNode, max: DoubleNode) extends RangeBase[Double](location, min, max) {


  // This check runs only when both bounds exist; for example, min 5.0 and max 2.0 gives compareTo
  // > 0 and an error.
  if (min.bound.isDefined && max.bound.isDefined) {
    if ( min.bound.get.compareTo(max.bound.get) > 0 ) {
      val error = CompileError(min.sourceRange, NumberRangeError.MODULE$, None, List.empty, min.bound.get, max.bound.get)

      // With no context the error cannot be recorded, so it is thrown instead.
      if( location.isEmpty )
        throw new AlfaInternalException(error.toString())

      location.get.addError(error)
    }
  }

  /**
   * Adds an error for each bound that lies outside [s, sl]; for example, min 0.5 with s 1.0 is
   * reported at min's source range.
   */
  def checkRange(l : CompilerContext, s : Double, sl : Double): Unit = {
    if( min.bound.isDefined && min.bound.get < s )
      l.addError( min.sourceRange, NumberWithinRangeError.MODULE$, s, sl)
    if( max.bound.isDefined && max.bound.get > sl )
      l.addError( max.sourceRange, NumberWithinRangeError.MODULE$, s, sl)
  }

  override def lowerValue(): Option[Double] =
    if (min.bound.isDefined) Some(min.bound.get) else None

  override def upperValue(): Option[Double] =
    if (max.bound.isDefined) Some(max.bound.get) else None
}
