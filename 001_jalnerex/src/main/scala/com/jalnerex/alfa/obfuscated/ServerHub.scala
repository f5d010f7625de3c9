package com.jalnerex.alfa.obfuscated

import java.io.PrintWriter
import java.net.URI
import java.nio.file.{Path, Paths}

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}

/**
 * The editor-side context shared by the language server and the tool server (the servlets know it as
 * AlfaContext): the workspace root, the editor client, the log, and the last compile of a document,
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
}

object ServerHub {
  /**
   * The file a document URI names; a URI of another scheme, or none, names no file.
   */
  def pathOf(uri: String): Option[Path] =
    if (uri != null && uri.startsWith("file:")) Some(Paths.get(URI.create(uri))) else None
}
