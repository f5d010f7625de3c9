package com.jalnerex.alfa.obfuscated

/**
 * A map data type, as the Visitor meets it: key and value types, each with an optional name.
 */
trait MapType extends DelegateDataType {
  def getKeyName: Option[String]
  def getValueName: Option[String]
  def getKeyNode: DelegateDataType
  def getValueNode: DelegateDataType
}
