/*
 * Turns the model's record, key, entity and union declarations into one JSON Schema document
 * written to a single file. export reads its options, keeps and reverses the matching definitions,
 * and builds a Jackson tree holding "$schema", "$id" and a "definitions" object keyed by each
 * declaration's qualified name. Each entry goes to writeDefinition, which picks a writer by
 * declaration kind to fill that entry's node. writeFieldType maps field types to schemas
 * recursively and points at other declarations through the "/schemas/<name>" ids that writeObject
 * and writeChoice set. emittedDefinitions is state shared across these calls that keeps a
 * declaration from being written twice by one exporter.
 */
package com.jalnerex.alfa.obfuscated

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.jalnerex.alfa.compiler.ListConverter

class JsonSchemaExporter(context: ExportContext) extends CodeGenerator(context) {

  override def getName = "JsonSchema"

  /**
   * These are the option keys that export looks up first; the schemaUrl and schemaId fallbacks are
   * not among them.
   */
  override protected def getReservedKeys = Array[String](
    "dollarSchema",
    "dollarId",
    "schemaFile"
  )

  /**
   * Returns the paths it wrote: one path when any definition passes the filter, otherwise an empty
   * list and no file.
   */
  override def export() = {

    // Each setting takes the first one present: the reserved key, then the older key, then the
    // built-in default.
    val schemaUrl = options.getOrDefault("dollarSchema", options.getOrDefault("schemaUrl", "http://json-schema.org/draft-06/schema#")).toString
    val schemaId = options.getOrDefault("dollarId", options.getOrDefault("schemaId", "io.alfa.schema")).toString
    val schemaFile = options.getOrDefault("schemaFile", "alfa.schema.json").toString

    // Definitions are reversed before filtering, and only these four node classes reach
    // writeDefinition. Anything else never appears under "definitions".
    val defs = ListConverter.toScala(definitions).reverse.filter(typeDef =>
      typeDef.isInstanceOf[RecordDecl] ||
        typeDef.isInstanceOf[KeyDecl] ||
        typeDef.isInstanceOf[EntityDecl] ||
        typeDef.isInstanceOf[UnionDecl]
    )

    val buffer = new scala.collection.mutable.ListBuffer[java.nio.file.Path]

    if (defs.size > 0) {
      val mapper = new ObjectMapper
      val node = mapper.createObjectNode()

    node.put("$schema", schemaUrl)
    node.put("$id", schemaId)
    val defsNode = node.putObject("definitions")

    defs.foreach(typeDef => {
      // Every kept declaration gets an object under "definitions" before its writer runs, so the
      // entry exists even when the writer adds nothing to it.
      writeDefinition(defsNode.putObject(typeDef.qualifiedName()), typeDef)
    })

      // writeFile is called before emit and finish, and the path it returns is what export hands
      // back.
      val path = writeFile(schemaFile, outputDir)

      // The whole tree is serialised in one pass, pretty-printed, only after every definition has
      // been written into it.
      emit(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(node))
      buffer += path
      finish()
    }

    buffer.toList
  }

  private def writeDefinition(node: ObjectNode, typeDef: TypeBase): Unit = {

    {
      // The check is a linear search of the buffer; a declaration already seen is skipped, so its
      // node stays as it was left.
      if (emittedDefinitions.contains(typeDef) == false) {
        emittedDefinitions += (typeDef)
        (typeDef.declarationKind()) match {
          case (ModelKinds.Enum) => {
            writeEmpty(node, typeDef.asInstanceOf[EnumDeclaration])
          }
          case (ModelKinds.EnumLike) => {
            writeEmpty(node, typeDef.asInstanceOf[EnumDeclaration])
          }
          case (ModelKinds.ScopeGroup) => {
            writeUnion(node, typeDef.asInstanceOf[TraitDecl])
          }
          case (ModelKinds.Record) => {
            writeObject(node, typeDef.asInstanceOf[RecordDecl])
          }
          case (ModelKinds.Key) => {
            writeRecord(node, typeDef.asInstanceOf[KeyDecl])
          }
          case (ModelKinds.Entity) => {
            writeMap(node, typeDef.asInstanceOf[EntityDecl])
          }
          case (ModelKinds.Union) => {
            writeChoice(node, typeDef.asInstanceOf[UnionDecl])
          }
          case (ModelKinds.UntaggedUnion) => {
            writeChoice(node, typeDef.asInstanceOf[UnionDecl])
          }
          // EntityLike declarations are cast to RecordDecl and written as a plain object, without
          // the "_key_" property that writeMap adds.
          case (ModelKinds.EntityLike) => {
            writeObject(node, typeDef.asInstanceOf[RecordDecl])
          }
          case _ =>
        }
      }
    }

  }

