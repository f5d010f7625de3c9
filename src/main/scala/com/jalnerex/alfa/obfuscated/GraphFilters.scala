/*
 * Forwarding facade over GraphFilterImpl: matches tests one link, and either, negated and both
 * build or, negate and and predicates from it.
 */
package com.jalnerex.alfa.obfuscated

object GraphFilters {
  def matches(link: Link): Boolean = GraphFilterImpl.matches(link)

  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = GraphFilterImpl.or(predicate)

  def negated(): java.util.function.Predicate[Link] = GraphFilterImpl.negate()

  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = GraphFilterImpl.and(predicate)
}
