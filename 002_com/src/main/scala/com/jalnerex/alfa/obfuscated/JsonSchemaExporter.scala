package com.jalnerex.alfa.obfuscated

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.jalnerex.alfa.compiler.ListConverter

class JsonSchemaExporter(context: ExportContext) extends AbstractExporter(context) {

  override def getName = "JsonSchema"

  override protected def getReservedKeys = Array[String](
    "dollarSchema",
    "dollarId",
    "schemaFile"
  )

  override def export() = {

    val schemaUrl = options.getOrDefault("schemaUrl", "http://json-schema.org/draft-06/schema#").toString
    val schemaId = options.getOrDefault("schemaId", "io.alfa.schema").toString
    val schemaFile = options.getOrDefault("schemaFile", "alfa.schema.json").toString

    // Definitions are reversed before filtering, and only these four node classes reach
    // writeDefinition. Anything else never appears under "#defs".
    val defs = ListConverter.toScala(definitions).reverse.filter(typeDef =>
      typeDef.isInstanceOf[EntityNode] ||
        typeDef.isInstanceOf[CompiledTypeDef] ||
        typeDef.isInstanceOf[EntityDecl] ||
        typeDef.isInstanceOf[CompositeType]
    )

    val buffer = new scala.collection.mutable.ListBuffer[java.nio.file.Path]

    // With no matching definitions, no file is written and the result is an empty list.
    if (defs.size > 0) {
      val mapper = new ObjectMapper
      val node = mapper.createObjectNode()

    node.put("$schema", schemaUrl)
    node.put("id", schemaId)
    val defsNode = node.putObject("#defs")

    defs.foreach(typeDef => {
      // Each definition gets an object keyed by its qualified name. The $id written inside it uses
      // only the simple name.
      writeDefinition(defsNode.putObject(typeDef.typeName.qualifiedName), typeDef)
    })

      val path = writeFile(schemaFile, outputDir)

      emit(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(node))
      buffer += path
      finish()
    }

    buffer.toList
  }

  private def writeDefinition(node: ObjectNode, typeDef: TypeBase): Unit = {

    {
      // emittedDefinitions persists across calls on this instance, so a definition already written
      // is skipped. This is a linear scan of a ListBuffer.
      if (emittedDefinitions.contains(typeDef) == false) {
        emittedDefinitions += (typeDef)
        (typeDef.kind) match {
          // Enum and EnumLike write nothing, as does any kind not matched below, which leaves an
          // empty object.
          case (ModelKinds.Enum) => {
            writeEmpty(node, typeDef.asInstanceOf[EnumDeclaration])
          }
          case (ModelKinds.EnumLike) => {
            writeEmpty(node, typeDef.asInstanceOf[EnumDeclaration])
          }
          case (ModelKinds.ScopeGroup) => {
            writeUnion(node, typeDef.asInstanceOf[ScopeGroup])
          }
          case (ModelKinds.Entity) => {
            writeObject(node, typeDef.asInstanceOf[EntityNode])
          }
          case (ModelKinds.Record) => {
            writeRecord(node, typeDef.asInstanceOf[CompiledTypeDef])
          }
          case (ModelKinds.KeyedEntity) => {
            writeMap(node, typeDef.asInstanceOf[EntityDecl])
          }
          case (ModelKinds.Choice) => {
            writeChoice(node, typeDef.asInstanceOf[CompositeType])
          }
          case (ModelKinds.ChoiceLike) => {
            writeChoice(node, typeDef.asInstanceOf[CompositeType])
          }
          case (ModelKinds.EntityLike) => {
            writeObject(node, typeDef.asInstanceOf[EntityNode])
          }
          case _ =>
        }
      }
    }

  }

  private def writeObject(node: ObjectNode, typeDef: TypeBase) = {
    var sb = new StringBuilder
    var nestedSb = new StringBuilder

    node.put("$id", "/schemas/" + typeDef.typeName.simpleName)
    node.put("type", "object")
    val props = node.putObject("properties")

    typeDef.fields.values.foreach(field => {
      val prop = props.putObject(field.name)
      writeDescription(prop, field)
      writeFieldType(prop, field.dataType, null)
    })
  }

