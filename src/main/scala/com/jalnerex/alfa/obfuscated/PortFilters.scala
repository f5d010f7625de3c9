/*
 * Forwards matches and the or, negate and and combinators to ImplementsRelationQuery, so each
 * predicate built here starts from that object's matching.
 */
package com.jalnerex.alfa.obfuscated

object PortFilters {
  def matches(link: Link): Boolean = ImplementsRelationQuery.matches(link)

  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ImplementsRelationQuery.or(predicate)

  def negated(): java.util.function.Predicate[Link] = ImplementsRelationQuery.negate()

  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ImplementsRelationQuery.and(predicate)
}
