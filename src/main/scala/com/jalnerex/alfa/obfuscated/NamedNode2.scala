/*
 * Declares a Referencing subtype that exposes a text string.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait NamedNode2 extends Referencing {
  def text: String
}
