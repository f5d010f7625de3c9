package com.jalnerex.alfa.obfuscated

import java.util.Optional

import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, EditType, IUdtModification, UdtEntryType}

/**
 * The direct structure changes (SchemaDiffer): removed declarations, and the fields added to, removed
 * from or changed in the data types found in both versions. Enum constants are EnumChanges' part.
 */
object ChangeSetSummarizer {

  def summarize(changeSet: CompilationUnitChangeSet): List[IUdtModification] = {
    val removed = ChangeSetModels.removed(changeSet).toList.map { t =>
      val category =
        if (t.isService() || t.isLibrary()) ChangeCategoryType.BreakingApiChange
        else if (t.isTestcase()) ChangeCategoryType.QualityChanges
        else ChangeCategoryType.BreakingDataStructureChange
      ChangeSetModels.udtModification(t, EditType.Removed, category, ChangeSetModels.snippet(t.toString), Optional.empty())
    }
    val changed = ChangeSetModels.common(changeSet).toList
      .filter { case (o, n) => o.declarationKind() == n.declarationKind() && !n.isEnum() && ChangeSetModels.structureKinds(n.declarationKind()) }
      .flatMap { case (o, n) => fieldChanges(o, n) }
    removed ++ changed
  }

  /**
   * A removed field breaks the data written before; an added one does too unless it is optional or
   * a case of a union. A field whose type changed breaks it unless only the type's parenthesised
   * arguments (sizes, ranges) changed.
   */
  def fieldChanges(o: TypeBase, n: TypeBase): List[IUdtModification] = {
    val (of, nf) = (o.fields(), n.fields())
    def snippet(f: FieldDefinition) = ChangeSetModels.snippet(f.toString)
    val added = nf.values.filterNot(f => of.contains(f.name.fullName)).map { f =>
      val category = if (f.dataType.isOptional || n.isUnion()) ChangeCategoryType.DataStructureUpsert else ChangeCategoryType.BreakingDataStructureChange
      ChangeSetModels.entryModification(n, UdtEntryType.Field, f.name.fullName, EditType.Added, category, Optional.empty(), snippet(f))
    }
    val removed = of.values.filterNot(f => nf.contains(f.name.fullName)).map { f =>
      ChangeSetModels.entryModification(n, UdtEntryType.Field, f.name.fullName, EditType.Removed, ChangeCategoryType.BreakingDataStructureChange, snippet(f), Optional.empty())
    }
    val updated = nf.values.flatMap(f => of.get(f.name.fullName).map(_ -> f))
      .filter { case (before, after) => before.dataType.toString != after.dataType.toString }
      .map { case (before, after) =>
        val unsized = (f: FieldDefinition) => f.dataType.toString.replaceAll("\\((.*?)\\)", "")
        val category = if (unsized(before) == unsized(after)) ChangeCategoryType.DataStructureUpsert else ChangeCategoryType.BreakingDataStructureChange
        ChangeSetModels.entryModification(n, UdtEntryType.Field, after.name.fullName, EditType.Updated, category, snippet(before), snippet(after))
      }
    (added ++ removed ++ updated).toList
  }
}
