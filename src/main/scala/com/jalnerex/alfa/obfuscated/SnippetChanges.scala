/*
 * Reports asserts and methods whose text changed within each old/new declaration pair that
 * ChangeSetModels.common yields. Each becomes an Updated implementation-logic modification
 * carrying before and after snippets of the printed text.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, EditType, IModification, UdtEntryType}

/**
 * The logic changes of the declarations found in both versions (UdtModificationDiffer): an assert, or
 * a method whose signature stayed, with another body.
 */
object SnippetChanges {

  def compute(changeSet: CompilationUnitChangeSet): List[IModification] =
    ChangeSetModels.common(changeSet).toList.flatMap { case (o, n) =>
      // Only names present in both maps are compared, by toString. A name found in just one
      // version yields nothing here.
      def changed[T](before: Map[String, T], after: Map[String, T], entryType: UdtEntryType) =
        after.toList.flatMap { case (name, a) => before.get(name).map(b => (name, b, a)) }
          .filter { case (_, b, a) => b.toString != a.toString }
          .map { case (name, b, a) =>
            ChangeSetModels.entryModification(n, entryType, name, EditType.Updated, ChangeCategoryType.ImplementationLogicChange,
              ChangeSetModels.snippet(b.toString), ChangeSetModels.snippet(a.toString))
          }
      // A method is kept only when its classesByName entry prints the same in both versions. Two
      // absent entries also match, since None equals None.
      val sameSignature = n.memberMap.filter { case (name, _) => o.classesByName.get(name).map(_.toString) == n.classesByName.get(name).map(_.toString) }
      changed(o.getEvents, n.getEvents, UdtEntryType.Assert) ++ changed(o.memberMap, sameSignature, UdtEntryType.Method)
    }

  def isModificationKind(v: Enumeration#Value): Boolean = v == ModelKinds.Operation || v == ModelKinds.MethodNode
}
