/*
 * Range over ChronoLocalDate built from two identifier bounds, each parsed on its own by tryParse
 * with LocalDate.parse.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import java.time.chrono.ChronoLocalDate
import java.time.LocalDate

case class DateRangeNode(base: CompilerContext, from: Identifier, to: Identifier)
  extends RangeBase[ChronoLocalDate](Some(base), from, to)
{
  override def lowerValue(): Option[ChronoLocalDate] =
  {
    // A from equal to NameFactory.empty is never parsed and gives None, so the lower side has no
    // value.
    if (from == NameFactory.empty)
      None
    else
      tryParse(from, "date", "YYYY-MM-DD", s=>LocalDate.parse(s))
  }

  override def upperValue(): Option[ChronoLocalDate] =
  {
    if (to == NameFactory.empty)
      None
    else
      tryParse(to, "date", "YYYY-MM-DD", s=>LocalDate.parse(s))
  }
}
