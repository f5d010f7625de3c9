package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * What one import or generation run is given: the log it writes to, its input, the directory it
 * writes into and its settings (name to value).
 */
class GenerationOptions(logger: DocLogger, input: Path, output: Path, settings: java.util.Map[String, String]) {

  def context(): DocLogger = logger

  def inputPath(): Path = input

  def inputFile: Path = input

  def sourcePath: Path = input

  def outputDir(): Path = output

  def settingValues: java.util.Map[String, String] = settings

  def printUsage(): Unit = logger.info(s"Settings given: $settings")
}
