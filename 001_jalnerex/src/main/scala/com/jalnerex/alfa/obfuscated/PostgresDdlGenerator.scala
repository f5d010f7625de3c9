package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.SchemaSorter

import java.nio.file.Path
import scala.collection.mutable.ListBuffer

object PostgresDdlGenerator {
  // Only nodes that carry the table annotation and are neither internal, built-in nor template-derived get a table
  def needsTable(node: ImportableNode): Boolean = {
    if (node.isInstanceOf[InternalDef] || node.isInstanceOf[BuiltinDef]) return false
    node match {
      case _: ImportableNode if node.templateOrigin.isDefined => return false
      case _ =>
    }
    val map = node.annotations

    val storageAnnot = KeyFields(name = KeyRegistry.forName(Constants.tableAnnotation))
    map.contains(storageAnnot)
  }

  def isDeferredType(node: ImportableNode): Boolean = node.isDeferred

  def isKeyColumn(set: Set[Any], t: (String, ColumnSpec)): Boolean = set.contains(t._1)
}

class PostgresDdlGenerator(context: GeneratorContext) extends CodeGenerator(context) {

  private val visited = ListBuffer[ModelNode]()
  private val pending = ListBuffer[ImportableNode]()
  private var typePrefix = ""
  private val statements = ListBuffer[String]()

  override def dialectName: String = "PostgreSQL"

  override def isSchemaScoped: Boolean = false

  override def getExtraArgs: Array[String] = Array.empty

  private def setTypePrefix(prefix: String): Unit = typePrefix = prefix

  override protected def generateFiles: List[Path] = {
    val seq = SchemaSorter
      .sort(definitions)
      .reverse
      .filter(PostgresDdlGenerator.needsTable)

    val buffer = ListBuffer[Path]()

    if (seq.size > 0) {
      // The first pass writes only deferred definitions; everything else is reached through
      // pending or as a dependent.
      seq.filter(PostgresDdlGenerator.isDeferredType).foreach(node => {
        generateForElement(node, buffer)
      })
    }

    // Types referenced from generated definitions, followed by their dependents of these kinds
    val set: Set[Any] = Set(ColumnKind.classKind, ColumnKind.tableKind, ColumnKind.recordKind, ColumnKind.enumKind)
    // This loops over a snapshot without duplicates; definitions queued while the loop runs are
    // not reached by it.
    pending.toSet.foreach(node => {
      generateWithDependents(buffer, set, node)
    })

    // Paths come back in the reverse of the order their files were opened.
    buffer.reverse.toList
  }

  private def writeCompositeType(node: ImportableNode): Unit = {
    val name = sanitizeName(node.nameNode.fullName)
    writeLine(s"""DROP TYPE IF EXISTS $name;
         |CREATE TYPE $name AS (""".stripMargin)
    writeLine(node.fields.map { t =>
      s"    ${sanitizeName(t._1)}  ${columnType(t._2.fieldType)}"
    }.mkString(",\n"))
    writeLine(");")
  }

