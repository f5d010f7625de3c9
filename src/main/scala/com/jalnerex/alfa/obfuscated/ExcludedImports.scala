/*
 * Supplies the reservedWords set from ExcludedImportSets as the excluded import names.
 */
package com.jalnerex.alfa.obfuscated

object ExcludedImports {
  def getExcludedImports: Set[String] = ExcludedImportSets.reservedWords
}
