/*
 * Appends an exportObj interface block for a model to the file the writer already has open; it
 * never starts or ends a file itself.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class ExportInterfaceGenerator(context: GeneratedFileWriter, path: Path) extends CodeGenerator(context.compileContext, path) {
  def generateInterface(jq: ObjectModel): Unit = {
    context.write(
      s"""
         |exportObj interface ${typeName(jq)} {
         |${renderMembers(jq)}
         |}
    """.stripMargin)
  }

}
