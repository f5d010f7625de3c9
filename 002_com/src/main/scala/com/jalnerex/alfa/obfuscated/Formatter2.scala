package com.jalnerex.alfa.obfuscated

import org.apache.commons.text.similarity.LevenshteinDistance

/**
 * Text helpers of the compiler's messages.
 */
object Formatter2 {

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
}
