package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, EditType, IUdtModification}

/**
 * The metadata changes of the declarations found in both versions (ModelDiffer): their annotations,
 * compared in sorted order so that only a change of content counts.
 */
object RecordChanges {
  def compute(changeSet: CompilationUnitChangeSet): List[IUdtModification] =
    ChangeSetModels.common(changeSet).toList.flatMap { case (o, n) =>
      val (before, after) = (o.annotations.map(_.toString).sorted, n.annotations.map(_.toString).sorted)
      if (before == after) Nil
      else List(ChangeSetModels.udtModification(n, EditType.Updated, ChangeCategoryType.ModelMetadataChange,
        ChangeSetModels.snippet(before.mkString("\n")), ChangeSetModels.snippet(after.mkString("\n"))))
    }
}
