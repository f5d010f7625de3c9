/*
 * Turns a compiled model into TypeScript files. `generate` first writes the builtin file. It then
 * groups the model's nodes by namespace and writes one file per namespace. Each namespace file
 * gets an import of the builtin names, each definition dispatched to the writer for its kind, and
 * a types factory listing its user types. Every file goes through the inherited
 * `openFile`/`emit`/`closeFile` sequence, so `emit` lands in whichever file was opened last and
 * must not be called between a close and the next open.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import scala.collection.mutable

/**
 * Writes a compiled model as TypeScript: alfa.builtin.ts (the JSON codec, descriptors and the scalar
 * type names) and one <namespace>.ts per namespace with its types and a factory of its classes.
 */
class TypeScriptGenerator(context: ExportContext) extends CodeGenerator(context) {

  /**
   * Built once at construction from the prepared context. The class writer reads it through
   * `getTypeMapper`.
   */
  private val typeMapper = ModelCatalogFactory.create(config, context.prepare(), ModelCatalogFactory.defaultConfig)

  private def getTypeMapper: ModelCatalog = typeMapper

  override def getLanguage = "typescript"

  override def getDependencies: Array[String] = Array.empty[String]

  /**
   * Returns the base generator's `outputFiles`, so the result reflects whatever the inherited file
   * handling recorded during the `openFile`/`closeFile` calls below.
   */
  override def generate(): List[Path] = {
    context.prepare()
    val path = context.outputDir

    // Every writer shares this generator and the same output directory. One instance is made per
    // call, and the same instances are reused for every namespace.
    val structWriter = new TsInterfaceWriter(this, path)
    val classWriter = new TypeScriptClassWriter(this, path, getTypeMapper)
    val enumWriter = new TsEnumEmitter(this, path)
    val exportObjWriter = new ExportObjWriter(this, path)
    val serviceWriter = new TypeScriptInterfaceWriter(this, path)
    val constantWriter = new TsNoOpEmitter(this, path)
    val exceptionWriter = new TsNoOpEmitter(this, path)
    val moduleWriter = new TsNoOpEmitter(this, path)


    // the types of each namespace, in the model's order
    var index = new mutable.LinkedHashMap[String, mutable.LinkedHashSet[TypeBase]]

    // Write builtins
    writeBuiltins

    // The namespace is the qualified name minus its last segment, so `com.acme.Order` goes under
    // `com.acme`. A name with no dot yields an empty namespace and therefore a file named `.ts`.
    // The linked map keeps namespaces in first-seen order, and the linked set drops repeated
    // nodes.
    nodes.foreach(q => {
      val ns = q.qualifiedName().split('.').dropRight(1).mkString(".")
      index.getOrElseUpdate(ns, mutable.LinkedHashSet[TypeBase]()) += q
    })

    // The steps inside each iteration must stay in this order: open, import, definitions, factory,
    // close. Each `emit` writes into the file currently open.
    index.foreach(k => {
      openFile(k._1 + ".ts", path)

      // Every name imported here must exist among the exports written by `writeBuiltins`, or the
      // generated module will not compile.
      emit(
        """import { JsonCodec, AlfaTypeFactory, AlfaObject, AlfaDescriptor,
          |         TRY, SHORT, INT, DOUBLE, LONG, DURATION, TIME, URI, UUID, FLOAT, DATETIME, DECIMAL} from './alfa.builtin';""".stripMargin)

      k._2.foreach(definition => {
        TypeScriptGenerator.writeDefinition(
          structWriter,
          classWriter,
          enumWriter,
          exportObjWriter,
          serviceWriter,
          constantWriter,
          exceptionWriter,
          moduleWriter,
          definition
        )
      })

      // The factory's static `types` object refers to the emitted classes by name when the module
      // loads. It is therefore written after them, because a TypeScript class cannot be used
      // before its declaration runs.
      writeTypesFactory( k._1, k._2)
      closeFile()
    })

    outputFiles
  }

