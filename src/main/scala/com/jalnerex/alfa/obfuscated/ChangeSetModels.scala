package com.jalnerex.alfa.obfuscated

import java.util.Optional
import java.util.function.Predicate

import com.jalnerex.alfa.compiler.CompilationUnit
import jalnerex.alfa.runtime.model.diff._

import scala.collection.immutable.ListMap

/**
 * What the change calculators read from the two compiled units of a change set: their namespaces and
 * their declarations by qualified name, and the helpers they share to build modifications.
 */
object ChangeSetModels {

  private val anyLink: Predicate[Link] = new Predicate[Link] { def test(l: Link): Boolean = true }

  /** The declaration kinds a modification can name (UdtDiffFactory.toChangeUdtType). */
  private val reportedKinds = Set(ModelKinds.Trait, ModelKinds.Record, ModelKinds.Union, ModelKinds.UntaggedUnion,
    ModelKinds.Entity, ModelKinds.Key, ModelKinds.Library, ModelKinds.TestCase, ModelKinds.Transform, ModelKinds.Service,
    ModelKinds.Annotation, ModelKinds.Enum, ModelKinds.ExternalType)

  /** The structure kinds: their fields (enum constants, union cases) are data. */
  val structureKinds = Set(ModelKinds.Record, ModelKinds.Entity, ModelKinds.Key, ModelKinds.Trait, ModelKinds.Enum,
    ModelKinds.Union, ModelKinds.UntaggedUnion)

  def types(unit: CompilationUnit): ListMap[String, TypeBase] =
    ListMap(unit.view.recentEntries.get.collect { case t: TypeBase if reportedKinds(t.declarationKind()) => t.qualifiedName() -> t }: _*)

  def namespaces(unit: CompilationUnit): Seq[String] =
    unit.view.recentEntries.get.collect { case ns: NamespaceBase => ns.dottedName }

  /** The declarations of the new unit that the old one lacks. */
  def added(cs: CompilationUnitChangeSet): Seq[TypeBase] = {
    val old = types(cs.getFirstUnit)
    types(cs.getSecondUnit).values.filterNot(t => old.contains(t.qualifiedName())).toSeq
  }

  /** The declarations of the old unit that the new one lacks. */
  def removed(cs: CompilationUnitChangeSet): Seq[TypeBase] = {
    val now = types(cs.getSecondUnit)
    types(cs.getFirstUnit).values.filterNot(t => now.contains(t.qualifiedName())).toSeq
  }

  /** The declarations in both units, old and new, in the new unit's order. */
  def common(cs: CompilationUnitChangeSet): Seq[(TypeBase, TypeBase)] = {
    val old = types(cs.getFirstUnit)
    types(cs.getSecondUnit).values.flatMap(n => old.get(n.qualifiedName()).map(o => (o, n))).toSeq
  }

  /** The declarations a declaration refers to (through its fields, methods, supertypes ...). */
  def references(unit: CompilationUnit, t: TypeBase): Seq[TypeBase] =
    unit.view.entriesAfter(t, anyLink).collect { case r: TypeBase => r }

  def reference(t: TypeBase): UdtReference = UdtDiffFactory.MODULE$.udtReference(t)

  def snippet(text: String): Optional[Snippet] =
    if (text.isEmpty) Optional.empty() else Optional.of(Snippet.builder().setCode(text).build())

  def udtModification(t: TypeBase, edit: EditType, category: ChangeCategoryType, before: Optional[Snippet],
                      after: Optional[Snippet], message: Option[String] = None): IUdtModification =
    UdtModification.builder().setEditType(edit).setChangeCategory(category).setTargetUdt(reference(t))
      .setBeforeSnippet(before).setAfterSnippet(after).setMessage(Optional.ofNullable(message.orNull)).build()

  def entryModification(t: TypeBase, entryType: UdtEntryType, name: String, edit: EditType, category: ChangeCategoryType,
                        before: Optional[Snippet], after: Optional[Snippet], message: Option[String] = None): IUdtModification =
    UdtDiffFactory.MODULE$.entryModifications(reference(t), List(name), entryType, reference(t).getUdtType, edit, category,
      before, after, Optional.ofNullable(message.orNull)).head
}
