/*
 * Forwards snippet modification computation and checks on modification kinds to SnippetChanges.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.IModification

object SnippetModificationFacade {
  /**
   * ModificationBuilder calls this for the whole change set.
   */
  def computeModifications(changeSet: CompilationUnitChangeSet) : List[IModification] = {
    SnippetChanges.compute(changeSet)
  }

  /**
   * Accepts a value from any Enumeration and leaves the test to SnippetChanges.
   */
  def isModificationKind (v : Enumeration#Value) : Boolean = {
    SnippetChanges.isModificationKind(v)
  }

}
