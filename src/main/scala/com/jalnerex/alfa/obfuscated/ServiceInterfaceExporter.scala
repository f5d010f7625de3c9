package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class ServiceInterfaceExporter(context : DocLogger, path: Path, modelInfo: SchemaView, settings: ModelCatalog)
  extends AbstractJavaWriter(context, path, modelInfo) {

  @inline final private def describeType(tpe: Any): String = super.describe(tpe)

  def exportService(service: ServiceUdt): Path = {
    val name = fileName(service)
    val typeName = interfaceName(service)
    val filePath = resolvePath(packageName(service) + "/" + name)
    val methodDecls: String = service.classesByName.toSet.map((t: (String, MethodDecl)) =>  describeType(t._2) ).mkString("", ";", ";")

    val parents = extendedInterfaces(service, "com.jalnerex.alfa.runtime.Service")

    writeSource(filePath, outputDir)

    // Factory create() takes the service's constructor parameters
    val factoryArgs = service.getFields().map(t=>  annotations(t._2) + describeType(t._2.dataType) + " " + quote(t._1) ).mkString(", ")

    emit(
      s"""package ${packageName(service)};
         |
         |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
         |${annotations(service)}public interface $typeName extends ${parents.mkString(", ")} {
         |$methodDecls
         |
         |    public interface Factory${factoryTypeArgs(service)} extends com.jalnerex.alfa.runtime.ServiceFactory {
         |        public $typeName create( $factoryArgs );
         |    }
         |
         |    //<editor-fold defaultstate="collapsed" desc="TypeDescriptor class">
         |    //</editor-fold>
         |}
      """.stripMargin)
    flush
  }
}
