/*
 * Reuses the keyed Python writer as is, overriding only the entity class name with the AlfaEntity
 * runtime class.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class AlfaEntityGenerator(context: DocLogger, path: Path, input: SchemaView)
  extends PythonKeyedWriter(context, path, input ){
  override def entityClassName: String = "jalnerex.alfa.runtime.AlfaEntity.AlfaEntity"
}
