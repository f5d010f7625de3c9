/*
 * Writes one module's generated class file. writeModule stores a CodeWriter for the module in a
 * field and renders each member through it. It then writes the header, an optional Scenario import
 * and a class that extends the runtime library base. render reuses the stored writer, so
 * writeModule must be called before it.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class ScenarioWriter(docLogger: DocLogger, outputPath: Path, config: CompileResult)
  extends BaseGenerator(docLogger, outputPath, config) {
  /**
   * Holds the CodeWriter for the module most recently given to writeModule, and is null until the
   * first call.
   */
  private var writer: CodeWriter = null

  private def getWriter(): CodeWriter = writer

  private def setWriter(writer: CodeWriter) = this.writer = writer

  def render(expression: Expression): String = {
    getWriter().render(expression)
  }

  def writeModule(module: ModuleDef): Unit = {
    setWriter(new CodeWriter(context(), outputPath, config, module))

    val moduleName = className(module)

    openFile(filePath(packageDir(module) + "/" + moduleName), writeOptions())

    // A module with no members gets a single pass line as its class body.
    val body = if (module.members.isEmpty)
      "    pass"
    else
      module.members.map(e => {

        // Members are key/value pairs, and only the value, an Aliasable, is rendered.
        val x: Aliasable = e._2
        renderMember(x, getWriter())
      }).mkString("\n")

    // The Scenario import appears only when the module has scenarios; otherwise that line of the
    // output is empty.
    var importLine = if (module.hasScenarios)
      "import jalnerex.alfa.test.Scenario"
    else
      ""

    write(
      s"""${fileHeader(module)}
         |${importLine}
         |
         |class ${className(module) + superClasses(module, false, true, "jalnerex.alfa.runtime.AlfaLibrary.AlfaLibrary")}:
         |
         |    def __init__(self, builder_config = jalnerex.alfa.runtime.BuilderConfig.BuilderConfig()):
         |        self.__builder_config__ = builder_config
         |${body}
    """.stripMargin)

    closeFile()
  }

}
