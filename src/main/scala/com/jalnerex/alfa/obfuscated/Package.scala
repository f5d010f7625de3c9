package com.jalnerex.alfa.obfuscated

/**
 * A namespace, as the Visitor meets it.
 */
trait Package extends AstNode with ModelHolder {
  def dottedName: String
}
