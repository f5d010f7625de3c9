package com.jalnerex.alfa.obfuscated

/**
 * How a decision table picks among the rules that match: the only one (unique), any of them (they
 * agree), the first in order, or all of them.
 */
object HitPolicy extends Enumeration {
  type HitPolicy = Value

  val unique, anyof, first, all = Value

  def isKnown(name: String): Boolean = values.exists(_.toString == name)

  def parse(name: String): HitPolicy = withName(name)
}
