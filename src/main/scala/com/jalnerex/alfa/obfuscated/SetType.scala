package com.jalnerex.alfa.obfuscated

/**
 * A set data type, as the Visitor meets it.
 */
trait SetType extends DataType {
  def getElementNode: DataType
}
