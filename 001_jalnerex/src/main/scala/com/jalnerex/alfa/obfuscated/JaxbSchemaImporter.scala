package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilerContext}
import com.jalnerex.alfa.runtime.AlfaRuntimeException

/**
 * Construction runs the whole import, so creating this object writes the .alfa file and may throw.
 */
class JaxbSchemaImporter(settings: GenerationConfig) extends Plugin(settings) {

  private var settingsMissing = false

  private val compiler = new CompilerContext()

  if (settingsMissing)
    throw new CompilationException("Missing settings. See log messages.")

  importSchema()

  def getCompiler = { compiler }

  override def isSkipped() = {
    false
  }

  private def importSchema() = {
    val namespace = getSettingValue(NamespaceSettings.getNamespaceKey)

    if (namespace == null)
      throw new CompilationException("Expected namespace config")

    // The mapping setting is optional. Without it an empty map is passed to the generator.
    val m = if (settings.getSettings().containsKey(NamespaceSettings.getMappingKey)) NamespaceSettings.parseNamespaceMap(getSettingValue(NamespaceSettings.getMappingKey)) else Map.empty[String, String]

    getLogger().info(s"Importing classes for namespace ${namespace}")

    val doc = new JaxbDocGenerator(getLogger(), m).generateSchema(namespace)

    getLogger().info(s"Generated namespace '${namespace}' to ${getOutputDirectory()}")

    // The file is named from the converted namespace plus ".alfa" inside the output directory.
    val alfaFile = getOutputDirectory().resolve(s"${NameConverter.toAlfaName(namespace)}.alfa")

    FileSystemUtils.writeFile(alfaFile, doc)

    // Compile the generated file to validate the import
    val ctx = new AlfaCompiler(CompileSettings.defaults()).compile(alfaFile)

    // Every compile error is logged before the single exception, which carries no detail itself.
    if (ctx.hasErrors()) {
      ctx.getErrors().foreach(x => getLogger().error(x.getMessage()))
      throw new AlfaRuntimeException("Errors found after XSD/JAXB Import")
    }
  }

  override def getNamespaces(): Array[String] = {
    Array(NamespaceSettings.getNamespaceKey, NamespaceSettings.getMappingKey)
  }

  override def getPrimaryNamespace(): Array[String] = {
    Array(NamespaceSettings.getNamespaceKey)
  }

  override def getFormatName(): String = {
    "jaxb-schema"
  }

  override def getIgnoredNames(): Set[String] = {
    Set.empty
  }

  override def findDefinition(name: String): Option[Definition] = {
    return None
  }

  override def getOutputPaths(): List[Path] = List.empty
}