  /**
   * Keys are qualified names and values are simple class names, joined with commas. For `com.acme`
   * holding `Order`, this gives `"com.acme.Order" : Order` in `acmeTypesFactory`. With no user
   * types, `types` is `{}`. A name missing from `types` makes `createInstance` evaluate `new
   * undefined`, which throws a TypeError at runtime.
   */
  private def writeTypesFactory(name: String, set: mutable.Set[TypeBase]): Unit = {
    val entries = set.filter(TypeScriptGenerator.isUserType).map(element => {
      s"""
           |        "${element.qualifiedName()}" : ${element.name.text}""".stripMargin
    }).mkString(",")

    // Only the last segment names the class, so `com.acme` gives `acme`. Namespaces sharing a last
    // segment get same-named factory classes, but each lives in its own file.
    val baseName = name.split("\\.").last

    emit(
      s"""
         |export class ${baseName}TypesFactory implements AlfaTypeFactory {
         |
         |    private static types = {${entries}
         |    }
         |
         |    private static typeNames = new Set( Object.keys(${baseName}TypesFactory.types) )
         |
         |    getAlfaTypeNames(): Set<string> {
         |        return ${baseName}TypesFactory.typeNames
         |    }
         |
         |    createInstance(alfaTypeName: string): AlfaObject {
         |        let clz = ${baseName}TypesFactory.types[alfaTypeName]
         |        return new clz()
         |    }
         |}
      """.stripMargin)
  }

  /**
   * Writes to `getOutputDir` rather than `context.outputDir`, and returns whatever `closeFile`
   * returns.
   */
  private def writeBuiltins: Path = {
    openFile("alfa.builtin.ts", getOutputDir)

    // Decoding reads `$type`, asks the factory for an instance, converts each described field, and
    // stores non-null results under `_` plus the field name. Encoding reverses this for every own
    // key starting with `_`, then throws if any non-optional field was never set. `dateType`
    // values are parsed from strings and written back as the first 10 characters of `toISOString`,
    // which is the UTC date. Unknown descriptor types pass through unchanged; on decoding they
    // also log a warning.
    emit(
      """
        |export class JsonCodec {
        |  static toAlfaObject( factory : AlfaTypeFactory, jsonObj: object) : AlfaObject {
        |    let typeName = jsonObj["$type"]
        |    let alfaObj = factory.createInstance(typeName)
        |
        |    let fds = alfaObj.descriptor().fieldDescriptors
        |    Object.keys(fds).forEach(fn => {
        |      let fdesc = fds[fn]
        |      let jsonFieldVal = jsonObj[fn]
        |      let alfaFieldVal = JsonCodec.toAlfaValue( factory, fdesc, jsonFieldVal)
        |      if ( alfaFieldVal != null )
        |        alfaObj["_" + fn] = alfaFieldVal
        |    })
        |
        |    return alfaObj
        |  }
        |
        |  static toAlfaValue( factory : AlfaTypeFactory, fd : object, v : object ) : unknown {
        |    let t = fd["$type"]
        |
        |    if ( t === "jalnerex.alfa.runtime.model.ScalarDataType" ) {
        |      let scalarType = fd["ScalarType"]
        |      if ( scalarType === "dateType") {
        |          let d = new Date( Date.parse(v.toString()))
        |          return d
        |      }
        |      else
        |        return v
        |    } else if ( t === "jalnerex.alfa.runtime.model.OptionalDataType" ) {
        |      if ( v == null )
        |        return null
        |      else
        |        return JsonCodec.toAlfaValue( factory, fd["ComponentType"], v)
        |    }
        |    else if ( t === "jalnerex.alfa.runtime.model.UdtDataType" ) {
        |      return JsonCodec.toAlfaObject( factory, v )
        |    }
        |    else if ( t === "jalnerex.alfa.runtime.model.ListDataType" ) {
        |      let l = []
        |      let input = v as Array<object>
        |      for (let entry of input) {
        |        l.push( JsonCodec.toAlfaValue( factory, fd["ComponentType"], entry ) )
        |      }
        |      return l
        |    }
        |    else {
        |      console.warn( "toAlfaValue: type not handled " + t )
        |      return v
        |    }
        |  }
        |
        |  static toJsonObject(v: AlfaObject) : object {
        |      let result = {}
        |      result["$type"] = v.descriptor().udtTypeName
        |
        |      let reqdFields = Validator.mandatoryFieldNames(v)
        |
        |      Object.keys(v).filter(k => k[0] === "_").forEach(key => {
        |        let realFieldName = key.substring(1)
        |        let fdesc = v.descriptor().fieldDescriptors[realFieldName]
        |        let r = JsonCodec.toJsonFieldObject( fdesc, v[key] )
        |        result[realFieldName] = r
        |        reqdFields.delete(realFieldName)
        |      })
        |
        |      if ( reqdFields.size > 0 )
        |         throw new Error("Mandatory fields not set " + Array.from(reqdFields).join(', '))
        |
        |      return result
        |  }
        |
        |  static toJsonFieldObject( fd : object, v : object ) : unknown {
        |    let t = fd["$type"]
        |
        |    if ( t === "jalnerex.alfa.runtime.model.ScalarDataType" ) {
        |      let scalarType = fd["ScalarType"]
        |      if ( scalarType === "dateType") {
        |        let d = v as Date
        |        return d.toISOString().substring(0, 10)
        |      }
        |      else
        |        return v
        |    } else if ( t === "jalnerex.alfa.runtime.model.OptionalDataType" ) {
        |      if ( v == null )
        |        return null
        |      else
        |        return JsonCodec.toJsonFieldObject( fd["ComponentType"], v)
        |    } else if ( t === "jalnerex.alfa.runtime.model.UdtDataType" ) {
        |      return JsonCodec.toJsonObject( v as AlfaObject )
        |    } else if ( t === "jalnerex.alfa.runtime.model.ListDataType" ) {
        |      return (v as Array<object>).map( e => JsonCodec.toJsonFieldObject( fd["ComponentType"], e ) )
        |    } else
        |      return v
        |  }
        |}
        |
        |export interface AlfaTypeFactory {
        |  getAlfaTypeNames() : Set< string >
        |  createInstance(alfaTypeName : string) : AlfaObject
        |}
        |
        |export class AlfaDescriptor {
        |  udtTypeName : string
        |  udtType : string
        |  fieldDescriptors : object
        |
        |  constructor( udtTypeName : string, udtType : string, fieldDescs : object ) {
        |    this.udtType = udtType
        |    this.udtTypeName = udtTypeName
        |    this.fieldDescriptors = fieldDescs
        |  }
        |}
        |
        |export class Validator {
        |  static validate(v: AlfaObject) : object {
        |      return null
        |  }
        |
        |  static mandatoryFieldNames( v : AlfaObject ) : Set<string> {
        |    let result = new Set<string>()
        |    let desc = v.descriptor().fieldDescriptors
        |    Object.keys(desc).forEach( fn => {
        |      let fd = desc[fn]
        |      if ( fd["$type"] !== "jalnerex.alfa.runtime.model.OptionalDataType" )
        |          result.add(fn)
        |    })
        |
        |    return result
        |  }
        |}
        |
        |export interface TRY<T> {
        |    Value? : T
        |}
        |
        |export interface EITHER<L, R> {
        |    Left? : L
        |    Right? : R
        |}
        |
        |export interface AlfaObject {
        |    descriptor() : AlfaDescriptor
        |}
        |
        |export type INT = number
        |export type SHORT = number
        |export type DOUBLE = number
        |export type LONG = number
        |export type DURATION = string
        |export type TIME = Date
        |export type URI = string
        |export type UUID = string
        |export type FLOAT = number
        |export type DATETIME = Date
        |export type DECIMAL = string
      """.stripMargin)

    // Must follow the single `emit` so that the builtin file is finished before `generate` opens
    // the first namespace file.
    closeFile()
  }
}

