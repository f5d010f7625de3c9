/*
 * Validates JSON text, streams or files against a schema built from the data file at dataPath. The
 * constructor checks the paths and settings, then builds one ValidationContext: it generates
 * schema sources, copies in any user-defined files and compiles them. Every validate call reuses
 * that context, wrapping its input in a DataSource.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.AlfaCompiler
import com.jalnerex.alfa.runtime.ILogger
import jalnerex.alfa.runtime.model.asserts.ValidationReport

import java.io.FileNotFoundException
import java.nio.file.{Files, Path}
import java.util.{HashMap, Optional}
import scala.collection.JavaConverters._

class JsonDataValidator @throws(classOf[FileNotFoundException]) (private val logger: ILogger
                        , private val dataPath: Path
                        , private val userDefinedPath: Optional[Path]
                        , private val settings: java.util.Map[java.lang.String, java.lang.String]
                       ) {

  if (!Files.exists(dataPath)) {
    throw new FileNotFoundException(dataPath.toString)
  }

  if ((userDefinedPath.isPresent()) && (!Files.exists(userDefinedPath.get()))) {
    throw new FileNotFoundException(userDefinedPath.get().toString)
  }

  if (settings == null) {
    throw new RuntimeException("settings Map cannot be null. Use Collections.emptyMap() instead.")
  }

  // Each key must appear in ConfigKeys' known keys; the first unknown key throws, listing the
  // permitted keys.
  settings.forEach((key: String, value: String) => {
    if (!ConfigKeys.MODULE$.getKnownKeys.contains(key)) {
      throw new RuntimeException(
        "Unknown setting " + key +
          ". Permitted settings are " +
          ConfigKeys.MODULE$.getKnownKeys.mkString(","))
    }
  })

  /**
   * Runs after the checks above, so generation and compilation happen once, inside the
   * constructor, and their failures surface there.
   */
  private val context: ValidationContext = buildContext()

  private def getContext = context

  private def buildContext(): ValidationContext = {
    val genContext = SchemaPathUtils.toLogSink(logger)
    val system = FileSystemUtils.newFileSystem()
    val path = FileSystemUtils.createPath(system, "alfa/generated")

    val map = new HashMap[String, String]()
    settings.keySet().forEach((key: String) => map.put(key, settings.get(key)))

    new SchemaGenerator(
      new ExportContext(
        genContext
        , dataPath
        , path
        , map
      )
    ).generate()

    // Only for trace debugging
    if (logger.isTraceEnabled) {
      logger.trace(FileSystemUtils.dumpTree(path))
    }

    // Sits beside the generated directory under the same alfa root, so the compile step below sees
    // both.
    val userDefinedDir = FileSystemUtils.createPath(system, "alfa/user-defined")

    if (userDefinedPath.isPresent)
      FileSystemUtils.copyDirectory(genContext, userDefinedPath.get(), userDefinedDir)

    // The path alfa/generated/.. denotes alfa, so generated and user-defined sources are compiled
    // together.
    val modelInfo: CompilationResult = new AlfaCompiler(genContext).compile(path.resolve(".."))

    new ValidationContext(
      genContext
      , new CompilationCallback(null)
      , modelInfo, settings.asScala.toMap)
  }

  def validateString(s: String): jalnerex.alfa.runtime.model.asserts.ValidationReport = {
    validateSource(new DataSource(
      Some("jsondata.json", s)
    ))
  }

  def validateStream(inpStream: java.io.InputStream): ValidationReport = {
    validateSource(new DataSource(
      streamSource = Some("jsondata.json", inpStream)
    ))
  }

  def validateFile(path: java.nio.file.Path): ValidationReport = {

    // Rejects other names before any reading; jsonl needs its own check because it does not end in
    // json.
    if (!path.toString.endsWith("json") && !path.toString.endsWith("jsonl"))
      throw new RuntimeException("JSONSchemaDQ accepts .json or .jsonl files only - " + path)

    validateSource(new DataSource(
      fileSource = Some(path)
    ))
  }

  private def validateSource(source: DataSource): jalnerex.alfa.runtime.model.asserts.ValidationReport = {

    // The type comes from dataPath, not from the input, so every source is checked against the
    // same root type.
    val rootType: String = TypeNames.fromFileName(dataPath.toString)

    // With namespace acme and root type Orders this yields acme.Orders; without the setting it
    // yields defaultnamespace.Orders.
    val topLevelAlfaType: String = if (settings.containsKey("namespace"))
      settings.get("namespace") + "." + rootType
    else
      "defaultnamespace" + "." + rootType

    getContext.validate(Some(List(topLevelAlfaType)), None, Some(source))
  }
}
