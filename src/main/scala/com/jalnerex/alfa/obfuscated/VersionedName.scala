/*
 * Declares abstract getters only, so implementers supply every value, and this trait itself holds
 * no state.
 */
package com.jalnerex.alfa.obfuscated

trait VersionedName {
  def getTag: String
  def getUnit: String
  def getCode: String
  def getDefault: Option[Any]
  def getLevel: Enumeration#Value
  def getAttributes: Map[Typed, Any]
  def getConstraints: Map[Int, DataType]
  def getOwner: DescriptorBase
  def getLocation: NamespaceBase
}
