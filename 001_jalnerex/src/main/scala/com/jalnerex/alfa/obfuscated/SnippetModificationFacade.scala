package com.jalnerex.alfa.obfuscated

import java.util.Optional

import jalnerex.alfa.runtime.model.diff.{IModification, IUdtModification, Snippet}

object SnippetModificationFacade {
  /**
   * Returns a Java Optional rather than a Scala Option.
   */
  def findSnippet(n : List[EntryChange]) : Optional[Snippet] = { SnippetChanges.findSnippet(n) }

  /**
   * The n and o lists are passed through in the same order they arrive.
   */
  def computeSnippetModifications(node: ImportableNode, n: List[EntryChange], o: List[EntryChange]) : List[IUdtModification] = {
    SnippetChanges.compute(node, n, o)
  }

  def computeFieldModifications(node: ImportableNode, field: FieldDef, n: List[EntryChange], o: List[EntryChange]) : List[IUdtModification] = {
    SnippetChanges.compute(node, field, n, o)
  }

  def computeReferenceModifications(node: ImportableNode, reference: ReferenceSpec, n: List[EntryChange], o: List[EntryChange]) : List[IUdtModification] = {
    SnippetChanges.compute(node, reference, n, o)
  }

  def computeKeyedModifications(keySelector: KeySelector[String], l: ImportableNode, r: ImportableNode, n: List[EntryChange], o: List[EntryChange]) : List[IUdtModification] = {
    SnippetChanges.computeUnkeyed(keySelector, l, r, n, o)
  }

  def computeUnkeyedModifications(keySelector: KeySelector[String], l: ImportableNode, r: ImportableNode, n: List[EntryChange], o: List[EntryChange]) : List[IUdtModification] = {
    SnippetChanges.computeKeyed(keySelector, l, r, n, o)
  }

  /**
   * ModificationBuilder calls this for the whole change set. The snippet-level methods above work
   * per node.
   */
  def computeModifications(changeSet: CompilationUnitChangeSet) : List[IModification] = {
    SnippetChanges.compute(changeSet)
  }

  /**
   * Accepts a value from any Enumeration. SnippetChanges decides which kinds count.
   */
  def isModificationKind (v : Enumeration#Value) : Boolean = {
    SnippetChanges.isModificationKind(v)
  }

}
