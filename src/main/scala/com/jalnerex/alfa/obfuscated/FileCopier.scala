/*
 * Forwards source and target paths to FileUtils2.copy, copying one file.
 */
package com.jalnerex.alfa.obfuscated

object FileCopier {
  def copyFile(source: java.nio.file.Path, target: java.nio.file.Path): Unit = {
    FileUtils2.copy(source, target)
  }
}
