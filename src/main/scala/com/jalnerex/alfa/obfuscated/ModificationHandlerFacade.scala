package com.jalnerex.alfa.obfuscated

import java.util.ArrayList

import jalnerex.alfa.runtime.model.diff.IModification

/**
 * Forwards a change set and the modifications collected so far to HandledChanges.
 */
object ModificationHandlerFacade {
  def computeHandledModifications(changeSet: CompilationUnitChangeSet, list: ArrayList[IModification]): List[IModification] = {
    HandledChanges.compute(changeSet, list)
  }
}
