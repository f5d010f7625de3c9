/*
 * Node pairing an operator string with a body reference; isValid keeps the default of false.
 */
package com.jalnerex.alfa.obfuscated

trait NamedExpr extends Reference {
  val operator: String
  val body: Reference
}
