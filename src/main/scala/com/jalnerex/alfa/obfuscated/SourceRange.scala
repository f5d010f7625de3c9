package com.jalnerex.alfa.obfuscated

import java.nio.file.{Path, Paths}

import org.antlr.v4.runtime.misc.Interval
import org.antlr.v4.runtime.{IntStream, Token}

/**
 * A span of source text. Lines are 1-based and columns 0-based, as ANTLR counts them; the end column
 * is one past the last character. A range made from tokens also keeps the source text it spans.
 */
case class SourceRange(path: Option[Path], startLine: Int, startColumn: Int, endLine: Int, endColumn: Int) extends Located {

  private var sourceText: String = ""

  def this(start: Token, stop: Token) = {
    this(SourceRange.pathOf(start), start.getLine, start.getCharPositionInLine,
      SourceRange.lastOf(start, stop).getLine, SourceRange.endColumnOf(SourceRange.lastOf(start, stop)))
    sourceText = SourceRange.textOf(start, SourceRange.lastOf(start, stop))
  }

  def this(token: Token) = this(token, token)

  override def sourceRange: SourceRange = this

  def getSourcePath: Option[Path] = path

  /**
   * The source text the range spans; empty for a range not made from tokens.
   */
  def text(): String = sourceText

  def isEmpty: Boolean = this == SourceRange.empty

  /**
   * The span from the earlier start to the later end of the two ranges.
   */
  def intersect(other: SourceRange): SourceRange = {
    if (other == null || other.isEmpty) this
    else if (isEmpty) other
    else {
      val (sl, sc) = Ordering[(Int, Int)].min((startLine, startColumn), (other.startLine, other.startColumn))
      val (el, ec) = Ordering[(Int, Int)].max((endLine, endColumn), (other.endLine, other.endColumn))
      SourceRange(path.orElse(other.path), sl, sc, el, ec)
    }
  }

  /**
   * The columns startColumn until endColumn of this range's first line, e.g. a name inside a string.
   */
  def relocate(text: String, startColumn: Int, endColumn: Int): SourceRange =
    SourceRange(path, startLine, startColumn, startLine, endColumn)

  override def toString: String =
    path.map(_.toString).getOrElse("") + ":" + startLine + ":" + startColumn
}

object SourceRange {
  /**
   * The place of builtin and synthetic declarations, and of errors that have no place.
   */
  val empty: SourceRange = SourceRange(None, 0, 0, 0, 0)

  // A stop token before the start token, as ANTLR gives for an empty rule, counts as the start.
  private def lastOf(start: Token, stop: Token): Token =
    if (stop == null || stop.getStartIndex < start.getStartIndex) start else stop

  private def endColumnOf(t: Token): Int = {
    val text = t.getText
    t.getCharPositionInLine + (if (text == null || t.getType == Token.EOF) 0 else text.length)
  }

  private def textOf(start: Token, stop: Token): String = {
    val input = start.getInputStream
    if (input == null || start.getStartIndex < 0 || stop.getStopIndex < start.getStartIndex) String.valueOf(start.getText)
    else input.getText(Interval.of(start.getStartIndex, stop.getStopIndex))
  }

  // The input stream names its source file; a stream read from a string has no name.
  private def pathOf(t: Token): Option[Path] = t.getInputStream match {
    // the file itself, which may be in another file system than the default one
    case c: com.jalnerex.alfa.compiler.utils.antlr.CustomAntlrInputStream if c.srcPath.isDefined => c.srcPath
    case input =>
      val name = if (input == null) null else input.getSourceName
      if (name == null || name.isEmpty || name == IntStream.UNKNOWN_SOURCE_NAME) None else Some(Paths.get(name))
  }
}
