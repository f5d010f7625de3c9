/*
 * Declares a Literal whose operator is a java.util.UUID value.
 */
package com.jalnerex.alfa.obfuscated

import java.util.UUID
import scala.collection.JavaConverters._

trait UuidValue extends Literal {
  def operator: (UUID)
}
