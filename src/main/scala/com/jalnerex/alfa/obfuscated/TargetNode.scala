/*
 * Declares a Referencing subtype that exposes one target Expression.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait TargetNode extends Referencing {
  def target: Expression
}
