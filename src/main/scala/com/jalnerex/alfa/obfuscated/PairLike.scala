package com.jalnerex.alfa.obfuscated

/**
 * A pair data type: a value of the left type together with one of the right type.
 */
trait PairLike extends ScalarCheckNode {
  def leftComponent: DelegateDataType

  def rightComponent: DelegateDataType

  def components(): Seq[DelegateDataType]
}
