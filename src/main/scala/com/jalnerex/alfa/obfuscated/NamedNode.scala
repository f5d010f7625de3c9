/*
 * Literal node whose only shown member is a String name.
 */
package com.jalnerex.alfa.obfuscated

trait NamedNode extends Literal{
  def name : String
}
