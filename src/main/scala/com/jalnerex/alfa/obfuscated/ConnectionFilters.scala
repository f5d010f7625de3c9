/*
 * Exposes ConnectionFilterImpl's matches check and its or, negate and and combinators as either,
 * negated and both, and each member only forwards its call.
 */
package com.jalnerex.alfa.obfuscated

object ConnectionFilters {
  def matches(link: Link): Boolean = ConnectionFilterImpl.matches(link)

  /**
   * Any predicate over Link or a supertype of it is accepted here.
   */
  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ConnectionFilterImpl.or(predicate)

  def negated(): java.util.function.Predicate[Link] = ConnectionFilterImpl.negate()

  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ConnectionFilterImpl.and(predicate)
}