  /**
   * Output goes through emit as text, not into the JSON node. Nothing is emitted when the group
   * has no implementers.
   */
  private def writeUnion(node: ObjectNode, group: ScopeGroup) {
    val members = context.compilerContext.typeRegistry.findImplementers(group, ImplementsRelationQuery)

    if (members.length > 0) {
      var sb = new StringBuilder
      var nestedSb = new StringBuilder

      writeNamespace(node, group, sb)

      sb.append(s"  record ${group.typeName.simpleName} {\n")

      sb.append(s"    union ")
      sb.append(members.map(member => member.printName.fullName).mkString("{ ", ",\n           ", " } "))
      sb.append(" oneOf;\n")

      sb.append("  }\n")

      // Nested records are emitted before the record that refers to them.
      emit(nestedSb.toString)
      emit(sb.toString)
    }
  }

  private def writeMap(node: ObjectNode, entity: EntityDecl) {
    writeObject(node, entity)

    // writeObject has just created "properties", so the key schema sits beside the field schemas
    // under "_key_".
    val node1 = node.get("properties").asInstanceOf[ObjectNode]
    if (entity.key.isDefined) writeFieldType(node1.putObject("_key_"), entity.key.get.asDataType, null)
  }

  private def writeRecord(node: ObjectNode, record: CompiledTypeDef) {
    var sb = new StringBuilder
    var nestedSb = new StringBuilder

    writeNamespace(node, record, sb)

    sb.append(s"  record ${record.typeName.simpleName} {\n")

    record.fields.values.foreach((field) =>
      sb.append(fieldDeclaration(node, field, nestedSb))
    )

    sb.append("  }\n")

    emit(nestedSb.toString)
    emit(sb.toString)
  }

  private def writeChoice(node: ObjectNode, choice: CompositeType) {
    // An untagged variant lists its field types directly. Otherwise each field gets a wrapper
    // record, e.g. choice Shape with field circle gives __Shape_circle.
    var isVariant = false

    choice match {
      case (variant: ChoiceVariant) =>
        isVariant = variant.isUntagged
      case _ =>
    }

    var sb = new StringBuilder
    var nestedSb = new StringBuilder

    writeNamespace(node, choice, sb)

    sb.append(s"  record ${choice.typeName.simpleName} {\n")

    if (isVariant) {
      sb.append(s"    union ")
      sb.append(choice.fields.map(t => t._2.dataType.toString).mkString("{ ", ", ", " }"))
    }
    else {
      sb.append(s"    union ")
      sb.append(choice.fields.map(t => "__" + choice.typeName.simpleName + "_" + t._1).mkString("{", ",\n           ", " }"))

      st_fields(choice).map(t => {
        writeNamespace(node, choice, nestedSb)
        nestedSb.append(s"  record __${choice.typeName.simpleName}_${t._1} {\n")
        nestedSb.append(fieldDeclaration(node, t._2, nestedSb))
        nestedSb.append("  }\n\n")
      })
    }

    sb.append(" oneOf;\n")
    sb.append("  }\n")

    emit(nestedSb.toString)
    emit(sb.toString)
  }

  private def writeEmpty(node: ObjectNode, enumDecl: EnumDeclaration) {
  }

  def fieldDeclaration(node: ObjectNode, field: Binding, nestedSb: StringBuilder): String = {
    var sb = new StringBuilder

    // void fields inside a composite type are declared as boolean
    field.owner match {
      case (_: CompositeType) => {
        field.dataType match {
          case (scalar: PatternNode) => {
            val value = scalar.getKind
            value match {
              case (ScalarKinds.void) => {
                sb.append("    boolean ")
                sb.append(field.identifier.text)
                sb.append(";\n")
                return sb.toString
              }
              case _ =>
            }
          }
          case _ =>
        }
      }
      case _ =>
    }

    sb.append(s"    ${writeFieldType(node, field.dataType, nestedSb)} ")

    sb.append(field.identifier.text)
    sb.append(";\n")

    sb.toString
  }

  override def supportsNamespaces: Boolean = false

