/*
 * A reference between a source Ref and a destination Ref, with an optional join. Only elementName
 * is in the first parameter list, so equality and hashing use it alone.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class Reference
(
  elementName: String
)(
  elementLabel: String,
  elementCode: String,
  alias: Option[String],
  target: String,
  note : Option[String],
  remark : Option[String],
  source: Ref,
  destination: Ref,
  join: Option[ReferenceJoin]
) extends SchemaElement(elementName, elementLabel, elementCode) {

  def getAlias = alias
  def getTarget = target
  def getSource = source
  def getDestination = destination
  def getJoin = join

  def getKey = elementName
}
