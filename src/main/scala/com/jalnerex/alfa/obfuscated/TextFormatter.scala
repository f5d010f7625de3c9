package com.jalnerex.alfa.obfuscated

import org.apache.commons.text.StringEscapeUtils
import org.apache.commons.text.similarity.LevenshteinDistance

/**
 * Text helpers of the compiler's messages.
 */
object TextFormatter {

  private val distance = LevenshteinDistance.getDefaultInstance

  /**
   * The candidates most like the given name (for a "did you mean" suggestion), nearest first: those
   * within a third of the name's length in edits (at least two), compared without case.
   */
  def closestMatches[T](candidates: Seq[T], name: String): Seq[String] = {
    val target = name.toLowerCase
    val limit = Math.max(2, target.length / 3)
    candidates.map(_.toString).distinct
      .map(c => (c, distance.apply(c.toLowerCase, target).intValue))
      .filter(_._2 <= limit)
      .sortBy(_._2)
      .map(_._1)
  }

  /**
   * The type parameters of a declaration as written after its name ("< K, V >"), or "" for none.
   */
  def format(params: Option[Seq[Any]]): String = params.map(_.mkString("< ", ", ", " >")).getOrElse("")

  /**
   * The text of a token as the source means it: a "string" without its quotes and escapes, a `name`
   * without its backquotes; any other text as it is.
   */
  def unquote(s: String): String =
    if (s.length >= 2 && s.startsWith("\"") && s.endsWith("\"")) StringEscapeUtils.unescapeJava(s.substring(1, s.length - 1))
    else if (s.length >= 2 && s.startsWith("`") && s.endsWith("`")) s.substring(1, s.length - 1)
    else s

  /**
   * A text as it stands within double quotes in the source (quotes, backslashes and control
   * characters escaped).
   */
  def escape(s: String): String = StringEscapeUtils.escapeJava(s)

  /**
   * A dotted name without its last segment ("a.b.C" gives "a.b"; a name without a dot gives "").
   */
  def withoutLastSegment(name: String): String = if (name.lastIndexOf('.') < 0) "" else name.substring(0, name.lastIndexOf('.'))

  /** The width a line of a flowchart's label may take before it is wrapped. */
  def maxLineLength(): Int = 40

  /** What ends a wrapped line of a flowchart's label. */
  def lineBreak(): String = "\n"

  /**
   * The text with each line longer than max broken at its spaces into lines of at most max
   * characters (a word longer than max stands on a line of its own), joined by br.
   */
  def wrap(text: String, max: Int, br: String): String =
    text.split("\n", -1).map(line => {
      val lines = scala.collection.mutable.ListBuffer[String]()
      val current = new StringBuilder
      line.split(" ").foreach(word => {
        if (current.nonEmpty && current.length + 1 + word.length > max) {
          lines += current.toString
          current.clear()
        }
        if (current.nonEmpty) current.append(' ')
        current.append(word)
      })
      (lines :+ current.toString).mkString(br)
    }).mkString(br)
}
