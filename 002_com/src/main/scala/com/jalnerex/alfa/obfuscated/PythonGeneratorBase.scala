package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.fasterxml.jackson.core.io.JsonStringEncoder
import com.jalnerex.alfa.compiler.AlfaInternalException
import com.jalnerex.alfa.runtime.Alfa

import scala.collection.immutable.ListMap

abstract class PythonGeneratorBase(generatorContext: GeneratorContext, outputPath: Path, modelInfo: ModelInfo) extends GeneratorContext2(generatorContext) {
  override def getOutputPath: Path = outputPath

  private val builderName = baseName + "Builder"

  def getBuilderName = builderName

  private val typeDescriptorName = baseName + "TypeDescriptor"

  def getTypeDescriptorName = typeDescriptorName

  private val moduleHelper: ExportSettings = Factory.create(context, modelInfo, Factory.defaultOptions)

  private def getModuleHelper = moduleHelper

  private val jsonEncoder = new JsonStringEncoder()

  private def getJsonEncoder = jsonEncoder

  override def separator: String = "#"

  /**
   * The comma after self is added only when the function has fields, which avoids "self, )".
   */
  def renderFunction(function: ShowFunction, writer: PythonWriter): String = {
    s"""
       |    def ${function.def0.identifier.getTag}(self${if (function.def0.getFields.isEmpty) "" else ", "}${
      val params = function.def0.getFields.map(x => renderFieldDecl(x._2)).mkString(", ")
      params
    }) :
       |${
      val body = renderBody(function.body, writer)
      body
    }
     """ stripMargin
  }

  private def renderBody(seq: SeqNode, writer: PythonWriter): String = {
    // A Python block cannot be empty, so a body with no statements renders as "pass".
    if (seq.statements.isEmpty)
      return s"        pass"

    writer.indent("        ", writer.render(seq))
  }

  def renderHeader(model: ObjectModel): String = {
    val imports = s"""import abc
         |import dataclasses
         |import json
         |import functools
         |import typing
         |import datetime
         |import decimal
         |import uuid
         |import urllib.parse
         |import decimal
         |import isodate
         |import jalnerex.alfa.runtime.AlfaDescriptor
         |
         |import jalnerex.alfa.runtime.AlfaObject
         |import jalnerex.alfa.runtime.AlfaLibrary
         |import jalnerex.alfa.runtime.AlfaKey
         |import jalnerex.alfa.runtime.AlfaRecord
         |import jalnerex.alfa.runtime.AlfaEntity
         |import jalnerex.alfa.runtime.AlfaTrait
         |import jalnerex.alfa.runtime.AlfaUnion
         |
         |import jalnerex.alfa.runtime.AlfaUtils
         |import jalnerex.alfa.runtime.Validator
         |import jalnerex.alfa.runtime.PathCreator
         |import jalnerex.alfa.runtime.BuilderConfig
         |import jalnerex.alfa.runtime.AlfaServiceFactory
         |import jalnerex.alfa.runtime.AlfaService
         |
         |import jalnerex.alfa.runtime.model.UdtMetaType
         |import jalnerex.alfa.runtime.DType
         |"""
    val localImports = new ImportCollector(model).toSource
    // The fixed runtime imports come first, and the model-specific imports from ImportCollector
    // follow.
    imports ++ localImports
  }

  def filterFields(model: ObjectModel): ListMap[String, PropertyModel] = {
    // Keeps only fields named in getNames or getOwnFieldNames. ListMap.filter preserves the
    // declared field order.
    val names = (model.getNames.toSet ++ model.getOwnFieldNames.toSet)
    model.getFields.filter(i => names.contains(i._1))
  }

  /**
   * The secondary descriptor is returned only when a primary is defined. Anything other than a
   * Resolution has no super type.
   */
  def getSuperType(model: ObjectModel): Option[DescriptorBase] =
    model match {
      case resolution: Resolution =>
        if (resolution.primary.isDefined)
          resolution.secondary
        else
          None
      case _ =>
        None
    }

  def renderFields(model: ObjectModel): String =
    // Four spaces matches a class-body indent.
    model.getFields.map { x => "    " + renderFieldDecl(x._2) }.mkString("\n")

  def renderOptionalFields(model: ObjectModel): String =
    // Eight spaces matches the indent of a method body inside a class.
    model.getFields.map { x => "        " + renderOptionalFieldDecl(x._2) }.mkString("\n")

