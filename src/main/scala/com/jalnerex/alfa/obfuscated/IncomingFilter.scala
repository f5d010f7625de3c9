/*
 * Predicate that accepts Incoming links whose source equals the scope vertex's id; unlike the
 * either-end filters, it ignores the target.
 */
package com.jalnerex.alfa.obfuscated

class IncomingFilter(scope: GraphVertex) extends java.util.function.Predicate[Link] {
  def matches(link: Link): Boolean = link match {
    case _ if link.kind == EdgeKind.Incoming =>
      if (link.source.equals(scope.id)) true
      else false
    case _ => false
  }

  override def test(link: Link): Boolean = matches(link)
}
