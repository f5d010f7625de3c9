/*
 * Integer range over two IntNode bounds; construction checks the bounds, and a lower value above
 * the upper one becomes a NumberRangeError, added to the compiler context when present or thrown
 * otherwise.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}

case class IntRangeNode(source : Option[CompilerContext] = None, lower : IntNode, upper : IntNode) extends RangeBase[Int](source,lower, upper) 
{
  override def lowerValue : Option[Int]= if (lower.value.isDefined) Some(lower.value.get) else None
  override def upperValue : Option[Int]= if (upper.value.isDefined) Some(upper.value.get) else None

  // A lower bound above the upper bound is reported as a range error
  if (lower.value.isDefined && upper.value.isDefined && lower.value.get > upper.value.get) {
    // The error points at the lower bound's source range and carries both values, e.g. 5 and 2 for
    // lower 5, upper 2.
    val error = new CompileError(lower.sourceRange, NumberRangeError.MODULE$, None,List.empty, lower.value.get, upper.value.get)
    if (source.isEmpty)
      throw new AlfaInternalException(error.toString)
    else
      source.get.addError( error)
  }
}
