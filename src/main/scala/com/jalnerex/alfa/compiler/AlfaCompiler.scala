package com.jalnerex.alfa.compiler

import java.nio.charset.StandardCharsets
import java.nio.file.{FileVisitor, Files, Path}

import com.jalnerex.alfa.obfuscated._

import scala.collection.mutable

/**
 * The compiler: reads Alfa sources, builds the model they declare and resolves it. Each compile runs
 * in a context of its own.
 */
class AlfaCompiler(settings: CompileSettings, log: DocLogger) {

  def this() = this(CompileSettings.defaults(), CompilerContext.defaultLogger)

  def this(log: DocLogger) = this(CompileSettings.defaults(), log)

  def this(settings: CompileSettings) = this(settings, CompilerContext.defaultLogger)

  def logger(): DocLogger = log

  /**
   * A folder compiles every .alfa file under it, hidden folders left out; a file compiles alone.
   */
  def compile(path: Path): CompilationResult =
    if (Files.isDirectory(path)) {
      val includes = new mutable.StringBuilder
      // IncludeCollector is a raw SimpleFileVisitor; it is only ever given paths.
      Files.walkFileTree(path, new IncludeCollector(this, includes).asInstanceOf[FileVisitor[Path]])
      // the includes are read from the folder's file system, which may be an in-memory one
      compile(Some(path.resolve(".")), includes.toString)
    }
    else compile(Some(path), new String(Files.readAllBytes(path), StandardCharsets.UTF_8))

  /**
   * Compiles the text of one source; path names the file it comes from, if any. A fault that stops
   * the compile gives a CompileFailure that holds the errors found until then. The context starts
   * from the prelude and the Scenario service that testcases receive.
   */
  def compile(path: Option[Path], text: String): CompilationResult = {
    val context = createScope(None, AlfaPrelude.MODULE$.getPrelude + AlfaPrelude.MODULE$.getScenarioService)
    try {
      new CompilationUnitArtifact(context, context.parse(path, text))
    } catch {
      case t: Throwable => new CompileFailure(this, t, path.map(_.toString).getOrElse("<text>"), context)
    }
  }

  /**
   * A new context in which the given prelude is compiled; a parent passes on its settings.
   */
  def createScope(parent: Option[CompilerContext], prelude: String): CompilerContext = {
    val context = new CompilerContext(parent.map(_.settings).getOrElse(settings), log)
    new CompilationUnitArtifact(context, context.parse(None, prelude))
    context
  }
}
