/*
 * Writes Java test classes through a JavaTestExporter aimed at the output file. A ModelCatalog
 * built from the compile result and options is passed to it, and generate returns no paths.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class Java8TestExporter(context: ExportContext)
  extends CodeGenerator(context) {

  override def getName: String = "Java8Test"

  override def generate(): List[Path] = {
    val settings = ModelCatalogFactory.create(generatorContext, context.compileResult, context.getOptions)
    val writer = new JavaTestExporter(generatorContext, context.outputFile, context.compileResult, settings)

    // Only TestcaseDecl nodes are written, with one writeTestClass call each.
    nodes.foreach(n => n match {
      case t: TestcaseDecl => writer.writeTestClass(t)
      case _ => ()
    })

    List.empty[Path]
  }

  override def getOptions: Array[String] = Array()
}
