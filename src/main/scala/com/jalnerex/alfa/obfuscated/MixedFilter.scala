/*
 * Predicate that accepts Mixed links touching the scope vertex at target or source; test only
 * forwards to matches.
 */
package com.jalnerex.alfa.obfuscated

class MixedFilter(scope: GraphVertex) extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link match {
    case _ if link.kind == EdgeKind.Mixed =>
      if (link.target.equals(scope.id)) true
      else if (link.source.equals(scope.id)) true
      else false
    case _ => false
  }

  override def test(link: Link): Boolean = matches(link)
}
