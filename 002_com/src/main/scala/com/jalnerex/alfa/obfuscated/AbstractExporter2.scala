package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * The base of a writer that writes one source file per user-defined type of a compiled model
 * (modelInfo) under outputPath, with the names of the type's package, class and file.
 */
abstract class AbstractExporter2(ctx: GeneratorContext, outputPath: Path, modelInfo: ModelInfo) extends GeneratorContext2(ctx) {

  override def getOutputPath: Path = outputPath

  def outputDir: Path = outputPath

  def generatorContext: GeneratorContext = ctx

  def model: ModelInfo = modelInfo

  /** "a.b.Foo" gives "a.b"; a name with no namespace gives "". */
  def packageName(t: TypeBase): String = {
    val n = t.getName()
    if (n.lastIndexOf('.') < 0) "" else n.substring(0, n.lastIndexOf('.'))
  }

  /** "a.b.Foo" gives "Foo". */
  def localName(t: TypeBase): String = {
    val n = t.getName()
    n.substring(n.lastIndexOf('.') + 1)
  }

  /** "a.b.Foo" with ".java" gives "a/b/Foo.java". */
  def toFilePath(t: TypeBase, suffix: String): String = t.getName().replace('.', '/') + suffix

  def toFilePath(t: TypeBase): String = toFilePath(t, ".java")
}
