package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, EditType, IUdtModification}

import scala.collection.JavaConverters._

/**
 * The declarations the new version adds (SchemaDiffBuilder's type additions): a new data type is a
 * data-structure upsert, a new service or library an API upsert, a new testcase a quality change.
 */
object UdtAdditions {
  def compute(changeSet: CompilationUnitChangeSet): List[IUdtModification] =
    ChangeSetModels.added(changeSet).toList.flatMap { t =>
      val category =
        if (t.isService() || t.isLibrary()) ChangeCategoryType.ApiUpsert
        else if (t.isTestcase()) ChangeCategoryType.QualityChanges
        else ChangeCategoryType.DataStructureUpsert
      UdtDiffFactory.MODULE$.udtModifications(List(t), UdtDiffFactory.MODULE$.toChangeUdtType(t.declarationKind()), EditType.Added, category)
    }
}
