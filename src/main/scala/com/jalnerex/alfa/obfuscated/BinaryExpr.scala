/*
 * Node holding two operand references; it keeps Reference's isValid, which is false unless
 * overridden.
 */
package com.jalnerex.alfa.obfuscated

trait BinaryExpr extends Reference {
  val first : com.jalnerex.alfa.obfuscated.Reference
  val second : com.jalnerex.alfa.obfuscated.Reference }