  def writeFieldType(node: ObjectNode, dataType: DelegateDataType, sb: StringBuilder): Unit = {
    // This is set on the property's own node and re-applied at every recursion level, so wrappers
    // and element schemas are marked too.
    if (!dataType.isOptional) node.put("required", true)

    dataType match {
      case (scalar: PatternNode) => {
        writeScalarType(node, scalar)
      }
      // Enum references are inlined as a string enum. resolved.get throws if the reference is
      // unresolved.
      case (ref: Field2) => {
        if (ref.isEnum == false)
          node.put("$ref", s"/schemas/${ref.toString}")
        else {
          node.put("type", "string")
          var arr = node.putArray("enum")
          ref.resolved.get.localFields.foreach(t => arr.add(t._1))
        }
      }
      case (enclosing: EnclosingDataType) => {
        writeFieldType(node, enclosing.wrappedType, null)
      }
      case (container: AbstractCompilableNode) => {
        container match {
          // A map becomes an array whose items hold separate "key" and "value" schemas.
          case (mapType: MapDataType2) =>
            node.put("type", "array")
            val items = node.putObject("items")
            writeFieldType(items.putObject("key"), mapType.keyType, null)
            writeFieldType(items.putObject("value"), mapType.valueType, null)
          case (listType: ListDataType2) =>
            node.put("type", "array")
            val items = node.putObject("items")
            writeFieldType(items, listType.elementType, null)
          case (setType: SetType2) =>
            node.put("type", "array")
            node.put("unique", true)
            val items = node.putObject("items")
            writeFieldType(items, setType.elementType, null)
          // Tuples and unions get only an "unhandled" marker, not a schema.
          case (_: TupleType) =>
            node.put("unhandled", "tuple")
          case (_: UnionDataType2) =>
            node.put("unhandled", "union")
          // A container matching none of these cases raises a MatchError.
          case (enumType: EnumDataType2) =>
            node.put("type", "string")
            var enumValues = node.putArray("enum")

            enumType.members.foreach((field) => {
              enumValues.add(field.name)
            })
        }
      }
      case (_: MetaDataType2) => node.put("type", "object")
      // Any data type not matched above aborts the export with an internal exception.
      case _ => throw new com.jalnerex.alfa.compiler.AlfaInternalException("JSONSchema exporter cannot handle " + dataType)
    }
  }

  def writeScalarType(node: ObjectNode, scalar: PatternNode) = {

    // A scalar kind not listed here raises a MatchError.
    node.put("type", scalar.getKind match {
      case (ScalarKinds.void) => "void"
      case (ScalarKinds.boolean) => "boolean"
      case (ScalarKinds.binary) => "bytes"
      case (ScalarKinds.short) => "int"
      case (ScalarKinds.int) => "int"
      case (ScalarKinds.long) => "long"
      case (ScalarKinds.double) => "double"
      case (ScalarKinds.string) => "string"
      case (ScalarKinds.uuid) => "string"
      case (ScalarKinds.decimal) => {
        // Without arguments the default is decimal(38,18). Otherwise the first and last arguments
        // are used, e.g. (10,2) gives "decimal(10,2)", and a single argument 5 gives
        // "decimal(5,5)".
        if (scalar.args.size == 0)
          s"decimal(38,18)"
        else
          s"decimal(${scalar.args.head},${scalar.args.last})"
      }

      case (ScalarKinds.date) => "date"
      case (ScalarKinds.time) => "time_ms"
      case (ScalarKinds.datetime) => "timestamp_ms"
      case (ScalarKinds.datetime) => "long"
      case (ScalarKinds.pattern) => "string"
    })

  }

  private def writeNamespace(node: ObjectNode, typeDef: TypeBase, sb: StringBuilder) = {

    // The annotation is only written for a non-empty namespace.
    if (typeDef.typeName.namespace != NamespaceFactory.empty) {
      sb.append("  @namespace(\"" + typeDef.typeName.namespace.name + "\")\n")
    }
  }


  def writeDescription(node: ObjectNode, info: ExprInfo) = {
    if (info.labels.size > 0)
      // Labels are joined by single spaces, e.g. "Order" and "id" give "Order id". The key is
      // omitted when there are no labels.
      node.put("description", info.labels.map(label => label.text).mkString("", " ", ""))
  }

  def unsupported(typeDef: TypeBase, s: String): Unit = {
    ???
  }

  private def writeRequired(node: ObjectNode, typeDef: TypeBase) {
    var d = typeDef.fields.values.filter(field => field.dataType.isInstanceOf[EnclosingDataType]).map(field =>
      (field.identifier.text, field.dataType.asInstanceOf[EnclosingDataType])
    ).filter(t => t._2.isOptionalType).map(t => t._1).toSet

    val names = typeDef.fields.values.filter(field => d.contains(field.identifier.text) == false).map(field => field.identifier.text)

    if (names.size > 0) {
      var arr = node.putArray("required")
      names.foreach(s => arr.add(s))
    }
  }

  private val emittedDefinitions = new collection.mutable.ListBuffer[Printable]()

}
