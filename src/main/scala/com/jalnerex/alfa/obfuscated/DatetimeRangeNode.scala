/*
 * Same scheme as the date range but for LocalDateTime: each identifier bound goes through tryParse
 * with LocalDateTime.parse, e.g. 2020-01-31T08:30:00.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import java.time.LocalDateTime

case class DatetimeRangeNode(base: CompilerContext, from: Identifier, to: Identifier)
  extends RangeBase[LocalDateTime](Some(base), from, to)
{
  override def lowerValue(): Option[LocalDateTime] =
  {
    if (from == NameFactory.empty)
      None
    else
      tryParse(from, "datetime", "YYYY-MM-DD'T'HH:MM:SS", s=>LocalDateTime.parse(s))
  }

  override def upperValue(): Option[LocalDateTime] =
  {
    // An empty to gives None without parsing, mirroring lowerValue.
    if (to == NameFactory.empty)
      None
    else
      tryParse(to, "datetime", "YYYY-MM-DD'T'HH:MM:SS", s=>LocalDateTime.parse(s))
  }
}
