package com.jalnerex.alfa.obfuscated

/**
 * The modifiers a declaration may be written with: internal (not exported from the model) and
 * fragment (a part that other declarations take in).
 */
object ComponentKind extends Enumeration {
  val Internal, Fragment = Value
}
