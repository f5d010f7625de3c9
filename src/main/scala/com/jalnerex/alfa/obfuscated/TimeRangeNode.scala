/*
 * A range of times of day whose bounds are parsed into LocalTime through tryParse, with "time" and
 * a format hint given for error messages. An empty bound yields None.
 */
package com.jalnerex.alfa.obfuscated

import java.time.LocalTime

import com.jalnerex.alfa.compiler.CompilerContext

case class TimeRangeNode (context: CompilerContext, lower: Identifier, upper: Identifier) extends
  RangeBase[LocalTime](Some(context), lower, upper) {

  override def lowerValue(): Option[LocalTime] = {
    if (lower == NameFactory.empty)
      None
    else
      // LocalTime.parse reads forms such as "09:30" or "09:30:15".
      tryParse(
        lower,
        "time",
        "HH:MM or HH:MM:SS",
        (s: String) => LocalTime.parse(s))
  }

  override def upperValue(): Option[LocalTime] = {
    if (upper == NameFactory.empty)
      None
    else
      tryParse(
        upper,
        "time",
        "HH:MM or HH:MM:SS",
        (s: String) => LocalTime.parse(s))
  }
}
