/*
 * Declares a Referencing subtype pairing a text string with a target Expression.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait TextNode extends Referencing {
  def text: String

  def target: Expression
}
