package com.jalnerex.alfa.obfuscated

/**
 * A range constraint with a lower and an upper bound, either of which may be open (None).
 */
trait Ranged[+T] {
  def lowerValue: Option[T]

  def upperValue: Option[T]

  /**
   * Reports a lower bound above the upper bound.
   */
  def validateRange(): Unit
}
