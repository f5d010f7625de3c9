package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * The scalar types, named as their keywords. Among short, int, long, double and decimal a later kind
 * holds every value of an earlier one, so the declaration order is the widening order.
 */
object ScalarKinds extends NamedEnumeration {
  val void, string, boolean, short, int, long, double, decimal, date, datetime, datetimetz, time, duration, period,
  uuid, binary, byte, char, pattern = Value
}
