package com.jalnerex.alfa.obfuscated

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import com.jalnerex.alfa.compiler.{CompilerContext, JsonSchemaWriter}

/**
 * Writes a compiled model out as JSON (see JsonSchemaWriter): model.json holds its type definitions and
 * its namespaces, each with its exported user-defined types and their fields; the JSON schema of the
 * model is one <qualified name>.json per exported user-defined type, with all its fields.
 */
object ArtifactWriter {

  /**
   * Writes model.json into the directory path (made if missing) and, with emitJsonSchema, the JSON
   * schema beside it. Gives the path of model.json.
   */
  def write(context: CompilerContext, generatorContext: DocLogger, view: ArtifactView, path: Path, emitJsonSchema: Boolean): Path = {
    val writer = new JsonSchemaWriter(context, view.modelFile, view)
    val file = writeFile(generatorContext, path, "model.json", writer.toPrettyString(writer.exportFull()))
    if (emitJsonSchema) emit(context, generatorContext, view, path)
    file
  }

  /**
   * Writes model.json and the JSON schema into the directory path.
   */
  def write(context: CompilerContext, generatorContext: DocLogger, view: ArtifactView, path: Path): Unit =
    write(context, generatorContext, view, path, true)

  /**
   * Writes the JSON schema of the model into the directory path (made if missing).
   */
  def emit(context: CompilerContext, generatorContext: DocLogger, view: ArtifactView, path: Path): Unit = {
    val writer = new JsonSchemaWriter(context, view.modelFile, view)
    val types = writer.namedUdtNodes
    types.foreach(t => writeFile(generatorContext, path, t._1 + ".json", writer.toPrettyString(t._2)))
    generatorContext.vitalInfo(s"Wrote the JSON schema of ${types.size} types to $path")
  }

  private def writeFile(generatorContext: DocLogger, dir: Path, name: String, text: String): Path = {
    Files.createDirectories(dir)
    val file = dir.resolve(name)
    generatorContext.debug(s"Writing $file")
    Files.write(file, text.getBytes(StandardCharsets.UTF_8))
  }
}
