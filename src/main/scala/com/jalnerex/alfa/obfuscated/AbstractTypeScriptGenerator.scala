/*
 * Abstract base for a generator that turns model nodes, fields and data types into source-text
 * fragments such as declarations, signatures, type expressions, module paths and type-variable
 * lines. The recursive typeToString is the core. fieldDeclaration, optionalFieldDeclaration,
 * getterSignature and setterSignature each combine it with toPrivateName or docComment, and the
 * list helpers join one line per field. Naming helpers split dotted full names at the last dot
 * into a namespace and a simple name. Apart from the two names fixed at construction, the methods
 * keep no state, so they can be called in any order.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import scala.collection.immutable.ListMap

/**
 * The single constructor path is returned both as the source path and as the output path.
 */
abstract class AbstractTypeScriptGenerator(context: DocLogger, path: Path) extends GeneratedFileWriter(context){
  override def getPath: Path = path

  override def getOutputPath: Path = path

  /**
   * Built once from baseName when the instance is constructed; for example, baseName "Order" gives
   * "OrderBuilder" and "OrderTypeDescriptor".
   */
  private val builderName: String = baseName + "Builder"
  private val typeDescriptorName: String = baseName + "TypeDescriptor"

  def getBuilderName: String = builderName

  def getTypeDescriptorName: String = typeDescriptorName

  /**
   * Keeps the entries of getFields whose key appears in getNames or getOwnFieldNames, and a name
   * in both lists counts once. ListMap filtering preserves the declaration order of getFields.
   */
  def getOwnFields(node: com.jalnerex.alfa.obfuscated.TypeBase): ListMap[String, FieldDefinition] = {
    val set = node.getNames.toSet ++ node.getOwnFieldNames.toSet
    return node.getFields.filter(t => set.contains(t._1))
  }

  /**
   * Only an entity whose primary is defined yields its secondary; every other node, including an
   * entity without a primary, gives None.
   */
  def getParentType(node: com.jalnerex.alfa.obfuscated.TypeBase): Option[com.jalnerex.alfa.obfuscated.DescriptorBase] = {
    node match {
      case entity: com.jalnerex.alfa.obfuscated.EntityUdt if entity.primary.isDefined =>
        return entity.secondary
      case _ =>
        return None
    }
  }

  /**
   * Scope labels are joined with no separator, and a whitespace-only result yields "". No newline
   * follows the comment, so the signature text starts on the same line.
   */
  def docComment(member: FieldDefinition): String = {
    val s = member.docs.scopes.map(_.label()).mkString("")
    if (s.trim.length > 0) {
      return "/** " + s + " */"
    }
    else {
      return ""
    }
  }

  /**
   * Lists every field, not just the node's own fields, one per line with four spaces of indent; an
   * int field "id" becomes "    private _id: INT".
   */
  def fieldDeclarations(node: ObjectModel): String = {
    return node.getFields.map((t: (String, FieldDefinition)) => s"    private ${fieldDeclaration(t._2)}").mkString("\n")
  }

  /**
   * For a string field "id" with no docs this gives "getId() : string"; capitalize only
   * upper-cases the first letter.
   */
  def getterSignature(member: FieldDefinition): String = {
    val name: String = member.name.fullName
    val typeName: String = typeToString(member.dataType)
    return docComment(member) + "get" + name.capitalize + "() : " + typeName
  }

  /**
   * The caller chooses the return type; setterSignature(id: string, "Foo") gives "setId( v :
   * string ) : Foo".
   */
  def setterSignature(member: FieldDefinition, returnType: String): String = {
    val name: String = member.name.fullName
    val typeName: String = typeToString(member.dataType)
    return docComment(member) + "set" + name.capitalize + "( v : " + typeName + " ) : " + returnType
  }

  /**
   * Every field's type is wrapped in Optional through optionalFieldDeclaration, unlike the plain
   * types in fieldDeclarations.
   */
  def getterDeclarations(node: com.jalnerex.alfa.obfuscated.TypeBase): String = {
    return node.getFields.map((t: (String, FieldDefinition)) => s"    ${optionalFieldDeclaration(t._2)}").mkString("\n")
  }

  def fieldDeclaration(member: FieldDefinition): String = {
    val name: String = toPrivateName(member.name.fullName)
    val typeName: String = typeToString(member.dataType)
    return name + ": " + typeName
  }

  /**
   * An int field "id" gives "_id: alfa.builtin.Optional< INT >".
   */
  def optionalFieldDeclaration(member: FieldDefinition): String = {
    val name: String = toPrivateName(member.name.fullName)
    val typeName: String = typeToString(member.dataType)
    return name + ": alfa.builtin.Optional< " + typeName + " >"
  }

