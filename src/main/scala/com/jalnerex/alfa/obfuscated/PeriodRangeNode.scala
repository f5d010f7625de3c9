package com.jalnerex.alfa.obfuscated
import java.time.Period

import com.jalnerex.alfa.compiler.CompilerContext

case class PeriodRangeNode(source: CompilerContext, lower: Identifier, upper: Identifier)
  extends RangeBase[PeriodWrapper](Some(source), lower, upper) {

  // an empty bound yields no value
  override def lowerValue: Option[PeriodWrapper] =
    if (lower == NameFactory.empty) None
    else
      tryParse(lower, "period", "PnYnMnDTnHnMnS", s => new PeriodWrapper(Period.parse(s)))

  /**
   * Follows the same rule as lowerValue: an empty bound gives None without attempting a parse.
   */
  override def upperValue: Option[PeriodWrapper] =
    if (upper == NameFactory.empty) None
    else
      tryParse(upper, "period", "PnYnMnDTnHnMnS", s => new PeriodWrapper(Period.parse(s)))

}
