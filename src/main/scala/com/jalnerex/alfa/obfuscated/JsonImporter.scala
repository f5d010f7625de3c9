/*
 * Everything runs during construction. The Importer base first checks the namespace setting. The
 * decoder then parses the input file as a JSON tree, initialize writes the result, and
 * getSupportedKeys reports the names of the records the decoder built.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.fasterxml.jackson.databind.ObjectMapper
import com.jalnerex.alfa.compiler.CompilerContext

/**
 * Imports a sample JSON document (JsonTypeDecoder): the records that describe it, in the namespace
 * setting, written as <namespace>.alfa.
 */
class JsonImporter(options: ExportContext) extends Importer(options) {

  override def getImporterName: String = "json"

  override def getRequiredSettings(): Array[String] = Array("namespace")

  override def getOptionalSettings(): Array[String] = Array.empty

  /**
   * resolvePath runs before the file is parsed, so a null or nonexistent input path is logged and
   * raises ValidationException before any JSON is read.
   */
  private val decoder = new JsonTypeDecoder(new CompilerContext(), setting("namespace"),
    new ObjectMapper().readTree(resolvePath(options.inputPath()).toFile))

  initialize(decoder.getResult, outputDirectory(), setting("namespace"))

  override def getSupportedKeys(): Set[String] = decoder.getRecordMap.keySet.toSet

  override def findSetting(s: String): Option[ObjectModel] = None

  override def getInputFiles(): List[Path] = List.empty
}
