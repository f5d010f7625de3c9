/*
 * Delegates computation of UDT additions for a change set to UdtAdditions.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.IUdtModification

object UdtModificationFacade {
  def computeUdtModifications(changeSet: CompilationUnitChangeSet): List[IUdtModification] = {
    UdtAdditions.compute(changeSet)
  }

}
