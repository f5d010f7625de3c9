/*
 * Checks the schema path, the optional user-defined directory and the settings in the constructor,
 * then builds one validation context before any call to validate. To build it, the code generates
 * sources from the schema into an in-memory "alfa/generated" directory, copies any user-defined
 * files beside them, compiles the shared parent directory and wraps the result. Each validate
 * overload wraps its input in a DataSource and checks it against one type. That type is named from
 * the schema file name plus the "namespace" setting.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.AlfaCompiler
import com.jalnerex.alfa.runtime.ILogger
import jalnerex.alfa.runtime.model.asserts.ValidationReport

import java.io.{FileNotFoundException, InputStream}
import java.nio.file.{Files, Path}
import java.util.Optional
import scala.collection.JavaConverters._

class JsonSchemaValidator @throws[FileNotFoundException]()
(logger: ILogger, path: Path, userDefinedPath: Optional[Path], settings: java.util.Map[String, String]) {

  // Fail fast in the constructor: missing paths, null settings or any key outside
  // ConfigKeys' known keys stop construction before anything is generated.
  if (!Files.exists(path)) throw new FileNotFoundException(path.toString)
  if (userDefinedPath.isPresent && !Files.exists(userDefinedPath.get)) throw new FileNotFoundException(userDefinedPath.get.toString)
  if (settings == null) throw new RuntimeException("settings Map cannot be null. Use Collections.emptyMap() instead.")
  settings.forEach((k, v) => {
    if (!ConfigKeys.MODULE$.getKnownKeys.contains(k)) throw new RuntimeException(
      s"Unknown setting ${k}. Permitted settings are ${ConfigKeys.MODULE$.getKnownKeys.mkString(",")}")
  })

  /**
   * Class-body statements run in order, so this runs only after the checks above pass, and every
   * validate call reuses the same compiled context.
   */
  private val validator = buildValidator()

  private def buildValidator(): ValidationContext = {
    val docLogger = SchemaPathUtils.toLogSink(logger)
    val fs = FileSystemUtils.fileSystem()
    val tmpAlfaSrc = FileSystemUtils.resolve(fs, "alfa/generated")

    // The generator gets its own mutable map instead of the caller's map.
    val tmpSettings = new java.util.HashMap[String, String]()
    settings.keySet().forEach(s => {
      tmpSettings.put(s, settings.get(s))
    })

    new SchemaGenerator(new ExportContext(docLogger, path, tmpAlfaSrc, tmpSettings)).generate()

    if (logger.isTraceEnabled)
      logger.trace(FileSystemUtils.dumpTree(tmpAlfaSrc))

    val userDefinedTmpLocation = FileSystemUtils.resolve(fs, "alfa/user-defined")
    if (userDefinedPath.isPresent) {
      FileSystemUtils.copyDirectory(docLogger, userDefinedPath.get(), userDefinedTmpLocation)
    }

    // Resolving ".." from "alfa/generated" compiles "alfa", which covers both the generated and
    // the user-defined directories.
    val compileResult = new AlfaCompiler(docLogger).compile(tmpAlfaSrc.resolve(".."))
    val repository = new CompilationCallback(null)

    new ValidationContext(docLogger, repository, compileResult,
      settings.asScala.toMap)
  }

  def validate(jsonText: String): ValidationReport = {
    // The text and stream overloads both label their source "jsondata.json".
    validateRequest(new DataSource(textSource = Some("jsondata.json", jsonText)))
  }

  def validate(stream: InputStream): ValidationReport = {
    validateRequest(new DataSource(streamSource = Some("jsondata.json", stream)))
  }

  def validate(jsonPath: Path): ValidationReport = {
    val filePath = jsonPath.toString
    // "a.jsonl" is accepted; "a.csv" throws before the file is read.
    if (filePath.endsWith("json") || filePath.endsWith("jsonl"))
      validateRequest(new DataSource(fileSource = Some(jsonPath)))
    else
      throw new RuntimeException(s"JSONSchemaDQ accepts .json or .jsonl files only - ${jsonPath}")
  }

  private def validateRequest(source: DataSource): ValidationReport = {
    val baseName: String = TypeNames.fromFileName(path.toString)
    // If fromFileName yields Order, namespace "acme" gives "acme.Order", and with no namespace key
    // the name is "defaultnamespace.Order".
    val qualifiedName = if (settings.containsKey("namespace")) s"${settings.get("namespace")}.${baseName}"
    else s"defaultnamespace.${baseName}"

    validator.validate(Some(List(qualifiedName)), None, Some(source))
  }
}
