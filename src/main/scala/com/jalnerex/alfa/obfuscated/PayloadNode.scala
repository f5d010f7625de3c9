/*
 * Declares a Referencing subtype carrying a DeclarationLiteral payload and a target Expression.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait PayloadNode extends Referencing {
  def payload: (DeclarationLiteral)
  def  target : Expression
}
