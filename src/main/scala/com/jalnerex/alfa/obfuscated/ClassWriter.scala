package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class ClassWriter(generatorContext: DocLogger, outputPath: Path, model: SchemaView, context: ModelCatalog) extends AbstractJavaWriter(generatorContext, outputPath, model) {
    def generate(typeBase : TypeBase,transforms:Seq[TransformDefinition]): Path = {
        val className = toClassName(typeBase) + ClassWriter.fileExtension
        val packageName = toPackageName(typeBase)
        val filePath = toFilePath(packageName + "/" + className)
        implicit val typeDef: ClassDefinitionBuilder = new ClassDefinitionBuilder(super.genContext, outputPath, model, typeBase, context)

        val transformMethods = generateTransforms( transforms.map(_.methods).flatten.toSet )

        beginFile(filePath, fileSettings())
        writeContent(
            s"""
         |package ${toPackageName(typeBase)};
         |
         |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
         |public class ${className} implements com.jalnerex.alfa.runtime.Transformer {
         |    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
         |
         |    public ${className}() {
         |        this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
         |    }
         |
         |    public ${className}(com.jalnerex.alfa.runtime.IBuilderConfig cc) {
         |        __builderConfig = cc;
         |    }
         |
         |    private com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
         |        return __builderConfig;
         |    }
         |
         |${transformMethods}
         |}
      """.stripMargin)

        writtenFile()

    }
}

object ClassWriter {
    // the suffix of a transformer class's name: ItemTransformer holds the transforms that give an Item
    def fileExtension = "Transformer"
}
