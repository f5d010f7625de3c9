package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.IModification

/**
 * The constants added to or removed from the enums found in both versions, by the field rules of
 * ChangeSetSummarizer.
 */
object EnumChanges {
  def compute(changeSet: CompilationUnitChangeSet): List[IModification] =
    ChangeSetModels.common(changeSet).toList
      .filter { case (o, n) => isTracked(o.declarationKind()) && isTracked(n.declarationKind()) }
      .flatMap { case (o, n) => ChangeSetSummarizer.fieldChanges(o, n) }

  def isTracked(v: Enumeration#Value): Boolean = v == ModelKinds.Enum
}
