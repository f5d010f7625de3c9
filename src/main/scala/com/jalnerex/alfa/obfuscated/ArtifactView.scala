package com.jalnerex.alfa.obfuscated

import java.util.function.Predicate

import com.jalnerex.alfa.compiler.{CompilationUnitArtifact, CompilerContext}

import scala.collection.mutable
import scala.util.{Failure, Try}

/**
 * The compiled model as its users read it: its namespaces and declarations, and the links between
 * them (a namespace contains its declarations; a declaration names others, see EdgeKind).
 *
 * Which declarations the view holds is the export scope's: localonly, those declared in the compiled
 * model files (the model file and the files it includes); localandreachable, those and every
 * declaration they reach through links (the prelude's types they use ...); all, also every other
 * declaration the compile knows. Links run between the view's entries only. With reachable, the
 * entries after, before and between a holder are all those reached through links, one link after
 * another; without, those one link away.
 */
class ArtifactView(context: CompilerContext, artifact: CompilationUnitArtifact, val modelFile: ModelFile, reachable: Boolean, exportScope: ExportScope) extends EntryLog {

  private case class ViewLink(source: AstNode with ModelHolder, kind: EdgeKind.Value, target: AstNode with ModelHolder) extends Link

  // closed: no declaration of the view links to one outside it.
  private case class Built(namespaces: Seq[Metadata], declarations: Seq[TypeBase], links: Seq[ViewLink], closed: Boolean) {
    def inNamespace(ns: Metadata): Seq[TypeBase] = declarations.filter(d => namespaceOf(d) eq ns)
  }

  private var built = false

  // Built on first use, from the model as it stands then; a failure is logged and given to each query.
  private lazy val model: Try[Built] = Try(build()).recoverWith { case e =>
    context.logger.error("Cannot list the compiled model: " + e.getMessage, e)
    Failure(e)
  }

  override def recentEntries: Try[Seq[ModelHolder]] = model.map(m => m.namespaces.flatMap(ns => ns +: m.inNamespace(ns)))

  /**
   * True once the entries and links are built (by a query or flush).
   */
  override def isReady: Boolean = built

  /**
   * True when no declaration of the view links to one outside it.
   */
  override def isClosed: Boolean = model.map(_.closed).getOrElse(false)

  /**
   * The namespaces that hold the view's declarations.
   */
  override def pendingBatches: Try[Seq[Package]] = model.map(_.namespaces)

  override def entriesAfter(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] =
    follow(holder, forward = true, predicate)

  override def entriesBefore(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] =
    follow(holder, forward = false, predicate)

  override def filterEntries(predicate: Predicate[Link]): Seq[Link] = links.filter(predicate.test)

  /**
   * The entries linked to the holder either way: those after it, then those before it.
   */
  override def entriesBetween(holder: ModelHolder, predicate: Predicate[Link]): Seq[ModelHolder] =
    distinct(entriesAfter(holder, predicate) ++ entriesBefore(holder, predicate))

  /**
   * Visits each namespace of the view with its declarations in the view.
   */
  override def accept(visitor: Visitor): Unit = {
    val m = model.get
    m.namespaces.foreach(ns =>
      if (visitor.visit(ns) == VisitKind.Continue) {
        m.inNamespace(ns).foreach(_.accept(visitor))
        visitor.leave(ns)
      })
  }

  /**
   * Builds the entries and links now, rather than at the first query.
   */
  override def flush(): Unit = model

  private def links: Seq[ViewLink] = model.map(_.links).getOrElse(Nil)

  // The holders one link from the holder (forward: the link's targets; else its sources), or, with
  // reachable, all those reached link after link; each once, in the order first reached.
  private def follow(holder: ModelHolder, forward: Boolean, predicate: Predicate[Link]): Seq[ModelHolder] = {
    val candidates = links.filter(predicate.test)
    val start = canonical(holder)
    val found = mutable.ListBuffer[ModelHolder]()
    def from(h: ModelHolder): Unit = candidates.foreach { l =>
      val (here, there) = if (forward) (l.source, l.target) else (l.target, l.source)
      if ((here eq h) && (there ne start) && !found.exists(_ eq there)) {
        found += there
        if (reachable) from(there)
      }
    }
    from(start)
    found.toList
  }

