/*
 * Renders a library declaration as a Python module holding one class whose __init__ stores a
 * builder config and whose methods come from the declaration's members. writeScenario first puts a
 * fresh PythonWriter in a shared field, and both function rendering and formatType go through that
 * writer, so formatType needs writeScenario to have run first.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class PythonScenarioGenerator(context: DocLogger, path : Path, options: SchemaView)
  extends PythonGeneratorBase(context, path, options: SchemaView) {

  private var scenarioWriter : PythonWriter = _
  private def getModuleHelper = scenarioWriter
  private def setScenarioWriter(writer : PythonWriter) = scenarioWriter = writer

  def formatType(expr: Expression): String = getModuleHelper.render(expr)

  def writeScenario(scenario : LibraryDecl): Unit = {
    // The writer is kept in a field so that formatType renders through it.
    setScenarioWriter( new PythonWriter(super.getContext(), path, options, scenario))

    val className = getShortName(scenario)
    val filePath = modulePath(getModuleName(scenario) + "/" + className)
    qualifyName(filePath, outputOptions)

    // An empty member map gives a body of "    pass", which keeps the Python class valid.
    val methodDefs = if (scenario.memberMap.isEmpty)
      "    pass"
    else
      scenario.memberMap.map({ case ((_, topFn)) => renderFunction(topFn, getModuleHelper)}
      ).mkString("\n")

    // Only test-scope declarations import Scenario; otherwise this line stays blank.
    val importScenario = if (scenario.isTestScope()) "import jalnerex.alfa.test.Scenario" else ""

    emit(
      s"""${renderHeader(scenario)}
         |${importScenario}
         |${getModuleHelper.libraryModules.map("import " + _).mkString("\n")}
         |
         |class ${getShortName(scenario)}${classHeaderArgs(scenario, false, true, "jalnerex.alfa.runtime.AlfaLibrary.AlfaLibrary")}:
         |
         |    def __init__(self, builder_config = jalnerex.alfa.runtime.BuilderConfig.BuilderConfig()):
         |        self.__builder_config__ = builder_config
         |$methodDefs
    """.stripMargin)
    endFile
  }
}
