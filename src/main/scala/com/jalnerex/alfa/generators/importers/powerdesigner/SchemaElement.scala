/*
 * Base for imported schema elements: keeps name, label and code, plus a parent registry that stays
 * null until setParent or assignParent is called.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

abstract class SchemaElement(name : String, label : String, code : String) {

  def getName = name
  def getLabel: String = label
  def getCode() = code

  private var parent : ModelRegistry = null

  def getParent = parent

  def setParent(registry: ModelRegistry): Unit = {
    parent = registry
  }

  def assignParent(registry: ModelRegistry)  = {
    setParent(registry)
  }
}
