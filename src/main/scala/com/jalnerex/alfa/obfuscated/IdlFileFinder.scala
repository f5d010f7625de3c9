package com.jalnerex.alfa.obfuscated

import java.nio.file.{Files, Path}

class IdlFileFinder(config: ExportContext) extends Importer(config)
{

  override def getImporterName: String = "idl"

  /**
   * A source path that is not a directory is resolved as a single file, whatever its extension.
   */
  override def getInputFiles(): List[Path] = {
    // The IDL files are handed to the resolver together; nothing is collected for the caller
    new PathResolver(config.context(), config.outputDir()).resolve(if (Files.isDirectory(config.sourcePath))
      FileSystemUtils.listFiles(config.sourcePath, "*.idl")
    else
      List(config.sourcePath))
    // Always empty, even after files were resolved.
    List.empty
  }

  override def getRequiredSettings(): Array[String] = Array.empty

  override def getOptionalSettings(): Array[String] = Array.empty

  override def getSupportedKeys(): Set[String] = ???

  override def findSetting(s: String): Option[ObjectModel] = ???

}
