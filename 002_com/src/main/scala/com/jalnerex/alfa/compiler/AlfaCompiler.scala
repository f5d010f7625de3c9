package com.jalnerex.alfa.compiler

import java.nio.charset.StandardCharsets
import java.nio.file.{FileVisitor, Files, Path, Paths}

import com.jalnerex.alfa.compiler.parser.{AlfaLexer, AlfaParser}
import com.jalnerex.alfa.compiler.utils.antlr.{CustomAntlrInputStream, SyntaxErrorListener}
import com.jalnerex.alfa.obfuscated._
import org.antlr.v4.runtime.CommonTokenStream

import scala.collection.mutable

/**
 * The compiler: reads Alfa sources, builds the model they declare and resolves it. Each compile runs
 * in a context of its own.
 */
class AlfaCompiler(settings: CompileSettings, log: DocLogger) {

  def this() = this(CompileSettings.defaults(), CompilerContext.defaultLogger)

  def this(log: DocLogger) = this(CompileSettings.defaults(), log)

  def this(settings: CompileSettings) = this(settings, CompilerContext.defaultLogger)

  // The files each context has read through an include, so that a file is built once however often
  // it is included; None while it is being built, so that an include cycle stops.
  private val included = mutable.WeakHashMap[CompilerContext, mutable.Map[Path, Option[ModelFile]]]()

  def logger(): DocLogger = log

  /**
   * A folder compiles every .alfa file under it, hidden folders left out; a file compiles alone.
   */
  def compile(path: Path): CompilationResult =
    if (Files.isDirectory(path)) {
      val includes = new mutable.StringBuilder
      // IncludeCollector is a raw SimpleFileVisitor; it is only ever given paths.
      Files.walkFileTree(path, new IncludeCollector(this, includes).asInstanceOf[FileVisitor[Path]])
      compile(None, includes.toString)
    }
    else compile(Some(path), new String(Files.readAllBytes(path), StandardCharsets.UTF_8))

  /**
   * Compiles the text of one source; path names the file it comes from, if any. A fault that stops
   * the compile gives a CompileFailure that holds the errors found until then.
   */
  def compile(path: Option[Path], text: String): CompilationResult = {
    val context = new CompilerContext(this, settings, log)
    try {
      new CompilationUnitArtifact(context, parse(context, path, text))
    } catch {
      case t: Throwable => new CompileFailure(this, t, path.map(_.toString).getOrElse("<text>"), context)
    }
  }

  /**
   * A new context in which the given prelude is compiled; a parent passes on its settings.
   */
  def createScope(parent: Option[CompilerContext], prelude: String): CompilerContext = {
    val context = new CompilerContext(this, parent.map(_.settings).getOrElse(settings), log)
    new CompilationUnitArtifact(context, parse(context, None, prelude))
    context
  }

  /**
   * Parses one source and builds its model; syntax errors go to the context with their place.
   */
  def parse(context: CompilerContext, path: Option[Path], text: String): ModelFile = {
    val listener = new SyntaxErrorListener(context)
    val lexer = new AlfaLexer(new CustomAntlrInputStream(text, path))
    lexer.removeErrorListeners()
    lexer.addErrorListener(listener)
    val parser = new AlfaParser(new CommonTokenStream(lexer))
    parser.removeErrorListeners()
    parser.addErrorListener(listener)
    new ModelBuilder(context, false).buildModel(parser.compilationUnit())
  }

  /**
   * The model of an included file. A relative name is found beside the file that includes it; a file
   * that does not exist is reported at the include.
   */
  def include(context: CompilerContext, name: Identifier2): Option[ModelFile] = {
    val base = name.sourceRange.path.flatMap(p => Option(p.toAbsolutePath.getParent))
    val file = base.map(_.resolve(name.text)).getOrElse(Paths.get(name.text)).toAbsolutePath.normalize
    val files = included.getOrElseUpdate(context, mutable.Map[Path, Option[ModelFile]]())
    if (!Files.isRegularFile(file)) {
      context.addError(name, FileIncludeError.MODULE$, name.text, file.getParent)
      None
    }
    else files.get(file) match {
      case Some(model) => model
      case None =>
        files(file) = None
        val model = Some(parse(context, Some(file), new String(Files.readAllBytes(file), StandardCharsets.UTF_8)))
        files(file) = model
        model
    }
  }
}
