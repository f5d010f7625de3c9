/*
 * Implements EntryLog as a store with no contents: reads return Failure, every query returns Nil,
 * and accept and flush do nothing.
 */
package com.jalnerex.alfa.obfuscated

import java.util.function.Predicate

import scala.util.{Failure, Try}

class EmptyStore extends EntryLog {
  /**
   * Returns a Failure rather than an empty Seq, so callers must handle the Failure case and not
   * just iterate.
   */
  override def recentEntries: Try[Seq[ModelHolder]] = Failure(new IllegalStateException())

  /**
   * Reports neither ready nor closed.
   */
  override def isReady: Boolean = false

  override def isClosed: Boolean = false

  override def pendingBatches: Try[Seq[Package]] = Failure(null)

  override def entriesAfter(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] = Nil

  override def entriesBefore(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] = Nil

  override def filterEntries(predicate: Predicate[Link]): Seq[Link] = Nil

  override def entriesBetween(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] = Nil

  override def accept(visitor: Visitor): Unit = {}

  override def flush(): Unit = {}
}
