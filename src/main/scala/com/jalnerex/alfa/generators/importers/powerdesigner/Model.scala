/*
 * Holds a model's contents; only code drives equality, and its lists stay private constructor
 * parameters without val.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class Model(code: String)(label: String, parentName: String,
                      tables: List[Table], references: List[Reference],
                      composites: List[Package], businessRules: List[BusinessRule]
                     ) extends SchemaElement(code, label, parentName) {
  def methodName = code
}
