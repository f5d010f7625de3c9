/*
 * Writes Java sources into a "java" directory beside the output file. It builds a ModelCatalog
 * from the compile result and options, then passes each node to one shared NodeWriter. Tests,
 * libraries, services and metadata are skipped.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class Java8Protobuf3WrapperExporter(context: ExportContext)
  extends CodeGenerator(context) {

  override def getName: String = "Java8Protobuf3WrapperExporter"

  /**
   * For an output file /out/model.x this yields /out/java.
   */
  override def getOutputDir: Path = context.outputFile.getParent.resolve("java")

  override def generate(): List[Path] = {
    val settings = ModelCatalogFactory.create(generatorContext, context.compileResult, context.getOptions)
    val writer = new NodeWriter(generatorContext, getOutputDir, context.compileResult, settings)

    // The skip cases must stay above the catch-all, because the catch-all casts every remaining
    // node to TypeBase.
    nodes.foreach(n => n match {
      case t: TestcaseDecl => ()
      case t: LibraryDecl => () // skip
      case t: ServiceDecl => () // skip
      case t: Metadata => ()
      case t: EnumDeclaration => writer.writeEnum(n.asInstanceOf[TypeBase])
      // everything else is written as a plain type
      case _ => writer.writeType(n.asInstanceOf[TypeBase])
    })

    // Written paths are not reported to the caller.
    List.empty[Path]
  }

  override def getOptions: Array[String] = Array()
}
