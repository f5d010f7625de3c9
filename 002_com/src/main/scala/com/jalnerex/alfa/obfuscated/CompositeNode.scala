package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait CompositeNode extends Expression {
  def items: (Seq[Expression])
  /**
   * Valid only when every item is valid; an empty items sequence counts as valid.
   */
  override def isValid: Boolean = items.filter(item => !item.isValid).size == 0
}
