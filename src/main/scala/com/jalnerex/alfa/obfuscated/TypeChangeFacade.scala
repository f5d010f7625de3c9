/*
 * Forwards type change computation, and kind checks on enumeration values, to TypeChanges.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.IModification

object TypeChangeFacade {
  def computeTypeChanges(changeSet: CompilationUnitChangeSet): List[IModification] = {
    TypeChanges.compute(changeSet)
  }

  def isTypeChangeKind(v: Enumeration#Value): Boolean = {
    TypeChanges.isKind(v)
  }

}
