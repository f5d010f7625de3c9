/*
 * Predicate that accepts Target links whose target equals the scope vertex's id and fails all
 * other kinds.
 */
package com.jalnerex.alfa.obfuscated

class TargetFilter(scope: GraphVertex) extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link match {
    case _ if link.kind == EdgeKind.Target =>
      if (link.target.equals(scope.id)) true
      else false
    case _ => false
  }

  override def test(link: Link): Boolean = matches(link)
}
