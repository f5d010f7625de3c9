package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.obfuscated.Kind._

import java.nio.file.Path
import scala.collection.mutable

class TypeScriptGenerator(context: GeneratorContext) extends CodeGenerator(context) {

  /**
   * Built once at construction. context.prepare() runs here and again at the start of generate.
   */
  private val typeMapper = ModelCatalogFactory.create(config, context.prepare(), ModelCatalogFactory.defaultConfig)

  private def getTypeMapper: ExportConfig = typeMapper

  override def getLanguage = "typescript"

  override def getDependencies: Array[String] = Array.empty[String]

  override def generate: List[Path] = {
    context.prepare()
    val path = context.outputDir

    val structWriter = new StructWriter(this, path)
    val classWriter = new ClassWriter(this, path, getTypeMapper)
    val enumWriter = new EnumWriter(this, path, getTypeMapper)
    val exportObjWriter = new ExportObjGenerator(this, path)
    val serviceWriter = new ServiceWriter(this, path, getTypeMapper)
    val constantWriter = new ConstantWriter(this, path)
    val exceptionWriter = new ExceptionWriter(this, path)
    val moduleWriter = new ModuleWriter(this, path)

    val nodes = modelNodes


    var index = new NamespaceIndex(null)

    // Write builtins
    writeBuiltins

    // Builtins are already written before this point. Only Definition nodes are indexed by
    // namespace, and every other node produces no output.
    nodes.foreach(q => {
      q match {
        case d: Definition => {
          index.addBinding(d.element.namespace(), d)
        }
        case _ => {}
      }
    })

    index.foreach(k => {
      writeTypesFactory( k._1 + ".ts", builtinTypes)

      // Each namespace file imports the runtime helpers and builtin aliases from './alfa.builtin'
      // before its definitions, so the definitions can refer to them.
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

      // The factory goes after all definitions of the namespace. Its static types map reads the
      // generated classes when the class is evaluated, so a class declared later would not be
      // initialised yet.
      writeTypesFactory( k._1.fullName, k._2.map(_.element))
      outputPath
    })

    List.empty
  }

  private def writeTypesFactory(name: String, set: mutable.Set[ModelElement]): Unit = {
    // Only elements passing isUserType get an entry. An empty set gives an empty types object.
    // createInstance then finds no class for any name, and new on undefined throws a TypeError.
    val entries = set.filter(TypeScriptGenerator.isUserType).map(element => {
      s"""
           |        "${element.name}" : ${element.tsType}""".stripMargin
    }).mkString(",")

    // The class is named after the last dot-separated segment, so "a.b.Orders" gives
    // OrdersTypesFactory. A name without dots is used whole.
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

  private def writeBuiltins: Path = {
    writeTypesFactory("alfa.builtin.ts", builtinTypes)

    // The runtime written here assumes several rules. Field values live on the object under "_"
    // plus the field name, and null decoded values are never stored. Only keys starting with "_"
    // are serialised. toJsonObject throws if any field whose descriptor is not OptionalDataType
    // was never set. A dateType is read with Date.parse and written as the first 10 characters of
    // toISOString, the yyyy-mm-dd part. Any other type is returned as given.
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
        |    if ( t === "alfa.rt.model.ScalarDataType" ) {
        |      let scalarType = fd["ScalarType"]
        |      if ( scalarType === "dateType") {
        |          let d = new Date( Date.parse(v.toString()))
        |          return d
        |      }
        |      else
        |        return v
        |    } else if ( t === "alfa.rt.model.OptionalDataType" ) {
        |      if ( v == null )
        |        return null
        |      else
        |        return JsonCodec.toAlfaValue( factory, fd["ComponentType"], v)
        |    }
        |    else if ( t === "alfa.rt.model.UdtDataType" ) {
        |      return JsonCodec.toAlfaObject( factory, v )
        |    }
        |    else if ( t === "alfa.rt.model.ListDataType" ) {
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
        |    if ( t === "alfa.rt.model.ScalarDataType" ) {
        |      let scalarType = fd["ScalarType"]
        |      if ( scalarType === "dateType") {
        |        let d = v as Date
        |        return d.toISOString().substring(0, 10)
        |      }
        |      else
        |        return v
        |    } else if ( t === "alfa.rt.model.OptionalDataType" ) {
        |      if ( v == null )
        |        return null
        |      else
        |        return JsonCodec.toJsonFieldObject( fd["ComponentType"], v)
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
        |      if ( fd["$type"] !== "alfa.rt.model.OptionalDataType" )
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

    outputPath
  }
}

object TypeScriptGenerator {

  private def writeDefinition(
                     structWriter: StructWriter,
                     classWriter: ClassWriter,
                     enumWriter: EnumWriter,
                     exportObjWriter: ExportObjGenerator,
                     serviceWriter: ServiceWriter,
                     constantWriter: ConstantWriter,
                     exceptionWriter: ExceptionWriter,
                     moduleWriter : ModuleWriter,
                     definition: Definition) = {
    // A definition of any kind not listed is skipped without output or error.
    definition match {
      case struct: StructNode => structWriter.write(struct)
      case classDef: ClassDefinition => classWriter.write(classDef)
      case enumDef: EnumDefinition => enumWriter.write(enumDef)
      case tuple: TupleNode => exportObjWriter.writeExportObj(tuple)
      case service: ServiceNode => {
        serviceWriter.write(service)
        // isDefined is checked first, so get never throws. The implementation is written as a
        // class only when it needs an export object.
        if ( service.implementation.isDefined && service.implementation.get.needsExportObj )
          classWriter.write(service.implementation.get)
      }
      case constant: ConstantDefinition => constantWriter.write(constant)
      case exception: ExceptionNode => exceptionWriter.write(exception)
      case mo : ModuleDef => moduleWriter.write( mo)
      case _ => {}
    }
  }

  /**
   * Elements of kinds first, second, third or fourth get no entry in a types factory. Every other
   * kind does.
   */
  private def isUserType(element: ModelElement) = {
    element.kind match {
      case `first` => false
      case `second` => false
      case `third` => false
      case `fourth` => false
      case _ => true
    }
  }
}
