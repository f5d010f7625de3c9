package com.jalnerex.alfa.obfuscated

trait IfExpr extends Reference {
  val operator : com.jalnerex.alfa.obfuscated.Reference
  val thenBranch : com.jalnerex.alfa.obfuscated.Reference
  /**
   * None when the expression has no else branch.
   */
  val elseBranch : Option[com.jalnerex.alfa.obfuscated.Reference] }
