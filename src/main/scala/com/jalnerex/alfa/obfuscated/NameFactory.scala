package com.jalnerex.alfa.obfuscated

/**
 * Makes names that are not read from a name token.
 */
object NameFactory {
  /**
   * The absent name: an open bound of a range, for one.
   */
  val empty: Identifier2 = new Identifier2("", SourceRange.empty)

  def create(at: Located, text: String): Identifier2 = new Identifier2(text, at.sourceRange)

  def create(text: String): Identifier2 = new Identifier2(text, SourceRange.empty)
}
