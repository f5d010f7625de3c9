/*
 * Writes one Python source file for a trait type, holding an abstract class built on abc.ABC that
 * lists the trait's fields and descriptor and whose constructor raises an exception so it cannot
 * be instantiated. The path, the trait's module directory plus its simple name, is opened, written
 * and finished in that order.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class AbstractClassGenerator(context: DocLogger, outputPath: Path, source: SchemaView) extends PythonGeneratorBase(context, outputPath, source) {

  def generateAbstractFile(traitType: TraitUdt): scala.Unit = {

    val simpleName = getSimpleName(traitType)
    val path = modulePath(getModuleName(traitType) + "/" + simpleName)
    val className = getSimpleName(traitType)
    // The rendered text sits directly before abc.ABC in the base list, so when it is non-empty it
    // must end in a separator.
    val headerArgs = classHeaderArgs(traitType, true, isPlainDescriptor, getBaseClassName)

    openFile(path, fileWriter)
    writeContent(
      s"""${renderHeader(traitType)}
         |
         |${renderTypeVarDecls(traitType)}
         |class ${className}(${headerArgs}abc.ABC):
         |    __metaclass__ = abc.ABCMeta
         |
         |${renderFields(traitType)}
         |
         |    def __init__(self):
         |        raise Exception("Cannot instantiate alfa trait based abstract class ${className}")
         |
         |${renderAlfaDescriptor(traitType)}
         |
      """.stripMargin)

    finishFile()
  }
}
