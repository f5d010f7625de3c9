/*
 * Expression node with element expressions, expression pairs and an optional Enumeration value.
 */
package com.jalnerex.alfa.obfuscated

trait RecordNode extends Expression {
  def elements: Seq[Expression]
  def variant: Option[Enumeration#Value]
  def pairs: Seq[(Expression, Expression)]
}
