/*
 * Declares a Literal carrying a String label and an untyped operator value.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

trait Labelled2 extends Literal {
  def label: (String)
  def operator: Any
}
