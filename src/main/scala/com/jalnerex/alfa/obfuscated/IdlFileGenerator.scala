/*
 * Compiles IDL sources from the context's input path, which is either one file or a directory
 * searched for files matching "*.idl". A fresh IdlFileCompiler, built from the context and
 * options, handles each file.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.{Files, Path}

class IdlFileGenerator(source : ExportContext) extends Importer(source) {
  def fileNames: Array[String] = ???

  def dependencies: Array[String] = ???

  def extension: String = "idl"

  def keys: Set[String] = ???

  def findType(s: String): Option[Definition] = ???

  override def compileIdlFiles : List[Path] = {
    (if (Files.isDirectory(source.inputPath())) {
      FileSystemUtils.findFiles(source.inputPath(), "*.idl")
    } else {
      List(source.inputPath())
    }).foreach(f => new IdlFileCompiler(source.context(), source.options()).compile(f))
    List[Path]()
  }
}
