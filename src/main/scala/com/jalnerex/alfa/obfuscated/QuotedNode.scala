/*
 * Copies an identifier's text, range and literal flag, printing the text in double quotes.
 */
package com.jalnerex.alfa.obfuscated

class QuotedNode(identifier: Identifier) extends Identifier(identifier.text, identifier.sourceRange, identifier.literal) {
  override def toString: String = "\"" + text + "\""
}
