/*
 * Narrows a compiled model to the namespaces and types named in a list, by wrapping its view and
 * logs in filters rather than copying anything. NarrowedView answers the model's state (errors,
 * warnings, range, timestamp) from the wrapped view unchanged. It filters what that view finds or
 * lists through one shared Selection, and wraps each log it hands out in a NarrowedLog that
 * applies the same Selection to entries, batches and links.
 */
package com.jalnerex.alfa.obfuscated

import java.util.function.Predicate

import scala.util.Try

/**
 * Narrows a compiled model to the namespaces and user-defined types named in the options: a namespace
 * name keeps the types declared in it and in the namespaces within it, a qualified type name keeps
 * that type (and its namespace, holding it alone). No options keep the whole model.
 */
object ArtifactFactory {

  /**
   * Some(Nil) is not the same as None: with an empty list no name matches, so every type and
   * namespace is dropped.
   */
  def resolve(schemaView: SchemaView, options: Option[List[String]]): SchemaView = options match {
    case None => schemaView
    case Some(names) => new NarrowedView(schemaView, names)
  }

  /**
   * The "." keeps sibling names apart: name "a.b" covers "a.b" and "a.b.c" but not "a.bc".
   */
  private def covers(name: String, namespace: String): Boolean = namespace == name || namespace.startsWith(name + ".")

  /**
   * The text before the last dot, e.g. "a.b.T" gives "a.b"; an undotted name gives the root
   * namespace "".
   */
  private def namespaceOf(name: String): String = if (name.contains('.')) name.substring(0, name.lastIndexOf('.')) else ""

  private class Selection(names: List[String]) {
    /**
     * A namespace is kept when a name covers it, or when it holds a named type: names ["a.b.T"]
     * keep namespace "a.b" but not "a".
     */
    def keepsNamespace(namespace: String): Boolean = names.exists(n => covers(n, namespace) || namespaceOf(n) == namespace)

    /**
     * Exact qualified name, or a type anywhere below a named namespace: names ["a.b"] keep
     * "a.b.c.U", since its namespace "a.b.c" is covered.
     */
    def keepsType(t: TypeBase): Boolean = names.exists(n => n == t.qualifiedName() || covers(n, namespaceOf(t.qualifiedName())))

    /**
     * Holders that are neither types nor namespaces are kept.
     */
    def keeps(holder: ModelHolder): Boolean = holder match {
      case t: TypeBase => keepsType(t)
      case ns: NamespaceBase => keepsNamespace(ns.dottedName)
      case _ => true
    }

    /**
     * A link is kept only when both its ends are kept; an end that is not a holder passes.
     */
    def keeps(link: Link): Boolean = Seq(link.source, link.target).forall {
      case h: ModelHolder => keeps(h)
      case _ => true
    }
  }

  private class NarrowedView(view: SchemaView, names: List[String]) extends SchemaView {
    private val selection = new Selection(names)

    override def hasErrors(): Boolean = view.hasErrors()

    override def hasWarnings(): Boolean = view.hasWarnings()

    override def getErrors(): Seq[CompileError] = view.getErrors()

    override def getWarnings(): Seq[CompileError] = view.getWarnings()

    override def isFatal(): Boolean = view.isFatal()

    override def sourceRange: SourceRange = view.sourceRange

    /**
     * Each log handed out is wrapped, so walks and link queries see only the selection.
     */
    override def primaryRef(): EntryLog = new NarrowedLog(view.primaryRef(), selection)

    override def secondaryRef(): EntryLog = new NarrowedLog(view.secondaryRef(), selection)

    override def resolve(exportScope: ExportScope, reachable: Boolean): EntryLog = new NarrowedLog(view.resolve(exportScope, reachable), selection)

    override def findType(name: String, strictScope: Boolean): Option[TypeBase] = view.findType(name, strictScope).filter(selection.keepsType)

    override def findTypeIn(name: String, excludedNamespaces: Seq[String]): Option[TypeBase] =
      view.findTypeIn(name, excludedNamespaces).filter(selection.keepsType)

    /**
     * A dropped namespace answers None, as if it had no annotations or docs.
     */
    override def findContainer(namespace: String): Option[AnnotationsAndDocs] =
      if (selection.keepsNamespace(namespace)) view.findContainer(namespace) else None

    override def isTransient(): Boolean = view.isTransient()

    override def names(): Set[TypeBase] = view.names().filter(selection.keepsType)

    override def packages(): Seq[NamespaceBase] = view.packages().filter(p => selection.keepsNamespace(p.dottedName))

    /**
     * Visiting goes through the narrowed primary log, so the visitor sees only kept namespaces and
     * types.
     */
    override def accept(visitor: Visitor): Unit = primaryRef().accept(visitor)

    override def findRoots(name: String): List[TransformUdt] = view.findRoots(name).filter(selection.keepsType)

    override def rootTypes(): List[TransformUdt] = view.rootTypes().filter(selection.keepsType)

    override def timestamp(): Long = view.timestamp()

    override def location(): String = view.location()
  }

  private class NarrowedLog(log: EntryLog, selection: Selection) extends EntryLog {
    override def recentEntries: Try[Seq[ModelHolder]] = log.recentEntries.map(_.filter(selection.keeps))

    override def isReady: Boolean = log.isReady

    override def isClosed: Boolean = log.isClosed

    override def pendingBatches(): Try[Seq[Package]] = log.pendingBatches().map(_.filter {
      case ns: NamespaceBase => selection.keepsNamespace(ns.dottedName)
      case _ => true
    })

    override def entriesAfter(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] =
      log.entriesAfter(holder, predicate).filter(selection.keeps)

    override def entriesBefore(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] =
      log.entriesBefore(holder, predicate).filter(selection.keeps)

    override def filterEntries(predicate: Predicate[Link]): Seq[Link] = log.filterEntries(predicate).filter(selection.keeps)

    override def entriesBetween(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] =
      log.entriesBetween(holder, predicate).filter(selection.keeps)

    /**
     * Visits the kept namespaces, each with its kept declarations.
     */
    override def accept(visitor: Visitor): Unit = {
      // A failed entry list throws here, from get, rather than visiting nothing.
      val entries = recentEntries.get
      entries.foreach {
        case ns: Metadata =>
          // Types are grouped under a namespace by dotted name among the kept entries; a type with
          // no namespace is not visited, and a namespace the visitor stops at is neither entered
          // nor left.
          val kept = entries.collect { case t: TypeBase if t.namespace != null && t.namespace.dottedName == ns.dottedName => t }
          if (visitor.visit(ns) == VisitKind.Continue) {
            kept.foreach(_.accept(visitor))
            visitor.leave(ns)
          }
        case _ =>
      }
    }

    override def flush(): Unit = log.flush()
  }
}
