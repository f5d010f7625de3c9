/*
 * Defines a log of ModelHolder entries that can be read, searched with Link predicates, visited
 * and flushed.
 */
package com.jalnerex.alfa.obfuscated

import java.util.function.Predicate

import scala.util.Try

trait EntryLog {
  /**
   * Read results are wrapped in Try so an implementation can report failure as a value instead of
   * throwing.
   */
  def recentEntries: Try[Seq[ModelHolder]]

  def isReady: Boolean

  def isClosed: Boolean

  def pendingBatches(): Try[Seq[Package]]

  def entriesAfter(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder]

  def entriesBefore(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder]

  def filterEntries(predicate: Predicate[Link]): Seq[Link]

  def entriesBetween(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder]

  def accept(visitor: Visitor): Unit

  def flush(): Unit
}