  private def writeObject(node: ObjectNode, typeDef: TypeBase) = {
    var sb = new StringBuilder
    var nestedSb = new StringBuilder

    // writeFieldType builds its "$ref" values from the same "/schemas/" prefix and full name, so
    // references resolve against this id.
    node.put("$id", "/schemas/" + typeDef.name.fullName)
    node.put("type", "object")
    val props = node.putObject("properties")

    typeDef.fields.values.foreach(field => {
      val prop = props.putObject(field.name.fullName)
      writeDescription(prop, field.docs)
      writeFieldType(prop, field.dataType, null)
    })
    // writeRequired runs last and adds "required" to the same node as "properties".
    writeRequired(node, typeDef)
  }

  private def writeUnion(node: ObjectNode, group: TraitDecl) {
    // Members are the declarations found before this group by an implements query on the primary
    // namespace index; the text is emitted only when there is at least one member.
    val members = ListConverter.toSeq(context.namespaceIndex.primaryRef().entriesBefore(group, ImplementsRelationQuery))

    if (members.length > 0) {
      var sb = new StringBuilder
      var nestedSb = new StringBuilder

      writeNamespace(node, group, sb)

      // The member names are joined with a comma, a line break and indentation inside braces, e.g.
      // "{ a.X,\n           a.Y } ".
      sb.append(s"  record ${group.name.fullName} {\n")

      sb.append(s"    union ")
      sb.append(members.map(member => member.qualifiedName()).mkString("{ ", ",\n           ", " } "))
      sb.append(" oneOf;\n")

      sb.append("  }\n")

      emit(nestedSb.toString)
      emit(sb.toString)
    }
  }

  private def writeMap(node: ObjectNode, entity: EntityDecl) {
    writeObject(node, entity)

    // "properties" is sure to exist here because writeObject has just created it.
    val node1 = node.get("properties").asInstanceOf[ObjectNode]
    // The secondary type, when defined, becomes an extra property named "_key_" next to the
    // entity's own fields.
    if (entity.secondary.isDefined) writeFieldType(node1.putObject("_key_"), entity.secondary.get, null)
  }

  // A key is an object of its fields, as a record is.
  private def writeRecord(node: ObjectNode, record: KeyDecl) {
    writeObject(node, record)
  }

  private def writeChoice(node: ObjectNode, choice: UnionDecl) {
    // An untagged union is one of its field types. Otherwise each field gets a wrapper object with
    // that field alone, e.g. union Shape with field circle gives { "circle" : ... }.
    val isVariant = choice.declarationKind() == ModelKinds.UntaggedUnion

    node.put("$id", "/schemas/" + choice.name.fullName)
    val oneOf = node.putArray("oneOf")

    // Each entry of fields is a pair of the field name and its definition, so t._1 is used as the
    // property name and as the required key.
    choice.fields.foreach(t => {
      if (isVariant)
        writeFieldType(oneOf.addObject(), t._2.dataType, null)
      else {
        val wrapper = oneOf.addObject()
        wrapper.put("type", "object")
        writeFieldType(wrapper.putObject("properties").putObject(t._1), t._2.dataType, null)
        wrapper.putArray("required").add(t._1)
        // Turning off additional properties keeps each wrapper to its single key, so a value with
        // two variant keys matches no alternative.
        wrapper.put("additionalProperties", false)
      }
    })
  }

  private def writeEmpty(node: ObjectNode, enumDecl: EnumDeclaration) {
  }

