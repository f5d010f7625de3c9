/*
 * Contract for an expression node with two operand expressions, left and right.
 */
package com.jalnerex.alfa.obfuscated

trait BinaryNode extends Expression {
  def left: Expression
  def right: Expression
}
