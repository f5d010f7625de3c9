package com.jalnerex.alfa.obfuscated

/**
 * Joins MemberSet and Key2 without adding any members of its own.
 */
trait SymbolReference
  extends MemberSet with Key2 {
}
