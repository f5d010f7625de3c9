package com.jalnerex.alfa.obfuscated

/**
 * Matches the links by which a declaration includes another (a trait it implements).
 */
object ImplementsRelationQuery extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link.kind == EdgeKind.includes

  override def test(link: Link): Boolean = matches(link)
}
