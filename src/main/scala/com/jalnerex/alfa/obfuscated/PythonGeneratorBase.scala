/*
 * Abstract base for generators that turn schema types into Python source text. It maps schema data
 * types to Python annotation strings, renders field declarations, method stubs, class base lists,
 * TypeVar lines and a cached `_alfa_descriptor` static method that embeds each field's JSON
 * definition. Names are split on the last dot: the namespace is everything before it and the class
 * name after it, and module a.b.Foo holds class Foo. A ModelCatalog built once at construction
 * supplies the field definitions that are serialized to JSON. Subclasses must override generate,
 * because the base version always throws.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.fasterxml.jackson.core.io.JsonStringEncoder
import com.jalnerex.alfa.compiler.AlfaInternalException
import com.jalnerex.alfa.runtime.Alfa

import scala.collection.immutable.ListMap

abstract class PythonGeneratorBase(generatorContext: DocLogger, outputPath: Path, modelInfo: SchemaView) extends GeneratedFileWriter(generatorContext) {
  override def getOutputPath: Path = outputPath

  private val builderName = baseName + "Builder"

  def getBuilderName = builderName

  private val typeDescriptorName = baseName + "TypeDescriptor"

  def getTypeDescriptorName = typeDescriptorName

  /**
   * Built once per generator; renderFieldDefs asks it for the field definition of each property
   * before serializing it.
   */
  private val moduleHelper: ModelCatalog = ModelCatalogFactory.create(context, modelInfo, ModelCatalogFactory.defaultOptions)

  private def getModuleHelper = moduleHelper

  private val jsonEncoder = new JsonStringEncoder()

  private def getJsonEncoder = jsonEncoder

  override def separator: String = "#"

  /** Writes the module of one user-defined type. */
  def generate(model: ObjectModel): Unit = throw new UnsupportedOperationException(getClass.getSimpleName + " writes no " + model.getName())

  /**
   * Parameters are rendered by renderFieldDecl, so "count: int" becomes "def get(self, count: int)
   * :" followed by the body. The comma after self is added only when parameters exist, giving "def
   * get(self) :" for none.
   */
  def renderFunction(function: AlfaMember, writer: PythonWriter): String = {
    s"""
       |    def ${function.signature.identifier.fullName}(self${if (function.signature.params.isEmpty) "" else ", "}${
      function.signature.params.map(x => renderFieldDecl(x._2)).mkString(", ")
    }) :
       |${
      renderBody(function.getType(), writer)
    }
     """ stripMargin
  }

  /**
   * An empty block becomes "pass", because Python needs at least one statement in a body.
   * Otherwise the rendered statements are indented by eight spaces, the depth of a method body
   * inside a class.
   */
  private def renderBody(seq: BlockNode, writer: PythonWriter): String = {
    if (seq.statements.isEmpty)
      return s"        pass"

    writer.indent("        ", orRaise(writer.render(seq)))
  }

  /** The rendered body; one with a form that has no Python yet is a body that raises, naming that form. */
  def orRaise(body: => String): String =
    // The body is passed by name, so an exception thrown while rendering is caught here. The
    // message is JSON-escaped so that quotes or backslashes in it cannot end the Python string
    // literal early.
    try body catch {
      case e: AlfaInternalException => "raise NotImplementedError(\"" + getJsonEncoder.quoteAsString(e.getMessage).mkString + "\")"
    }

  /**
   * Fixed runtime and standard-library imports come first, followed by the imports the
   * ImportCollector derives from this model.
   */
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
    imports ++ localImports
  }

  def filterFields(model: ObjectModel): ListMap[String, FieldDefinition] = {
    // Only fields named in either set are kept, and filtering the ListMap keeps the declaration
    // order of getFields.
    val names = (model.getNames.toSet ++ model.getOwnFieldNames.toSet)
    model.getFields.filter(i => names.contains(i._1))
  }

  /**
   * The secondary descriptor is returned only when a primary is defined. Anything other than an
   * EntityUdt has no super type.
   */
  def getSuperType(model: ObjectModel): Option[DescriptorBase] =
    model match {
      case entity: EntityUdt =>
        if (entity.primary.isDefined)
          entity.secondary
        else
          None
      case _ =>
        None
    }

  def renderFields(model: ObjectModel): String =
    // Four spaces is class-body depth. The optional variant below uses eight spaces and wraps
    // every type in typing.Optional.
    model.getFields.map { x => "    " + renderFieldDecl(x._2) }.mkString("\n")

  def renderOptionalFields(model: ObjectModel): String =
    model.getFields.map { x => "        " + renderOptionalFieldDecl(x._2) }.mkString("\n")

  def renderFieldDecl(property: FieldDefinition): String = {
    // The default scope is None, so qualifyName adds no "self." prefix and keeps only the short
    // name: "x.y.count" of type int gives "count: int".
    s"${qualifyName(property.name.fullName, getDefaultScope)}: ${pythonType(property.dataType)}"
  }

  def renderOptionalFieldDecl(property: FieldDefinition): String = {
    s"${qualifyName(property.name.fullName, getDefaultScope)}: typing.Optional[${pythonType(property.dataType)}]"
  }

  def getClassName(model: ObjectModel): String = qualifiedNameOf(model)

  /** The name with its namespace, "a.b.Foo". */
  def qualifiedNameOf(model: ObjectModel): String = model match {
    case t: TypeBase => t.qualifiedName()
    case _ => model.getName()
  }

  /** The names of the type parameters, "T" and "U" of Foo< T, U >. */
  def typeParamNames(model: ObjectModel): Seq[String] = model match {
    case t: TypeBase => t.typeParams.getOrElse(Nil).map(_.name.fullName)
    case _ => Nil
  }

  def pythonType(node: DataType): String = pythonType(node, false)

  /**
   * Each nested element is rendered with the type-argument flag set to true. For example, a list
   * of optional strings gives "typing.Sequence[typing.Optional[str]]". For an enclosing type, the
   * flags are tested in order and the first one that is true decides the wrapper.
   */
  def pythonType(node: DataType, inTypeArg: Boolean): String = node match {
    case either: EitherDataType =>
      s"jalnerex.alfa.runtime.model.Either.Either[ ${pythonType(either.leftType().asInstanceOf[DataType], true)}, " +
        s"${pythonType(either.rightType().asInstanceOf[DataType], true)}]"
    case enclosed: EnclosingDataType =>
      if (enclosed.isTry)
        s"jalnerex.alfa.runtime.model.Try.Try[${pythonType(enclosed.resolvedElement, true)}]"
      else if (enclosed.isCompressed)
        s"jalnerex.alfa.runtime.Compressed.Compressed[${pythonType(enclosed.resolvedElement, true)}]"
      else if (enclosed.isEncrypted)
        s"jalnerex.alfa.runtime.Encrypted.Encrypted[${pythonType(enclosed.resolvedElement, true)}]"
      else if (enclosed.isFuture)
        s"jalnerex.alfa.runtime.Future.Future[${pythonType(enclosed.resolvedElement, true)} ]"
      else if (enclosed.isOptional)
        s"typing.Optional[${pythonType(enclosed.resolvedElement, true)}]"
      else if (enclosed.isStream)
        s"jalnerex.alfa.runtime.Stream.Stream[${pythonType(enclosed.resolvedElement, true)} ]"
      else if (enclosed.isTabular)
        s"jalnerex.alfa.runtime.ITable.ITable[ ${pythonType(enclosed.resolvedElement)} ]"
      else
        // An AlfaInternalException raised here while a body is being rendered is turned by orRaise
        // into a Python raise statement.
        throw new AlfaInternalException("Unhandled enclosed type " + enclosed.getClass.getName)
    case mapType: MapDataType => "typing.Mapping[" + pythonType(mapType.keyType, true) + ", " + pythonType(mapType.valueType, true) + "]"
    // Every integer width collapses to Python int, and both duration and period map to
    // isodate.Duration.
    case scalar: ScalarDataType =>
      scalar.kind match {
        case ScalarKinds.string => "str"
        case ScalarKinds.int => "int"
        case ScalarKinds.short => "int"
        case ScalarKinds.long => "int"
        case ScalarKinds.byte => "int"
        case ScalarKinds.double => "float"
        case ScalarKinds.binary => "bytes"
        case ScalarKinds.boolean => "bool"
        case ScalarKinds.decimal => "decimal.Decimal"
        case ScalarKinds.date => "datetime.date"
        case ScalarKinds.time => "datetime.time"
        case ScalarKinds.datetime => "datetime.datetime"
        case ScalarKinds.datetimetz => "datetime.datetime"
        case ScalarKinds.uuid => "uuid.UUID"
        case ScalarKinds.duration => "isodate.Duration"
        case ScalarKinds.period => "isodate.Duration"
        case ScalarKinds.char => "str"
        case ScalarKinds.pattern => "str"
        case ScalarKinds.void => "None"
        case _ =>
          throw new AlfaInternalException("Unhandle python scalar " + scalar.kind)
      }
    case listType: ListDataType => "typing.Sequence[" + pythonType(listType.elementType, true) + "]"
    case setType: SetDataType => "typing.Set[" + pythonType(setType.elementType, true) + "]"
    case descriptor: UdtDataType =>
      // Type arguments are appended in brackets, e.g. "a.b.Foo.Foo[int, str]". With no typeArgs
      // nothing is added.
      val sfx = if (descriptor.typeArguments().isEmpty) "" else descriptor.typeArguments().map(pythonType(_, true)).mkString("[", ", ", "]")
      // When there is no resolved declaration, the descriptor's own fullName is used instead.
      if (descriptor.declaration == null) qualifiedName(descriptor.fullName) + sfx
      else qualifiedName(descriptor.declaration.qualifiedName()) + sfx
    // an inline enum or union is the class of the declaration the compiler makes for it
    case e: EnumDataType => pythonType(e.requireDefinition.getDefaultValue, inTypeArg)
    case u: UnionDataType => pythonType(u.resolveType.getDefaultValue, inTypeArg)
    // A type parameter is printed by its display name, so it refers to the TypeVar that
    // renderTypeVarDecls declares.
    case param: TypeParameterDataType => param.getDisplayName
    case objectType: MetaDataType =>
      objectType.kind match {
        case UserKind.Record => "jalnerex.alfa.runtime.AlfaRecord.AlfaRecord"
        case UserKind.Entity => "jalnerex.alfa.runtime.AlfaEntity.AlfaEntity"
        case UserKind.Trait => "jalnerex.alfa.runtime.AlfaTrait.AlfaTrait"
        case UserKind.Union => "jalnerex.alfa.runtime.AlfaUnion.AlfaUnion"
        case UserKind.Udt => "jalnerex.alfa.runtime.AlfaObject.AlfaObject"
        case UserKind.Key => "jalnerex.alfa.runtime.AlfaKey.AlfaKey"
        // Meta kinds not listed above are annotated as plain str.
        case _ => "str"
      }
    // Any other data type gets the catch-all annotation typing.Any.
    case _ => "typing.Any"
  }

  /**
   * The class Foo of module a.b.Foo: "a.b.Foo" gives "a.b.Foo.Foo".
   */
  private def qualifiedName(name: String): String = name + "." + name.substring(name.lastIndexOf('.') + 1)

  /**
   * The first element of the pair is always empty. The second is baseArg followed by each model
   * parameter's type expression, so base "Base" with one int parameter gives ("", "Base, int").
   */
  def renderBaseArgs(model: ObjectModel, baseArg: String): (String, String) = {
    val args = (List(baseArg)
      ++ model.getParameters.map(p => typeExpression(p))
      ).mkString(", ")

    ("", args)
  }

  /**
   * "a.b.Foo" gives "a/b/Foo.py".
   */
  def modulePath(m: String): String = m.replace('.', '/') + ".py"

  def getSimpleName(model: ObjectModel): String = {
    val qualName = qualifiedNameOf(model)
    qualName.substring(qualName.lastIndexOf('.') + 1)
  }

  def simpleTypeName(descriptor: UdtDataType): String = {
    val qualName = descriptor.fullName
    qualName.substring(qualName.lastIndexOf('.') + 1)
  }

  def typeExpression(descriptor: DataType): String = pythonType(descriptor, true)

  /**
   * The namespace comes from the declaration's qualified name when one exists, and otherwise from
   * fullName. The simple name always comes from fullName.
   */
  def qualifiedTypeName(descriptor: UdtDataType): String = {
    namespaceOf(descriptor) + "." + simpleTypeName(descriptor)
  }

  def renderTypeParams(model: ObjectModel): String = {
    if (typeParamNames(model).nonEmpty) {
      // Names are joined without spaces, for example "[T,U]".
      typeParamNames(model).mkString("[", ",", "]")
    } else
      ""
  }

  /**
   * An empty option gives the Python literal "None"; otherwise the value's toString is used, so
   * Some(3) gives "3".
   */
  def optionToString(option: Option[_]): String = {
    if (option.isEmpty) {
      return "None"
    }
    option.get.toString
  }

  def renderFieldDefsUnlessBuiltin(model: ObjectModel) = {
    // Types under the runtime package get no field entries, so their generated field_def_strs
    // dictionary stays empty.
    if(qualifiedNameOf(model).startsWith("jalnerex.alfa.runtime.")) {
      ""
    } else {
      renderFieldDefs(model)
    }
  }

  def renderFieldDefs(model: ObjectModel) = {

    model.getFields.values.map { property =>
      // Each field's definition is serialized to compact JSON, escaped and quoted. This emits a
      // Python line such as field_def_strs["count"] = "{...}", keyed by the field's short name.
      val field = getModuleHelper.fieldOf(property)
      val compactJson = Alfa.jsonCodec().toJsonString(field)
      val compactJsonPyStyle = "\"" + getJsonEncoder.quoteAsString(compactJson).mkString("") + "\""

      s"""${"            field_def_strs[\""}${getShortName(property.name.fullName)}"] = ${compactJsonPyStyle}
         |""" stripMargin
    } mkString("")
  }

  /**
   * For a.b.Foo the cache attribute is a_b_Foo__alfa_model__ on class Foo. The hasattr check
   * builds the AlfaDescriptor on the first call, and later calls return the stored instance.
   */
  def renderAlfaDescriptor(model: ObjectModel): String = {
    val simpleName = getSimpleName(model)
    val descriptorName = qualifiedNameOf(model).replace('.', '_')

    s"""
       |    @staticmethod
       |    def _alfa_descriptor():
       |        if not hasattr(${simpleName}, "${descriptorName}__alfa_model__"):
       |            field_def_strs = {}
       |${renderFieldDefsUnlessBuiltin(model)}
       |            ${simpleName}.${descriptorName}__alfa_model__ = jalnerex.alfa.runtime.AlfaDescriptor.AlfaDescriptor("${qualifiedNameOf(model)}", ${getMetaTypeName(model)}, ${simpleName}, field_def_strs)
       |        return ${simpleName}.${descriptorName}__alfa_model__
    """ stripMargin
  }

  /**
   * Entries appear in a fixed order: typing.Generic over the type parameters, then each
   * parameter's type, then extraArg. Foo<T> with extraArg "Base" and parenthesize set gives
   * "(typing.Generic[T], Base)". A trailing ", " is added only when the joined text is non-empty.
   */
  def classHeaderArgs(model: ObjectModel,
                      trailingComma: Boolean,
                      parenthesize: Boolean,
                      extraArg: String): String = {
    val typeArgStr = (
      (if (typeParamNames(model).nonEmpty) {
        val typeParams = renderTypeParams(model)
        List(s"typing.Generic${typeParams}")
      } else
        Nil)
        ++ model.getParameters.map(param => typeExpression(param))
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

    // Each type parameter becomes one covariant TypeVar line, such as "T = typing.TypeVar('T',
    // covariant=True)".
    if (typeParamNames(model).nonEmpty) {
      typeParamNames(model).map { x =>
        val tp = x
        s"""${tp} = typing.TypeVar('${tp}', covariant=True)"""
      }.mkString("\n")
    } else ""
  }

  def getModuleName(model: ObjectModel): String = namespaceOf(qualifiedNameOf(model))

  def namespaceOf(descriptor: UdtDataType): String = namespaceOf(Option(descriptor.declaration).map(_.qualifiedName()).getOrElse(descriptor.fullName))

  def namespaceOf(qualName: String): String = {
    // A name without any dot is placed in "default_namespace".
    if (qualName.indexOf('.') == -1) {
      "default_namespace"
    } else {
      qualName.substring(0, qualName.lastIndexOf('.'))
    }
  }

  def qualifyName(s: String, scope: Option[AstNode]): String = {
    // The prefix "self." is added when the scope is a type declaring this field or is a field
    // definition itself; in every other case the name stays bare.
    val selfDot = scope match {
      case Some(t: TypeBase) if t.getFields.contains(s) => "self."
      // a field's own value
      case Some(_: FieldDefinition) => "self."
      case _ => ""
    }
    val shortName = getShortName(s)
    selfDot + shortName
  }

  def getDefaultScope: Option[AstNode] = None

  /** "a.b.Foo" gives "Foo". */
  def getShortName(s: String): String = s.substring(s.lastIndexOf('.') + 1)

  def getShortName(model: ObjectModel): String = getSimpleName(model)

  def getMetaTypeName(model: ObjectModel): String = {
    // md is set by whichever callbacks the model's if-methods invoke. Because they are called in
    // this order, a later match would overwrite an earlier one. If none runs, md stays empty and
    // the result ends in ".Type".
    var md = ""

    def markEntity(entity: EntityUdt): Unit = md = "entity"

    model.ifEntity(markEntity)

    def markKey(key: KeyUdt): Unit = md = "key"

    model.ifKey(markKey)

    def markRecord(record: RecordUdt): Unit = md = "record"

    model.ifRecord(markRecord)

    def markTrait(traitType: TraitUdt): Unit = md = "trait"

    model.ifTrait(markTrait)

    def markUnion(union: UnionModel): Unit = {
      // A union whose variant is none is a tagged "union"; any other variant is "untaggedUnion".
      md = if (union.isVariantNone()) "union" else "untaggedUnion"
    }

    model.ifUnion(markUnion)

    def markNativeUdt(nativeUdt: NativeUdt): Unit = md = "nativeUdt"

    model.ifNativeType(markNativeUdt)

    def markEnum(enumDef: EnumUdt): Unit = md = "enum"

    model.ifEnum(markEnum)

    // A record, for example, gives
    // "jalnerex.alfa.runtime.model.UdtMetaType.UdtMetaType.recordType".
    s"jalnerex.alfa.runtime.model.UdtMetaType.UdtMetaType.${md}Type"
  }
}
