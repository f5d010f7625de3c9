/*
 * Turns schema types into the text of Java DAO classes and writes it out formatted by
 * google-java-format, falling back to the raw text when formatting fails. javaTypeName is the
 * centre: it recursively maps a data type to a Java type name, and the withSuffix flag decides
 * whether a user-defined type names its DAO class (suffixed with daoSuffix) or the model class
 * itself. declareField, generateGetter and generateSetter build member text from those names, and
 * the name helpers split qualified names into package and simple parts. The class is abstract, so
 * a concrete writer supplies the content and passes it to writeSource.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.google.googlejavaformat.java.Formatter
import com.jalnerex.alfa.runtime.AlfaRuntimeException
import com.jalnerex.alfa.obfuscated.NameStyle.quote
import org.apache.commons.lang3.StringUtils.capitalize

import scala.collection.immutable.ListMap

abstract class JavaDaoSourceWriter(context: DocLogger, path: Path, in: SchemaView) extends GeneratedFileWriter(context) {
    
  /**
   * One formatter instance per writer, reused for every file it formats.
   */
  val formatter = new Formatter()

  override def getOutputPath : Path = path

  // Suffix appended to generated DAO class names
  val daoSuffix = "__DAO__"

  /**
   * Returns the formatted source, or the input unchanged after a logged warning, so a formatting
   * failure never stops the file from being written.
   */
  def formatJavaFile(path: Path, s: String): String = {
    try {
      formatter.formatSource(s)
    } catch {
      // on a JVM that does not open the compiler's internals to it (--add-exports jdk.compiler/...), the
      // formatter fails to link
      case x @ (_: Exception | _: LinkageError) =>
        super.logger.warn(s"Failed formatting Java file ${path}. ${x.getMessage}")
        s
    }
  }

  /**
   * Keeps only fields whose name appears in getNames or getOwnFieldNames, in the order getFields
   * gives them.
   */
  def selectMembers(jq: TypeBase): ListMap[String, FieldDefinition] = {
    val set = jq.getNames.toSet ++ jq.getOwnFieldNames.toSet
    jq.getFields.filter(tuple => set.contains(tuple._1))
  }

  /**
   * Only an EntityUdt whose primary is defined yields its secondary, which may itself be None;
   * every other type gives None.
   */
  def findOwnerClass(jq: TypeBase): Option[UdtDataType] = {
    jq match {
      case i: EntityUdt if i.primary.isDefined =>
        i.secondary
      case _ =>
        None
    }
  }

  import com.jalnerex.alfa.obfuscated.ScalarKinds._

  /**
   * True only for scalar boolean, int, short and double; every other scalar kind and every
   * non-scalar type gives false.
   */
  def isPrimitiveRef(ne: DataType): Boolean =
    ne match {
      case s: ScalarDataType => (s.kind match {
          case `boolean` => true
          case `int` => true
          case `short` => true
          case `double` => true
          case _ => false
        })
      case _ => false
    }

  /**
   * Pairs the field's unboxed Java type with its private name, so a field named "price" of kind
   * int declares as "int" followed by the quoted form of "_price".
   */
  def declareField(iu: FieldDefinition, withSuffix : Boolean): String = {
    val s = toPrivateFieldName(iu.name.text)
    s"${javaTypeName(iu.dataType, false, withSuffix)} $s"
  }

  def getTypeName(jq: TypeBase, boxed: Boolean) : String = {
    jq.qualifiedName()
  }

  /**
   * Guards are tried in order, so an enclosing type flagged with several kinds takes the first
   * match. Element types are always rendered boxed because Java generics need reference types: an
   * optional int becomes "java.util.Optional< java.lang.Integer >".
   */
  def javaTypeName(ne: DataType, boxed: Boolean, withSuffix : Boolean): String = {
    ne match {
      case nh: EnclosingDataType if nh.isTry =>
        s"jalnerex.alfa.runtime.model.Try< ${javaTypeName(nh.resolvedElement, true, withSuffix)} >"
      case nh: EnclosingDataType if nh.isCompressed =>
        s"com.jalnerex.alfa.runtime.Compressed< ${javaTypeName(nh.resolvedElement, true, withSuffix)} >"
      case nh: EnclosingDataType if nh.isEncrypted =>
        s"com.jalnerex.alfa.runtime.Encrypted< ${javaTypeName(nh.resolvedElement, true, withSuffix)} >"
      case nh: EnclosingDataType if nh.isFuture =>
        s"java.util.concurrent.Future< ${javaTypeName(nh.resolvedElement, true, withSuffix)} >"
      case nh: EnclosingDataType if nh.isOptional =>
        s"java.util.Optional< ${javaTypeName(nh.resolvedElement, true, withSuffix)} >"
      case nh: EnclosingDataType if nh.isStream =>
        s"java.util.stream.Stream< ${javaTypeName(nh.resolvedElement, true, withSuffix)} >"
      case nh: EnclosingDataType if nh.isTabular =>
        s"com.jalnerex.alfa.runtime.ITable"
      // Either is recognised by its enclosing kind and cast to reach both sides, each rendered
      // boxed.
      case nh: EnclosingDataType if nh.enclosingKind() == OptionalKind.Either =>
        val ng = nh.asInstanceOf[EitherDataType]
        s"jalnerex.alfa.runtime.model.Either< ${javaTypeName(ng.leftType(), true, withSuffix)},${javaTypeName(ng.rightType(), true, withSuffix)} >"
      case e: EnclosingDataType =>
        throw new AlfaRuntimeException("Unhandle enclosed type " + e.enclosingKind())       
      case ni: EnumTypeNode =>
        s"${ni.asInstanceOf[EnumDataType].requireDefinition.qualifiedName()}"
      case nn: MapType =>
        s"java.util.Map< ${javaTypeName(nn.getKeyNode, true, withSuffix)}, ${javaTypeName(nn.getValueNode, true, withSuffix)} >"
      case nr: ScalarDataType =>
        nr.kind match {
          case `boolean` =>
            // A nullable scalar is boxed even when the caller asked for a primitive, because a
            // primitive cannot hold null.
            if ((boxed || nr.nullable))
              "java.lang.Boolean"
            else
              "boolean"
          case `binary` => "byte[]"
          case `double` =>
            if ((boxed || nr.nullable))
              "java.lang.Double"
            else
              "double"
          case `decimal` => "java.math.BigDecimal"
          case `date` => "java.time.LocalDate"
          case `datetime` => "java.time.LocalDateTime"
          case `duration` => "java.time.Duration"
          case `period` => "java.time.Period"
          case `int` =>
            if ((boxed || nr.nullable))
              "java.lang.Integer"
            else
              "int"
          case `long` =>
            if ((boxed || nr.nullable))
              "java.lang.Long"
            else
              "long"
          case `string` => "java.lang.String"
          case `short` =>
            if ((boxed || nr.nullable))
              "java.lang.Short"
            else
              "short"
          case `time` => "java.time.LocalTime"
          case `uuid` => "java.util.UUID"
          case `void` =>
            // the type of a union case that carries no value
            "com.jalnerex.alfa.runtime.UnionUntypedCase"
        }
      case nm: ListType =>
        s"java.util.List< ${javaTypeName(nm.getElementNode, true, withSuffix)} >"
      case nt: SetType =>
        s"java.util.Set< ${javaTypeName(nt.getElementNode, true, withSuffix)} >"
      case nw: TupleLike =>
        nw.asInstanceOf[TupleType].getSyntheticUdt().qualifiedName()

      // With withSuffix, a user type com.x.Box with a string argument renders as
      // "com.x.Box__DAO__< java.lang.String >". Builtin types return only their qualified name,
      // with neither the suffix nor type arguments.
      case ny: UdtDataType =>
        val s = if (ny.typeArgs.isDefined)
          ny.typeArgs.get.map(t => javaTypeName(t, true, withSuffix)).mkString("< ", ", ", " >")
        else ""
        val s1 = if ( withSuffix ) {
          daoSuffix 
        } else {
          ""
        }

        if ( isBuiltin(ny) ) {
          qualifiedName(ny)
        } else {
          qualifiedName(ny) + s1 + s
        }

      case nz: UnionType =>
        "java.lang.Object"
      case r: CompilableNode =>
        r.toString
      case _ =>
        throw new RuntimeException("Unhandled in JPA Exporter " + ne)
    }
  }

  /** The qualified name of the declaration a data type names. */
  def qualifiedName(ny: UdtDataType): String = Option(ny.declaration).map(_.qualifiedName()).getOrElse(ny.fullName)

  /** A type with no DAO of its own: one of the prelude's (alfa.*), or an enum or a union, which maps as it is. */
  def isBuiltin(ny: UdtDataType): Boolean = ny.declaration == null || ny.declaration.isEnum() || ny.declaration.isUnion() || qualifiedName(ny).startsWith("alfa.")

  /** The file's text, formatted, is what the open file holds. */
  def writeSource(s: String): Unit = writeContent(formatJavaFile(getPath, s))

  /**
   * For example "com.x.Order" becomes "com/x/Order.java".
   */
  def toSourcePath(s: String): String = {
    s.replace('.', '/') + ".java"
  }

  def generateGetter(iu: FieldDefinition) = {
    val s = iu.name.text
    val s1 = javaTypeName(iu.dataType, false, false)
    val s2 = toPrivateFieldName(s)

    // the field's own type (with its DAO classes) is the getter's: no workaround needed
    if ( javaTypeName(iu.dataType, false, true) == s1 ) {
      s"""
         |    public ${s1} get${capitalize(s)}() {
         |        return this.${s2};
         |    }
      """.stripMargin
    } else {
      // Going through Object lets the cast compile even when Java would reject a direct cast
      // between the two generic types.
      s"""
         |    public ${s1} get${capitalize(s)}() {
         |        Object tmp = this.${s2}; // workaround for List<T> variance
         |        return (${s1}) tmp;
         |    }
      """.stripMargin
    }
  }

  /**
   * The name is capitalized for the method, and toPrivateFieldName lowers the first letter again,
   * so the assigned field matches the one declareField produces.
   */
  def generateSetter(iu: FieldDefinition): String = {
    val s2 = capitalize(iu.name.text)
    val s = s2
    val s1 = toPrivateFieldName(s)
    val t = javaTypeName(iu.dataType, false, false)
    s"""        public void set${capitalize(s)}( $t v ) {
       |            this.$s1 = v;
       |        }
     """.stripMargin
  }

  /**
   * Works from the type's default value and passes the boxed flag on to getSimpleName as its
   * withSuffix argument.
   */
  def getQualifiedTypeName(jq: TypeBase, boxed : Boolean) : String = {
    getSimpleName(jq.getDefaultValue, boxed)
  }

  def getTypeNameWithArgs(jq: TypeBase, boxed : Boolean): String = {
    val s = getTypeArgs(jq)
    getQualifiedTypeName(jq, boxed) + s
  }

  /**
   * Keeps the text after the last dot; builtin types never take the DAO suffix.
   */
  def getSimpleName(ny: UdtDataType, withSuffix: Boolean): String = {
    val s = qualifiedName(ny)
    val s1 = s.substring(s.lastIndexOf('.') + 1 )
    if ( isBuiltin(ny) ) {
      s1
    } else {
      if ( withSuffix)
        s1 + daoSuffix
      else
        s1
    }
  }

  def getFullName(ny: UdtDataType, withSuffix: Boolean): String = {
    getPackageOf(ny) + "." + getSimpleName(ny, withSuffix)
  }

  /**
   * Same argument rendering javaTypeName applies to user types, exposed on its own for callers
   * that assemble names piece by piece.
   */
  def getGenericArgs(ny: UdtDataType, withSuffix: Boolean) : String = {
    if (ny.typeArgs.isDefined)
      ny.typeArgs.get.map(t => javaTypeName(t, true, withSuffix)).mkString("< ", ", ", " >")
    else ""       
  }

  /**
   * Type parameters are written by their toString, so an empty or absent list gives the empty
   * string.
   */
  def getTypeArgs(jq: TypeBase): String = {
     if ( jq.typeParams.getOrElse(Nil).size > 0 ) {
      jq.typeParams.get.map( _.toString ).mkString("< ", ", ", " >")
     } else {
      ""
     }
  }

  def getPackageName(jq: TypeBase) = {
    getPackageOf(jq.getDefaultValue)
  }

  /**
   * A name with no dot goes into "default_namespace"; otherwise everything before the last dot, so
   * "com.x.Order" gives "com.x".
   */
  def getPackageOf(ny: UdtDataType): String = {
    val s = qualifiedName(ny)
    if (s.indexOf('.') == -1)
      "default_namespace"
    else
      s.substring(0, s.lastIndexOf('.'))
  }

  /**
   * The name must be non-empty, since head fails on an empty string; the result is quoted with the
   * default style.
   */
  def toPrivateFieldName(s: String) = {
    quote("_" + s.head.toString.toLowerCase + s.tail, NameStyle.defaultStyle)
  }

  /**
   * Like toPrivateFieldName, this needs a non-empty string and changes only the first character.
   */
  def decapitalize(s: String): String = {
    s.head.toString.toLowerCase + s.tail
  }
}
