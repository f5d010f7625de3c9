/*
 * Lists the documentation and assert changes of declarations present in both versions of a change
 * set: type docs, docs of fields kept under the same name, and asserts added or removed. Each
 * declaration yields its type-doc entry first, then its field entries, then its assert entries.
 */
package com.jalnerex.alfa.obfuscated

import java.util.Optional

import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, EditType, IUdtModification, UdtEntryType}

/**
 * The documentation and quality changes of the declarations found in both versions (ModelDiffer2):
 * the docs of a declaration or of one of its fields added, removed or rewritten, and asserts added or
 * removed.
 */
object UdtEntryChanges {

  /**
   * Empty text before means the docs were added, and empty after means they were removed; compute
   * calls this only when the two texts differ, so both being empty never occurs.
   */
  private def editType(before: String, after: String): EditType =
    if (before.isEmpty) EditType.Added else if (after.isEmpty) EditType.Removed else EditType.Updated

  def compute(changeSet: CompilationUnitChangeSet): List[IUdtModification] =
    ChangeSetModels.common(changeSet).toList.flatMap { case (o, n) =>
      val docs = (t: TypeBase) => t.docs.map(_.label()).mkString("\n")
      val typeDocs =
        if (docs(o) == docs(n)) Nil
        else List(ChangeSetModels.udtModification(n, editType(docs(o), docs(n)), ChangeCategoryType.DocumentationChanges,
          ChangeSetModels.snippet(docs(o)), ChangeSetModels.snippet(docs(n))))
      val fieldDocs = (f: FieldDefinition) => f.docs.scopes.map(_.label()).mkString("\n")
      // Fields are paired by name starting from the new version, so fields present in only one
      // version produce no doc entry here.
      val fields = n.fields().values.toList.flatMap(f => o.fields().get(f.name.fullName).map(_ -> f))
        .filter { case (before, after) => fieldDocs(before) != fieldDocs(after) }
        .map { case (before, after) =>
          ChangeSetModels.entryModification(n, UdtEntryType.Field, after.name.fullName, editType(fieldDocs(before), fieldDocs(after)),
            ChangeCategoryType.DocumentationChanges, ChangeSetModels.snippet(fieldDocs(before)), ChangeSetModels.snippet(fieldDocs(after)))
        }
      // Asserts are compared by key only, so an assert whose body changed under the same key is
      // not reported.
      val (oa, na) = (o.getEvents, n.getEvents)
      val asserts = na.keys.filterNot(oa.contains).map(a =>
        ChangeSetModels.entryModification(n, UdtEntryType.Assert, a, EditType.Added, ChangeCategoryType.QualityChanges, Optional.empty(), Optional.empty())) ++
        oa.keys.filterNot(na.contains).map(a =>
          ChangeSetModels.entryModification(n, UdtEntryType.Assert, a, EditType.Removed, ChangeCategoryType.QualityChanges, Optional.empty(), Optional.empty()))
      typeDocs ++ fields ++ asserts
    }
}
