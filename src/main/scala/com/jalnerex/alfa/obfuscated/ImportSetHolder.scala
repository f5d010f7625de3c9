/*
 * Exposes ImportRegistry's import names as an immutable Scala Set.
 */
package com.jalnerex.alfa.obfuscated

object ImportSetHolder {
  def getImportNames: Set[String] = ImportRegistry.names
}
