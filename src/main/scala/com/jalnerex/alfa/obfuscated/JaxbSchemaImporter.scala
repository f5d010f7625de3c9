/*
 * Imports a JAXB-annotated namespace during construction: it generates a schema document, writes
 * it to the output directory and compiles it to check for errors. Creating an instance therefore
 * performs the whole import. The namespace setting is required, and an optional mapping setting is
 * parsed into a namespace map for the generator.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilerContext}
import com.jalnerex.alfa.runtime.AlfaRuntimeException

class JaxbSchemaImporter(settings: ExportContext) extends Importer(settings) {

  private var settingsMissing = false

  private val compiler = new CompilerContext()

  if (settingsMissing)
    throw new CompilationException("Missing settings. See log messages.")

  importSchema()

  /**
   * Returns the context created at construction, not the one produced by the validation compile.
   */
  def getCompiler = { compiler }

  override def supportsMultipleFiles = {
    false
  }

  private def importSchema() = {
    val namespace = setting(NamespaceSettings.getNamespaceKey)

    if (namespace == null)
      throw new CompilationException("Expected namespace config")

    val m = if (settings.getSettings().containsKey(NamespaceSettings.getMappingKey)) NamespaceSettings.parseNamespaceMap(setting(NamespaceSettings.getMappingKey)) else Map.empty[String, String]

    logger().info(s"Importing classes for namespace ${namespace}")

    val doc = new JaxbDocGenerator(logger(), m).generateSchema(namespace)

    logger().info(s"Generated namespace '${namespace}' to ${outputDirectory()}")

    // The file is named from the namespace through NameUtil.toXmlName, so one importer produces
    // one .alfa file.
    val alfaFile = outputDirectory().resolve(s"${NameUtil.MODULE$.toXmlName(namespace)}.alfa")

    FileSystemUtils.writeFile(alfaFile, doc)

    // Compile the generated file to validate the import
    val ctx = new AlfaCompiler(CompileSettings.defaults()).compile(alfaFile)

    // Each error is logged before the exception is thrown, because its message carries no details.
    if (ctx.hasErrors()) {
      ctx.getErrors().foreach(x => logger().error(x.getMessage))
      throw new AlfaRuntimeException("Errors found after XSD/JAXB Import")
    }
  }

  override def getOptionalSettings(): Array[String] = {
    Array(NamespaceSettings.getNamespaceKey, NamespaceSettings.getMappingKey)
  }

  override def getRequiredSettings(): Array[String] = {
    Array(NamespaceSettings.getNamespaceKey)
  }

  override def getImporterName(): String = {
    "jaxb-schema"
  }

  override def getSupportedKeys(): Set[String] = {
    Set.empty
  }

  override def findSetting(name: String): Option[ObjectModel] = {
    return None
  }

  override def getInputFiles(): List[Path] = List.empty
}
