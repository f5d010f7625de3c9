/*
 * Emits through the shared code context an exportObj interface block named after the definition's
 * type, with its members inside.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class ExportObjGenerator(context: CodeContext, path : Path) extends FileWriter(context.config, path) {

  def writeExportObj(definition: Definition): Unit = {
    context.emit(
      s"""
         |exportObj interface ${typeName(definition)} {
         |${members(definition)}
         |}
    """.stripMargin)
  }

}
