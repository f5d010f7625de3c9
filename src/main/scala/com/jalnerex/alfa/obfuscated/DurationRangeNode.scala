/*
 * Holds a range of durations whose bounds are identifiers passed to tryParse with Duration.parse
 * and the ISO-8601 pattern PnYnMnDTnHnMnS. A bound equal to NameFactory.empty leaves that side
 * unbounded.
 */
package com.jalnerex.alfa.obfuscated

import java.time.Duration

import com.jalnerex.alfa.compiler.CompilerContext

case class DurationRangeNode(location: CompilerContext, min: Identifier, max: Identifier) extends RangeBase[Duration](Some(location), min, max) {

  override def lowerValue(): Option[Duration] =
    if (min == NameFactory.empty) None else tryParse(min, "duration", "PnYnMnDTnHnMnS", Duration.parse(_))

  override def upperValue(): Option[Duration] =
    if (max == NameFactory.empty) None else tryParse(max, "duration", "PnYnMnDTnHnMnS", Duration.parse(_))
}
