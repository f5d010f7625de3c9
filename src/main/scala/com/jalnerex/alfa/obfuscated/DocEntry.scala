package com.jalnerex.alfa.obfuscated

/**
 * A documentation entry of a node: one doc comment's text.
 */
trait DocEntry {
  def label(): String
}
