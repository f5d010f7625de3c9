/*
 * Declares an Expression wrapping one RecordExpr and taking its validity from that RecordExpr.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait Wrapper extends Expression {
  def operator: (RecordExpr)
  override def isValid: Boolean = operator.isValid
}
