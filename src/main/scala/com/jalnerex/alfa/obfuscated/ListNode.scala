/*
 * Expression node that holds an ordered list of argument expressions.
 */
package com.jalnerex.alfa.obfuscated

trait ListNode extends Expression {
  def arguments : List[Expression]
}
