/*
 * Forwards enum modification computation for a change set, and checks on enumeration values, to
 * EnumChanges.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.IModification

object EnumModificationFacade {
  def computeEnumModifications(changeSet: CompilationUnitChangeSet) : List[IModification] = {
    EnumChanges.compute(changeSet)
  }

  def isEnumChangeTracked (v : Enumeration#Value) : Boolean = {
    EnumChanges.isTracked(v)
  }

}