  def fieldDeclaration(node: ObjectNode, field: FieldDefinition, nestedSb: StringBuilder): String = {
    var sb = new StringBuilder

    // void fields inside a composite type are declared as boolean
    field.enclosingDeclaration match {
      case (_: UnionDecl) => {
        field.dataType match {
          case (scalar: ScalarDataType) => {
            scalar.kind match {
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

    // Besides building this line, writeFieldType writes the field's schema into node.
    sb.append(s"    ${writeFieldType(node, field.dataType, nestedSb)} ")

    sb.append(field.identifier.text)
    sb.append(";\n")

    sb.toString
  }

  override def supportsNamespaces: Boolean = false

  def writeFieldType(node: ObjectNode, dataType: DataType, sb: StringBuilder): Unit = {
    dataType match {
      case (scalar: ScalarDataType) => {
        writeScalarType(node, scalar)
      }
      // Enum references are inlined as a string enum.
      case (ref: UdtDataType) => {
        // Every reference to a non-enum declaration becomes a "$ref", so the referenced
        // declaration is not copied into the field.
        if (ref.declaration.isEnum() == false)
          node.put("$ref", s"/schemas/${ref.declaration.name.fullName}")
        else {
          node.put("type", "string")
          var arr = node.putArray("enum")
          // Only the keys of localFields are listed, e.g. an enum with members Red and Blue gives
          // "enum": ["Red", "Blue"].
          ref.declaration.localFields.foreach(t => arr.add(t._1))
        }
      }
      case (enclosing: EnclosingDataType) => {
        // An enclosing type such as an optional one is unwrapped to its resolved element;
        // optionality shows up only in writeRequired's "required" list.
        writeFieldType(node, enclosing.resolvedElement, null)
      }
      case (container: AbstractCompilableNode) => {
        container match {
          // A map becomes an array whose items hold separate "key" and "value" schemas or, as the JSON
          // codec reads it too, an object keyed by the keys' text.
          case (mapType: MapDataType) =>
            val forms = node.putArray("anyOf")
            val entries = forms.addObject()
            entries.put("type", "array")
            val items = entries.putObject("items")
            writeFieldType(items.putObject("key"), mapType.keyType, null)
            writeFieldType(items.putObject("value"), mapType.valueType, null)
            // map<string, int> gives "anyOf" with {"type": "array", "items": {"key": {"type":
            // "string"}, "value": {"type": "integer"}}} and {"type": "object",
            // "additionalProperties": {"type": "integer"}}; the chain works because put returns
            // the same ObjectNode.
            writeFieldType(forms.addObject().put("type", "object").putObject("additionalProperties"), mapType.valueType, null)
          case (listType: ListDataType) =>
            node.put("type", "array")
            val items = node.putObject("items")
            writeFieldType(items, listType.elementType, null)
          case (setType: SetDataType) =>
            node.put("type", "array")
            // A set is an array with "uniqueItems" set, so repeated elements fail validation.
            node.put("uniqueItems", true)
            val items = node.putObject("items")
            writeFieldType(items, setType.elementType, null)
          case (_: TupleType) =>
            // Tuples and union types get no real schema, only an "unhandled" marker naming the
            // kind.
            node.put("unhandled", "tuple")
          case (_: UnionDataType) =>
            node.put("unhandled", "union")
          case (enumType: EnumDataType) =>
            node.put("type", "string")
            var enumValues = node.putArray("enum")

            enumType.getValues.foreach((field) => {
              enumValues.add(field.name.fullName)
            })
        }
      }
      case (_: MetaDataType) => node.put("type", "object")
      // Data types that fall outside every case stop the export with an internal exception naming
      // the type.
      case _ => throw new com.jalnerex.alfa.compiler.AlfaInternalException("JSONSchema exporter cannot handle " + dataType)
    }
  }

  def writeScalarType(node: ObjectNode, scalar: ScalarDataType) = {

    // JSON Schema's types: whole numbers are integers, other numbers numbers, and the rest,
    // dates, times, ids and bytes included, strings.
    node.put("type", scalar.kind match {
      case (ScalarKinds.void) => "null"
      case (ScalarKinds.boolean) => "boolean"
      case (ScalarKinds.short) | (ScalarKinds.int) | (ScalarKinds.long) | (ScalarKinds.byte) => "integer"
      case (ScalarKinds.double) | (ScalarKinds.decimal) => "number"
      case _ => "string"
    })

  }

  private def writeNamespace(node: ObjectNode, typeDef: TypeBase, sb: StringBuilder) = {

    // The annotation line is added only when the declaration's namespace differs from
    // Metadata.scopeDefaults.
    if (typeDef.namespace != Metadata.scopeDefaults) {
      sb.append("  @namespace(\"" + typeDef.namespace.dottedName + "\")\n")
    }
  }


  def writeDescription(node: ObjectNode, info: AnnotationsAndDocs) = {
    if (info.labelled.size > 0)
      // Labels are joined with single spaces, e.g. "Customer" and "record" give "Customer record";
      // without labels no "description" key is written.
      node.put("description", info.labelled.map(label => label.label()).mkString("", " ", ""))
  }

  def unsupported(typeDef: TypeBase, s: String): Unit = {
    ???
  }

  private def writeRequired(node: ObjectNode, typeDef: TypeBase) {
    // d holds the identifiers of fields whose type is an optional enclosing type.
    var d = typeDef.fields.values.filter(field => field.dataType.isInstanceOf[EnclosingDataType]).map(field =>
      (field.identifier.text, field.dataType.asInstanceOf[EnclosingDataType])
    ).filter(t => t._2.isOptional).map(t => t._1).toSet

    // Every other field is required, e.g. fields a: int and b: optional string give "required":
    // ["a"].
    val names = typeDef.fields.values.filter(field => d.contains(field.identifier.text) == false).map(field => field.identifier.text)

    // When every field is optional, or there are no fields, "required" is left out.
    if (names.size > 0) {
      var arr = node.putArray("required")
      names.foreach(s => arr.add(s))
    }
  }

  /**
   * It lives for the exporter's lifetime, so it also carries over to any later export call on the
   * same instance.
   */
  private val emittedDefinitions = new collection.mutable.ListBuffer[Printable]()

}
