package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class Java8RestExporter(context: ExportContext)
  extends AbstractExporter(context) {

  override def getName: String = "Java8Rest"

  override def generate(): List[Path] = {

    val writer = new RestWriter(generatorContext, context.outputFile, context.compileResult)

    nodes.foreach(n => n match {
      case t: Leaf => {
              writer.writeLeaf(t)
              // Each child is cast to Leaf, so a non-Leaf child throws ClassCastException.
              t.getChildren.foreach( f => { writer.writeLeaf(f.asInstanceOf[Leaf])})
            }
      case t => ()
    })

    // Written files are not reported to the caller.
    List.empty[Path]
  }

  override def getOptions: Array[String] = Array()
}