object TypeScriptGenerator {

  private def writeDefinition(
                     structWriter: TsInterfaceWriter,
                     classWriter: TypeScriptClassWriter,
                     enumWriter: TsEnumEmitter,
                     exportObjWriter: ExportObjWriter,
                     serviceWriter: TypeScriptInterfaceWriter,
                     constantWriter: TsNoOpEmitter,
                     exceptionWriter: TsNoOpEmitter,
                     moduleWriter : TsNoOpEmitter,
                     definition: TypeBase) = {
    // Cases are tried in order, so traits, enums, services and library declarations are caught by
    // type before the guard. Only the remaining records, entities, keys and unions reach the class
    // writer. Anything else produces no output.
    definition match {
      case struct: TraitUdt => structWriter.writeTsInterface(struct)
      case enumDef: EnumUdt => enumWriter.emitEnum(enumDef)
      case service: ServiceDecl => serviceWriter.emitInterface(service)
      case constant: LibraryDecl => constantWriter.emitNothing(constant)
      case classDef if isUserType(classDef) => classWriter.emitClass(classDef)
      case _ => {}
    }
  }

  /**
   * Only the types written as classes (records, entities, keys, unions) get an entry in a types
   * factory.
   */
  private def isUserType(element: TypeBase) = element.isRecord() || element.isEntity() || element.isKey() || element.isUnion()
}