  private def writeTable(table: FieldDefinition): Unit = {
    val tableNaming = new TableNaming(table.findAnnotation(Constants.tableAnnotation))
    val storageMode = tableNaming.storageMode
    val columnFields: Set[Any] = tableNaming.columnFields.toSet
    val tableName = tableNaming.tableName(sanitizeName(table.nameNode.fullName))
    val blobColumnName = tableNaming.blobColumnName
    val schema = tableNaming.schemaName("")
    // An empty schema name leaves the table unqualified.
    val qualifiedTable = if (schema.length == 0) "" else schema + "."
    writeLine(s"CREATE TABLE IF NOT EXISTS $qualifiedTable$tableName (")

    val keySpecMap = if (table.keyDefinition.isDefined) table.keyDefinition.get.fields else Map.empty

    val keyColumnFields = keySpecMap.map { t =>
      "    " + sanitizeName(t._1) + "  " + columnType(t._2.fieldType) + (if (t._2.fieldType.isNullable) "  null" else "  not null")
    }.toList

    val keyColumnDefs = table.fields.filter(PostgresDdlGenerator.isKeyColumn(columnFields, _)).map { t =>
      // Map fields name their pair type from typePrefix, so it must be set before columnType runs.
      // For example, table "s.orders" with field "tags" gives type "s.orderstagsPair".
      setTypePrefix(qualifiedTable + tableName + t._1)
      val n = if (t._2.fieldType.isNullable) "  null" else "  not null"
      "    " + sanitizeName(t._1) + "  " + columnType(t._2.fieldType) + n
    }.toList

    val postgresColumnDefs = storageMode match {
      case StorageMode.columns =>
          val line = table.fields.map { t =>
            val n = if (t._2.fieldType.isNullable) "  null" else "  not null"
            // This must stay ahead of columnType for the same reason: a map field's pair type
            // takes its name from the current typePrefix.
            setTypePrefix(qualifiedTable + tableName + t._1)
            "    " + sanitizeName(t._1) + "  " + columnType(t._2.fieldType) + n
          }.toList
        keyColumnFields ++ line
      case StorageMode.flattened =>
        // Every built column must be a ScalarType, because the cast throws ClassCastException
        // otherwise.
        columnDefinitions(table)
      case StorageMode.jsonb =>
        // Columns come in this order: key columns, then the annotated column fields, then a single
        // non-null blob column.
        keyColumnFields ++ keyColumnDefs ++ List("    " + blobColumnName + " jsonb  not null")
      case StorageMode.json =>
        keyColumnFields ++ keyColumnDefs ++ List("    " + blobColumnName + " json  not null")
    }
    // Without a key definition this is empty, and the filter below drops it so no trailing comma
    // is left.
    val primaryKey = if (keySpecMap.isEmpty) "" else keySpecMap.keys.mkString("    PRIMARY KEY(", ", ", ")")
    writeLine((postgresColumnDefs ++ List(primaryKey).filter(_.nonEmpty)).mkString(",\n"))
    writeLine(");")
  }

  private def writeEnumType(enumDef: EnumDef): Unit = {
      val name = sanitizeName(enumDef.nameNode.fullName)
      writeLine(s"""DROP TYPE IF EXISTS $name;
             |CREATE TYPE $name AS ENUM (""".stripMargin)
      writeLine(enumDef.fields.map { t =>
        s"    '${sanitizeName(t._1)}'"
      }.mkString(",\n"))
    writeLine(");")
  }

  private def generateFor(node: ImportableNode, buffer: ListBuffer[Path]): Unit = {
    // Guards against a node reached both as pending and as a dependent, so each node gets exactly
    // one file.
    if (visited.contains(node)) return
    visited += node

    buffer += openFile(node.outputName.pathName + ".sql", outputDirectory)

    node match {
      case classModel: ClassModel =>
        writeCompositeType(classModel)
      case _: AliasDef =>
      case table: FieldDefinition =>
        writeTable(table)
      case record: RecordDef =>
        writeCompositeType(record)
      case enumDef: EnumDef =>
        writeEnumType(enumDef)
      case _ =>
    }

    // Pair-type statements queued while mapping columns go into the current node's file before it
    // closes.
    statements.foreach(emitStatement)
    closeFile
  }

  private def generateForElement(node: ImportableNode, buffer: ListBuffer[Path]): Unit = {
    generateFor(node, buffer)
  }

  private def generateForNode(modelNode: ModelNode, buffer: ListBuffer[Path]): Unit = {
    generateFor(modelNode.asInstanceOf[ImportableNode], buffer)
  }

  private def generateWithDependents(buffer: ListBuffer[Path], set: Set[Any], node: ImportableNode): Unit = {
    generateFor(node, buffer)
    // Only dependents of the listed kinds are followed; an edge whose target is not an
    // ImportableNode is dropped.
    context.compilerContext.dependencyGraph.dependents(node, (edge: DependencyEdge) => edge.target match {
      case dependent: ImportableNode =>
        set.contains(dependent.kind)
      case _ => false
    }).foreach(dependent => generateForNode(dependent, buffer))
  }

