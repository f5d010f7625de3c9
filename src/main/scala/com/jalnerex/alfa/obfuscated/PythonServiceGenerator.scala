/*
 * Writes one Python module per service declaration. It holds an abstract service class with an
 * abc.abstractmethod for each function signature, and a factory class whose abstract create method
 * takes the service's fields as typed parameters and returns the service type.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class PythonServiceGenerator(context: DocLogger, path: Path, schema: SchemaView) extends PythonGeneratorBase(context, path, schema: SchemaView) {

  def renderAbstractMethod(decl: MethodSignatureNode) : String = {
    val params = Seq("self") ++ decl.params.map(x => qualifyName( x._1, getDefaultScope) + " : " + pythonType(x._2.dataType))

    s"""
       |    @abc.abstractmethod
       |    def ${decl.identifier.fullName}(${params.mkString(", ")}) -> ${pythonType(decl.returnType)}:
       |        pass
       |""".stripMargin
  }

  def writeService(service: ServiceDecl): Unit = {
    val className = getShortName(service)
    val filePath = modulePath(getModuleName(service) + "/" + className)

    // Signatures pass through a Set, so duplicates collapse and method order follows the set's
    // iteration rather than declaration order.
    val methodDefs = service.getFunctions.toSet.map((x: MethodSignatureNode) => renderAbstractMethod(x)).mkString("")

    renderBaseArgs(service, "AlfaService")

    qualifyName(filePath, outputOptions)

    // The leading ", " separates these parameters from self, and with no fields the string is
    // empty, so create takes only self.
    val factoryParams =
      service.getFields.map(x =>
        qualifyName(x._1, getDefaultScope) + " : " + pythonType(x._2.dataType)
      ).mkString(", ", ", ", "")

    emit(
      s"""${renderHeader(service)}
         |
         |class $className(jalnerex.alfa.runtime.AlfaService.AlfaService):
         |    __metaclass__ = abc.ABCMeta
         |$methodDefs
         |class ${className}Factory(jalnerex.alfa.runtime.AlfaServiceFactory.AlfaServiceFactory):
         |    @abc.abstractmethod
         |    def create(self $factoryParams) -> $className:
         |        pass
      """.stripMargin)
    endFile
  }
}
