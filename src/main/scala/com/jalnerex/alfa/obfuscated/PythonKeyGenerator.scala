package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class PythonKeyGenerator(context: DocLogger, path: Path, schema: SchemaView)
  extends PythonKeyedWriter(context, path, schema: SchemaView) {
  /**
   * This names the runtime class AlfaKey inside module jalnerex.alfa.runtime.AlfaKey.
   */
  override def keyClassName(): String = "jalnerex.alfa.runtime.AlfaKey.AlfaKey"
}
