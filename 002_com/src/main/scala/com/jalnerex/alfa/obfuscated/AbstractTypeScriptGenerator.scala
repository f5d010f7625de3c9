package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import scala.collection.immutable.ListMap

abstract class AbstractTypeScriptGenerator(context: GeneratorContext, path: Path) extends GeneratorContext2(context){
  override def getPath: Path = path

  /**
   * Computed once at construction; a generatorName of "Foo" gives "FooBuilder" and
   * "FooTypeDescriptor".
   */
  private val builderName: String = generatorName + "Builder"
  private val typeDescriptorName: String = generatorName + "TypeDescriptor"

  def getBuilderName: String = builderName

  def getTypeDescriptorName: String = typeDescriptorName

  def getOwnFields(node: com.jalnerex.alfa.obfuscated.SchemaNode): ListMap[String, NamedMember] = {
    // Only fields whose key is in getNames or getOwnFieldNames are kept, in the order of
    // getFields; if both sets are empty the result is empty.
    val set = node.getNames.toSet ++ node.getOwnFieldNames.toSet
    return node.getFields.filter(t => set.contains(t._1))
  }

  def getParentType(node: com.jalnerex.alfa.obfuscated.SchemaNode): Option[com.jalnerex.alfa.obfuscated.DescriptorBase] = {
    node match {
      // The secondary type is returned only when primary is defined; otherwise there is no parent.
      case entity: com.jalnerex.alfa.obfuscated.OptionalType if entity.primary.isDefined =>
        return entity.secondary
      case _ =>
        return None
    }
  }

  def docComment(member: com.jalnerex.alfa.obfuscated.MemberSet): String = {
    val s = member.docLines.mkString("")
    if (s.trim.length > 0) {
      return "/** " + s + " */"
    }
    else {
      return ""
    }
  }

  def fieldDeclarations(node: com.jalnerex.alfa.obfuscated.SchemaNode): String = {
    // Each line is indented four spaces and marked private; lines are newline-joined with no
    // trailing newline.
    return node.getFields.map((t: (String, com.jalnerex.alfa.obfuscated.NamedMember)) => s"    private ${fieldDeclaration(t._2)}").mkString("\n")
  }

  def getterSignature(member: com.jalnerex.alfa.obfuscated.NamedMember): String = {
    val name: String = member.name
    val typeName: String = typeToString(member.readType)
    return docComment(member) + "get" + capitalize(name) + "() : " + typeName
  }

  def setterSignature(member: com.jalnerex.alfa.obfuscated.NamedMember, returnType: String): String = {
    val name: String = member.name
    val typeName: String = typeToString(member.readType)
    return docComment(member) + "set" + capitalize(name) + "( v : " + typeName + " ) : " + returnType
  }

  def getterDeclarations(node: com.jalnerex.alfa.obfuscated.SchemaNode): String = {
    // Every field is declared as alfa.builtin.Optional of its type, whatever the field's own type.
    return node.getFields.map((t: (String, com.jalnerex.alfa.obfuscated.NamedMember)) => s"    ${optionalFieldDeclaration(t._2)}").mkString("\n")
  }

  def fieldDeclaration(member: com.jalnerex.alfa.obfuscated.NamedMember): String = {
    val name: String = toPrivateName(member.name)
    val typeName: String = typeToString(member.readType)
    return name + ": " + typeName
  }

  def optionalFieldDeclaration(member: com.jalnerex.alfa.obfuscated.NamedMember): String = {
    val name: String = toPrivateName(member.name)
    val typeName: String = typeToString(member.readType)
    return name + ": alfa.builtin.Optional< " + typeName + " >"
  }

  def getTypeName(node: com.jalnerex.alfa.obfuscated.SchemaNode): String = node.identifier.text

  def typeToString(typeRef: com.jalnerex.alfa.obfuscated.TypeRef): String = typeToString(typeRef, false)

