package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.IUdtModification

/**
 * Delegates record modification computation for a change set to RecordChanges.
 */
object RecordModificationFacade {
  def computeRecordModifications(changeSet: CompilationUnitChangeSet): List[IUdtModification] = {
    RecordChanges.compute(changeSet)
  }

}
