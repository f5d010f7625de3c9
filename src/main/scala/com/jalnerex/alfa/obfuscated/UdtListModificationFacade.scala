/*
 * Computes UDT reference changes via UdtReferenceChanges, using the summarized changes already
 * produced for the same change set.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.IUdtModification

object UdtListModificationFacade {
  def computeListModifications(changeSet: CompilationUnitChangeSet, summarizedChanges: List[IUdtModification]): List[IUdtModification] = {
    UdtReferenceChanges.compute(changeSet, summarizedChanges)
  }
}
