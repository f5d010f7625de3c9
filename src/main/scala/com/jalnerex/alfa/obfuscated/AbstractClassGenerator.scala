package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class AbstractClassGenerator(context: GeneratorContext, outputPath: Path, source: ModelInfo) extends PythonGeneratorBase(context, outputPath, source) {

  def generateAbstractFile(group: Group): scala.Unit = {

    val simpleName = getSimpleName(group)
    val path = modulePath(getModuleName(group) + "/" + simpleName)
    val className = getSimpleName(group)
    // abc.ABC is added after these header args as the last base class.
    val headerArgs = classHeaderArgs(group, true, isPlainDescriptor, getBaseClassName)

    openFile(path, fileWriter)
    // The generated __init__ always raises, so the class cannot be instantiated and subclasses
    // must not call super().__init__().
    writeContent(
      s"""${renderHeader(group)}
         |
         |${renderTypeVarDecls(group)}
         |class ${className}(${headerArgs}abc.ABC):
         |    __metaclass__ = abc.ABCMeta
         |
         |${renderFields(group)}
         |
         |    def __init__(self):
         |        raise Exception("Cannot instantiate alfa trait based abstract class ${className}")
         |
         |${renderAlfaDescriptor(group)}
         |
      """.stripMargin)

    finishFile()
  }
}
