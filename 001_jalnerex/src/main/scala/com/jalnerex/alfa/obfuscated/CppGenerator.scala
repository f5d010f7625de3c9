package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import scala.collection.mutable

class CppGenerator(generatorContext: GeneratorContext) extends CodeGeneratorCommon(generatorContext) {
  private val context = ModelCatalogFactory.create(logger, generatorContext.config, ModelCatalogFactory.defaultOptions)
  private val outputDir: Path = generatorContext.outputDir
  // Prepared at construction, so the directory exists before any emitter writes.
  FileSystemUtils.prepare(outputDir.getFileSystem, outputDir.toString)

  override def getLanguageName(): String = "cpp"

  override def generateFiles() : List[Path] = {

    val headerWriter = new HeaderWriter(this, outputDir)
    val classEmitter = new ClassEmitter(this, outputDir, context)
    val namespaceEmitter = new NamespaceEmitter(this, outputDir, context)
    val buildWriter = new BuildWriter(this, outputDir)
    val typeEmitter = new TypeEmitter(this, outputDir, context)
    val constantEmitter = new ConstantEmitter(this, outputDir)
    val manifestWriter = new ManifestWriter(this, outputDir)
    val supportWriter = new SupportWriter(this, outputDir)

    // definitions grouped by the namespace of their element
    var grouped = new mutable.HashMap[Namespace2, mutable.Set[Definition]] with mutable.MultiMap[Namespace2, Definition]

    modelNodes
      .foreach(x => {
        x match {
          // Each namespace holds a set, so an identical definition is emitted once; non-definition
          // nodes are dropped.
          case d: Definition => grouped.addBinding(d.element.namespace, d)
          case _ =>
        }
      })

    // HashMap iteration order is unspecified, so namespaces are not generated in a fixed order.
    grouped
      .foreach(group => com.jalnerex.alfa.obfuscated.CppGenerator.generateGroup(this, classEmitter, constantEmitter, namespaceEmitter, typeEmitter, group))

    List.empty
  }

  override def getSupportFiles(): Array[String] = Array.empty

  private def writeTypesFactory(s : String, set:mutable.Set[ModelElement]) {
    val s1: String = set
      .filter(com.jalnerex.alfa.obfuscated.CppGenerator.isGeneratable)
      .map(com.jalnerex.alfa.obfuscated.CppGenerator.describe)
      .mkString(",")

    // Keeps the last dotted segment, e.g. "a.b.Model" gives "ModelTypesFactory".
    val s2 = s.split("\\.").last
    emit(
    s"""
         |export class ${s2}TypesFactory implements AlfaTypeFactory {
         |
         |    private static types = {$s1
         |    }
         |
         |    private static typeNames = new Set( Object.keys(${s2}TypesFactory.types) )
         |
         |    getAlfaTypeNames(): Set<string> {
         |        return ${s2}TypesFactory.typeNames
         |    }
         |
         |    createInstance(alfaTypeName: string): AlfaObject {
         |        let clz = ${s2}TypesFactory.types[alfaTypeName]
         |        return new clz()
         |    }
         |}
      """.stripMargin)
  }
}

object CppGenerator{
  def generateGroup(cg:CppGenerator,
                    classEmitter: ClassEmitter,
                    constantEmitter: ConstantEmitter,
                    namespaceEmitter: NamespaceEmitter,
                    typeEmitter: TypeEmitter,
                    group:(Namespace2, mutable.Set[Definition])) = {
    group
      ._2.foreach(item => {
      generateItem(cg, classEmitter, constantEmitter, namespaceEmitter, typeEmitter, item)
    })
  }

  private def generateItem(cg:CppGenerator,
                           classEmitter: ClassEmitter,
                           constantEmitter: ConstantEmitter,
                           namespaceEmitter: NamespaceEmitter,
                           typeEmitter: TypeEmitter,
                           item : Definition) : Unit = {
      item match {
        case classDef: ClassDefinition => {
          classEmitter.emit(classDef)
        }
        case constantDef: ConstantDefinition =>
          constantEmitter.emit(constantDef)
        case enumDef: EnumDefinition =>
          namespaceEmitter.emit(enumDef)
        case fieldDef: FieldDefinition => {
          typeEmitter.emit(fieldDef)
          // A value-type alias gets a class of its own as well, emitted after the field's type.
          if( fieldDef.alias.isDefined && fieldDef.alias.get.isValueType)
            classEmitter.emit( fieldDef.alias.get )
        }
        case _ =>
          // Unhandled definition kinds are logged and skipped rather than failing the run.
          cg.logger.info(s"Skipping C++ generation for ${item.element.kind} ${item.element.name}")
      }
  }

  def isGeneratable(element: ModelElement): Boolean = {
    // Services, libraries, testcases and namespaces get no factory entry.
    element.kind != Kind.Service &&
      element.kind != Kind.Library &&
      element.kind != Kind.Testcase &&
      element.kind != Kind.Namespace
  }

  /**
   * Each entry starts on a new line indented eight spaces, e.g. "Point" : Point, ready to be
   * comma-joined inside the types object.
   */
  private def describe(element: ModelElement): String = {
    s"""
           |        "${element.name}" : ${element.typeName()}""".stripMargin
  }
}