  def typeToString(typeRef: com.jalnerex.alfa.obfuscated.TypeRef, nested: Boolean): String = {
    typeRef match {
      case enclosed: com.jalnerex.alfa.obfuscated.EnclosedType => {
        if (enclosed.isTry) "Try<" + typeToString(enclosed.elementType, true) + ">" 
        else if (enclosed.isEither) {
          val either: com.jalnerex.alfa.obfuscated.EitherType = enclosed.asInstanceOf[com.jalnerex.alfa.obfuscated.EitherType]
          "Either< " + typeToString(either.left, true) + ", " + typeToString(either.right, true) + " >" 
        }
        else if (enclosed.isCompressed) {
          "DefaultCompressed[" + typeToString(enclosed.elementType, true) + "]" 
        }
        else if (enclosed.isEncrypted) {
          "DefaultEncrypted[" + typeToString(enclosed.elementType, true) + "]" 
        }
        else if (enclosed.isFuture) {
          "java.util.concurrent.Future< " + typeToString(enclosed.elementType, true) + " >" 
        }
        else if (enclosed.isUndefinable) {
          // An undefinable type becomes a TypeScript union such as "string | undefined".
          typeToString(enclosed.elementType, true) + " | undefined" 
        }
        else if (enclosed.isStream) {
          "java.util.Stream< " + typeToString(enclosed.elementType, true) + " >" 
        }
        else if (enclosed.isTable) {
          "alfa.rt.ITable.ITable< " + typeToString(enclosed.elementType) + " >" 
        }
        else {
          // Any enclosed kind not tested above stops generation here.
          throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unhandle enclosed type " + enclosed.kind.toString) 
        }
      }
      case alias: com.jalnerex.alfa.obfuscated.AliasType =>
        return nameOf(alias.target.identifier)
      case map: com.jalnerex.alfa.obfuscated.MapType2 =>
        return "Map<" + typeToString(map.keyType, true) + ", " + typeToString(map.valueType, true) + ">"
      case primitive: com.jalnerex.alfa.obfuscated.PrimitiveType =>
        // A primitive kind missing from this match raises a MatchError; likewise any TypeRef not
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
      case list: com.jalnerex.alfa.obfuscated.ListType =>
        return "Array< " + typeToString(list.elementType, true) + " >"
      case setType: com.jalnerex.alfa.obfuscated.SetType =>
        return "Set< " + typeToString(setType.elementType, true) + " >"
      case table: com.jalnerex.alfa.obfuscated.TableType =>
        // The table's own name is used directly rather than being rendered through typeToString.
        return "AlfaTable< " + table.table.name + " >"
      case aliasRef: com.jalnerex.alfa.obfuscated.AliasType2 =>
        return nameOf(aliasRef.target.identifier)
      case descriptor: com.jalnerex.alfa.obfuscated.DescriptorBase => {
        // Type arguments render as "< A, B >" after the base name; without arguments only the name
        // is emitted.
        val s: String = if (descriptor.typeArguments.isDefined) descriptor.typeArguments.get.map((t: com.jalnerex.alfa.obfuscated.TypeRef) => typeToString(t, true)).mkString("< ", ", ", " >") else ""
        return nameOf(descriptor.base.identifier) + s
      }
      case modelRef: com.jalnerex.alfa.obfuscated.ModelRef =>
        return nameOf(modelRef.target.identifier)
      case _: com.jalnerex.alfa.obfuscated.ObjectType =>
        return "AlfaObject"
      case raw: com.jalnerex.alfa.obfuscated.RawType =>
        return raw.typeName
      // Rendered as an arrow type, e.g. "(string,INT) => void".
      case function: com.jalnerex.alfa.obfuscated.AnyType => {
        val s: String = function.parameters.map((p: com.jalnerex.alfa.obfuscated.TypeRef) => typeToString(p, false)).mkString("(", ",", ")")
        val s1: String = typeToString(function.result, false)
        return s + " => " + s1
      }
    }
  }

  /**
   * Type names come from getCode, not from the identifier text.
   */
  private def nameOf(nodeInfo: com.jalnerex.alfa.obfuscated.NodeInfo): String = nodeInfo.getCode

  def baseTypeList(node: com.jalnerex.alfa.obfuscated.SchemaNode): String = node.getParameters.map((p: com.jalnerex.alfa.obfuscated.DescriptorBase) => typeWithArguments(p)).mkString(", ")

  /**
   * Dots become slashes plus ".py", so "a.b.C" gives "a/b/C.py".
   */
  def toModulePath(s: String): String = s"${s.replace('.', '/')}.py"

