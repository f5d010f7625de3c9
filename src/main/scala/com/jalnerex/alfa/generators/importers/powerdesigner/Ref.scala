/*
 * Names a schema element and resolves it by registry lookup.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class Ref
(
  name: String
) {

  def getName = name

  def resolve(registry: ModelRegistry) =
    registry.findElement(name).get.asInstanceOf[SchemaElement]
}
