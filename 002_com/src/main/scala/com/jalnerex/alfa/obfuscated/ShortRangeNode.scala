package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaInternalException, CompilerContext}

case class ShortRangeNode(owner: Option[CompilerContext] = None, start: ShortNode, end: ShortNode) extends RangeConstraint[Short](owner, start, end) {
  // An inverted range is reported, or thrown when there is no context to report to
  if (start.getSize.isDefined && end.getSize.isDefined && start.getSize.get.compareTo(end.getSize.get) > 0) {
    val err = CompileError(start.source, RangeErrorKind, None, List.empty, Seq(start.getSize.get, end.getSize.get))
    // Without a context the error is thrown, since owner.get below would fail on None.
    if (!owner.isDefined) throw new AlfaInternalException(err.toString())
    owner.get.report(err)
  }

  def checkRange(l : CompilerContext, minVal: Short, maxVal: Short) =
  {
    // An absent bound is not checked; both reports point at the start bound's source.
    if ( start.getSize.isDefined && start.getSize.get < minVal)
      l.report( CompileError( start.source, OutOfRangeErrorKind, None, List.empty, Seq(minVal, maxVal)))

    if ( end.getSize.isDefined && end.getSize.get > maxVal)
      l.report( CompileError( start.source, OutOfRangeErrorKind, None, List.empty, Seq(minVal, maxVal)))

  }

  def minValue = if( start.getSize.isDefined) Some(start.getSize.get) else None
  def maxValue = if( end.getSize.isDefined) Some(end.getSize.get) else None

}
