/*
 * Node with an operator reference, a then branch and an optional else branch; isValid keeps
 * Reference's default of false.
 */
package com.jalnerex.alfa.obfuscated

trait IfExpr extends Reference {
  def operator : com.jalnerex.alfa.obfuscated.Reference
  def thenBranch : com.jalnerex.alfa.obfuscated.Reference
  def elseBranch : Option[com.jalnerex.alfa.obfuscated.Reference] }
