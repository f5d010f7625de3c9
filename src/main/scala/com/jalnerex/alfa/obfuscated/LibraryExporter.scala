package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class LibraryExporter(ctx : DocLogger, path:Path, config: SchemaView, settings: ModelCatalog)
  extends AbstractJavaWriter(ctx, path, config) {

  def generateLibrary ( library : LibraryDecl): Path = {
    val name = localName(library)
    val writer = new ClassDefinitionBuilder(generatorContext, path, config, library, settings)
    val file = toFilePath(packageName(library) + "/" + name)

    val members = renderMembers(library.methods.toSet, writer)
    openFile(file, outputOptions)

    write(
      s"""|package ${packageName(library)};
          |
          |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
          |${ declarationPrefix(library) }public class $name implements com.jalnerex.alfa.runtime.Library {
          |    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
          |
          |    public $name( com.jalnerex.alfa.runtime.IBuilderConfig bcfg ) {
          |        __builderConfig = bcfg;
          |    }
          |
          |    @Override
          |    public com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
          |        return __builderConfig;
          |    }
          |
          |${members}
          |}
      """.stripMargin)
    closeFile()
  }

}
