/*
 * Literal node that carries a single Char value.
 */
package com.jalnerex.alfa.obfuscated

trait CharNode extends Literal{
  def value : Char
}
