/*
 * Writes a Python module for a type containing a class named by the type plus a fixed suffix. Its
 * constructor creates a runtime BuilderConfig, and its body holds one function rendered for each
 * transform definition. Imports come from running an ImportCollector over each definition, and the
 * file is opened, written and finished in that order.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import com.jalnerex.alfa.obfuscated.ModuleFileGenerator.getModuleHelper

class ModuleFileGenerator(context: DocLogger, outputPath: Path, source: SchemaView)
  extends PythonGeneratorBase(context, outputPath, source) {

  def writeModuleFile(typeBase: TypeBase, defs: Seq[TransformDefinition]): Path = {
    val name = getSimpleName(typeBase) + getModuleHelper()

    val path = modulePath(getModuleName(typeBase) + "/" + name)

    val renderer = new PythonWriter(getContext, outputPath, source, typeBase)
    val allDefs = defs.map(_.definition)
    // One PythonWriter bound to this type renders every function, and the results are joined by
    // newlines after __init__; each must carry class-level indentation to land inside the class.
    val bodyText = allDefs.map(definition => renderFunction(definition, renderer)).mkString("\n")
    val importText = allDefs.map(definition => new ImportCollector(definition).toSource).mkString("\n")

    openFile(path, fileWriter)
    writeContent(
      s"""${renderHeader(typeBase)}
         |${importText}
         |class ${name}:
         |
         |    def __init__(self):
         |            self.__builder_config__ = jalnerex.alfa.runtime.BuilderConfig.BuilderConfig()
         |${bodyText}
         |
      """.stripMargin)

    finishFile()
  }
}

object ModuleFileGenerator {
  def getModuleHelper(): String = NameSuffixes.moduleSuffix()
}
