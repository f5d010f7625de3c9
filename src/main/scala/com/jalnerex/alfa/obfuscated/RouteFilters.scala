/*
 * Facade over RouteFilterImpl whose members only forward: matches tests one link, and either,
 * negated and both return the corresponding Predicate compositions.
 */
package com.jalnerex.alfa.obfuscated

object RouteFilters {
  def matches(link: Link): Boolean = RouteFilterImpl.matches(link)

  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = RouteFilterImpl.or(predicate)

  def negated(): java.util.function.Predicate[Link] = RouteFilterImpl.negate()

  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = RouteFilterImpl.and(predicate)
}
