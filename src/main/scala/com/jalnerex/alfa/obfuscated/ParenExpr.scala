/*
 * Node wrapping one inner reference without passing on its validity, so isValid stays false.
 */
package com.jalnerex.alfa.obfuscated

trait ParenExpr extends Reference {
  val operator: (com.jalnerex.alfa.obfuscated.Reference)
}
