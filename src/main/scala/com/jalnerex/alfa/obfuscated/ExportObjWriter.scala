/*
 * Renders an ObjectModel as an exportObj interface block, named by getShortName and holding
 * fieldDeclarations, then passes that text to the writer.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class ExportObjWriter(writer : GeneratedFileWriter, path : Path) extends AbstractTypeScriptGenerator(writer.context(), path) {

  def writeExportObj(model : ObjectModel): Unit = {
    writer.writeText(
      s"""
         |exportObj interface ${getShortName(model)} {
         |${fieldDeclarations(model)}
         |}
    """.stripMargin)
  }

}
