/*
 * Declares one hook through which an implementing element receives a Visitor.
 */
package com.jalnerex.alfa.obfuscated

trait Acceptor {
  def accept(v:Visitor) : Unit
}
