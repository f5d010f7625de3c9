/*
 * Predicate that accepts only Incoming and Linked links which carry the scope vertex's id at their
 * target or their source.
 */
package com.jalnerex.alfa.obfuscated

class EitherEndFilter(scope: GraphVertex) extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link match {
    case _ if link.kind == EdgeKind.Incoming || link.kind == EdgeKind.Linked =>
      if (link.target.equals(scope.id)) true
      else if (link.source.equals(scope.id)) true
      else false
    case _ => false
  }

  override def test(link: Link): Boolean = matches(link)
}
