/*
 * Delegates matching and predicate composition to TraceFilterImpl; either, negated and both wrap
 * its or, negate and and for Link predicates.
 */
package com.jalnerex.alfa.obfuscated

object TraceFilters {
  def matches(link: Link): Boolean = TraceFilterImpl.matches(link)

  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = TraceFilterImpl.or(predicate)

  def negated(): java.util.function.Predicate[Link] = TraceFilterImpl.negate()

  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = TraceFilterImpl.and(predicate)
}
