package com.jalnerex.alfa.obfuscated

/**
 * A list data type, as the Visitor meets it.
 */
trait ListType extends DataType {
  def getElementNode: DataType
}
