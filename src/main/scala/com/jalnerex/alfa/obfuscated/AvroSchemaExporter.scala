/*
 * Turns compiled schema nodes into Avro IDL text. One shared .avdl file holds a protocol that
 * starts with a fixed TryError record, followed by each exportable, non-excluded type of a handled
 * kind. Each external service then gets its own .avdl file, which imports the shared file by name
 * and lists the service's functions as messages. Each type emitter fills two StringBuilders:
 * `definitions` gathers helper records created while field types are resolved, and it is emitted
 * before the type's own text so helpers come before their first use. emittedTypes is shared by all
 * emitters and keeps a named type from being written twice.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

import com.jalnerex.alfa.compiler.{AlfaInternalException, ListConverter}

import scala.collection.mutable
import scala.collection.mutable.ListBuffer

class AvroSchemaExporter(context: ExportContext) extends CodeGenerator(context) {

  override def getName: String =
    "Avro"

  /**
   * Only avroFile is advertised here; generateFiles also reads avroSchemaNamespace and
   * avroSchemaProtocol from options(), each with a default.
   */
  override def getOptionKeys: Array[String] =
    Array(
      "avroFile"
    )

  /**
   * Returns the paths of every file created: the shared schema file first when one was written,
   * then one file per emitted service, in node order.
   */
  override def generateFiles(): List[Path] = {

    val avroFile = options().getOrDefault(
      "avroFile",
      "alfa-export.avdl").toString

    val namespace = options().getOrDefault(
      "avroSchemaNamespace",
      "io.alfa.avro").toString

    val protocol = options().getOrDefault(
      "avroSchemaProtocol",
      "AlfaProtocol").toString

    val nodes = ListConverter.toSeq(schemaNodes)
    // Type parameters and services are kept out of the shared file; services are handled
    // separately below.
    val exportable = nodes.filter(isExportable)
    val protocols = nodes.filter(isProtocol).map(_.asInstanceOf[ServiceDecl])

    val buffer = new ListBuffer[Path]

    // With no exportable nodes, no shared file is created and nothing is emitted here, but service
    // files are still produced below.
    if (exportable.size > 0) {

      // The emit calls that follow go to the file opened here until close() below, so createFile,
      // emit and close must run in that order.
      buffer += createFile(avroFile, outputDir)

      emit("@namespace (\"" + namespace + "\")")
      emit(s"protocol ${protocol}\n{")

      // Try types resolve to a union that names alfa.rt.TryError, so this record is always written
      // before any type that uses it.
      emit(
        """|
           |  @namespace("alfa.rt")
           |  record TryError {
           |    string errorMsg;
           |  }
        """.stripMargin
      )

      exportable
        .filter(n => !isExcluded(n))
        .foreach(n => emitNamedType(n))

      emit("\n}")

      close()
    }

    // Only services whose qualified name passes hasExportableName get files, one file per service
    // (or per template member).
    protocols.filter(hasExportableName).foreach(p => emitProtocols(avroFile, buffer, namespace, p))

    buffer.toList
  }

  /**
   * Builds a synthetic key/value record for a map with a non-scalar key and returns the record's
   * name for use as an array element. For a map in field lines of record Order, the name is
   * __Order__lines. The record is written into the caller's builder after any helper records that
   * its key and value types add, so it lands ahead of the type that uses it.
   */
  private def emitMapTuple(mapType: MapDataType, builder: mutable.StringBuilder): String = {

    val owner = mapType.enclosingDeclaration

    // The get throws if the map is in no field.
    val tuple = mapType.enclosingField(false).get

    val name = "__" + owner.name.fullName + "__" + tuple._2.name.fullName

    val keyType = avroType(mapType.keyType, builder)
    val valueType = avroType(mapType.valueType, builder)

    emitNamespace(owner, builder)
    builder.append("\n  @alfa-synthetic( \"map-tuple\" )")
    builder.append(s"\n  record ${name} {")
    builder.append(s"\n      ${keyType} key;")
    builder.append(s"\n      ${valueType} value;")
    builder.append(s"\n  }\n")

    name
  }

  /**
   * short is widened to int, duration becomes long, and uuid and pattern become string. A kind not
   * listed here throws a MatchError.
   */
  def avroPrimitiveType(scalar: ScalarDataType): String = {

    scalar.kind match {
      case ScalarKinds.string => "string"
      case ScalarKinds.int => "int"
      case ScalarKinds.short => "int"
      case ScalarKinds.long => "long"
      case ScalarKinds.boolean => "boolean"
      case ScalarKinds.date => "date"
      case ScalarKinds.datetime => "timestamp_ms"
      case ScalarKinds.time => "time_ms"
      case ScalarKinds.duration => "long"
      case ScalarKinds.uuid => "string"
      case ScalarKinds.double => "double"
      case ScalarKinds.binary => "bytes"
      case ScalarKinds.void => "void"
      case ScalarKinds.pattern => "string"
      case ScalarKinds.decimal => {
        // Without arguments, precision 38 and scale 18 apply; otherwise the first and last
        // arguments are used, so (10, 2) gives decimal(10,2) and a single argument 5 gives
        // decimal(5,5).
        if (scalar.args.size == 0)
          "decimal(38,18)"
        else
          s"decimal(${scalar.args.head},${scalar.args.last})"
      }
    }
  }

  /**
   * Recursively maps a type to its Avro text, appending any helper records to builder. For
   * example, an optional list of int gives "union { null, array< int > }".
   */
  def avroType(dataType: DataType, builder: mutable.StringBuilder): String = {
    val resolvedType = dataType match {

      case scalar: ScalarDataType => {
        avroPrimitiveType(scalar)
      }

      case ref: UdtDataType => {
        // The get throws if the reference has no resolved primary declaration.
        ref.getPrimaryResolved().get.qualifiedName()
      }
      case enclosing: EnclosingDataType => {
        enclosing.enclosingKind() match {
          // null is always the first branch of an optional union, which lets a null default be set
          // in Avro.
          case OptionalKind.Optional => s"union { null, ${avroType(enclosing.resolvedElement, builder)} }"
          case OptionalKind.Either => {
            val either = enclosing.asInstanceOf[EitherDataType]
            s"union { ${avroType(either.leftType(), builder)}, ${avroType(either.rightType(), builder)} }"
          }
          case OptionalKind.Try => s"union { alfa.rt.TryError, ${avroType(enclosing.resolvedElement, builder)} }"
          case OptionalKind.Stream => s"array< ${avroType(enclosing.resolvedElement, builder)} >"
          case _ => throw new AlfaInternalException(s"Unsupported case ${enclosing.enclosingKind()}")
        }
      }
      case node: AbstractCompilableNode => {
        // Compilable nodes not matched here throw a MatchError rather than reaching the exception
        // below.
        node match {
          case map: MapDataType => {
            // Avro map keys are strings, so a scalar key becomes a plain Avro map holding only the
            // value type; any other key becomes an array of tuple records.
            if (map.keyType.isInstanceOf[ScalarDataType])
              s"map< ${avroType(map.valueType, builder)} >"
            else
              s"array< ${emitMapTuple(map, builder)} >"
          }
          case list: ListDataType => {
            s"array< ${avroType(list.elementType, builder)} >"
          }
          case set: SetDataType => {
            s"array< ${avroType(set.elementType, builder)} >"
          }
          case tuple: TupleType => {
            tuple.getSyntheticUdt().qualifiedName()
          }
          case union: UnionDataType => {
            union.resolveType.qualifiedName()
          }
          case enumType: EnumDataType => {
            enumType.requireDefinition.qualifiedName()
          }
        }
      }

      case _ => {
        throw new AlfaInternalException("Non concrete types should be filtered for Avro - " + dataType + " " + dataType.getKind())
      }
    }

    resolvedType
  }

  private def reserved() = {
    reservedWords
  }

  /**
   * Only field and parameter names pass through here; a field named date becomes `date`, while
   * type names are written unescaped.
   */
  def escapeIdentifier(name: String): String = {
    if (reserved().contains(name)) {
      s"`${name}`"
    }
    else
      name
  }

  /**
   * Returns one indented, semicolon-terminated field line. builder receives any helper records its
   * type needs.
   */
  def fieldDeclaration(field: FieldDefinition, builder: mutable.StringBuilder): String = {
    val line : mutable.StringBuilder = new mutable.StringBuilder

    // void members of a union are written as boolean flags
    if (field.enclosingDeclaration.isInstanceOf[UnionDecl] &&
      field.dataType.isInstanceOf[ScalarDataType] &&
      field.dataType.asInstanceOf[ScalarDataType].kind == ScalarKinds.void) {
      line.append("    boolean ")
      line.append(escapeIdentifier(field.name.fullName))
      line.append(";\n")
    }
    else {
      line.append(s"    ${avroType(field.dataType, builder)} ")
      line.append(escapeIdentifier(field.name.fullName))
      line.append(";\n")
    }

    line.toString
  }

  /**
   * Returns "type name" with no indent or semicolon; emitProtocol joins parameters with ", ".
   */
  def parameterDeclaration(param: FieldDefinition, builder: mutable.StringBuilder): String = {
    val decl : mutable.StringBuilder  = new mutable.StringBuilder

    decl.append(s"${avroType(param.dataType, builder)} ")
    decl.append(escapeIdentifier(param.name.fullName))

    decl.toString
  }

  private def emittedList() = {
    emittedTypes
  }

  /**
   * The node is marked as emitted before its text is written. A kind outside this chain is still
   * marked but produces no output.
   */
  private def emitNamedType(node: TypeBase): Unit = {
    if (!emittedList.contains(node)) {
      emittedList += node
      if (node.declarationKind() == ModelKinds.Enum || node.declarationKind() == ModelKinds.ExtendedEnum) {
        emitEnum(node.asInstanceOf[EnumDeclaration])
      }
      else if (node.declarationKind() == ModelKinds.Trait) {
        emitUnionType(node.asInstanceOf[TraitDecl])
      }
      else if (node.declarationKind() == ModelKinds.Record) {
        emitRecordType(node.asInstanceOf[RecordDecl])
      }
      else if (node.declarationKind() == ModelKinds.Key) {
        emitGroupType(node.asInstanceOf[KeyDecl])
      }
      else if (node.declarationKind() == ModelKinds.Entity) {
        emitMapType(node.asInstanceOf[EntityDecl])
      }
      else if (node.declarationKind() == ModelKinds.Union) {
        emitOneOf(node.asInstanceOf[UnionDecl])
      }
      else if (node.declarationKind() == ModelKinds.UntaggedUnion) {
        emitOneOf(node.asInstanceOf[UnionDecl])
      }
    }
  }

  /**
   * Types in the default scope get no annotation and so inherit the namespace of the enclosing
   * protocol.
   */
  private def emitNamespace(node: TypeBase, builder: mutable.StringBuilder) = {
    if (node.namespace != Metadata.scopeDefaults) {
      builder.append(s"""  @namespace("${node.namespace.dottedName}")\n""")
    }
  }

  private def emitRecordType(record: RecordDecl) = {
    if (record.isTemplate) {
      // Template members go straight to emitRecord, not through emitNamedType, so they are not
      // added to emittedTypes.
      record.getMembers.map(m => emitRecord(m.asInstanceOf[RecordDecl]))
    }
    else {
      emitRecord(record)
    }
  }

  private def emitRecord(record: RecordDecl): Unit = {

    val builder : mutable.StringBuilder = new mutable.StringBuilder
    val definitions : mutable.StringBuilder = new mutable.StringBuilder
    emitNamespace(record, builder)
    builder.append(s"  record ${record.name.fullName} {\n")

    record.fields.values.foreach(pv => builder.append(fieldDeclaration(pv, definitions)))

    builder.append("  }\n")

    // Helper records are emitted first so they precede the record that refers to them.
    emit(definitions.toString)
    emit(builder.toString)
  }

  /**
   * Entities are written as records. When a secondary key exists, a leading __key field of that
   * type is added, resolved against a separate builder that is never emitted.
   */
  private def emitMapType(entity: EntityDecl): Unit = {
    val builder : mutable.StringBuilder  = new mutable.StringBuilder
    val definitions : mutable.StringBuilder  = new mutable.StringBuilder
    emitNamespace(entity, builder)
    builder.append(s"  record ${entity.name.fullName} {\n")

    if (entity.secondary.isDefined) {
      builder.append(s"    ${avroType(entity.secondary.get, new StringBuilder)} __key;\n")
    }

    entity.fields.values.foreach(pv => builder.append(fieldDeclaration(pv, definitions)))

    builder.append("  }\n")

    emit(definitions.toString)
    emit(builder.toString)
  }

  private def emitGroupType(group: KeyDecl) = {

    // An abstract key emits its members. A non-abstract template emits nothing, and any other key
    // emits itself.
    if (group.isAbstract) {
      group.getMembers.map(m => emitGroup(m.asInstanceOf[KeyDecl]))
    } else if (!group.isTemplate) {
      emitGroup(group)
    }
  }

  private def emitGroup(group: KeyDecl): Unit = {
    val builder : mutable.StringBuilder = new mutable.StringBuilder
    val definitions : mutable.StringBuilder = new mutable.StringBuilder
    emitNamespace(group, builder)
    builder.append(s"  record ${group.name.fullName} {\n")

    group.fields.values.foreach(pv => builder.append(fieldDeclaration(pv, definitions)))

    builder.append("  }\n")

    emit(definitions.toString)
    emit(builder.toString)
  }

  private def emitUnionType(union: TraitDecl) = {

    // A template trait emits its members; every trait is abstract, so it is the template that counts.
    if (union.isTemplate) {
      union.getMembers.map(m => emitUnion(m.asInstanceOf[TraitDecl]))
    } else {
      emitUnion(union)
    }
  }

  /**
   * Implementors of the trait come from the namespace index. For trait Shape with implementors
   * Circle and Square, this writes record Shape { union { Circle, Square } oneOf; }. A trait with
   * no implementors writes nothing.
   */
  private def emitUnion(union: TraitDecl): Unit = {

    if (!union.isTemplate) {
      val members: Seq[Printable] = ListConverter.toSeq(context.namespaceIndex.primaryRef().entriesBefore(union, ImplementsRelationQuery))

      if (members.length > 0) {

        val builder : mutable.StringBuilder  = new mutable.StringBuilder
        val definitions : mutable.StringBuilder  = new mutable.StringBuilder

        emitNamespace(union, builder)
        builder.append(s"  record ${union.name.fullName} {\n")

        builder.append("    union ")

        // Branches use each implementor's metadata name, with no namespace qualification.
        builder.append(members.map(m => m.getMetadata.getName).mkString("{ ", ",\n           ", " } "))

        builder.append(" oneOf;\n")

        builder.append("  }\n")

        emit(definitions.toString)

        emit(builder.toString)

      }
    }
  }

  /**
   * Wraps a union in a record with a single oneOf field whose branch list depends on the union's
   * kind.
   */
  private def emitOneOf(oneOf: UnionDecl): Unit = {

    // For an optional choice, the union lists the field types directly, using their Avro type names.
    val isChoice = oneOf.isInstanceOf[ChoiceVariant] && oneOf.asInstanceOf[ChoiceVariant].nullable

    val builder : mutable.StringBuilder = new mutable.StringBuilder
    val definitions : mutable.StringBuilder = new mutable.StringBuilder
    emitNamespace(oneOf, builder)
    builder.append(s"  record ${oneOf.name.fullName} {\n")
    builder.append(s"    union ")

    if (isChoice) {
      builder.append(oneOf.fields.map(kv => avroType(kv._2.dataType, definitions)).mkString("{ ", ", ", " }"))
    } else {

      if (oneOf.declarationKind() == ModelKinds.Union) {
        // In a tagged union, each field gets its own wrapper record, so union Payment with fields
        // card and cash yields __Payment_card and __Payment_cash. The field name keeps each branch
        // distinct even when two fields share a type.
        builder.append(oneOf.fields.map(kv => "__" + oneOf.name.fullName + "_" + kv._1).mkString("{", ",\n           ", " }"))
        // Used only for its side effects on definitions; each field's own helper records are
        // appended just before its wrapper record.
        oneOf.fields.map(kv => {
          val fieldDefs : mutable.StringBuilder = new mutable.StringBuilder
          val fieldDecl = fieldDeclaration(kv._2, fieldDefs)
          definitions.append(fieldDefs.toString)
          emitNamespace(oneOf, definitions)
          definitions.append("  record __" + oneOf.name.fullName + "_" + kv._1 + " {\n")
          definitions.append(fieldDecl)
          definitions.append("  }\n\n")
        })
      }
      else
        // Untagged unions list their types (the fields they are held in) as the union branches.
        builder.append(oneOf.fields.values.map(f => avroType(f.dataType, definitions)).mkString("{ ", ", ", " }"))
    }

    builder.append(" oneOf;\n")

    builder.append("  }\n")

    emit(definitions.toString)
    emit(builder.toString)

  }

  /**
   * Enum symbols are the declared field names, joined on one line; definitions stays empty.
   */
  private def emitEnum(enumDecl: EnumDeclaration): Unit = {

    val builder : mutable.StringBuilder = new mutable.StringBuilder
    val definitions : mutable.StringBuilder = new mutable.StringBuilder
    emitNamespace(enumDecl, builder)
    builder.append(s"  enum ${enumDecl.name.fullName} {\n")
    builder.append(enumDecl.fields.values.map(pv => pv.name.fullName).mkString("    ", ", ", "\n"))

    builder.append("  }\n")

    emit(definitions.toString)
    emit(builder.toString)
  }

  def rejectType(node: TypeBase, message: String): Unit = {
    ???
  }

  /**
   * Names that escapeIdentifier backquotes when they are used as field or parameter names.
   */
  private val reservedWords = Set(
    "array",
    "boolean",
    "double",
    "enum",
    "error",
    "false",
    "fixed",
    "float",
    "idl",
    "import",
    "int",
    "long",
    "map",
    "oneway",
    "bytes",
    "schema",
    "string",
    "null",
    "protocol",
    "record",
    "throws",
    "true",
    "union",
    "void",
    "date",
    "time_ms",
    "timestamp_ms",
    "decimal",
    "local_timestamp_ms",
    "uuid"
  )

  /**
   * A template service emits one file per member instead of one for itself.
   */
  private def emitProtocols(avroFile: String, buffer: ListBuffer[Path], namespace: String, protocol: ServiceDecl) = {
    if (protocol.isTemplate)
      protocol.getMembers.map(m => emitProtocol(avroFile, buffer, namespace, m.asInstanceOf[ServiceDecl]))
    else
      emitProtocol(avroFile, buffer, namespace, protocol)
  }

  /**
   * Writes one file named after the service. The namespace falls back to the avroSchemaNamespace
   * option when the service is in the default scope.
   */
  private def emitProtocol(avroFile: String, buffer: ListBuffer[Path], namespace: String, protocol: ServiceDecl): Path = {
    val name: String = protocol.name.fullName

    buffer += createFile(name + ".avdl", outputDir)

    val protocolNamespace: String =
      if (protocol.namespace == Metadata.scopeDefaults) namespace else protocol.namespace.dottedName
    emit("@namespace (\"" + protocolNamespace + "\")")
    emit(s"protocol ${name}\n{")

    // Types used in messages are defined in the shared schema file, so it is imported by the file
    // name given in the options.
    emit("    import idl \"" + avroFile + "\";\n")
    val builder: mutable.StringBuilder = new mutable.StringBuilder
    val definitions: mutable.StringBuilder = new mutable.StringBuilder

    protocol.getFunctions.foreach(struct => {
      // For example, a function find(id: string) returning an optional Order becomes "    union {
      // null, Order } find( string id );".
      val returnType: String = avroType(struct.pattern, definitions)

      // flatMap keeps only the locals that resolve, so unresolved parameters are left out of the
      // signature.
      val args: String = struct.locals.flatMap(_.getResolved()).map(p => parameterDeclaration(p, definitions)).mkString(", ")

      builder.append(s"    ${returnType} ${struct.name.fullName}( ${args} );\n")
    })

    builder.append("}\n")

    emit(builder.toString)

    close()
  }

  /**
   * Decides which services get files, based on AlfaPackageCheck's external test of the qualified
   * name.
   */
  private def hasExportableName(protocol: ServiceDecl) = {
    AlfaPackageCheck.MODULE$.isExternal(protocol.qualifiedName())
  }

  private def isExportable(node: TypeBase) =
    !node.isInstanceOf[TypeParameterDecl] &&
      !node.isInstanceOf[ServiceDecl]

  private def isProtocol(node: TypeBase) =
    node.isInstanceOf[ServiceDecl]

  /**
   * Shared across the whole run, so a type reached more than once is emitted only on its first
   * visit.
   */
  private val emittedTypes = new ListBuffer[Printable]

}
