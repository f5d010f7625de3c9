package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class PythonServiceGenerator(context: GeneratorContext, path: Path, schema: SchemaView) extends PythonGeneratorBase(context, path, schema: SchemaView) {

  def renderAbstractMethod(decl: ClassDecl2) : String = {
    // self comes first so each abstract method binds as an instance method.
    val params = Seq("self") ++ decl.methods.map(x => qualifyName( x._1, getDefaultScope) + " : " + pythonType(x._2.readType()))

    s"""
       |    @abc.abstractmethod
       |    def ${decl.identifier.writeType()}(${params.mkString(", ")}) -> ${pythonType(decl.defaultType)}:
       |        pass
       |""".stripMargin
  }

  def writeService(service: Leaf): Unit = {
    val className = getShortName(service)
    val filePath = modulePath(getModuleName(service) + "/" + className)

    // toSet drops duplicate entries, but iteration order may then differ from declaration order.
    val methodDefs = service.serviceMethods().toSet.map((x: (Any, ClassDecl2)) => renderAbstractMethod(x._2)).mkString("")

    renderBaseArgs(service, "AlfaService")

    qualifyName(filePath, outputOptions)

    // The leading ", " places the arguments after self; with none, the result is create(self , ),
    // which Python accepts.
    val factoryParams =
      service.constructorArgs.map(x =>
        qualifyName(x._1, getDefaultScope) + " : " + pythonType(x._2.readType())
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
