package com.jalnerex.alfa.obfuscated

/**
 * A namespace, as the Visitor meets it.
 */
trait Package extends ExprSyntax with ModelHolder {
  def dottedName: String
}
