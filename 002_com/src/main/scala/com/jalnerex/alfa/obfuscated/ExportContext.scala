package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * What a generator, exporter or importer is run with: the log, the compiled model it reads (or the
 * input it imports), the folder it writes to, its options and which types it exports. The importers
 * and the drivers reach the same values under the names they use (GenerationConfig and
 * GenerationOptions are this class: see package.scala).
 */
class ExportContext(val logger: DocLogger,
                    val inputPath: Path,
                    val outputPath: Path,
                    val compileResult: SchemaView,
                    val options: java.util.Map[String, _],
                    val exportScope: ExportScope) {

  /** A generator's context: the compiled model is exported to outputPath. */
  def this(logger: DocLogger, outputPath: Path, compileResult: SchemaView, options: java.util.Map[String, _], exportScope: ExportScope) =
    this(logger, null, outputPath, compileResult, options, exportScope)

  /** An importer's context: what is read from inputPath is written to outputPath. */
  def this(logger: DocLogger, inputPath: Path, outputPath: Path, settings: java.util.Map[String, _]) =
    this(logger, inputPath, outputPath, null, settings, ExportScope.localandreachable)

  // the other names the callers use for the same values
  def context(): DocLogger = logger
  def outputDir(): Path = outputPath
  def outputDirectory: Path = outputPath
  def outputFile: Path = outputPath
  def inputFile: Path = inputPath
  def sourcePath: Path = inputPath
  def schema(): SchemaView = compileResult
  def config: SchemaView = compileResult
  def prepare(): SchemaView = compileResult
  def getOptions: java.util.Map[String, _] = options
  def settings: java.util.Map[String, _] = options
  def getSettings: java.util.Map[String, _] = options
  def settingValues: java.util.Map[String, _] = options
  def printUsage(): Unit = logger.info(s"Settings given: $options")

  /** The option's value as text, if it is set. */
  def setting(name: String): Option[String] = Option(options).flatMap(o => Option(o.get(name))).map(_.toString)

  /**
   * The user-defined types this export holds, by its scope: those declared in the compiled sources,
   * and with localandreachable or all, the types they reach.
   */
  def typesToExport: Seq[TypeBase] =
    if (compileResult == null) Nil
    else compileResult.resolve(exportScope, exportScope != ExportScope.localonly).recentEntries.get.collect { case t: TypeBase => t }
}
