package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class RecordExporter(ctx : DocLogger, path:Path, modelInfo: SchemaView, settings: ModelCatalog, pretty: Boolean)
  extends AbstractJavaWriter(ctx, path, modelInfo) {

  val typeName : String           = "com.jalnerex.alfa.runtime.Record"

  val concreteWriter              = new ConcreteClassWriter(generatorContext, path, modelInfo, settings)
  val interfaceWriter   = new InterfaceWriter(generatorContext, path, modelInfo, settings, pretty)
  val descriptorWriter            = new TypeDescriptorWriter(generatorContext, path, modelInfo, settings)

  def getTypeName: String = typeName
  def getInterfaceWriter(): InterfaceWriter = interfaceWriter
  def getConcreteWriter(): ConcreteClassWriter = concreteWriter
  def getDescriptorWriter(): TypeDescriptorWriter = descriptorWriter

  def renderBody(model: TypeBase) : String =  {

    val skipInterface : Int = 0

    val interface : String = if ( skipInterface != 0 ) "" else interfaceWriter.generate(model)
    val clazz : String = if ( skipInterface != 0 ) "" else concreteWriter.generate(model)
    val dw = descriptorWriter.generate(model)

    s"""
         |$interface
         |
         |    //<editor-fold defaultstate="collapsed" desc="Concrete class">
         |$clazz
         |    //</editor-fold>
         |
         |    //<editor-fold defaultstate="collapsed" desc="TypeDescriptor class">
         |$dw
         |    //</editor-fold>
         |""".stripMargin
  }

  def generateRecord(model: TypeBase): Path = {
    val name = localName(model)
    val file = toFilePath(packageName(model) + "/" + name)

    val props = model.allFields.map ( tup => {
      renderField(name, tup._2)
    }).mkString("")

    val exts = extendedInterfaces(model, getTypeName)

    val allExts = if ( exts.size > 0 )  " extends " + (exts).mkString(", ") else ""

    openFile(file, outputOptions)

    write(s"""|package ${packageName(model)};
         |
         |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
         |${ declarationPrefix(model) }public interface ${ interfaceName(model)} $allExts {
         |
         |$props
         |
         |${renderBody(model)}
         |}
         |
    """.stripMargin)

    closeFile()
  }

}
