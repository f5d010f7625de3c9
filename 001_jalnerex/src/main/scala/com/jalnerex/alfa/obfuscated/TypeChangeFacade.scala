package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.{ChangeUdtType, IModification, IUdtModification, UdtReference}

object TypeChangeFacade {
  /**
   * Passes t, u, eu, ev and v to TypeChanges.compute unchanged and in the same order.
   */
  def computeTypeChangeModifications(t: ChangeUdtType, u: UdtReference, eu: ImportableNode, ev: ImportableNode, v: ChangeUdtType): List[IUdtModification] = {
    TypeChanges.compute(t, u, eu, ev, v)
  }

  def computeTypeChanges(changeSet: CompilationUnitChangeSet): List[IModification] = {
    TypeChanges.compute(changeSet)
  }

  /**
   * Accepts any Enumeration value, and TypeChanges.isKind decides.
   */
  def isTypeChangeKind(v: Enumeration#Value): Boolean = {
    TypeChanges.isKind(v)
  }

}
