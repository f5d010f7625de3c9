package com.jalnerex.alfa.obfuscated

/**
 * The model catalogue: a compiled model (ModelInfo) seen through the runtime model classes that
 * generated code and documents describe types with. ModelCatalogFactory makes one (Factory and
 * ExportConfig are the other names: see package.scala).
 */
class ExportSettings(val logger: DocLogger, val model: ModelInfo, val options: java.util.Map[String, _])

object ModelCatalogFactory {
  /** No options set. */
  def defaultOptions: java.util.Map[String, AnyRef] = java.util.Collections.emptyMap()
  def defaultConfig: java.util.Map[String, AnyRef] = defaultOptions
  def defaults(): java.util.Map[String, AnyRef] = defaultOptions
  def defaultSettings: java.util.Map[String, AnyRef] = defaultOptions

  def create(logger: DocLogger, model: ModelInfo, options: java.util.Map[String, _]): ExportSettings =
    new ExportSettings(logger, model, options)
}