  private def emitStatement(s: String): Unit = {
    writeLine(s)
  }

  private def columnDefinitions(node: ImportableNode): List[String] = {
    val columns = new ColumnListBuilder(context.compilerContext, node).build.columns
    val columnDefs = columns.map(column => {
      val name = columnName(column)
      val str = scalarType(column.dataType.asInstanceOf[ScalarType])
      s"    $name  $str"
    })
    columnDefs
  }

  // Falls back to the joined path when the plain name is a prefixed reserved word
  private def columnName(column: ColumnDef) = {
    val sanitized = sanitizeName(column.name)
    if (sanitized.startsWith("_")) {
      sanitizeName(column.path.mkString)
    } else {
      sanitized
    }
  }

  private def sanitizeName(s: String): String = {
    val s1 = s.replaceAll("\\.", "_")
      .replaceAll("\\$", "_")

    // The check ignores case. For example, "com.x.Order$Line" becomes "com_x_Order_Line", and a
    // match in the set gets a leading "_".
    if (ExcludedImportSets.reservedWords.contains(s1.toUpperCase)) {
      "_" + s1
    } else {
      s1
    }
  }

  private def columnType(typeRef: TypeRef): String = typeRef match {
    case scalar: ScalarType =>
      scalarType(scalar)
    case importRef: ImportRef =>
      // Each referenced definition is queued here, and generateFiles drains the queue afterwards,
      // so every table or type has to be written before that pending loop starts.
      pending += importRef.definition.get
      // Only the last dotted segment of the referenced type name is used.
      sanitizeName(importRef.typeName.split("\\.").last)
    case array: ArrayType => s"${columnType(array.componentType)} ARRAY"
    case vector: VectorType => s"${columnType(vector.componentType)} ARRAY"
    case optional: OptionalType =>
      if (optional.isOptional) s"${columnType(optional.valueType)}" else s"${columnType(optional.valueType)}"
    case map: MapType =>
      // Maps become arrays of a generated key/value composite type
      val s = s"${typePrefix}Pair"
      statements += s"""DROP TYPE IF EXISTS $s;
             |CREATE TYPE $s AS (
             |  Key   ${columnType(map.keyType)},
             |  Value ${columnType(map.valueType)}
             |);
             |""".stripMargin
      s"$s ARRAY"
  }

  private def scalarType(scalar: ScalarType): String = scalar.kind match {
    case ScalarKind.binary => "blob"
    case ScalarKind.string =>
      // Equal bounds give a fixed width, e.g. min=max=3 gives char(3). A maximum of 40 alone gives
      // varchar(40), and no maximum gives text.
      if (scalar.minLength.isDefined && scalar.maxLength.isDefined && scalar.minLength.get == scalar.maxLength.get) {
        s"char(${scalar.maxLength.get})"
      } else if (scalar.maxLength.isDefined) {
        s"varchar(${scalar.maxLength.get})"
      } else {
        "text"
      }
    case ScalarKind.short => "smallint"
    case ScalarKind.long => "bigint"
    case ScalarKind.int => "int"
    case ScalarKind.date => "date"
    case ScalarKind.datetime => "timestamp"
    case ScalarKind.time => "time"
    case ScalarKind.boolean => "boolean"
    case ScalarKind.intLike => "int"
    case ScalarKind.textLike => "text"
    case ScalarKind.double => "double precision"
    case ScalarKind.decimal =>
      // Precision and scale must both be present, e.g. 10 and 2 give decimal(10,2); otherwise it
      // is a plain decimal.
      if (scalar.scale.isDefined && scalar.precision.isDefined) s"decimal(${scalar.precision.get},${scalar.scale.get})" else "decimal"
    case ScalarKind.booleanLike => "boolean"
    case ScalarKind.uuid => "uuid"
  }
}
