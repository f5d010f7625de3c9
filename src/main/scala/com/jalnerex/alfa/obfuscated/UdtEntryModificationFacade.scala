/*
 * Delegates computation of UDT entry changes for a change set to UdtEntryChanges.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.IUdtModification

object UdtEntryModificationFacade {
  /**
   * Called from ModificationBuilder.
   */
  def computeEntryChanges(changeSet: CompilationUnitChangeSet): List[IUdtModification] = {
    UdtEntryChanges.compute(changeSet)
  }

}
