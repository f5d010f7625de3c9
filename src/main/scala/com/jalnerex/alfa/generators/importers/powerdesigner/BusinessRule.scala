/*
 * Holds one imported business rule as a schema element; only its name is in the first parameter
 * list, so only it counts for equality.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class BusinessRule(name : String)
                       (label : String,
                        code : String,
                        extra1 : String,
                        extra2 : String,
                        order : Int,
                        extra3 : String
                       ) extends SchemaElement(name, label, code) {
}
