/*
 * Declares a Literal whose operator is a LocalTime time of day.
 */
package com.jalnerex.alfa.obfuscated

import java.time.LocalTime
import scala.collection.JavaConverters._

trait TimeValue extends Literal {
  def operator: (LocalTime)
}
