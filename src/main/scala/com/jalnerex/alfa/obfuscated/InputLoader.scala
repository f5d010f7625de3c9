/*
 * Builds SchemaView values through InputSources: the overloads take a name and source, a Path with
 * an optional name, or a String path with an optional noCache flag, and isInputAvailable also
 * forwards there.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

object InputLoader {
  def openInput(name : String, source : String) : SchemaView = InputSources.openInput(name, source)
  def openInput(p : Path) : SchemaView = InputSources.openInput(p)
  def openInput(p : Path, name : String) : SchemaView = InputSources.openInput(p, name)
  def openInput(p : String) : SchemaView = InputSources.openInput(p)
  def openInput(p : String, noCache : Boolean) : SchemaView = InputSources.openInput(p, noCache)
  def isInputAvailable(): Boolean = InputSources.isInputAvailable()
}
