package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class JavaTestExporter(generatorContext: DocLogger, path: Path, info: SchemaView, settings: ModelCatalog)
  extends AbstractJavaWriter(generatorContext, path, info) {

  def writeTestClass(checker : TestcaseDecl): Path = {
    val outputDir = path
    val source = info
    val context = settings

    val thisScenarioClass  = className(checker)
    val builder = new ClassDefinitionBuilder(super.exportContext, outputDir, source, checker , context)

    val finalfilePath = toSourcePath( packageName(checker)  + "/"  + thisScenarioClass )

    // One JUnit test method per scenario, delegating to the generated scenario method
    val testImpls = checker.methods.toSet
      .map((method: AlfaMember) => {
        val vTypeRaw = methodSignature(method.signature)
        val vType = builder.toJavaBlock(method.getType)
        val vPath = method.signature.name

        raw"""
         |@org.junit.Test
         |public void test${vPath}() {
         |    ${vPath}( new com.jalnerex.alfa.runtime.utils.TestScenarioImpl() );
         |}
         |
         |public ${vTypeRaw}
         |${vType}
         |
     """.stripMargin
      })
      .mkString

    startFile(finalfilePath, fileHeader())

    write(raw"""package ${packageName(checker)};
         |
         |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
         |${classAnnotations(checker)}public class ${thisScenarioClass} implements com.jalnerex.alfa.runtime.AlfaTestCase {
         |
         |    private com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig = com.jalnerex.alfa.runtime.BuilderConfig.builder().build();
         |
         |    @Override
         |    public com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
         |        return __builderConfig;
         |    }
         |$testImpls
         |}
      """.stripMargin)
    endFile()
  }
}
