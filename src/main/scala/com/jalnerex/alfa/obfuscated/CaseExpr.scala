/*
 * Node of reference pairs that is valid when both parts of every pair are valid, so an empty list
 * is valid.
 */
package com.jalnerex.alfa.obfuscated

trait CaseExpr extends Reference {
  val pairs : Seq[(com.jalnerex.alfa.obfuscated.Reference, com.jalnerex.alfa.obfuscated.Reference)]
  override def isValid = pairs.filter(tuple => !(tuple._1.isValid && tuple._2.isValid)).size == 0
}
