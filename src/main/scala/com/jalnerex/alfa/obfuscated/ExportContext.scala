package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * What a generator, exporter or importer is run with: the log, the compiled model it reads (or the
 * input it imports), the folder it writes to, its options and which types it exports. The importers
 * and the drivers reach the same values under the names they use.
 */
class ExportContext(log: DocLogger,
                    input: Path,
                    output: Path,
                    model: SchemaView,
                    settingsMap: java.util.Map[String, _],
                    scope: ExportScope) {

  /** A generator's context: the compiled model is exported to outputPath. */
  def this(logger: DocLogger, outputPath: Path, compileResult: SchemaView, options: java.util.Map[String, _], exportScope: ExportScope) =
    this(logger, null, outputPath, compileResult, options, exportScope)

  /** An importer's context: what is read from inputPath is written to outputPath. */
  def this(logger: DocLogger, inputPath: Path, outputPath: Path, settings: java.util.Map[String, _]) =
    this(logger, inputPath, outputPath, null, settings, ExportScope.localandreachable)

  def logger(): DocLogger = log
  def inputPath(): Path = input
  def outputPath(): Path = output
  def compileResult(): SchemaView = model
  def exportScope(): ExportScope = scope
  /** The options (settings) as given; the values are most often text. */
  def options(): java.util.Map[String, AnyRef] = settingsMap.asInstanceOf[java.util.Map[String, AnyRef]]

  // the other names the callers use for the same values
  def context(): DocLogger = log
  def outputDir(): Path = output
  def outputDirectory(): Path = output
  def outputFile(): Path = output
  def inputFile(): Path = input
  def sourcePath(): Path = input
  def root(): Path = input
  def schema(): SchemaView = model
  def config(): SchemaView = model
  def prepare(): SchemaView = model
  def namespaceIndex(): SchemaView = model
  def getOptions(): java.util.Map[String, AnyRef] = options()
  def settings(): java.util.Map[String, String] = settingsMap.asInstanceOf[java.util.Map[String, String]]
  def getSettings(): java.util.Map[String, String] = settings()
  def settingValues(): java.util.Map[String, String] = settings()

  /** The compiler's context of the compiled model. */
  def compilerContext(): com.jalnerex.alfa.compiler.CompilerContext = model match {
    case a: com.jalnerex.alfa.compiler.CompilationUnitArtifact => a.getContext()
    case _ => null
  }

  /** The option's value as text, if it is set. */
  def setting(name: String): Option[String] = Option(settingsMap).flatMap(o => Option(o.get(name))).map(_.toString)

  /** Logs the settings given. */
  def printUsage(): Unit = log.info("Settings: " + settingsMap)

  /**
   * The user-defined types this export holds, by its scope: those declared in the compiled sources,
   * and with localandreachable or all, the types they reach.
   */
  def typesToExport(): Seq[TypeBase] =
    if (model == null) Nil
    else model.resolve(scope, scope != ExportScope.localonly).recentEntries.get.collect { case t: TypeBase => t }
}
