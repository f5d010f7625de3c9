/*
 * Expression node made of two expressions, left and right, like BinaryNode.
 */
package com.jalnerex.alfa.obfuscated

trait PairNode extends Expression {
  def left: Expression
  def right: Expression
}
