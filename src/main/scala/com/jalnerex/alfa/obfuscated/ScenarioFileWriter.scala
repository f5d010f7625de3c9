/*
 * Generates one Python-style scenario class file for a node. Every entry of every schema item is
 * rendered twice, once as body text through a CodeWriter and once as import lines. The finished
 * text is then written between opening and closing the output file.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

object ScenarioFileWriter {

  // Appended to the node's class name to form the generated class and file name
  def getSuffix(): String = "Scenarios"

}

class ScenarioFileWriter(docLogger: DocLogger, outputPath: Path, config: CompileResult)
  extends BaseGenerator(docLogger, outputPath, config) {

  def writeScenario(node: ImportableNode, seq: Seq[SchemaItem]): Path = {

    // Example: a node whose class name is Order yields the class name OrderScenarios, which is
    // also used as the file name.
    val scenarioName = className(node) + ScenarioFileWriter.getSuffix()

    val path = filePath(packageDir(node) + "/" + scenarioName)
    val codeWriter = new CodeWriter(context(), outputPath, config, node)
    // The entries of all items are merged into one list in their original order, and both the
    // bodies and the imports below are built from it.
    val refs = seq.map(i => i.entries).flatten

    val bodies = refs.map(s => renderItem(s, codeWriter)).mkString("\n")

    val imports = refs.map(s => new ImportCollector(s).render).mkString("\n")

    // All text is rendered before the file is opened, so write receives finished strings.
    openFile(path, writeOptions())

    write(
      s"""${fileHeader(node)}
         |${imports}
         |class ${scenarioName}:
         |
         |    def __init__(self):
         |            self.__builder_config__ = jalnerex.alfa.runtime.BuilderConfig.BuilderConfig()
         |${bodies}
         |
      """.stripMargin)

    closeFile()
  }

}
