package com.jalnerex.alfa.obfuscated

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import com.jalnerex.alfa.compiler.CompilationUnitArtifact

/**
 * The base of every importer: it reads an input (a file, a folder, a database) and writes .alfa
 * files into the output directory. Constructing an importer runs its import; ImportRunner picks
 * the importer by name and then calls getInputFiles, the part that some importers run file by
 * file. A required setting that is missing is logged and stops the import, as does a missing
 * input file (resolvePath).
 */
abstract class Importer(options: ExportContext) {

  def getImporterName: String

  def getRequiredSettings(): Array[String]

  def getOptionalSettings(): Array[String]

  /** The names of the definitions the import read, and one of them by name. */
  def getSupportedKeys(): Set[String]

  def findSetting(s: String): Option[ObjectModel]

  def getInputFiles(): List[Path]

  def supportsMultipleFiles: Boolean = false

  def logger(): DocLogger = options.context()

  def outputDirectory(): Path = options.outputDir()

  /** The setting's value, or null when it is not given. */
  def setting(name: String): String = options.setting(name).orNull

  private val missingSettings = getRequiredSettings().filter(s => !options.settingValues.containsKey(s))
  missingSettings.foreach(s => logger().error(s"Missing setting '$s' for importer $getImporterName"))
  if (missingSettings.nonEmpty)
    throw new ValidationException("Missing settings. See log messages.")

  /** The path made absolute; a path that does not exist is logged and stops the import. */
  def resolvePath(path: Path): Path = {
    if (path == null) {
      logger().error(s"No input file given to importer $getImporterName")
      throw new ValidationException(s"No input file given to importer $getImporterName")
    }
    val p = path.toAbsolutePath.normalize()
    if (!Files.exists(p)) {
      logger().error(s"Input file '$path' does not exist")
      throw new ValidationException(s"Input file '$path' does not exist")
    }
    p
  }

  def resolveBasePath(path: Path): Path = resolvePath(path)

  private var file: Path = null
  private val text = new StringBuilder

  def startFile(name: String, dir: Path): Unit = {
    file = dir.resolve(name)
    text.clear()
  }

  def emit(s: String): Unit = text.append(s)

  def emitLine(s: String): Unit = text.append(s).append('\n')

  /** Writes the text emitted since startFile, making the directory if it is missing. */
  def endFile(): Path = {
    Files.createDirectories(file.getParent)
    logger().info(s"Writing $file")
    Files.write(file, text.toString.getBytes(StandardCharsets.UTF_8))
  }

  /** Writes the model's source as <baseName>.alfa into dir. */
  def initialize(model: CompilationUnitArtifact, dir: Path, baseName: String): Path = {
    startFile(baseName + ".alfa", dir)
    emit(model.getArtifact().toString)
    endFile()
  }
}
