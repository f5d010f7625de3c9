/*
 * Literal node whose Boolean value is exposed through the member operator.
 */
package com.jalnerex.alfa.obfuscated

trait BooleanNode extends Literal {
  def operator: Boolean
}
