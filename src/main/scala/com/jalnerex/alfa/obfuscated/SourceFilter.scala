/*
 * Predicate that accepts Source links whose target, the only end it compares, equals the scope
 * vertex's id.
 */
package com.jalnerex.alfa.obfuscated

class SourceFilter(scope: GraphVertex) extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link match {
    case _ if link.kind == EdgeKind.Source =>
      if (link.target.equals(scope.id)) true
      else false
    case _ => false
  }

  override def test(link: Link): Boolean = matches(link)
}
