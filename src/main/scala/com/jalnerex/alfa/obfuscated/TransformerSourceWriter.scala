package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class TransformerSourceWriter(docLogger: DocLogger, path: Path, typeResolver: CompileResult, config: ModelCatalog) extends SourceWriter(docLogger, path, typeResolver) {

  def export(node: ImportableNode, seq: Seq[SchemaItem]): Path = {

    val className = classNameOf(node) + NameSuffixes.classSuffix
    val pkg = packageOf(node)
    val outPath = resolvePath(pkg + "/" + className)

    val resolver = new TypeNameResolver(logger, path, typeResolver, node, config)
    val types = renderTypes(seq.map(_.typeRefs).flatten.toSet, resolver)

    writeFile(outPath, fileHeader())

    emit(
      s"""
         |package ${packageOf(node)};
         |
         |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
         |public class $className implements com.jalnerex.alfa.runtime.Transformer {
         |    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
         |
         |    public $className() {
         |        this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
         |    }
         |
         |    public $className(com.jalnerex.alfa.runtime.IBuilderConfig cc) {
         |        __builderConfig = cc;
         |    }
         |
         |    private com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
         |        return __builderConfig;
         |    }
         |
         |$types
         |}
      """.stripMargin)

    outputFile
  }

}

object TransformerSourceWriter {
  def classSuffix = NameSuffixes.classSuffix
}