  def renderFieldDecl(property: PropertyModel): String = {
    s"${qualifyName(property.name, getDefaultScope)}: ${pythonType(property.readType)}"
  }

  def renderOptionalFieldDecl(property: PropertyModel): String = {
    s"${qualifyName(property.name, getDefaultScope)}: typing.Optional[${pythonType(property.readType)}]"
  }

  def getClassName(model: ObjectModel): String = model.identifier.getTag

  def pythonType(node: ExprNode): String = pythonType(node, false)

  def pythonType(node: ExprNode, inTypeArg: Boolean): String = node match {
    // Wrapper kinds are tested in this order. An enclosed type matching none of them throws.
    case enclosed: EnclosedType =>
      if (enclosed.isTry)
        s"jalnerex.alfa.runtime.model.Try.Try[${pythonType(enclosed.elementType, true)}]"
      else if (enclosed.isEither) {
        val either = enclosed.asInstanceOf[EitherType]
        s"jalnerex.alfa.runtime.model.Either.Either[ ${pythonType(either.left, true)}, " +
          s"${pythonType(either.right, true)}]"
      }
      else if (enclosed.isCompressed)
        s"jalnerex.alfa.runtime.Compressed.Compressed[${pythonType(enclosed.elementType, true)}]"
      else if (enclosed.isEncrypted)
        s"jalnerex.alfa.runtime.Encrypted.Encrypted[${pythonType(enclosed.elementType, true)}]"
      else if (enclosed.isFuture)
        s"jalnerex.alfa.runtime.Future.Future[${pythonType(enclosed.elementType, true)} ]"
      else if (enclosed.isOptionalType)
        s"typing.Optional[${pythonType(enclosed.elementType, true)}]"
      else if (enclosed.isStream)
        s"jalnerex.alfa.runtime.Stream.Stream[${pythonType(enclosed.elementType, true)} ]"
      else if (enclosed.isITable)
        s"jalnerex.alfa.runtime.ITable.ITable[ ${pythonType(enclosed.elementType)} ]"
      else
        throw new AlfaInternalException("Unhandled enclosed type " + enclosed.getClass.getName)
    case alias: AliasType => qualifiedName(alias.aliased.identifier)
    case mapType: MapCheckNode => "typing.Mapping[" + pythonType(mapType.keyType, true) + ", " + pythonType(mapType.valueType, true) + "]"
    case range: RangeCheckNode =>
      range.scalarKind match {
        case ScalarTypeKind.string => "str"
        case ScalarTypeKind.integer => "int"
        case ScalarTypeKind.smallInteger => "int"
        case ScalarTypeKind.bigInteger => "int"
        case ScalarTypeKind.float => "float"
        case ScalarTypeKind.bytes => "bytes"
        case ScalarTypeKind.bool => "bool"
        case ScalarTypeKind.decimal => "decimal.Decimal"
        case ScalarTypeKind.date => "datetime.date"
        case ScalarTypeKind.time => "datetime.time"
        case ScalarTypeKind.datetime => "datetime.datetime"
        case ScalarTypeKind.timestamp => "datetime.datetime"
        case ScalarTypeKind.uuid => "uuid.UUID"
        case ScalarTypeKind.duration => "isodate.Duration"
        case ScalarTypeKind.durationValue => "isodate.Duration"
        case ScalarTypeKind.unionUntypedCase => "jalnerex.alfa.runtime.UnionUntypedCase.UnionUntypedCase"
        // Any scalar kind not listed above throws rather than guessing a Python type.
        case _ =>
          throw new AlfaInternalException("Unhandle python scalar " + range.scalarKind)
      }
    case listType: ListCheckNode => "typing.Sequence[" + pythonType(listType.elementType, true) + "]"
    case setType: SetCheckNode => "typing.Set[" + pythonType(setType.elementType, true) + "]"
    case table: TableType =>
      "AlfaTable< " + table.table.name + " >"
    case alias2: AliasType2 => qualifiedName(alias2.target.identifier)
    case descriptor: DescriptorBase =>
      // Type arguments are appended in brackets, e.g. "a.b.Foo.X[int, str]". With no typeArgs
      // nothing is added.
      val sfx = descriptor.typeArgs match {
        case Some(r) => r.map(pythonType(_, true)).mkString("[", ", ", "]")
        case _ => ""
      }
      qualifiedName(descriptor.baseModel.identifier) + sfx
    case ref: ModelRef =>
      qualifiedName(ref.target.identifier)
    case raw: RawType => raw.text
    case objectType: ObjectType =>
      objectType.kind match {
        case UserKind.record => "jalnerex.alfa.runtime.AlfaRecord.AlfaRecord"
        case UserKind.entity => "jalnerex.alfa.runtime.AlfaEntity.AlfaEntity"
        case UserKind.`trait` => "jalnerex.alfa.runtime.AlfaTrait.AlfaTrait"
        case UserKind.union => "jalnerex.alfa.runtime.AlfaUnion.AlfaUnion"
        case UserKind.plainObject => "jalnerex.alfa.runtime.AlfaObject.AlfaObject"
        case UserKind.key => "jalnerex.alfa.runtime.AlfaKey.AlfaKey"
        // User kinds not listed fall back to "str".
        case _ => "str"
      }
    case _: VarianceMarker => "typing.Any"
    case _: AnyType => "typing.Any"
  }

