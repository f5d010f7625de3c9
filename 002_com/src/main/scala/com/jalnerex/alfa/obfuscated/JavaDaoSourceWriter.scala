package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.google.googlejavaformat.java.Formatter
import com.jalnerex.alfa.runtime.AlfaRuntimeException

import scala.collection.immutable.ListMap

abstract class JavaDaoSourceWriter(context: GeneratorContext, path: Path, in: SchemaView) extends GeneratorContext2(context) {
    
  val formatter = new Formatter()

  override def getPath : Path = path

  // Suffix appended to generated DAO class names
  val daoSuffix = "__DAO__"

  /**
   * A formatting failure is only logged, and the unformatted source is returned, so one bad file
   * does not stop generation.
   */
  override def formatJavaFile(path: Path, s: String): String = {
    try {
      formatter.formatSource(s)
    } catch {
      case x : Exception =>
        super.logger.warn(s"Failed formatting Java file ${path}. ${x.getMessage}")
        s
    }
  }

  /**
   * Keeps only the fields named in getNames or getOwnFieldNames. The result keeps the ListMap
   * order of getFields.
   */
  def selectMembers(jq: SchemaNode): ListMap[String, NamedMember] = {
    val set = jq.getNames.toSet ++ jq.getOwnFieldNames.toSet
    jq.getFields.filter(tuple => set.contains(tuple._1))
  }

  def findOwnerClass(jq: SchemaNode): Option[DescriptorBase] = {
    jq match {
      // The secondary descriptor is returned only when primary is defined. Every other node gives
      // None.
      case i: Resolution if i.primary.isDefined =>
        i.secondary
      case _ =>
        None
    }
  }

  import com.jalnerex.alfa.obfuscated.ScalarKinds._

  def isPrimitiveRef(ne: TypeRef): Boolean =
    ne match {
      // True only for boolean, int, short and double. Long and every non-primitive give false.
      case s: PrimitiveType => s.ifRange((nr: PrimitiveType) =>
        nr.kind match {
          case `boolean` => true
          case `int` => true
          case `short` => true
          case `double` => true
          case _ => false
        }).get
      case _ => false
    }

  def declareField(iu: NamedMember, withSuffix : Boolean): String = {
    val s = toPrivateFieldName(iu.name)
    val s1 = s"${javaTypeName(iu.readType, false, withSuffix)} $s"
    s1
  }

  def getTypeName(jq: SchemaNode, boxed: Boolean) : String = {
    jq.identifier.javaName
  }

  /**
   * Type arguments always recurse with boxed = true because Java generics cannot take primitives.
   * withSuffix is passed down to nested types.
   */
  def javaTypeName(ne: TypeRef, boxed: Boolean, withSuffix : Boolean): String = {
    ne match {
      // The guards are checked in order and the first matching flag wins. An EnclosedType with
      // none of these flags throws below.
      case nh: EnclosedType if nh.isTry =>
        s"jalnerex.alfa.runtime.model.Try< ${javaTypeName(nh.inner, true, withSuffix)} >"
      case nh: EnclosedType if nh.isCompressed =>
        s"com.jalnerex.alfa.runtime.Compressed< ${javaTypeName(nh.inner, true, withSuffix)} >"
      case nh: EnclosedType if nh.isEncrypted =>
        s"com.jalnerex.alfa.runtime.Encrypted< ${javaTypeName(nh.inner, true, withSuffix)} >"
      case nh: EnclosedType if nh.isFuture =>
        s"java.util.concurrent.Future< ${javaTypeName(nh.inner, true, withSuffix)} >"
      case nh: EnclosedType if nh.isOptional =>
        s"java.util.Optional< ${javaTypeName(nh.inner, true, withSuffix)} >"
      case nh: EnclosedType if nh.isStream =>
        s"java.util.stream.Stream< ${javaTypeName(nh.inner, true, withSuffix)} >"
      case nh: EnclosedType if nh.isTable =>
        s"com.jalnerex.alfa.runtime.ITable"
      case nh: EnclosedType if nh.isEither =>
        val ng = nh.asInstanceOf[EithersType]
        s"jalnerex.alfa.runtime.model.Either< ${javaTypeName(ng.left, true, withSuffix)},${javaTypeName(ng.right, true, withSuffix)} >"
      case e: EnclosedType =>
        throw new AlfaRuntimeException("Unhandle enclosed type " + e.typeName)       
      case ni: AliasType =>
        s"${ni.target.identifier.javaName}"
      case nn: MapType2 =>
        s"java.util.Map< ${javaTypeName(nn.keyType, true, withSuffix)}, ${javaTypeName(nn.valueType, true, withSuffix)} >"
      case nr: PrimitiveType =>
        nr.kind match {
          case `boolean` =>
            // A nullable primitive becomes its wrapper so the field can hold null.
            if ((boxed || nr.isNullable))
              "java.lang.Boolean"
            else
              "boolean"
          case `bytes` => "byte[]"
          case `double` =>
            if ((boxed || nr.isNullable))
              "java.lang.Double"
            else
              "double"
          case `decimal` => "java.math.BigDecimal"
          case `localDate` => "java.time.LocalDate"
          case `localDateTime` => "java.time.LocalDateTime"
          case `duration` => "java.time.Duration"
          case `period` => "java.time.Period"
          case `int` =>
            if ((boxed || nr.isNullable))
              "java.lang.Integer"
            else
              "int"
          case `long` =>
            if ((boxed || nr.isNullable))
              "java.lang.Long"
            else
              "long"
          case `string` => "java.lang.String"
          case `short` =>
            if ((boxed || nr.isNullable))
              "java.lang.Short"
            else
              "short"
          case `localTime` => "java.time.LocalTime"
          case `uuid` => "java.util.UUID"
          case `union` =>
            // Only an enum-kind union schema gets a type. Any other union renders as void.
            if (nr.asInstanceOf[DelegateDataType].schema.isEnumKind)
              "com.jalnerex.alfa.runtime.UnionUntypedCase"
            else
              "void"
        }
      case nm: ListType =>
        s"java.util.List< ${javaTypeName(nm.inner, true, withSuffix)} >"
      case nt: SetType =>
        s"java.util.Set< ${javaTypeName(nt.inner, true, withSuffix)} >"
      case s : TableType =>
        s"com.jalnerex.alfa.runtime.ITable"
      case nw: AliasType2 =>
        nw.target.identifier.javaName

      case ny: DescriptorBase =>
        val s = if (ny.typeArgs.isDefined)
          ny.typeArgs.get.map(t => javaTypeName(t, true, withSuffix)).mkString("< ", ", ", " >")
        else ""
        val s1 = if ( withSuffix ) {
          daoSuffix 
        } else {
          ""
        }

        // Builtin descriptors keep their bare qualified name, with no suffix and no type
        // arguments. For example, "a.b.Foo" with withSuffix and one string argument becomes
        // "a.b.Foo__DAO__< java.lang.String >".
        if ( ny.origin.isBuiltin ) {
          ny.qualifiedName
        } else {
          ny.qualifiedName + s1 + s
        }

      case nz: ModelRef =>
        nz.model.identifier.javaName
      case r: RawType =>
        r.rawName
      case _ =>
        throw new RuntimeException("Unhandled in JPA Exporter " + ne)
    }
  }

