package com.jalnerex.alfa.obfuscated

/**
 * Anything that stands at a place in the source: a node, or a SourceRange itself.
 */
trait Located {
  def sourceRange: SourceRange
}