  private def build(): Built = {
    val local = distinct(declaredIn(modelFile, mutable.ListBuffer[ModelFile]()))
    val chosen = exportScope match {
      case ExportScope.localonly => local
      case ExportScope.localandreachable => reach(local)
      case ExportScope.all => reach(distinct(local ++ artifact.getRegistry().declarations()))
    }
    val inView = identitySet(chosen)
    val declarationLinks = chosen.flatMap(linksOf)
    val namespaces = distinct(chosen.map(namespaceOf))
    val viewLinks = chosen.map(d => ViewLink(namespaceOf(d), EdgeKind.contains, d)) ++
      declarationLinks.filter(l => inView.contains(l.target))
    built = true
    Built(namespaces, chosen, viewLinks, declarationLinks.forall(l => inView.contains(l.target)))
  }

  // The declarations of a model file and of the files it includes, each file once: those of its
  // namespaces and those declared within them (an annotation's declaration is not declared there).
  private def declaredIn(file: ModelFile, seen: mutable.ListBuffer[ModelFile]): Seq[TypeBase] =
    if (seen.exists(_ eq file)) Nil
    else {
      seen += file
      declarationsWithin(file.children) ++ file.getSubModels.flatMap(declaredIn(_, seen))
    }

  private def declarationsWithin(nodes: Seq[AstNode]): Seq[TypeBase] = nodes.flatMap {
    case t: TypeBase if isDeclaration(t) => t +: declarationsWithin(t.children)
    case _: Annotation => Nil
    case n => declarationsWithin(n.children)
  }

  // A template's type parameter stands for a type; it declares none.
  private def isDeclaration(t: TypeBase): Boolean = t.declarationKind() != ModelKinds.SingleRef

  private def reach(from: Seq[TypeBase]): Seq[TypeBase] = {
    val found = mutable.ListBuffer[TypeBase](from: _*)
    val seen = identitySet(from)
    var i = 0
    while (i < found.size) {
      linksOf(found(i)).map(_.target).foreach {
        case t: TypeBase if !seen.contains(t) =>
          seen.add(t)
          found += t
        case _ =>
      }
      i += 1
    }
    found.toList
  }

  // The declarations a declaration names: the one it extends, those it includes, its key, and those
  // named in its fields and anywhere else within it (a declaration within it stands for itself), but
  // not those of its annotations (an annotation's declaration and the types of its arguments).
  private def linksOf(declaration: TypeBase): Seq[ViewLink] = {
    def kindOf(child: AstNode): EdgeKind.Value =
      if (declaration.extended.exists(_ eq child)) EdgeKind.parentType
      else if (declaration.includes.exists(_ eq child)) EdgeKind.includes
      else if (declaration.secondary.exists(_ eq child)) EdgeKind.keyType
      else EdgeKind.reference
    def named(node: AstNode, kind: EdgeKind.Value): Seq[(EdgeKind.Value, TypeBase)] = node match {
      case t: TypeBase => if (isDeclaration(t)) Seq(kind -> t) else Nil
      case _: Annotation => Nil
      case f: FieldDefinition => f.children.flatMap(named(_, EdgeKind.fieldType))
      case u: UdtDataType => u.getPrimaryResolved().filter(isDeclaration).map(kind -> _).toSeq ++ u.children.flatMap(named(_, kind))
      case n => n.children.flatMap(named(_, kind))
    }
    val key = declaration.secondary.filterNot(k => declaration.children.exists(_ eq k)).toSeq.flatMap(named(_, EdgeKind.keyType))
    distinctLinks((declaration.children.flatMap(c => named(c, kindOf(c))) ++ key).map(t => ViewLink(declaration, t._1, t._2)))
  }

  // One holder per namespace name: the registry's block of the namespace, else the first met.
  private val namespacesByName = mutable.HashMap[String, Metadata]()

  private def namespaceOf(declaration: TypeBase): Metadata = {
    val name = if (declaration.namespace == null) "" else declaration.namespace.dottedName
    namespacesByName.getOrElseUpdate(name,
      artifact.getRegistry().namespace(name).getOrElse(if (declaration.namespace == null) Metadata.scopeDefaults else declaration.namespace))
  }

  private def canonical(holder: ModelHolder): ModelHolder = holder match {
    case ns: Metadata => namespacesByName.getOrElse(ns.dottedName, ns)
    case h => h
  }

  private def identitySet[T <: AnyRef](items: Seq[T]): java.util.Set[T] = {
    val set = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap[T, java.lang.Boolean]())
    items.foreach(set.add)
    set
  }

  private def distinct[T <: AnyRef](items: Seq[T]): Seq[T] = {
    val seen = identitySet(Seq.empty[T])
    items.filter(seen.add)
  }

  private def distinctLinks(items: Seq[ViewLink]): Seq[ViewLink] = {
    val seen = mutable.ListBuffer[ViewLink]()
    items.foreach(l => if (!seen.exists(s => (s.source eq l.source) && s.kind == l.kind && (s.target eq l.target))) seen += l)
    seen.toList
  }
}
