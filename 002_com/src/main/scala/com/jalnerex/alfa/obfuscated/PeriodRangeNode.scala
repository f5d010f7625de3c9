package com.jalnerex.alfa.obfuscated
import java.time.Period

import com.jalnerex.alfa.compiler.CompilerContext

case class PeriodRangeNode(source: CompilerContext, lower: Identifier2, upper: Identifier2)
  extends RangeConstraint[Identifier](Some(source), lower, upper) {

  // an empty bound yields no value
  override def lowerPeriod: Option[Identifier] =
    if (lower == NameFactory.empty) None
    else
      tryParse(lower, "period", "PnYnMnDTnHnMnS", s => new Identifier(Period.parse(s)))

  /**
   * Follows the same rule as lowerPeriod: an empty bound gives None without attempting a parse.
   */
  override def upperPeriod: Option[Identifier] =
    if (upper == NameFactory.empty) None
    else
      tryParse(upper, "period", "PnYnMnDTnHnMnS", s => new Identifier(Period.parse(s)))

}
