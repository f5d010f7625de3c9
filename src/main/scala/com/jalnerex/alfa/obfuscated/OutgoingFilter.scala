/*
 * Predicate that accepts Outgoing links whose target equals the scope vertex's id; it never
 * compares the source end.
 */
package com.jalnerex.alfa.obfuscated

class OutgoingFilter(scope: GraphVertex) extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link match {
    case _ if link.kind == EdgeKind.Outgoing =>
      if (link.target.equals(scope.id)) true
      else false
    case _ => false
  }

  override def test(link: Link): Boolean = matches(link)
}