  def getTypeName(node: com.jalnerex.alfa.obfuscated.TypeBase): String = node.identifier.text

  def typeToString(typeRef: com.jalnerex.alfa.obfuscated.DataType): String = typeToString(typeRef, false)

  /**
   * Dispatches on the DataType subclass, and each container renders its element types by
   * recursion; for example, a list of optional strings gives "Array< string | undefined >".
   */
  def typeToString(typeRef: com.jalnerex.alfa.obfuscated.DataType, nested: Boolean): String = {
    typeRef match {
      case either: EitherDataType =>
        "Either< " + typeToString(either.leftType().asInstanceOf[DataType], true) + ", " + typeToString(either.rightType().asInstanceOf[DataType], true) + " >"
      // The flags are tested in a fixed order and the first true one decides, so a type flagged
      // both isTry and isOptional renders as Try. A kind with no matching flag throws.
      case enclosed: EnclosingDataType => {
        if (enclosed.isTry) "Try<" + typeToString(enclosed.resolvedElement, true) + ">"
        else if (enclosed.isCompressed) {
          "DefaultCompressed[" + typeToString(enclosed.resolvedElement, true) + "]"
        }
        else if (enclosed.isEncrypted) {
          "DefaultEncrypted[" + typeToString(enclosed.resolvedElement, true) + "]"
        }
        else if (enclosed.isFuture) {
          "java.util.concurrent.Future< " + typeToString(enclosed.resolvedElement, true) + " >"
        }
        else if (enclosed.isOptional) {
          // An optional element becomes a union with undefined instead of a wrapper type, so an
          // optional int gives "INT | undefined".
          typeToString(enclosed.resolvedElement, true) + " | undefined"
        }
        else if (enclosed.isStream) {
          "java.util.Stream< " + typeToString(enclosed.resolvedElement, true) + " >"
        }
        else if (enclosed.isTabular) {
          "alfa.rt.ITable.ITable< " + typeToString(enclosed.resolvedElement) + " >"
        }
        else {
          throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unhandle enclosed type " + enclosed.kind.toString)
        }
      }
      // A map from string to int gives "Map<string, INT>".
      case map: MapDataType =>
        return "Map<" + typeToString(map.keyType, true) + ", " + typeToString(map.valueType, true) + ">"
      case primitive: ScalarDataType =>
        // A primitive kind missing from this match raises a MatchError; likewise any DataType not
        // matched by the outer match.
        return (primitive.kind match {
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.binary => {
            "bytes"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.boolean => {
            "boolean"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.date => {
            "Date"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.datetime => {
            "DATETIME"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.decimal => {
            "DECIMAL"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.double => {
            "DOUBLE"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.duration => {
            "DURATION"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.period => {
            "PERIOD"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.int => {
            "INT"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.long => {
            "LONG"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.short => {
            "SHORT"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.string => {
            "string"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.time => {
            "TIME"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.uuid => {
            "UUID"
          }
          case  com.jalnerex.alfa.obfuscated.ScalarKinds.void => {
            "void"
          }
        })
      case list: ListDataType =>
        return "Array< " + typeToString(list.elementType, true) + " >"
      case setType: SetDataType =>
        return "Set< " + typeToString(setType.elementType, true) + " >"
      // Only the simple name is kept and any type arguments go in angle brackets; "a.b.Pair" with
      // string and int arguments gives "Pair< string, INT >".
      case descriptor: UdtDataType => {
        val s: String = if (descriptor.typeArguments.nonEmpty) descriptor.typeArguments.map((t: com.jalnerex.alfa.obfuscated.DataType) => typeToString(t, true)).mkString("< ", ", ", " >") else ""
        return nameOf(descriptor.fullName) + s
      }
      // Every meta type renders as the same name, whatever it describes.
      case _: MetaDataType =>
        return "AlfaObject"
      case raw: TypeParameterDataType =>
        return raw.getDisplayName
    }
  }

  /**
   * A type is named by its simple name: the types of a namespace are written to one file.
   */
  private def nameOf(name: String): String = name.substring(name.lastIndexOf('.') + 1)

  /**
   * The traits a type includes, the only ones written as interfaces (a class implementing a record or
   * key class would declare its private fields again: an entity's named key).
   */
  def baseTypeList(node: com.jalnerex.alfa.obfuscated.TypeBase): String = node.getParameters.collect { case p: UdtDataType if p.getPrimaryResolved().exists(_.isTrait()) => typeToString(p, true) }.mkString(", ")

  /**
   * Dots become slashes and ".py" is appended, so "a.b.c" gives "a/b/c.py".
   */
  def toModulePath(s: String): String = s"${s.replace('.', '/')}.py"

  /**
   * With no dot, lastIndexOf returns -1 and the whole identifier is returned.
   */
  def getShortName(node: ObjectModel): String = {
    val s: String = node.identifier.text
    return s.substring(s.lastIndexOf('.') + 1)
  }

  def shortName(descriptor: UdtDataType): String = {
    val s: java.lang.String = descriptor.fullName
    return s.substring(s.lastIndexOf('.') + 1)
  }

  /**
   * Same as the UDT case of typeToString but with square brackets, so the Pair example gives
   * "Pair[string, INT]".
   */
  def typeWithArguments(descriptor: UdtDataType): String = {
    val s: String = if (descriptor.typeArguments.nonEmpty) descriptor.typeArguments.map((t: com.jalnerex.alfa.obfuscated.DataType) => typeToString(t, true)).mkString("[", ", ", "]") else ""
    return nameOf(descriptor.fullName) + s
  }

  /**
   * "a.b.Pair" gives "a.b.Pair", and an undotted "Pair" gives "default_namespace.Pair".
   */
  def qualifiedName(descriptor: UdtDataType): String = {
    return namespaceOf(descriptor) + "." + shortName(descriptor)
  }

  /**
   * A missing or empty typeParams gives "". Parameters T and U with both flags true give
   * "(typing.Generic[T, U], )", and the comma sits inside the parentheses.
   */
  def typeParameterDeclaration(node: com.jalnerex.alfa.obfuscated.TypeBase, trailingComma: Boolean, parenthesized: Boolean): String = {
    if (node.typeParams.getOrElse(Nil).nonEmpty) {
      val s: String = if (trailingComma) ", " else ""

      val s1 = node.typeParams.getOrElse(Nil).map(t => t.name.text).toSeq.mkString(", ")

      val s2 = s"typing.Generic[${s1}]${s}"

      if (parenthesized)
        return s"(${s2})"
      else
        return s2
    }
    else {
      return ""
    }
  }

  def supportsGenerics: Boolean = false

  /**
   * One line per type parameter, so T gives "T = typing.TypeVar('T', covariant=True)".
   */
  def typeVarDeclarations(node: com.jalnerex.alfa.obfuscated.TypeBase): String = {
    if (node.typeParams.getOrElse(Nil).nonEmpty) {
      return node.typeParams.getOrElse(Nil).map(t => {
        val s = t.name.text

        s"${s} = typing.TypeVar('${s}', covariant=True)"
      })
        .mkString("\n")
    }
    else {
      return ""
    }
  }

  def moduleName(node: com.jalnerex.alfa.obfuscated.TypeBase): String = namespaceOf(node.qualifiedName())

  def namespaceOf(descriptor: UdtDataType): String = namespaceOf(descriptor.fullName)

  /**
   * Everything before the last dot is the namespace, and a name without a dot falls back to the
   * fixed "default_namespace".
   */
  def namespaceOf(s: String): String = {
    if (s.indexOf('.') == -1) return "default_namespace"
    else return s.substring(0, s.lastIndexOf('.'))
  }

  /**
   * "id" gives "_id", the form used by both field-declaration helpers.
   */
  def toPrivateName(s: String): String = s"_${s}"

  /**
   * Each ifX callback that runs overwrites ref, so if several run, the last one in this order
   * wins. A record gives "alfa.rt.model.UdtMetaType.UdtMetaType.recordType". If none run, ref
   * stays empty and the result ends in ".Type".
   */
  def udtKindName(node: com.jalnerex.alfa.obfuscated.TypeBase): String = {
    var ref: String = ""
    node.ifEntity((entity: EntityUdt) => {
      ref = "entity"
    })
    node.ifKey((key: KeyUdt) => {
      ref = "key"
    })
    node.ifRecord((record: RecordUdt) => {
      ref = "record"
    })
    node.ifTrait((traitType: TraitUdt) => {
      ref = "trait"
    })
    // isVariantNone selects "union"; any other variant gives "untaggedUnion".
    node.ifUnion((union: UnionModel) => {
      ref = if (union.isVariantNone) "union" else "untaggedUnion"
    })
    node.ifEnum((enumType: EnumUdt) => {
      ref = "enum"
    })
    node.ifNativeType((nativeUdt: NativeUdt) => {
      ref = "nativeUdt"
    })
    return s"alfa.rt.model.UdtMetaType.UdtMetaType.${ref}Type"
  }
}
