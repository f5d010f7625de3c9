/*
 * Hands matches and the Predicate combinators or, negate and and to ChannelFilterImpl, under the
 * names either, negated and both.
 */
package com.jalnerex.alfa.obfuscated

object ChannelFilters {
  def matches(link: Link): Boolean = ChannelFilterImpl.matches(link)

  /**
   * The argument may be a predicate over any supertype of Link.
   */
  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ChannelFilterImpl.or(predicate)

  def negated(): java.util.function.Predicate[Link] = ChannelFilterImpl.negate()

  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ChannelFilterImpl.and(predicate)
}
