package com.jalnerex.alfa.obfuscated

/**
 * Forwards every call to ContainmentRelationQuery, so PathFilters follows its matching rule.
 */
object PathFilters {
  def matches(link: Link): Boolean = ContainmentRelationQuery.matches(link)

  /**
   * Combines ContainmentRelationQuery with the given predicate; either side matching is enough.
   */
  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ContainmentRelationQuery.or(predicate)

  def negated(): java.util.function.Predicate[Link] = ContainmentRelationQuery.negate()

  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ContainmentRelationQuery.and(predicate)
}
