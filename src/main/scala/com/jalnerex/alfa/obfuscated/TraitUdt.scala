package com.jalnerex.alfa.obfuscated

/**
 * A trait declaration, as the Visitor meets it.
 */
trait TraitUdt extends TypeBase {
  /**
   * Whether the trait is a fragment (see TraitDecl).
   */
  def isFragment: Boolean
}
