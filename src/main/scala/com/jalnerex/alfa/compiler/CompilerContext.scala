package com.jalnerex.alfa.compiler

import java.io.PrintWriter
import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path, Paths}

import com.jalnerex.alfa.compiler.parser.{AlfaLexer, AlfaParser}
import com.jalnerex.alfa.compiler.utils.antlr.{CustomAntlrInputStream, SyntaxErrorListener}
import com.jalnerex.alfa.obfuscated._
import org.antlr.v4.runtime.CommonTokenStream

import scala.collection.mutable

/**
 * The state of one compile: its settings and log, the errors and warnings found so far, the
 * user-defined types declared (the registry), the variables in scope, and the files read.
 */
class CompilerContext(val settings: CompileSettings, val logger: DocLogger) {

  def this() = this(CompileSettings.defaults(), CompilerContext.defaultLogger)

  private val errorList = mutable.ListBuffer[CompileError]()
  private val warningList = mutable.ListBuffer[CompileError]()
  private val createdAt = System.currentTimeMillis()
  private val udtRegistry = new UdtRegistry(this)
  private val variableScopes = new VariableScopes(this)
  // The files parsed, the root file too, each built once; None while it is being built (the root
  // file's stays None), so that an include cycle stops.
  private val included = mutable.Map[Path, Option[ModelFile]]()

  def errors(): Seq[CompileError] = errorList.toList

  def warnings(): Seq[CompileError] = warningList.toList

  def issues(): Seq[CompileError] = errors ++ warnings

  def hasErrors: Boolean = errorList.nonEmpty

  def addError(error: CompileError): Unit = errorList += error

  def addError(at: Located, code: DiagnosticError, args: Any*): Unit =
    addError(CompileError.forNode(at, code, None, Nil, args: _*))

  /**
   * Warnings count as errors under warningsAsErrors, and are dropped under ignoreWarnings.
   */
  def addWarning(warning: CompileError): Unit =
    if (settings.warningsAsErrors) addError(warning)
    else if (!settings.ignoreWarnings) warningList += warning

  def addWarning(at: Located, code: DiagnosticError, args: Any*): Unit =
    addWarning(CompileError.forNode(at, code, None, Nil, args: _*))

  /**
   * An error that carries the names the user may have meant.
   */
  def reportWithSuggestions(at: Located, code: DiagnosticError, suggestions: List[String], args: Any*): Unit =
    addError(CompileError.forNode(at, code, None, suggestions, args: _*))

  def timestamp(): Long = createdAt

  /**
   * The mark of this compile, as the result's location shows it.
   */
  def location(): String = timestamp().toString

  def registry(): UdtRegistry = udtRegistry

  def scopes(): VariableScopes = variableScopes

  /**
   * Parses one source and builds its model; syntax errors are reported with their place.
   */
  def parse(path: Option[Path], text: String): ModelFile = {
    path.foreach(p => included.getOrElseUpdate(p.toAbsolutePath.normalize, None))
    val listener = new SyntaxErrorListener(this)
    val lexer = new AlfaLexer(new CustomAntlrInputStream(text, path))
    lexer.removeErrorListeners()
    lexer.addErrorListener(listener)
    val parser = new AlfaParser(new CommonTokenStream(lexer))
    parser.removeErrorListeners()
    parser.addErrorListener(listener)
    new ModelBuilder(this, false).buildModel(parser.compilationUnit())
  }

  /**
   * The model of a file that a model file includes. A relative name is found beside the including
   * file; a file that does not exist is reported at the include.
   */
  def resolve(source: Option[Identifier], include: Identifier): Option[ModelFile] = {
    val base = include.sourceRange.path.flatMap(p => Option(p.toAbsolutePath.getParent))
    val file = base.map(_.resolve(include.text)).getOrElse(Paths.get(include.text)).toAbsolutePath.normalize
    if (!Files.isRegularFile(file)) {
      addError(include, FileIncludeError.MODULE$, include.text, file.getParent)
      None
    }
    else included.get(file) match {
      case Some(model) => model
      case None =>
        included(file) = None
        val model = Some(parse(Some(file), new String(Files.readAllBytes(file), StandardCharsets.UTF_8)))
        included(file) = model
        model
    }
  }
}

object CompilerContext {
  def defaultLogger: DocLogger = new PrintWriterLogger(new PrintWriter(System.out))
}
