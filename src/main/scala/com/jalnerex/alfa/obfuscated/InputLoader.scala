package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * Every overload forwards its arguments unchanged to InputSources. Caching, the noCache switch and
 * failures are all decided there.
 */
object InputLoader {
  def openInput(name : String, source : String) : ModelInfo = InputSources.openInput(name, source)
  def openInput(p : Path) : ModelInfo = InputSources.openInput(p)
  def openInput(p : Path, name : String) : ModelInfo = InputSources.openInput(p, name)
  def openInput(p : String) : ModelInfo = InputSources.openInput(p)
  def openInput(p : String, noCache : Boolean) : ModelInfo = InputSources.openInput(p, noCache)
  def isInputAvailable(): Boolean = InputSources.isInputAvailable()
}
