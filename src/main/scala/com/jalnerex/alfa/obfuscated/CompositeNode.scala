/*
 * Declares an Expression built from child expressions whose validity depends on them.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait CompositeNode extends Expression {
  def entries: (Seq[Expression])
  /**
   * True only when no entry is invalid, so empty entries give true, while three entries with one
   * invalid give a filtered size of 1 and thus false.
   */
  override def isValid: Boolean = entries.filter(item => !item.isValid).size == 0
}
