/*
 * A reference join holding parent, child and key Refs; equality compares only the name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class ReferenceJoin
(
  name: String
)(
  parent: Ref,
  child: Ref,
  keyRef: Ref,
  keys: List[Ref],
  joins: List[Ref]
) {

  def getName = name
  def getParent = parent
  def getChild = child
  def getKeyRef = keyRef
  def getJoins = joins
}
