package com.jalnerex.alfa.obfuscated

/**
 * A pair data type: a value of the left type together with one of the right type.
 */
trait PairLike extends EnclosingType {
  def leftComponent: DataType

  def rightComponent: DataType

  def components(): Seq[DataType]
}
