package com.jalnerex.alfa.obfuscated

/**
 * Joins AnnotatedNode and VersionedName without adding any members of its own.
 */
trait SymbolReference
  extends AnnotatedNode with VersionedName {
}
