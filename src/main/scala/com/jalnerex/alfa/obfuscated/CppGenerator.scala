/*
 * Generates C++ headers for a model by grouping its type definitions by namespace and sending each
 * one to an emitter chosen by its kind. generateFiles builds the emitters once, buckets modelNodes
 * into a multimap keyed by the namespace of each qualified name, then hands every group to the
 * companion's generateGroup, which passes each item on to generateItem. Enums, traits, and
 * records, entities, keys or unions each reach their own emitter. Any other kind is logged and
 * skipped. The output directory is prepared in the constructor, before generateFiles runs.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import scala.collection.mutable

/**
 * Writes a compiled model as C++ headers: one header per record, entity, key, union, enum and
 * trait, under the folders of their namespaces. They include the runtime header jalnerex_alfa.h.
 */
class CppGenerator(generatorContext: ExportContext) extends CodeGenerator(generatorContext) {
  private val typeRegistry = ModelCatalogFactory.create(logger, generatorContext.config, ModelCatalogFactory.defaultOptions)
  private val headerDir: Path = generatorContext.outputDir
  // Runs at construction, so the directory exists before any emitter writes into it.
  FileSystemUtils.prepare(headerDir.getFileSystem, headerDir.toString)

  override def getLanguageName(): String = "cpp"

  override def generateFiles() : List[Path] = {

    // These emitters are created once per call and shared by every namespace group.
    val headerWriter = new EmptyGenerator(this, headerDir)
    val classEmitter = new CppClassGenerator(this, headerDir, typeRegistry)
    val enumEmitter = new CppEnumGenerator(this, headerDir)
    val buildWriter = new EmptyGenerator(this, headerDir)
    val traitEmitter = new CppTraitGenerator(this, headerDir)
    val constantEmitter = new EmptyGenerator(this, headerDir)
    val manifestWriter = new EmptyGenerator(this, headerDir)
    val supportWriter = new EmptyGenerator(this, headerDir)

    // definitions grouped by the namespace of their element
    var grouped = new mutable.HashMap[String, mutable.Set[TypeBase]] with mutable.MultiMap[String, TypeBase]

    modelNodes
      .foreach(x => {
        // Each namespace holds a set, so an identical definition is emitted once.
        grouped.addBinding(namespaceOf(x.qualifiedName()), x)
      })

    grouped
      .foreach(group => com.jalnerex.alfa.obfuscated.CppGenerator.generateGroup(this, classEmitter, constantEmitter, enumEmitter, traitEmitter, group))

    // The result is outputFiles as it stands after all groups are emitted; this method adds no
    // path to it directly.
    outputFiles
  }

  override def getSupportFiles(): Array[String] = Array.empty

  /**
   * Builds a type-factory class for namespace s, with one entry for each generatable member of
   * set, joined by commas into the static types map.
   */
  private def writeTypesFactory(s : String, set:mutable.Set[TypeBase]) {
    val s1: String = set
      .filter(com.jalnerex.alfa.obfuscated.CppGenerator.isGeneratable)
      .map(com.jalnerex.alfa.obfuscated.CppGenerator.describe)
      .mkString(",")

    // The last dot segment names the class, so for "a.b.shapes" the class is shapesTypesFactory.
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
  /**
   * Only the set half of the pair is read, and each item goes to generateItem in the set's
   * iteration order.
   */
  def generateGroup(cg:CppGenerator,
                    classEmitter: CppClassGenerator,
                    constantEmitter: EmptyGenerator,
                    enumEmitter: CppEnumGenerator,
                    traitEmitter: CppTraitGenerator,
                    group:(String, mutable.Set[TypeBase])) = {
    group
      ._2.foreach(item => {
      generateItem(cg, classEmitter, constantEmitter, enumEmitter, traitEmitter, item)
    })
  }

  private def generateItem(cg:CppGenerator,
                           classEmitter: CppClassGenerator,
                           constantEmitter: EmptyGenerator,
                           enumEmitter: CppEnumGenerator,
                           traitEmitter: CppTraitGenerator,
                           item : TypeBase) : Unit = {
      // EnumUdt and TraitDecl are matched by type before the kind predicates are checked, so an
      // enum or trait never reaches writeClass.
      item match {
        case enumDef: EnumUdt =>
          enumEmitter.generateEnumHeader(enumDef)
        case traitDef: TraitDecl =>
          traitEmitter.generate(traitDef)
        case classDef if classDef.isRecord() || classDef.isEntity() || classDef.isKey() || classDef.isUnion() => {
          classEmitter.writeClass(classDef)
        }
        // Every kind not matched above writes no header and only produces an info log line.
        case _ =>
          cg.logger.info(s"Skipping C++ generation for ${item.declarationKind()} ${item.qualifiedName()}")
      }
  }

  /**
   * True unless the element is a service, library or testcase; writeTypesFactory uses it as its
   * filter.
   */
  def isGeneratable(element: TypeBase): Boolean = {
    !element.isService() &&
      !element.isLibrary() &&
      !element.isTestcase()
  }

  /**
   * Yields one map entry: a newline, the quoted qualified name, a colon and the bare name, for
   * example "a.b.Point" : Point.
   */
  private def describe(element: TypeBase): String = {
    s"""
           |        "${element.qualifiedName()}" : ${element.name.text}""".stripMargin
  }
}
