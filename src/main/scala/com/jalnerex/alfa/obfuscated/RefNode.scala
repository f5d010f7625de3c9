/*
 * Declares a Referencing subtype whose target is an Expression.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait RefNode extends Referencing {
  def target: Expression
}
