/*
 * Predicate that accepts links of kind Incoming, Source, Outgoing or Linked which touch the scope
 * vertex at either end.
 */
package com.jalnerex.alfa.obfuscated

class AnyEndFilter(scope: GraphVertex) extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link match {
    case _
      if link.kind == EdgeKind.Incoming || link.kind == EdgeKind.Source || link.kind == EdgeKind.Outgoing || link.kind == EdgeKind.Linked =>
      // Target is compared first, then source, and a match on either one returns true.
      if (link.target.equals(scope.id)) true
      else if (link.source.equals(scope.id)) true
      else false
    case _ => false
  }

  override def test(link: Link): Boolean = matches(link)
}
