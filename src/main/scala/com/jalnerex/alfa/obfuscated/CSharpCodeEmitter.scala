/*
 * Turns schema models into C# source text: type names, property and field declarations, ToString
 * bodies, namespaces and .cs file paths. getCsType is the central mapping from a DataType to a C#
 * type string, and getCsTypeName, getShortName, getNamespaceOf and getTypeArgs all build on its
 * output. getShortName and getNamespaceOf cut that output at the first '<' and the last '.'. The
 * abstract class extends GeneratedFileWriter and uses sourcePath as both its root and its output
 * directory.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.jalnerex.alfa.compiler.AlfaInternalException

import scala.collection.immutable.ListMap
import scala.collection.immutable

abstract class CSharpCodeEmitter(logger : DocLogger, sourcePath : Path, modelInfo : SchemaView) extends GeneratedFileWriter(logger) {

  override def rootPath() : Path = sourcePath

  override def getOutputPath : Path = sourcePath

  /**
   * Appends "Concrete" to currentTypeName, so Foo gives FooConcrete; the builder and descriptor
   * names below follow the same pattern.
   */
  def concreteName(model : ObjectModel): String = currentTypeName +"Concrete"

  def builderName(model : ObjectModel): String = currentTypeName +"Builder"

  def descriptorName(model : ObjectModel): String = currentTypeName +"__Descriptor"

  /**
   * Only an EntityUdt has a primary; null and every other model give None.
   */
  def getPrimaryOption(model : ObjectModel) = model match {
    case null => None
    case h : EntityUdt => h.primary
    case k => None
  }


  /**
   * Unlike getDefinedSecondary, this returns an EntityUdt's secondary even when it has no primary.
   */
  def getSecondaryOption(model : ObjectModel) = model match {
    case null => None
    case h : EntityUdt => h.secondary
    case k => None
  }

  /**
   * The modifier is pasted directly before the type, so callers must include its trailing space.
   * stripMargin leaves a leading newline, and the closing line has no '|', so its spaces are kept.
   */
  def formatPropertyDecl(modifier : String, extra : String, prop : FieldDefinition) : String = {
    val propName = prop.name.fullName
    val typeName = getCsTypeName(prop.dataType)

    s"""
       |    ${modifier}${typeName} ${toPropertyName(propName)} { get; }
      """.stripMargin
  }

  /**
   * For type Foo and suffix "age", this gives "Foo__Descriptor.FLD_MASK_AGE".
   */
  def maskFieldName(model : ObjectModel, suffix : String) : String = {
    descriptorName(model) + ".FLD_MASK_" + suffix.toUpperCase
  }

  /**
   * Keeps the getFields entries whose key is in getNames or getOwnFieldNames, in ListMap order.
   * getRemainingFields keeps the rest, so the two split getFields between them.
   */
  def getSelectedFields(model : ObjectModel) : ListMap[String, FieldDefinition] = {
    val set : immutable.Set[String] = model.getNames.toSet ++ model.getOwnFieldNames.toSet
    model.getFields.filter(x => set.contains(x._1))
  }

  def getRemainingFields(model : ObjectModel) : ListMap[String, FieldDefinition] = {
    val set : immutable.Set[String] = model.getNames.toSet ++ model.getOwnFieldNames().toSet
    return model.getFields.filter(x => !set.contains(x._1))
  }

  def getDefinedSecondary(model : ObjectModel) : Option[DescriptorBase] = model match {
    case null => None
    case h : EntityUdt
    => {
      // A secondary is reported only when a primary is present. An EntityUdt with only a secondary
      // yields None.
      if (h.primary.isDefined) h.secondary else None
    }
    case k => None
  }

  /**
   * True only for boolean, int, short and double scalars; long, and every non-scalar type, give
   * false.
   */
  def isPrimitiveValue(expr : DataType) : Boolean = expr match {
    case x : ScalarDataType => x.kind match {
      case k if ScalarKinds.boolean == k => true
      case k if ScalarKinds.int == k => true
      case k if ScalarKinds.short == k => true
      case k if ScalarKinds.double == k => true
      case k => false
    }

    case _ => false
  }

  // Smallest integral C# type holding one bit per field
  def getMaskType(model : ObjectModel, boxed : Boolean) = model.getFields.size match {
    // The bounds are exclusive up to int, so 7 fields give byte and exactly 8 fields give short;
    // long takes up to and including 64 fields.
    case ln if ln < 8 => {
      "byte"
    }
    case ln if ln < 16 => {
      "short"
    }
    case ln if ln < 32 => {
      "int"
    }
    // Fields from 32 up to 64 give long; for example, 40 fields give "long".
    case ln if ln <= 64 => {
      "long"
    }
    case _ =>
  }

  /**
   * The output has no modifier or semicolon; an int field "Amount" gives "int _amount".
   */
  def formatFieldDecl(prop : FieldDefinition) : String = {
    val fieldName = toPrivateFieldName(prop.name.fullName)
    val typeName = getCsTypeName(prop.dataType)

    s"${typeName} ${fieldName}"
  }

  /**
   * Builds a C# ToString override that prints JSON-like text: first a $type entry with the
   * qualified name, then a key entry if desc is defined, then one entry per map field, each
   * formatted by RtHelpers.fmtString.
   */
  def emitToString(map : immutable.ListMap[String, FieldDefinition],
                   model : ObjectModel,
                   desc : Option[DescriptorBase]) = {
    val propertyPart = map.map(x => {
                                 "             \"  \\\"" + x._1 + "\\\":\" + alfa.rt.utils.RtHelpers.fmtString( " + toPrivateFieldName(x._1) + " )"
                               }
                                    )

    // The key entry reads a generated _key field, so it is added only when a descriptor is passed.
    val keyPart : List[String] = if (desc.isDefined )
                                 List("             \"  \\\"key\\\":\" + alfa.rt.utils.RtHelpers.fmtString( _key )".stripMargin)
        else List()

    val allParts =
      List("             \"  \\\"$type\\\":\\\"" + qualifiedNameOf(model) + "\\\"\" ") ++
      keyPart ++  propertyPart

      // Each part is a C# string expression. Joining them with + ",\n" + and a source newline
      // makes the generated method print comma-separated lines.
      val allParts2 = allParts.mkString(" + \",\\n\" + \n")

    s"""        public override string ToString() {
       |          return "{\\n" +
       |${allParts2} +
       |                 "\\n}";
       |        }
      """.stripMargin
  }

  /**
   * Always passes isOuter = true, so a top-level collection maps to its interface type.
   */
  def getCsTypeName(expr : DataType) : String = {
    getCsType(expr, true)
  }

  /**
   * Case order matters: enum, union and plain UDTs all match UdtDataType, so enum is checked first
   * and union next. A UDT whose declaration is null falls through to objectValue.
   */
  def getTypeLabel(expr : DataType) : String = expr match {
    case ey : EitherDataType
    => s"eitherValue<${getCsTypeName(ey.leftType().asInstanceOf[DataType])},${getCsTypeName(ey.rightType().asInstanceOf[DataType])}>"
    case enc : EnclosingDataType
    => {
      // The first true flag wins, and only tryValue carries its element type.
      if (enc.isTry) s"tryValue<${getCsTypeName(enc.resolvedElement)}>"
      else if (enc.isCompressed) s"compressedValue"
      else if (enc.isEncrypted) s"encryptedValue"
      else if (enc.isFuture) s"futureValue"
      else if (enc.isOptional) s"optionalValue"
      else if (enc.isStream) s"streamValue"
      else if (enc.isTabular) s"tableValue"
      else throw new AlfaInternalException("Unhandled enclosed type " + enc.getClass.getName)
    }
    case at : UdtDataType if at.declaration != null && at.declaration.isEnum()
    => {
      // The type argument is the enum's full name, since getCsType renders a user-defined type
      // that way.
      s"enumValue<${getCsTypeName(expr)}>"
    }
    case mt : MapDataType
    => {
      s"mapValue"
    }
    case range : ScalarDataType
    => {
      range.kind match {
        case k if ScalarKinds.binary == k => "binaryValue"
        case k if ScalarKinds.boolean == k => "boolValue"
        case k if ScalarKinds.date == k => "dateValue"
        case k if ScalarKinds.datetime == k => "datetimeValue"
        case k if ScalarKinds.decimal == k => "bigDecimalValue"
        case k if ScalarKinds.double == k => "doubleValue"
        case k if ScalarKinds.duration == k => "durationValue"
        case k if ScalarKinds.period == k => "periodValue"
        case k if ScalarKinds.int == k => "intValue"
        case k if ScalarKinds.long == k => "longValue"
        case k if ScalarKinds.short == k => "shortValue"
        case k if ScalarKinds.string == k => "stringValue"
        case k if ScalarKinds.time == k => "timeValue"
        case k if ScalarKinds.uuid == k => "uuidValue"
        case k if ScalarKinds.void == k => "voidValue"
      }
    }

    case lt : ListDataType
    => {
      s"listValue"
    }
    case st : SetDataType
    => {
      s"setValue"
    }
    case at : UdtDataType if at.declaration != null && at.declaration.isUnion()
    => {
      s"unionValue<${getCsTypeName(expr)}>"
    }
    case dt : UdtDataType
    => {
      s"objectValue<${getCsTypeName(expr)}>"
    }
    case raw : TypeParameterDataType
    => {
      s"paramTypeValue"
    }
  }

  /**
   * isOuter chooses between interfaces (IDictionary, IList, ISet) and the Eq* runtime types, but
   * only for the outermost collection. Nested keys, values and elements are always rendered with
   * true. For example, a list of string with isOuter false gives "alfa.rt.utils.EqList< string >",
   * with spaces inside the brackets.
   */
  def getCsType(expr : DataType, isOuter : Boolean) : String = expr match {
    case ey : EitherDataType
    => s"alfa.rt.Either< ${getCsTypeName(ey.leftType().asInstanceOf[DataType])},${getCsTypeName(ey.rightType().asInstanceOf[DataType])} >"
    case enc : EnclosingDataType
    => {
      // Enclosed elements are also rendered as outer types, so an optional list uses IList.
      val enc_isOuter = true

      if (enc.isTry) s"alfa.rt.Try< ${getCsType(enc.resolvedElement, enc_isOuter)} >"
      else if (enc.isCompressed) s"alfa.rt.ICompressed< ${getCsType(enc.resolvedElement, enc_isOuter)} >"
      else if (enc.isEncrypted) s"alfa.rt.IEncrypted< ${getCsType(enc.resolvedElement, enc_isOuter)} >"
      else if (enc.isFuture) s"System.Threading.Tasks.Task< ${getCsType(enc.resolvedElement, enc_isOuter)} >"
      else if (enc.isOptional) s"alfa.rt.Option< ${getCsType(enc.resolvedElement, enc_isOuter)} >"
      else if (enc.isStream) s"System.Collections.Generic.IEnumerable< ${getCsType(enc.resolvedElement, enc_isOuter)} >"
      else if (enc.isTabular) s"alfa.rt.ITable"
      else throw new AlfaInternalException("Unhandled enclosed type " + enc.getClass.getName)
    }
    case range : ScalarDataType
    => {
      // boxed is 0, so the primitive names bool, double, int, long and short are returned, not the
      // java.lang types.
      val boxed = 0
      range.kind match {
        case k if ScalarKinds.binary == k => "byte[]"
        case k if ScalarKinds.boolean == k => if (boxed != 0) "java.lang.Boolean" else "bool"
        case k if ScalarKinds.date == k => "NodaTime.LocalDate"
        case k if ScalarKinds.datetime == k => "NodaTime.LocalDateTime"
        case k if ScalarKinds.decimal == k => "decimal"
        case k if ScalarKinds.double == k => if (boxed != 0) "java.lang.Double" else "double"
        case k if ScalarKinds.duration == k => "NodaTime.Duration"
        case k if ScalarKinds.period == k => "NodaTime.Period"
        case k if ScalarKinds.int == k => if (boxed != 0) "java.lang.Integer" else "int"
        case k if ScalarKinds.long == k => if (boxed != 0) "java.lang.Long" else "long"
        case k if ScalarKinds.short == k => if (boxed != 0) "java.lang.Short" else "short"
        case k if ScalarKinds.string == k => "string"
        case k if ScalarKinds.time == k => "NodaTime.LocalTime"
        case k if ScalarKinds.uuid == k => "System.Guid"
        // The void kind maps to the runtime's untyped union case type.
        case k if ScalarKinds.void == k => "alfa.rt.UnionUntypedCase"
      }
    }
    case mt : MapDataType
    => {
      val isys = if (isOuter) "System.Collections.Generic.IDictionary" else "alfa.rt.utils.EqDictionary"
      s"${isys}< ${getCsType(mt.keyType, true)}, ${getCsType(mt.valueType, true)} >"
    }
    case lt : ListDataType
    => {
      val isys = if (isOuter) "System.Collections.Generic.IList" else "alfa.rt.utils.EqList"
      s"${isys}< ${getCsType(lt.elementType, true)} >"
    }
    case st : SetDataType
    => {
      val isys = if (isOuter) "System.Collections.Generic.ISet" else "alfa.rt.utils.EqSet"
      s"${isys}< ${getCsType(st.elementType, true)} >"
    }
    case dt : UdtDataType
    => {

      // A Pair of int and string in a.b gives "a.b.Pair< int, string >"; with no type arguments,
      // only the name is used.
      val typeArgs = if (dt.typeArguments().nonEmpty) {
        dt.typeArguments().map(p => getCsType(p, true)).mkString("< ", ", ", " >")
      }
      else {
        ""
      }

      return nameOf(dt) + typeArgs

    }
    case raw : TypeParameterDataType
    => {
      raw.getDisplayName
    }

    case _ => throw new AlfaInternalException("Unhandled type " + expr)
  }

  /** The qualified name of the type a data type names, "a.b.Foo". */
  private def nameOf(dt : UdtDataType) : String = Option(dt.declaration).map(_.qualifiedName()).getOrElse(dt.fullName)

  /** "a.b.Foo" of a declaration. */
  def qualifiedNameOf(model : ObjectModel) : String = model match {
    // Only a TypeBase has a qualified name; other models use getName.
    case t : TypeBase => t.qualifiedName()
    case _ => model.getName()
  }

  /**
   * The root descriptor name comes first, followed by each model parameter as a
   * namespace-qualified type reference.
   */
  def getBaseTypeNames(model : ObjectModel, rootDescriptorName : String, convertParamToRef : Boolean) : List[String] = {
      List(rootDescriptorName) ++
        model.getParameters.map(x => getFullTypeRef(x))
  }

  def isEnabled(): Boolean = true

  /**
   * "a.b.Foo" becomes "a/b/Foo.cs".
   */
  def toCsFileName(name : String) : String = {
    return name.replace('.', '/') + ".cs"
  }

  def getSimpleTypeName(model : ObjectModel) : String = {
    val nm = qualifiedNameOf(model)
    // Takes the text after the last dot; with no dot, lastIndexOf gives -1 and the whole name is
    // kept.
    nm.substring(nm.lastIndexOf('.') +1 )
  }

  def getShortName(desc : DescriptorBase) : String = {
    // Cuts at the first '<' and trims the trailing space, so "a.b.Pair< int, string >" gives
    // "Pair".
    val nm = getCsType(desc, true).takeWhile(_ != '<').trim
    nm.substring(nm.lastIndexOf('.') +1 )
  }

  /**
   * Unlike getCsType, this omits the inner spaces, giving "<int, string>".
   */
  def getTypeArgs(desc : DescriptorBase) : String = {
    if (desc.typeArguments().nonEmpty) {
      desc.typeArguments().map(p => getCsType(p, true)).mkString("<", ", ", ">")
    }
    else
      ""
  }

  /**
   * Combines namespace, short name and arguments, for example "a.b.Pair<int, string>".
   */
  def getFullTypeRef(desc : DescriptorBase) : String = {
    getQualifiedName(desc) + getTypeArgs(desc)
  }

  def getQualifiedName(desc : DescriptorBase) : String = {
    getNamespaceOf(desc) + "." + getShortName(desc)
  }

  def getSimpleNameWithParams(model : ObjectModel) : String = {
    getSimpleTypeName(model) + getTypeParams(model)
  }

  /**
   * Bound type arguments take priority over declared parameters. A binding K -> int gives "<int>",
   * unbound parameters K and V give "<K, V>", and neither gives "".
   */
  def getTypeParams(model : ObjectModel) : String = {
    val (bound, params) = model match {
      case t : TypeBase => (t.typeArgs.getOrElse(Map.empty[String, DataType]), t.typeParams.getOrElse(Nil))
      case _ => (Map.empty[String, DataType], Nil)
    }
    if (bound.size > 0)
      bound.values.map(x => getCsType(x, true)).mkString("<", ", ", ">")

    else if (params.size > 0)
      params.map(_.name.fullName).mkString("<", ", ", ">")

    else ""
  }

  def getFullNameWithParams(model : ObjectModel) : String = {
    qualifiedNameOf(model) + getTypeParams(model)
  }

  def getNamespace(model : ObjectModel) : String = {
    namespaceOfName(qualifiedNameOf(model))
  }

  /**
   * Takes the namespace from the rendered C# type with its type arguments removed, so it matches
   * getShortName.
   */
  def getNamespaceOf(desc : DescriptorBase) : String = namespaceOfName(getCsType(desc, true).takeWhile(_ != '<').trim)

  /**
   * "a.b.Foo" gives "a.b"; a name with no dot gives "default_namespace".
   */
  def namespaceOfName(name : String) : String = {
    if ( name.indexOf('.') == -1 )
      "default_namespace"
    else
      name.substring(0, name.lastIndexOf('.'))
  }

  /**
   * Lowercases only the first character and adds an underscore, so "Amount" gives "_amount";
   * s.head throws on an empty string.
   */
  def toPrivateFieldName(s : String) = "_" + s.head.toString.toLowerCase() + s.tail

  /**
   * "FooBar" gives "fooBar"; like toPrivateFieldName, it needs a non-empty string.
   */
  def toCamelCase(s : String) = s.head.toString.toLowerCase() + s.tail

}
