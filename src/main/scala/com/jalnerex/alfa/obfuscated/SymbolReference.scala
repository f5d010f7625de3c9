package com.jalnerex.alfa.obfuscated

/**
 * Joins MemberSet and VersionedName without adding any members of its own.
 */
trait SymbolReference
  extends MemberSet with VersionedName {
}
