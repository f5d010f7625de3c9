/*
 * A SchemaView that holds nothing: every lookup returns None or an empty collection, error and
 * warning queries report none, accept does nothing, and each reference or resolve call builds a
 * new EmptyStore.
 */
package com.jalnerex.alfa.obfuscated

class EmptyCompilerScope extends SchemaView {
  /**
   * Never assigned, so sourceRange returns null and callers must check before using it.
   */
  private val owner : SourceRange = null

  override def hasErrors: Boolean = false

  override def hasWarnings: Boolean = false

  override def getErrors: Seq[CompileError] = Nil

  override def getWarnings(): Seq[CompileError] = Nil

  override def primaryRef: EntryLog = new EmptyStore()

  override def secondaryRef: EntryLog = new EmptyStore()

  override def findType(name: String, deepSearch: Boolean): Option[TypeBase] = {
    None
  }

  override def isTransient: Boolean = false

  override def findTypeIn(name: String, excludeNS: Seq[String]): None.type = None

  override def names: Set[TypeBase] = Set()

  override def packages: Seq[NamespaceBase] = Nil

  override def findContainer(value: String): Option[AnnotationsAndDocs] = None

  override def accept(visitor: Visitor): Unit = {}

  override def findRoots(name: String): List[TransformUdt] = List.empty

  override def rootTypes: List[TransformUdt] = List.empty

  override def timestamp: Long = 0L

  /**
   * Not a fixed value: each call returns the current time in milliseconds as text, so two calls
   * may differ.
   */
  override def location: String = System.currentTimeMillis().toString

  override def resolve(ns: ExportScope, public: Boolean): EntryLog = new EmptyStore()

  override def sourceRange : SourceRange = owner
}
