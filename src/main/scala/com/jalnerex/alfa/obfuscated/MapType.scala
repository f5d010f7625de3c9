package com.jalnerex.alfa.obfuscated

/**
 * A map data type, as the Visitor meets it: key and value types, each with an optional name.
 */
trait MapType extends DataType {
  def getKeyName: Option[String]
  def getValueName: Option[String]
  def getKeyNode: DataType
  def getValueNode: DataType
}
