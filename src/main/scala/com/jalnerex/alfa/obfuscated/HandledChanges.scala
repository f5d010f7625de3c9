package com.jalnerex.alfa.obfuscated

import java.util
import java.util.Optional

import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, EditType, IModification, UdtEntryType}

import scala.collection.JavaConverters._

/**
 * The API changes (UdtDiffer, LibraryChangeDetector) and the namespace changes (SchemaDiffBuilder):
 * the methods added to, removed from or changed in the services and libraries found in both versions,
 * and the namespaces added or removed. Any of them already in the list is not repeated.
 */
object HandledChanges {

  def compute(changeSet: CompilationUnitChangeSet, list: util.ArrayList[IModification]): List[IModification] = {
    val methods = ChangeSetModels.common(changeSet).toList
      .filter { case (o, n) => (o.isService() || o.isLibrary()) && o.declarationKind() == n.declarationKind() }
      .flatMap { case (o, n) =>
        // A service method is its signature; any change of it breaks the callers. A library method's
        // new signature may break them, a new library method does not.
        val (before, after) = (o.classesByName.map(e => e._1 -> e._2.toString), n.classesByName.map(e => e._1 -> e._2.toString))
        val (changedCategory, addedCategory) =
          if (n.isService()) (ChangeCategoryType.BreakingApiChange, ChangeCategoryType.BreakingApiChange)
          else (ChangeCategoryType.PotentialApiChange, ChangeCategoryType.ApiUpsert)
        def entry(name: String, edit: EditType, category: ChangeCategoryType) =
          ChangeSetModels.entryModification(n, UdtEntryType.Method, name, edit, category,
            ChangeSetModels.snippet(before.getOrElse(name, "")), ChangeSetModels.snippet(after.getOrElse(name, "")))
        before.keys.filterNot(after.contains).map(entry(_, EditType.Removed, changedCategory)) ++
          after.keys.filterNot(before.contains).map(entry(_, EditType.Added, addedCategory)) ++
          after.keys.filter(m => before.get(m).exists(_ != after(m))).map(entry(_, EditType.Updated, changedCategory))
      }
    val (oldNamespaces, newNamespaces) = (ChangeSetModels.namespaces(changeSet.getFirstUnit), ChangeSetModels.namespaces(changeSet.getSecondUnit))
    def namespace(name: String, edit: EditType) =
      UdtDiffFactory.MODULE$.namespaceModification(name, edit, ChangeCategoryType.DataStructureUpsert, Optional.empty(), Optional.empty())
    val namespaces = newNamespaces.filterNot(oldNamespaces.contains).map(namespace(_, EditType.Added)) ++
      oldNamespaces.filterNot(newNamespaces.contains).map(namespace(_, EditType.Removed))
    val known = list.asScala.toSet
    (methods ++ namespaces).filterNot(known.contains)
  }
}
