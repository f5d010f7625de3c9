package com.jalnerex.alfa.obfuscated

import java.util.Optional
import java.util.regex.Pattern

import jalnerex.alfa.runtime.model.diff.{ChangeCategoryType, EditType, IUdtModification, UdtEntryType}

/**
 * What the direct changes reach (SchemaDiffer's indirect and referencing changes): a data type of the
 * new version that did not change itself but refers, through its fields, to one that did, and the
 * methods of services and libraries whose signature names a changed type.
 */
object UdtReferenceChanges {

  def compute(changeSet: CompilationUnitChangeSet, summarizedChanges: List[IUdtModification]): List[IUdtModification] = {
    val unit = changeSet.getSecondUnit
    val changed = summarizedChanges.map(_.getTargetUdt.getUdtName).toSet
    val types = ChangeSetModels.types(unit)

    // The shortest chain of references from t to a changed type, t first.
    def pathToChanged(t: TypeBase): Option[List[TypeBase]] = {
      var seen = Set(t.qualifiedName())
      var paths = List(List(t))
      while (paths.nonEmpty) {
        val next = for (p <- paths; r <- ChangeSetModels.references(unit, p.head) if !seen(r.qualifiedName())) yield r :: p
        next.find(p => changed(p.head.qualifiedName())).foreach(p => return Some(p.reverse))
        seen ++= next.map(_.head.qualifiedName())
        paths = next
      }
      None
    }

    val indirect = types.values.toList
      .filter(t => ChangeSetModels.structureKinds(t.declarationKind()) && !changed(t.qualifiedName()))
      .flatMap(t => pathToChanged(t).map { path =>
        ChangeSetModels.udtModification(t, EditType.Updated, ChangeCategoryType.IndirectBreakingDataStructureChange,
          Optional.empty(), Optional.empty(), Some(path.map(_.qualifiedName()).mkString(" > ")))
      })

    val affected = changed ++ indirect.map(_.getTargetUdt.getUdtName)
    // Only methods found in both versions: a new method is reported as added.
    val referencing = ChangeSetModels.common(changeSet).toList
      .filter { case (_, t) => t.isService() || t.isLibrary() }
      .flatMap { case (o, t) => t.classesByName.toList.filter(m => o.classesByName.contains(m._1)).flatMap { case (method, signature) =>
        val signatureText = signature.toString.linesIterator.next()
        affected.find(name => ("\\b" + Pattern.quote(name.split('.').last) + "\\b").r.findFirstIn(signatureText).isDefined)
          .map(name => ChangeSetModels.entryModification(t, UdtEntryType.Method, method, EditType.Updated, ChangeCategoryType.BreakingApiChange,
            Optional.empty(), Optional.empty(), Some(s"Structure of type '$name' used by method '$method' has been modified")))
      }}
    indirect ++ referencing
  }
}
