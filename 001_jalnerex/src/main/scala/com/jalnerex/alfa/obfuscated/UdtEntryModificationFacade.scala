package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.{IUdtModification, UdtEntryType, UdtReference}

object UdtEntryModificationFacade {
  /**
   * Delegates to UdtEntryChanges.compute. Either side may be None.
   */
  def computeEntryModifications(udtReference: UdtReference, entryType: UdtEntryType, first: Option[EntryRef], second: Option[EntryRef]): List[IUdtModification] = {
    UdtEntryChanges.compute(udtReference, entryType, first, second)
  }

  /**
   * Same as the method above, except that it takes named entries and the entry name.
   */
  def computeNamedEntryModifications(udtReference: jalnerex.alfa.runtime.model.diff.UdtReference, entryType: UdtEntryType, name: String, first: Option[NamedEntry], second: Option[NamedEntry]): List[IUdtModification] = {
    UdtEntryChanges.compute(udtReference, entryType, name, first, second)
  }

  /**
   * The change-set overload, called from ModificationBuilder.
   */
  def computeEntryChanges(changeSet: CompilationUnitChangeSet): List[IUdtModification] = {
    UdtEntryChanges.compute(changeSet)
  }

}
