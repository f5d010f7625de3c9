/*
 * Generates a Python unittest module from a testcase declaration. Each named unit becomes a public
 * test_ method that creates a BuilderConfig and a ScenarioImpl, then calls a private
 * double-underscore method holding the unit's rendered body. generateTestFile must run before
 * render or renderBody, because it installs the PythonWriter kept in generator. That writer also
 * supplies the library imports and stays in place until the next file is generated.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class PythonTestGenerator(context: DocLogger, outputPath: Path, source: SchemaView) extends PythonGeneratorBase(context, outputPath, source) {

  /**
   * Holds null until setGenerator runs; it is replaced for each generated file.
   */
  private var generator: PythonWriter = null

  private def getModuleHelper = {
    generator
  }

  private def setGenerator(renderer: PythonWriter): scala.Unit = {
    generator = renderer
  }

  def render(ref: Reference) = {
    getModuleHelper.render(ref)
  }

  def renderBody(seqNode: BlockNode): String = {
    // An empty block becomes pass so the generated method is still valid Python. Otherwise the
    // body is indented eight spaces to sit inside a method inside the class.
    if (seqNode.statements.isEmpty)
      "        pass"
    else {
      val text = orRaise(getModuleHelper.renderBody(seqNode))
      getModuleHelper.indent("        ", text)
    }
  }

  def renderTestMethod(unitNode: AlfaMember): String = {
    // Each signature entry's second element is rendered as a parameter declaration, and the
    // declarations are joined with commas.
    val fields = unitNode.signature.params.map(t => renderFieldDecl(t._2)).mkString(", ")

    val bodyText = renderBody(unitNode.getType())

    val name = unitNode.signature.identifier.fullName

    s"""
       |    def test_${name}(self):
       |        print("           ${name}")
       |        self.__builder_config__ = jalnerex.alfa.runtime.BuilderConfig.BuilderConfig()
       |        sc = jalnerex.alfa.runtime.ScenarioImpl.ScenarioImpl()
       |
       |        self.__${name}(sc)
       |
       |    def __${name}(self, ${fields}):
       |${bodyText}
     """.stripMargin
  }

  def generateTestFile(sealedType: TestcaseDecl): scala.Unit = {
    setGenerator(new PythonWriter(getContext, outputPath, source, sealedType))

    val simpleName = getSimpleName(sealedType)
    val path = modulePath(getModuleName(sealedType) + "/" + simpleName)
    openFile(path, fileWriter)

    // With no units, the class body gets pass so it still parses.
    val methods: String = sealedType.unitsByName.isEmpty match {
      case true => "    pass"
      case false => sealedType.unitsByName.map(t => renderTestMethod(t._2)).mkString("\n")
    }

    // The Scenario, ScenarioImpl and unittest imports are added only for test cases.
    val importText =
      if (sealedType.isTestcase())
        """import jalnerex.alfa.test.Scenario
        |import jalnerex.alfa.runtime.ScenarioImpl
        |import unittest
        |
         """.stripMargin
      else
        ""

    writeContent(
      s"""${renderHeader(sealedType)}
         |$importText
         |${getModuleHelper.libraryModules.map("import " + _).mkString("\n")}
         |
         |class ${getSimpleName(sealedType)}${classHeaderArgs(sealedType, false, true, "unittest.TestCase")}:
         |
         |    def __init__(self, methodName: str) -> None:
         |        print("Test name: ${getSimpleName(sealedType)}")
         |        super().__init__(methodName=methodName)
         |$methods
    """.stripMargin)

    finishFile()
  }
}
