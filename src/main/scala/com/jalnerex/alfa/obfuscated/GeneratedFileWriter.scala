package com.jalnerex.alfa.obfuscated

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import scala.collection.mutable.ListBuffer

/**
 * The base of every writer of generated files: it holds the log (the DocLogger), the folder
 * the writer writes under, and the one file it has open. A file is opened under a folder, text is
 * added to it, and the file is written out when it is finished. The writers reach these steps under
 * several names (openFile/qualifyName/startFile/beginFile, writeContent/emit/write/writeText/
 * writeOutput, finishFile/endFile/flush/closeFile); each of them is one of the three below.
 */
abstract class GeneratedFileWriter(generatorContext: DocLogger) {

  private var openPath: Option[Path] = None
  private val text = new StringBuilder
  private val written = ListBuffer[Path]()

  // the log, under the names the writers use for it
  def context(): DocLogger = generatorContext
  def getContext(): DocLogger = generatorContext
  def baseContext: DocLogger = generatorContext
  def settings: DocLogger = generatorContext
  def compileContext: DocLogger = generatorContext
  def generatorConfig: DocLogger = generatorContext
  def logger: DocLogger = generatorContext

  /** The folder the writer's files go under. */
  def getOutputPath: Path

  def getPath: Path = getOutputPath

  def outputDirectory: Path = getOutputPath

  // the folder a file is opened under, under the names the writers pass it by
  def fileWriter: Path = getOutputPath
  def outputOptions: Path = getOutputPath
  def prefixOption: Path = getOutputPath
  def fileOptions: Path = getOutputPath

  /** The folder the writer's files go under. */
  def rootPath(): Path = getOutputPath

  /** The type whose file is open: the open file's name without its extension. */
  def currentTypeName: String = openPath.map(_.getFileName.toString).map(n => n.substring(0, if (n.lastIndexOf('.') < 0) n.length else n.lastIndexOf('.'))).getOrElse("")

  /** A field's property name: "name" gives "Name". */
  def toPropertyName(name: String): String = name.capitalize

  /** The name the writer's generated helpers are named after. */
  def baseName: String = getClass.getSimpleName

  /** What starts a comment line in the generated language. */
  def separator: String = "//"

  /** The files this writer has written, in order. */
  def outputFiles: List[Path] = written.toList

  /**
   * Opens the file at relativePath under folder; a file still open is finished first. Gives the
   * file's path.
   */
  def openFile(relativePath: String, folder: Path): Path = {
    if (openPath.isDefined) finishFile()
    val p = folder.resolve(relativePath)
    openPath = Some(p)
    text.clear()
    p
  }

  def qualifyName(relativePath: String, folder: Path): Path = openFile(relativePath, folder)
  def beginFile(relativePath: String, folder: Path): Path = openFile(relativePath, folder)
  def startFile(relativePath: String, folder: Path): Path = openFile(relativePath, folder)
  def startFile(relativePath: String): Path = openFile(relativePath, getOutputPath)

  /** Adds s to the open file. */
  def writeContent(s: String): Unit = {
    if (openPath.isEmpty) throw new IllegalStateException("No file is open to write to in " + getClass.getSimpleName)
    text.append(s)
  }

  def emit(s: String): Unit = writeContent(s)
  def write(s: String): Unit = writeContent(s)
  def writeText(s: String): Unit = writeContent(s)
  def writeOutput(s: String): Unit = writeContent(s)

  /** Writes the open file out (its folders are made as needed) and gives its path. */
  def finishFile(): Path = openPath match {
    case Some(p) =>
      if (p.getParent != null) Files.createDirectories(p.getParent)
      Files.write(p, text.toString.getBytes(StandardCharsets.UTF_8))
      written += p
      openPath = None
      text.clear()
      generatorContext.debug("Wrote " + p)
      p
    case None => throw new IllegalStateException("No file is open to finish in " + getClass.getSimpleName)
  }

  def endFile(): Path = finishFile()
  def flush(): Path = finishFile()
  def closeFile(): Path = finishFile()

  def isFileOpen: Boolean = openPath.isDefined
}