  /**
   * A tag "a.b.Foo" with code "X" gives "a.b.Foo.X".
   */
  private def qualifiedName(key: Key2): String = key.getTag + "." + key.getCode

  def renderBaseArgs(model: ObjectModel, baseArg: String): (String, String) = {
    // baseArg always comes first, followed by one type expression per model parameter. The first
    // tuple element is always empty.
    val args = (List(baseArg)
      ++ model.getParameters.map(typeExpression)
      ).mkString(", ")

    ("", args)
  }

  /**
   * "a.b.c" gives "a/b/c.py".
   */
  def modulePath(m: String): String = m.replace('.', '/') + ".py"

  def getSimpleName(model: ObjectModel): String = {
    val qualName = model.identifier.getTag
    // lastIndexOf gives -1 when there is no dot, so substring(0) keeps the whole name. "a.b.Foo"
    // gives "Foo".
    qualName.substring(qualName.lastIndexOf('.') + 1)
  }

  def simpleTypeName(descriptor: DescriptorBase): String = {
    val qualName = descriptor.name
    qualName.substring(qualName.lastIndexOf('.') + 1)
  }

  def typeExpression(descriptor: DescriptorBase): String = {
    val sfx = descriptor.typeArgs match {
      case Some(r) => r.map(pythonType(_, true)).mkString("[", ", ", "]")
      case _ => ""
    }
    qualifiedName(descriptor.baseModel.identifier) + sfx
  }

  def qualifiedTypeName(descriptor: DescriptorBase): String = {
    namespaceOf(descriptor) + "." + simpleTypeName(descriptor)
  }

  def renderTypeParams(model: ObjectModel): String = {
    // Renders as "[T,U]" with no spaces, or an empty string when the model has no type parameters.
    if (model.identifier.getAttributes.size > 0) {
      model.identifier.getAttributes.map(x => x._1.identifier.getTag).toSeq.mkString("[", ",", "]")
    } else
      ""
  }

  /**
   * An empty option renders as the Python literal None.
   */
  def optionToString(option: Option[_]): String = {
    if (option.isEmpty) {
      return "None"
    }
    option.get.toString
  }

  def renderFieldDefsUnlessBuiltin(model: ObjectModel) = {
    // Runtime-provided types emit no field entries, so their descriptor gets an empty
    // field_def_strs dict.
    if(model.identifier.getTag.startsWith("jalnerex.alfa.runtime.")) {
      ""
    } else {
      renderFieldDefs(model)
    }
  }

  def renderFieldDefs(model: ObjectModel) = {

    model.getFields.values.map { property =>
      val field = getModuleHelper.fieldOf(property)
      val compactJson = Alfa.jsonCodec().toJsonString(field)
      // quoteAsString applies JSON string escaping (quotes, backslashes, control characters).
      // Those escape forms are also valid in a Python double-quoted literal, so the JSON can be
      // embedded as-is.
      val compactJsonPyStyle = "\"" + getJsonEncoder.quoteAsString(compactJson).mkString("") + "\""

      // The twelve-space indent places each assignment inside the hasattr block of
      // _alfa_descriptor.
      s"""${"            field_def_strs[\""}${getShortName(property.name)}"] = ${compactJsonPyStyle}
         |""" stripMargin
    } mkString("")
  }

