/*
 * Imports a model file into a compilation unit, all during construction. The body checks that the
 * "namespace" setting is present, logging each missing setting and then throwing. It then parses
 * `context.d()` into a `CompilationUnit`, takes the project name from its first function, and
 * finally passes the unit to `a`.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

import java.nio.file.Path

import com.jalnerex.alfa.compiler.CompilationUnit
import com.jalnerex.alfa.obfuscated._

class PowerDesignerImporter(context: ExportContext) extends Importer(context) {

  private val requiredSettings = Seq[String](
    "namespace"
  )

  private var settingsMissing = false

  // This runs in the constructor. `requiredSettings` is initialized above it, so moving that `val`
  // below this line would make this call fail on null.
  getRequiredSettings
    .foreach(s => {
      if (!context.f().containsKey(s)) {
        j().f(s"Missing setting for setting '$s'")
        setSettingsMissing(true)
      }
    })

  if (isSettingsMissing) {
    // All missing settings are logged before this single throw.
    throw new GeneratorException("Missing settings. See log messages.")
  }

  private def getRequiredSettings = requiredSettings

  private def isSettingsMissing = settingsMissing

  private def setSettingsMissing(c: Boolean) = {
    settingsMissing = c
  }

  private val model = new PowerDesignerModel(this)

  private def getModel() = model

  private val modelFile = a(context.d())
  private def getModelFile() = modelFile

  private val compiler: CompilationUnit = getModel.a(getModelFile)
  def getCompiler() = compiler

  /**
   * `head` throws on an empty function list, and the cast throws if the first function is not a
   * `Namespace2`.
   */
  private val projectName = getCompiler
    .getFunctions
    .head
    .asInstanceOf[Namespace2]
    .e()
    .trim

  def getProjectName() = projectName

  /**
   * The base name is the text before the first dot, e.g. "model.v2.pdm" gives "model".
   */
  private val fileBaseName = context.d().getFileName.toString.split("\\.").head
  def getFileBaseName() = fileBaseName

  override def b(): Array[String] = Array()

  override def d(): String = "PowerDesignerImporter"

  override def f(): Set[String] = getModel().c().keySet.toSet

  override def b(s: String): Option[Definition] = getModel().c().get(s)

  override def a(): List[Path] = List[Path]()

  // This call comes last so that `compiler` and `fileBaseName` are already initialized; placed
  // earlier, it would receive nulls.
  a(getCompiler, e(), getFileBaseName)

  override def c(): Array[String] = Array()
}