  def toSourcePath(s: String): String = {
    // For example, "a.b.Foo" becomes "a/b/Foo.java".
    s.replace('.', '/') + ".java"
  }

  def generateGetter(iu: NamedMember) = {
    val s = iu.name
    // Getters use the unboxed type without the DAO suffix, the same as the setter.
    val s1 = javaTypeName(iu.readType, false, false)
    val s2 = toPrivateFieldName(s)

    if ( iu.readType.isListKind() || iu.readType.getLabel() ) {
      s"""
         |    public ${s1} get${capitalize(s)}() {
         |        return this.${s2};
         |    }
      """.stripMargin
    } else {
      s"""
         |    public ${s1} get${capitalize(s)}() {
         |        Object tmp = this.${s2}; // workaround for List<T> variance
         |        return (${s1}) tmp;
         |    }
      """.stripMargin
    }
  }

  def generateSetter(iu: NamedMember): String = {
    val s2 = capitalize(iu.name)
    val s = s2
    // s is already capitalized, and toPrivateFieldName lowercases its first character. So "name"
    // maps to "_name", the same field that declareField produces.
    val s1 = toPrivateFieldName(s)
    val t = javaTypeName(iu.readType, false, false)
    s"""        public void set${capitalize(s)}( $t v ) {
       |            this.$s1 = v;
       |        }
     """.stripMargin
  }

  def getQualifiedTypeName(jq: SchemaNode, boxed : Boolean) : String = {
    getSimpleName(jq.getDefaultValue, boxed)
  }

  def getTypeNameWithArgs(jq: SchemaNode, boxed : Boolean): String = {
    val s = getTypeArgs(jq)
    getQualifiedTypeName(jq, boxed) + s
  }

  def getSimpleName(ny: DescriptorBase, withSuffix: Boolean): String = {
    val s = ny.qualifiedName
    // When there is no dot, lastIndexOf returns -1 and the whole name is kept. For example,
    // "a.b.Foo" becomes "Foo", or "Foo__DAO__" when the suffix applies.
    val s1 = s.substring(s.lastIndexOf('.') + 1 )
    if ( ny.origin.isBuiltin ) {
      s1
    } else {
      if ( withSuffix)
        s1 + daoSuffix
      else
        s1
    }
  }

  def getFullName(ny: DescriptorBase, withSuffix: Boolean): String = {
    getPackageOf(ny) + "." + getSimpleName(ny, withSuffix)
  }

  def getGenericArgs(ny: DescriptorBase, withSuffix: Boolean) : String = {
    if (ny.typeArgs.isDefined)
      ny.typeArgs.get.map(t => javaTypeName(t, true, withSuffix)).mkString("< ", ", ", " >")
    else ""       
  }

  def getTypeArgs(jq: SchemaNode): String = {
     if ( jq.identifier.typeArgs.size > 0 ) {
      jq.identifier.typeArgs.map( _._1.identifier.javaName ).mkString("< ", ", ", " >")
     } else {
      ""
     }
  }

  def getPackageName(jq: SchemaNode) = {
    getPackageOf(jq.getDefaultValue)
  }

  def getPackageOf(ny: DescriptorBase): String = {
    val s = ny.qualifiedName
    // A name without a dot is placed in "default_namespace".
    if (s.indexOf('.') == -1)
      "default_namespace"
    else
      s.substring(0, s.lastIndexOf('.'))
  }

  def toPrivateFieldName(s: String) = {
    // Throws on an empty name because head needs a first character. For example, "Amount" becomes
    // "_amount" before quoting.
    quote("_" + s.head.toString.toLowerCase + s.tail, NameStyle.defaultStyle)
  }

  def decapitalize(s: String): String = {
    // Throws on an empty string, for the same reason as above.
    s.head.toString.toLowerCase + s.tail
  }
}
