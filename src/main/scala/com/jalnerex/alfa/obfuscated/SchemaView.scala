package com.jalnerex.alfa.obfuscated

/**
 * A compiled model as the generators and tools read it: its errors and warnings, its namespaces and
 * types, and lookups by name.
 */
trait SchemaView extends CompilationResult with Located {

  def hasWarnings(): Boolean

  override def getIssues(): Seq[CompileError] = getErrors() ++ getWarnings()

  /**
   * The declarations in this view, and those reachable from them.
   */
  def primaryRef(): EntryLog

  def secondaryRef(): EntryLog

  def resolve(exportScope: ExportScope, reachable: Boolean): EntryLog

  def findType(name: String, strictScope: Boolean): Option[TypeBase]

  def findTypeIn(name: String, excludedNamespaces: Seq[String]): Option[TypeBase]

  def findContainer(namespace: String): Option[AnnotationsAndDocs]

  def isTransient(): Boolean

  def names(): Set[TypeBase]

  def packages(): Seq[NamespaceBase]

  def accept(visitor: Visitor): Unit

  def findRoots(name: String): List[TransformUdt]

  def rootTypes(): List[TransformUdt]

  def timestamp(): Long

  def location(): String
}