  def getShortName(node: com.jalnerex.alfa.obfuscated.SchemaNode): String = {
    val s: String = node.identifier.text
    // With no dot, lastIndexOf gives -1, so the whole text is returned; "a.b.C" gives "C".
    return s.substring(s.lastIndexOf('.') + 1)
  }

  def shortName(descriptor: com.jalnerex.alfa.obfuscated.DescriptorBase): String = {
    val s: java.lang.String = descriptor.fullName
    return s.substring(s.lastIndexOf('.') + 1)
  }

  def typeWithArguments(descriptor: com.jalnerex.alfa.obfuscated.DescriptorBase): String = {
    // Type arguments use square brackets, "Name[A, B]", unlike the angle brackets used by
    // typeToString.
    val s: String = if (descriptor.typeArguments.isDefined) descriptor.typeArguments.get.map((t: com.jalnerex.alfa.obfuscated.TypeRef) => typeToString(t, true)).mkString("[", ", ", "]") else ""
    return nameOf(descriptor.base.identifier) + s
  }

  def qualifiedName(descriptor: com.jalnerex.alfa.obfuscated.DescriptorBase): String = {
    return namespaceOf(descriptor) + "." + shortName(descriptor)
  }

  def typeParameterDeclaration(node: com.jalnerex.alfa.obfuscated.SchemaNode, trailingComma: Boolean, parenthesized: Boolean): String = {
    // With no type parameters this returns "" and ignores both flags. T and U with both flags set
    // give "(typing.Generic[T, U], )".
    if (node.identifier.getName.size > 0) {
      val s: String = if (trailingComma) ", " else ""

      val s1 = node.identifier.getName.map(t => t._1.identifier.text).toSeq.mkString(", ")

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

  def typeVarDeclarations(node: com.jalnerex.alfa.obfuscated.SchemaNode): String = {
    if (node.identifier.getName.size > 0) {
      return node.identifier.getName.map(t => {
        val s = t._1.identifier.text

        // Each type parameter T yields one line "T = typing.TypeVar('T', covariant=True)".
        s"${s} = typing.TypeVar('${s}', covariant=True)"
      })
        .mkString("\n")
    }
    else {
      return ""
    }
  }

  def moduleName(node: com.jalnerex.alfa.obfuscated.SchemaNode): String = namespaceOf(node.getDefaultValue)

  def namespaceOf(descriptor: com.jalnerex.alfa.obfuscated.DescriptorBase): String = {
    val s: java.lang.String = descriptor.fullName
    // A name without a dot falls back to "default_namespace", so qualifiedName gives
    // "default_namespace.X" for "X".
    if (s.indexOf('.') == -1) return "default_namespace"
    else return s.substring(0, s.lastIndexOf('.'))
  }

  /**
   * Prefixes an underscore, so "name" becomes "_name".
   */
  def toPrivateName(s: String): String = s"_${s}"

  def udtKindName(node: com.jalnerex.alfa.obfuscated.SchemaNode): String = {
    // ref starts empty and each matching callback overwrites it, so the last matching kind wins.
    // If none match, the result ends in ".Type" with no kind prefix; with "entity" it ends in
    // ".entityType".
    var ref: String = ""
    node.ifOptional((entity: com.jalnerex.alfa.obfuscated.OptionalType) => {
      ref = "entity"
    })
    node.ifTyped((key: com.jalnerex.alfa.obfuscated.TypeKeyType) => {
      ref = "key"
    })
    node.ifSequence((record: com.jalnerex.alfa.obfuscated.Sequence) => {
      ref = "record"
    })
    node.ifStruct((traitType: com.jalnerex.alfa.obfuscated.IStruct) => {
      ref = "trait"
    })
    node.ifLeaf((union: com.jalnerex.alfa.obfuscated.Leaf) => {
      // isVariantNone selects "union"; any other variant gives "untaggedUnion".
      ref = if (union.isVariantNone) "union" else "untaggedUnion"
    })
    node.ifVariant((enumType: com.jalnerex.alfa.obfuscated.Enum) => {
      ref = "enum"
    })
    node.ifMap((nativeUdt: com.jalnerex.alfa.obfuscated.MapType) => {
      ref = "nativeUdt"
    })
    return s"alfa.rt.model.UdtMetaType.UdtMetaType.${ref}Type"
  }
}
