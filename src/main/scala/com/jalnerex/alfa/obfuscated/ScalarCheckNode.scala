package com.jalnerex.alfa.obfuscated

/**
 * A data type that encloses one other (optional, try, stream, future, key ...), as the Visitor meets it.
 */
trait ScalarCheckNode extends DelegateDataType {
  def kind: Enumeration#Value
  def underlyingType: DelegateDataType

  /**
   * The enclosed data type, once resolved.
   */
  def componentType(): DelegateDataType = underlyingType
}
