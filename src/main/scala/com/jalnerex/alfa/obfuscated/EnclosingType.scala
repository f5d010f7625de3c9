package com.jalnerex.alfa.obfuscated

/**
 * A data type that encloses one other (optional, try, stream, future, key ...), as the Visitor meets it.
 */
trait EnclosingType extends DataType {
  def kind: Enumeration#Value
  def underlyingType: DataType

  /**
   * The enclosed data type, once resolved.
   */
  def componentType(): DataType = underlyingType
}
