/*
 * Declares a named, visitable expression with a body and optional description, visible by default.
 */
package com.jalnerex.alfa.obfuscated

trait ExpressionSymbol
  extends AnnotatedNode {

  def accept(visitor: Visitor) : Unit

  def getName: String
  def getBody: SeqNode
  def getDescription: Option[String]

  def isVisible = {
    true
  }
}
