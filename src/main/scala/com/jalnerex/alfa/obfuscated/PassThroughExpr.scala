/*
 * Node wrapping one reference and reporting that reference's validity as its own.
 */
package com.jalnerex.alfa.obfuscated

trait PassThroughExpr extends Reference {
  val operator: Reference
  override def isValid : Boolean = operator.isValid
}
