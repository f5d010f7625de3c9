/*
 * Generates Java REST code by passing each top-level ServiceUdt node, then each of its children,
 * to a single RestWriter. All other nodes are ignored, and no paths are reported.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class Java8RestExporter(context: ExportContext)
  extends CodeGenerator(context) {

  override def getName: String = "Java8Rest"

  override def generate(): List[Path] = {

    // The writer receives the output file itself, not a derived directory.
    val writer = new RestWriter(generatorContext, context.outputFile, context.compileResult)

    nodes.foreach(n => n match {
      case t: ServiceUdt => {
              writer.writeService(t)
              // Each child is cast to ServiceUdt, so a non-ServiceUdt child throws ClassCastException.
              t.getChildren.foreach( f => { writer.writeService(f.asInstanceOf[ServiceUdt])})
            }
      case t => ()
    })

    List.empty[Path]
  }

  override def getOptions: Array[String] = Array()
}