  def renderAlfaDescriptor(model: ObjectModel): String = {
    val simpleName = getSimpleName(model)
    // Dots are not allowed in a Python attribute name. "a.b.Foo" gives the cache attribute
    // "a_b_Foo__alfa_model__".
    val descriptorName = model.identifier.getTag.replace('.', '_')

    // The descriptor is built on the first call and stored on the class. Later calls return the
    // cached instance.
    s"""
       |    @staticmethod
       |    def _alfa_descriptor():
       |        if not hasattr(${simpleName}, "${descriptorName}__alfa_model__"):
       |            field_def_strs = {}
       |${renderFieldDefsUnlessBuiltin(model)}
       |            ${simpleName}.${descriptorName}__alfa_model__ = jalnerex.alfa.runtime.AlfaDescriptor.AlfaDescriptor("${model.identifier.getTag}", ${getMetaTypeName(model)}, ${simpleName}, field_def_strs)
       |        return ${simpleName}.${descriptorName}__alfa_model__
    """ stripMargin
  }

  def classHeaderArgs(model: ObjectModel,
                      trailingComma: Boolean,
                      parenthesize: Boolean,
                      extraArg: String): String = {
    // Order is fixed: typing.Generic[...] first, then the parameter types, then extraArg.
    val typeArgStr = (
      (if (model.identifier.getAttributes.size > 0) {
        val typeParams = renderTypeParams(model)
        List(s"typing.Generic${typeParams}")
      } else
        Nil)
        ++ model.getParameters.map(param => typeExpression(param.baseModel.getDefaultValue))
        ++ List(extraArg)
      ).mkString(", ")

    val s = typeArgStr +
      ( if(trailingComma && typeArgStr.size > 0) ", " else "")

    if (parenthesize)
      "(" + s + ")"
    else
      s
  }

  def isPlainDescriptor: Boolean = false

  def getBaseClassName: String = "jalnerex.alfa.runtime.AlfaObject.AlfaObject"

  def renderTypeVarDecls(model: ObjectModel): String = {

    if (model.identifier.getAttributes.size > 0) {
      model.identifier.getAttributes.map { x =>
        val tp = x._1.identifier.getTag
        // Every type parameter is declared covariant. For "T" this gives "T = typing.TypeVar('T',
        // covariant=True)".
        s"""${tp} = typing.TypeVar('${tp}', covariant=True)"""
      }.mkString("\n")
    } else ""
  }

  def getModuleName(model: ObjectModel): String = namespaceOf(model.getDefaultValue)

  def namespaceOf(descriptor: DescriptorBase): String = {
    val qualName = descriptor.name
    // A name with no dot goes to "default_namespace". "a.b.Foo" gives "a.b".
    if (qualName.indexOf('.') == -1) {
      "default_namespace"
    } else {
      qualName.substring(0, qualName.lastIndexOf('.'))
    }
  }

  def qualifyName(s: String, scope: Option[ExprSyntax]): String = {
    val selfDot = if (scope.isDefined && (scope.get.isBound && scope.get.owner.getFields.contains(s))) "self." else ""
    val shortName = getShortName(s)
    selfDot + shortName
  }

  def getDefaultScope: Option[ExprSyntax] = None

  def getShortName(s: String): String = qualifyName(s, DefaultScope.scope)

  def getMetaTypeName(model: ObjectModel): String = {
    // Each if-callback below overwrites md, so when several fire the last one decides. If none
    // fire, md stays empty and the result ends in ".UdtMetaType.Type".
    var md = ""

    def markEntity(resolution: Resolution): Unit = md = "entity"

    model.ifOptional(markEntity)

    def markKey(toggle: Toggle): Unit = md = "key"

    model.ifTyped(markKey)

    def markRecord(tag: Tag): Unit = md = "record"

    model.ifSequence(markRecord)

    def markTrait(group: Group): Unit = md = "trait"

    model.ifStruct(markTrait)

    def markUnion(bindable: Bindable): Unit = {
      // A union whose variant is none maps to "union"; any other variant maps to "untaggedUnion".
      md = if (bindable.isVariantNone()) "union" else "untaggedUnion"
    }

    model.ifLeaf(markUnion)

    def markNativeUdt(named: Named): Unit = md = "nativeUdt"

    model.ifMap(markNativeUdt)

    def markEnum(marker: Marker2): Unit = md = "enum"

    model.ifVariant(markEnum)

    s"jalnerex.alfa.runtime.model.UdtMetaType.UdtMetaType.${md}Type"
  }
}
