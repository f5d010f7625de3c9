/*
 * Groups tables and references; packages sharing a code are equal whatever their contents.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class Package(code: String)(label: String, parentName: String, schemaName: Option[String], val tables: List[Table], val references: List[Reference])  extends SchemaElement(code, label, parentName) {
  def compositeName = code
}
