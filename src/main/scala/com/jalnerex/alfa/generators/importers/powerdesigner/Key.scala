/*
 * Keys compare by code only; refs and label don't affect equality.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class Key(code: String)(label: String, parentName: String, val refs: List[Ref]) extends SchemaElement(code, label, parentName) {
  def keyName = code
}
