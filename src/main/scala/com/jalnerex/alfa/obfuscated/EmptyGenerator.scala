/*
 * A generator whose generateModel accepts a library model and writes nothing.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class EmptyGenerator(context: GeneratedFileWriter, path : Path )
  extends CodeGenerator(context.settings, path) {
  def generateModel(model: LibraryUdt) : Unit = {
  }
}
