/*
 * Imports a PowerDesigner model file. The constructor checks required settings, reads the input
 * file through PdmImporter, derives a name and a base name, then calls initialize. Supported keys
 * and setting lookups both come from the reader's definitions map.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

import java.nio.file.Path

import com.jalnerex.alfa.compiler.CompilationUnitArtifact
import com.jalnerex.alfa.obfuscated._

class PowerDesignerImporter(settings: ExportContext)
  extends Importer(settings) {

  private val requiredKeys = Seq(
    "namespace"
  )

  private var hasErrors = false

  {
    // Records every missing key before failing, so one run logs all absent settings rather than
    // only the first.
    def checkSetting(s: String) = {
      if (!settings.settingValues.containsKey(s)) {
        logger.error(s"Missing setting for setting '${s}'")
        hasErrors = true
      }
    }

    requiredKeys.foreach(checkSetting)

    if (hasErrors)
      throw new ValidationException("Missing settings. See log messages.")
  }

  def getModel: CompilationUnitArtifact = model

  def getName: String = name

  def getBaseName: String = baseName

  override def getOptionalSettings(): Array[String] = Array.empty

  override def getImporterName(): String = "PowerDesignerImporter"

  private val reader = new PdmImporter(this)

  private val inputPath: Path = resolvePath(settings.inputFile)

  /**
   * Vals run in declaration order, and name reads getModel, so model must stay above name or name
   * would see null.
   */
  private[this] val model = reader.importFile(inputPath)
  /**
   * packages.head throws if the imported model has no packages.
   */
  private[this] val name = getModel.packages.head.asInstanceOf[NamespaceBase].dottedName.trim
  /**
   * Keeps the text before the first dot, e.g. orders.v2.pdm gives orders.
   */
  private[this] val baseName = settings.inputFile.getFileName.toString.split("\\.").head

  initialize(getModel, outputDirectory, getBaseName)

  override def getSupportedKeys(): Set[String] = reader.getDefinitions.keySet.toSet

  override def findSetting(s: String): Option[ObjectModel] = reader.getDefinitions.get(s)

  override def getInputFiles(): List[Path] = List.empty

  override def getRequiredSettings(): Array[String] = Array.empty
}
