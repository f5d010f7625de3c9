package com.jalnerex.alfa.obfuscated

import java.io.PrintWriter
import java.net.URI
import java.nio.file.{Path, Paths}

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}

import scala.collection.JavaConverters._
import scala.collection.mutable

/**
 * The editor-side context shared by the language server and the tool server:
 * the workspace root, the editor client, the log, and the last compile of a document,
 * which every query reads.
 */
class ServerHub(pw: PrintWriter) {

  val logger: LogSink = new PrintWriterLogger(pw)

  private val compiler = new AlfaCompiler(logger)

  @volatile private var client: ClientProxy = _
  @volatile private var workspaceRoot: Option[String] = None
  @volatile private var lastUri: Option[String] = None
  @volatile private var lastResult: Option[CompilationResult] = None
  @volatile private var modifiedTime: Long = System.currentTimeMillis()

  def getLogger(): LogSink = logger

  def setClient(c: ClientProxy): Unit = client = c

  /**
   * Where messages meant for the user go: the editor client, once one is connected.
   */
  def getReporter(): ClientProxy = client

  def setRootUri(uri: String): Unit = setWorkspaceRoot(uri)

  def setWorkspaceRoot(uri: String): Unit = workspaceRoot = Some(uri)

  def hasWorkspaceRoot(): Boolean = workspaceRoot.isDefined

  def getWorkspaceRoot(): Option[String] = workspaceRoot

  /**
   * Compiles the text of the document at uri; its includes are found beside its file. The result
   * becomes the hub's compile result.
   */
  def compile(uri: String, text: String): CompileResult = synchronized {
    val result = compiler.compile(ServerHub.pathOf(uri), text)
    lastUri = Some(uri)
    lastResult = Some(result)
    modifiedTime = System.currentTimeMillis()
    logger.info(s"Compiled $uri: ${result.getErrors().size} errors, ${result.getWarnings().size} warnings")
    new CompileResult(result)
  }

  /**
   * A closed document no longer counts: when it was the one compiled last, its result is dropped.
   */
  def closeDocument(uri: String): Unit = synchronized {
    if (lastUri.contains(uri)) clearState()
  }

  def clearState(): Unit = synchronized {
    lastUri = None
    lastResult = None
    modifiedTime = System.currentTimeMillis()
  }

  /**
   * The model of the last compile, or null when there is none or the compile stopped on a fault.
   */
  def getCompilationUnit(): CompilationUnitArtifact = lastResult match {
    case Some(cua: CompilationUnitArtifact) => cua
    case _ => null
  }

  def compileResult: CompilationUnitArtifact = getCompilationUnit()

  def model: CompilationUnitArtifact = getCompilationUnit()

  /**
   * When the compile result last changed, in milliseconds.
   */
  def lastModifiedTime: Long = modifiedTime

  /**
   * The node at a place of a document (line 1-based, column 0-based), as the last compile built it:
   * the narrowest of the names, fields and named types whose range holds the place.
   */
  def findNode(uri: String, line: Int, column: Int): Option[Node] = {
    val path = ServerHub.pathOf(uri)
    nodes().flatMap(viewOf)
      .filter { case (r, _) => r.path == path && !before(line, column, r.startLine, r.startColumn) && !before(r.endLine, r.endColumn, line, column) }
      .sortBy { case (r, _) => (r.endLine - r.startLine, r.endColumn - r.startColumn) }
      .headOption.map(_._2)
  }

  /**
   * The declaration at an editor's place (line and column 0-based): the one named there, or the one
   * whose field stands there.
   */
  def findTypeAt(uri: String, line: Int, column: Int): Option[ComplexType] = findNode(uri, line + 1, column).flatMap {
    case t: ComplexType => Some(t)
    case e: ElementDefinition => e.getResolvedType()
    case f: FieldNode => f.getDeclaringType()
    case _ => None
  }

  /**
   * The doc comments of the declaration a node declares or names; a field's are part of what the
   * editor shows for it.
   */
  def getDocumentation(node: Node): Option[String] = node match {
    case t: ComplexType => t.decl.getLabel()
    case e: ElementDefinition => e.getResolvedType().flatMap(_.decl.getLabel())
    case _ => None
  }

  /**
   * Where the type of the given qualified name is named, in the last compile's files.
   */
  def findReferences(fqn: String): java.util.Collection[SourceRange] =
    nodes().collect { case u: UdtDataType if u.getPrimaryResolved().exists(_.qualifiedName() == fqn) => u.sourceRange }.asJava

  /**
   * The doc comments written in the file at path.
   */
  def getDocNodes(path: String): java.util.List[DocumentationNode] = {
    val file = Some(Paths.get(path))
    nodes().flatMap {
      case t: TypeBase => t.docs
      case f: FieldDefinition => f.docs.labelled
      case m: Metadata => m.namespace.labelled
      case _ => Nil
    }.collect { case d: NamedItem if d.sourceRange().path == file => new DocumentationNode(d) }.asJava
  }

  private def before(l1: Int, c1: Int, l2: Int, c2: Int): Boolean = l1 < l2 || (l1 == l2 && c1 < c2)

  /**
   * Every node of the last compile's model and of the files it includes, each once.
   */
  private def nodes(): Seq[AstNode] = {
    val cu = getCompilationUnit()
    val seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap[AnyRef, java.lang.Boolean])
    val all = mutable.ListBuffer[AstNode]()
    def walk(n: AstNode): Unit = if (seen.add(n)) {
      all += n
      n.children.foreach(walk)
      n match {
        case d: DeferredExpression => d.underlyingExpression.foreach(walk)
        case _ =>
      }
    }
    def models(m: ModelFile): Unit = if (seen.add(m)) {
      m.children.foreach(walk)
      m.getSubModels.foreach(models)
    }
    if (cu != null) models(cu.getArtifact())
    all.toList
  }

  /**
   * The place at which a node is picked, and what the editor sees of it there.
   */
  private def viewOf(n: AstNode): Option[(SourceRange, Node)] = n match {
    case t: TypeBase => Some((t.name.sourceRange, new ComplexType(t)))
    case f: FieldDefinition =>
      val owner = f.enclosingDeclaration
      val constant = if (owner != null && owner.isEnum()) Some((owner, f.name.fullName)) else None
      Some((f.name.sourceRange, new FieldNode(f.name.sourceRange, f.name, f.dataType, Some(f), constant, owner)))
    case r: NameReference =>
      // In a declaration's own asserts a field is read by its bare name, as a variable.
      val owner = r.enclosingDeclaration
      val field = r.symbol().orElse(Option(owner).flatMap(_.allFields().get(r.path.text)))
      Some((r.sourceRange, new FieldNode(r.sourceRange, r.path, r.resultType(), field, r.resolvedOwner().map { case (e, c) => (e: TypeBase, c) }, owner)))
    case u: UdtDataType =>
      val d = u.enclosing
      val inClause = d match {
        case t: TypeBase => t.extended.exists(_ eq u) || t.includes.exists(_ eq u)
        case _ => false
      }
      Some((u.sourceRange, if (inClause) new ElementDefinition(u) else new MemberNode(u)))
    case _ => None
  }
}

object ServerHub {
  /**
   * The file a document URI names; a URI of another scheme, or none, names no file.
   */
  def pathOf(uri: String): Option[Path] =
    if (uri != null && uri.startsWith("file:")) Some(Paths.get(URI.create(uri))) else None
}
