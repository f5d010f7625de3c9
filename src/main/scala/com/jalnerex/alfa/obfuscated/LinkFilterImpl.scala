package com.jalnerex.alfa.obfuscated

/**
 * Matches the links by which a namespace contains its declarations.
 */
object LinkFilterImpl extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link.kind == EdgeKind.contains

  override def test(link: Link): Boolean = matches(link)
}
