package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}

case class ShortRangeNode(owner: Option[CompilerContext] = None, start: ShortNode, end: ShortNode) extends RangeBase[Short](owner, start, end) {
  // An inverted range is reported, or thrown when there is no context to report to
  if (start.size.isDefined && end.size.isDefined && start.size.get.compareTo(end.size.get) > 0) {
    val err = CompileError(start.sourceRange, NumberRangeError.MODULE$, None, List.empty, Seq(start.size.get, end.size.get): _*)
    // Without a context the error is thrown, since owner.get below would fail on None.
    if (!owner.isDefined) throw new AlfaInternalException(err.toString())
    owner.get.addError(err)
  }

  def checkRange(l : CompilerContext, minVal: Short, maxVal: Short) =
  {
    // An absent bound is not checked; each report points at the offending bound's source.
    if ( start.size.isDefined && start.size.get < minVal)
      l.addError( CompileError( start.sourceRange, NumberWithinRangeError.MODULE$, None, List.empty, Seq(minVal, maxVal): _*))

    if ( end.size.isDefined && end.size.get > maxVal)
      l.addError( CompileError( end.sourceRange, NumberWithinRangeError.MODULE$, None, List.empty, Seq(minVal, maxVal): _*))

  }

  override def lowerValue = if( start.size.isDefined) Some(start.size.get.toShort) else None
  override def upperValue = if( end.size.isDefined) Some(end.size.get.toShort) else None

}
