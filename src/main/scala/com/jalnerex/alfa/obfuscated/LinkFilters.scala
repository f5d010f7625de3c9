/*
 * Passes matches and the or, negate and and combinators to LinkFilterImpl, so callers can combine
 * it with other Link predicates through either, negated and both.
 */
package com.jalnerex.alfa.obfuscated

object LinkFilters {
  def matches(link: Link): Boolean = LinkFilterImpl.matches(link)

  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = LinkFilterImpl.or(predicate)

  def negated(): java.util.function.Predicate[Link] = LinkFilterImpl.negate()

  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = LinkFilterImpl.and(predicate)
}
