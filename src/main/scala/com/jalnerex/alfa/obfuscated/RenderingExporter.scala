/*
 * Routes rendering to one of two delegates, a PairWriter and a NestedWriter, both built from the
 * same logger, path, schema view and catalog. The choice depends on the identifier's isHidden
 * value.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class RenderingExporter(generatorContext: DocLogger, path: Path, in: SchemaView, settings: ModelCatalog) extends AbstractJavaWriter(generatorContext, path, in) {
  type PrintableType = ObjectModel
  private val firstWriter = new PairWriter(generatorContext, path, in, settings)
  private val secondWriter = new NestedWriter(generatorContext, path, in, settings)

  def renderPair(typeRef: DataType): (String, String) = {
     typeRef match {
      // Only an ObjectModel whose isHidden value passes needsQuoting goes to the PairWriter. Every
      // other type, including any non-ObjectModel, goes to the NestedWriter.
      case op: ObjectModel if(Identifiers.needsQuoting(op.getIdentifier.isHidden)) =>
        firstWriter.renderPair(typeRef)
        case _ => secondWriter.renderPair(typeRef)
    }
  }

  def renderName(node: ObjectModel): String = {
    // This uses isReserved rather than needsQuoting, and its true case goes to the NestedWriter.
    if (Identifiers.isReserved(node.getIdentifier.isHidden)) {
      secondWriter.renderName(node)
    }
    else {
      firstWriter.renderName(node)
    }
  }
}
