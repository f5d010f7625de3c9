package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, EditType, IModification}

/**
 * The declarations whose kind changed between the versions, such as a record that became an entity.
 */
object TypeChanges {
  def compute(changeSet: CompilationUnitChangeSet): List[IModification] =
    ChangeSetModels.common(changeSet).toList
      .filter { case (o, n) => UdtDiffFactory.MODULE$.toChangeUdtType(o.declarationKind()) != UdtDiffFactory.MODULE$.toChangeUdtType(n.declarationKind()) }
      .map { case (o, n) =>
        val category = if (isKind(o.declarationKind()) && isKind(n.declarationKind())) ChangeCategoryType.BreakingDataStructureChange else ChangeCategoryType.BreakingApiChange
        ChangeSetModels.udtModification(n, EditType.Updated, category, ChangeSetModels.snippet(o.toString), ChangeSetModels.snippet(n.toString),
          Some(s"${UdtDiffFactory.MODULE$.toChangeUdtType(o.declarationKind())} changed to ${UdtDiffFactory.MODULE$.toChangeUdtType(n.declarationKind())}"))
      }

  /** Whether a declaration of this kind holds data (its change is a data-structure change). */
  def isKind(v: Enumeration#Value): Boolean = ChangeSetModels.structureKinds.exists(_ == v)
}
