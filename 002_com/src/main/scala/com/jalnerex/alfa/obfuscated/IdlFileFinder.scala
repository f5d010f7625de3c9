package com.jalnerex.alfa.obfuscated

import java.nio.file.{Files, Path}

class IdlFileFinder(config: GenerationOptions) extends SourceLocator(config)
{

  override def getExtension: String = "idl"

  /**
   * A source path that is not a directory is resolved as a single file, whatever its extension.
   */
  override def findIdlFiles: List[Path] = {
    // Each IDL file is handed to the resolver; nothing is collected for the caller
    (if (Files.isDirectory(config.sourcePath))
      FileOps.listFiles(config.sourcePath, "*.idl")
    else
      List(config.sourcePath)).foreach(p => new PathResolver(config.context(), config.outputDir()).resolve(p))
    // Always empty, even after files were resolved.
    List.empty
  }

  override def getAliases: Array[String] = ???

  override def getSourceExtensions: Array[String] = ???

  override def getSupportedKinds: Set[String] = ???

  override def findDeclaration(s: String): Option[ObjectModel] = ???

}
