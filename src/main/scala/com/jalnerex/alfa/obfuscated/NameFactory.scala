package com.jalnerex.alfa.obfuscated

/**
 * Makes names that are not read from a name token.
 */
object NameFactory {
  /**
   * The absent name: an open bound of a range, for one.
   */
  val empty: Identifier = new Identifier("", SourceRange.empty)

  def create(at: Located, text: String): Identifier = new Identifier(text, at.sourceRange)

  def create(text: String): Identifier = new Identifier(text, SourceRange.empty)
}
