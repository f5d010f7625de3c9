/*
 * Generates PostgreSQL DDL files from model types: a CREATE TABLE file for each table-annotated
 * entity or record, plus files for the types those tables use. generateFiles writes the tables
 * first. While their columns are mapped, columnType queues referenced user-defined types in
 * pending and queues map pair-type DDL in statements, with typePrefix supplying the pair names. It
 * then walks each queued type and its dependents through the dependency graph, inserting their
 * files after the tables, and returns the paths reversed so the tables come last. The visited and
 * placed lists keep each node to one file and one walk.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.SchemaSorter

import java.nio.file.Path
import scala.collection.mutable.ListBuffer

object PostgresDdlGenerator {
  // Only nodes that carry the table annotation and are neither of the prelude nor template-derived get a table
  def needsTable(node: TypeBase): Boolean = {
    if (!AlfaPackageCheck.MODULE$.isExternal(node.qualifiedName())) return false
    node match {
      // Generic (type-parameterised) declarations never get a table, even with the annotation.
      case _: TypeBase if node.typeParams.isDefined => return false
      case _ =>
    }
    tableAnnotation(node).isDefined
  }

  // The node's @alfa.db.Table annotation, if it has one.
  def tableAnnotation(node: TypeBase): Option[Annotation] =
    // The first annotation whose body names the persistence annotation wins; annotations without a
    // body never match.
    node.annotations.find(_.getBody.exists(_.qualifiedName() == AnnotationNames.persistenceAnnotationName))

  // Entities and records are the tables; the types their columns use are written as they are reached.
  def isDeferredType(node: TypeBase): Boolean = node.isEntity() || node.isRecord()

  /**
   * Only the field name is checked against the set; the field definition is ignored.
   */
  def isKeyColumn(set: Set[Any], t: (String, FieldDefinition)): Boolean = set.contains(t._1)
}

class PostgresDdlGenerator(context: ExportContext) extends CodeGenerator(context) {

  /**
   * Nodes already given a file by generateFor, in either phase, so no node is written twice.
   */
  private val visited = ListBuffer[TypeBase]()
  /**
   * Nodes already walked by generateWithDependents; this stops cycles in the dependency graph.
   */
  private val placed = ListBuffer[TypeBase]()
  /**
   * Resolved user-defined types met in columnType; duplicates are allowed and removed by toSet in
   * generateFiles.
   */
  private val pending = ListBuffer[TypeBase]()
  /**
   * Set before each columnType call on a field; a map column's pair type is named from it, so it
   * must be current.
   */
  private var typePrefix = ""
  /**
   * Pair-type DDL queued by columnType and flushed by emitStatements ahead of the table or type
   * using it.
   */
  private val statements = ListBuffer[String]()

  override def dialectName: String = "PostgreSQL"

  override def isSchemaScoped: Boolean = false

  override def getExtraArgs: Array[String] = Array.empty

  private def setTypePrefix(prefix: String): Unit = typePrefix = prefix

  override def generateFiles(): List[Path] = {
    // The filter keeps only table nodes, and of those only entities and records are written in
    // this first phase.
    val seq = SchemaSorter
      .sort(definitions)
      .reverse
      .filter(PostgresDdlGenerator.needsTable)

    val buffer = ListBuffer[Path]()

    if (seq.size > 0) {
      seq.filter(PostgresDdlGenerator.isDeferredType).foreach(node => {
        generateForElement(node, buffer)
      })
    }

    // Types referenced from generated definitions, followed by their dependents of these kinds
    val set: Set[Any] = Set(ModelKinds.Key, ModelKinds.Entity, ModelKinds.Record, ModelKinds.Enum)
    // Marks where the tables end; every dependency file is inserted at this index, so the tables
    // finish last after the reversal.
    val tables = buffer.size
    // toSet takes a snapshot, so types queued while these files are being written are not walked
    // by this loop.
    pending.toSet.foreach(node => {
      generateWithDependents(buffer, set, node, tables)
    })

    // Paths come back in the reverse of their order in the buffer.
    buffer.reverse.toList
  }

  private def writeCompositeType(node: TypeBase): Unit = {
    // Columns are built before anything is written because building them fills statements. For
    // a.b.Person with map field tags, the pair type becomes a_b_PersontagsPair.
    val name = sanitizeName(node.name.fullName)
    val columns = node.fields.map { t =>
      setTypePrefix(name + t._1)
      s"    ${sanitizeName(t._1)}  ${columnType(t._2.dataType)}"
    }.mkString(",\n")
    emitStatements()
    writeLine(s"""DROP TYPE IF EXISTS $name;
         |CREATE TYPE $name AS (""".stripMargin)
    writeLine(columns)
    writeLine(");")
  }

  private def writeTable(table: TypeBase): Unit = {
    // The get assumes the annotation exists, which needsTable guarantees on the path from
    // generateFor.
    val tableNaming = new TableNaming(PostgresDdlGenerator.tableAnnotation(table).get)
    val storageMode = tableNaming.storageMode
    val columnFields: Set[Any] = tableNaming.columnFields.toSet
    val tableName = tableNaming.tableName(sanitizeName(table.name.fullName))
    val blobColumnName = tableNaming.blobColumnName
    val schema = tableNaming.schemaName("")
    // With schema app and table Orders, a map field items is named app.OrdersitemsPair, so the
    // pair type is created in the table's schema.
    val qualifiedTable = if (schema.length == 0) "" else schema + "."

    // Primary-key columns come from the resolved key type's fields; without a key there are no key
    // columns and no PRIMARY KEY clause.
    val keySpecMap = if (table.secondary.isDefined) table.secondary.get.getPrimaryResolved().get.fields else Map.empty[String, FieldDefinition]

    val keyColumnFields = keySpecMap.map { t =>
      "    " + sanitizeName(t._1) + "  " + columnType(t._2.dataType) + (if (t._2.dataType.isOptional) "  null" else "  not null")
    }.toList

    val keyColumnDefs = table.fields.filter(PostgresDdlGenerator.isKeyColumn(columnFields, _)).map { t =>
      setTypePrefix(qualifiedTable + tableName + t._1)
      val n = if (t._2.dataType.isOptional) "  null" else "  not null"
      "    " + sanitizeName(t._1) + "  " + columnType(t._2.dataType) + n
    }.toList

    // Composite and json modes put the key columns first. Relational mode uses only the flattened
    // columns. Any other storage kind fails with a MatchError.
    val postgresColumnDefs = storageMode match {
      case m if m == StorageKind.MODULE$.composite() =>
          val line = table.fields.map { t =>
            val n = if (t._2.dataType.isOptional) "  null" else "  not null"
            setTypePrefix(qualifiedTable + tableName + t._1)
            "    " + sanitizeName(t._1) + "  " + columnType(t._2.dataType) + n
          }.toList
        keyColumnFields ++ line
      case m if m == StorageKind.MODULE$.relational() =>
        columnDefinitions(table)
      case m if m == StorageKind.MODULE$.jsonb() =>
        keyColumnFields ++ keyColumnDefs ++ List("    " + blobColumnName + " jsonb  not null")
      case m if m == StorageKind.MODULE$.json() =>
        keyColumnFields ++ keyColumnDefs ++ List("    " + blobColumnName + " json  not null")
    }
    // Two keys id and region give "    PRIMARY KEY(id, region)"; an empty string is filtered out
    // below.
    val primaryKey = if (keySpecMap.isEmpty) "" else keySpecMap.keys.map(sanitizeName).mkString("    PRIMARY KEY(", ", ", ")")
    emitStatements()
    writeLine(s"CREATE TABLE IF NOT EXISTS $qualifiedTable$tableName (")
    writeLine((postgresColumnDefs ++ List(primaryKey).filter(_.nonEmpty)).mkString(",\n"))
    writeLine(");")
  }

  private def writeEnumType(enumDef: EnumDeclaration): Unit = {
      val name = sanitizeName(enumDef.name.fullName)
      writeLine(s"""DROP TYPE IF EXISTS $name;
             |CREATE TYPE $name AS ENUM (""".stripMargin)
      // Enum values are written as quoted, sanitised field names; no pair types are flushed here.
      writeLine(enumDef.fields.map { t =>
        s"    '${sanitizeName(t._1)}'"
      }.mkString(",\n"))
    writeLine(");")
  }

  private def generateFor(node: TypeBase, buffer: ListBuffer[Path]): Unit = {
    if (visited.contains(node)) return
    visited += node

    buffer += openFile(node.qualifiedName() + ".sql", outputDirectory)

    node match {
      // The table case is tried before the enum case. Any other node is written as a composite
      // type.
      case table: TypeBase if PostgresDdlGenerator.needsTable(table) =>
        writeTable(table)
      case enumDef: EnumDeclaration =>
        writeEnumType(enumDef)
      case record: TypeBase =>
        writeCompositeType(record)
    }

    closeFile
  }

  private def generateForElement(node: TypeBase, buffer: ListBuffer[Path]): Unit = {
    generateFor(node, buffer)
  }

  // Depth first, each node once: its dependents with theirs, then the node's own file goes ahead of
  // theirs, after the tables (index at); the buffer is returned reversed, so every used type comes
  // before all its users.
  private def generateWithDependents(buffer: ListBuffer[Path], set: Set[Any], node: TypeBase, at: Int): Unit = {
    if (placed.contains(node)) return
    placed += node
    // A new file's path is taken back off the end of the buffer so it can be placed after its
    // dependents are handled. An already-visited node keeps no file, but its dependents are still
    // walked.
    val file = if (visited.contains(node)) None else { generateFor(node, buffer); Some(buffer.remove(buffer.size - 1)) }
    // Only dependents of the listed kinds are followed, one link at a time; an edge whose target
    // is not a declaration is dropped.
    dependencyGraph.downstreamOf(dependencyGraph.getForwardGraph(), node, new java.util.function.Predicate[Link] {
      // eq is reference identity, so only edges leaving this exact node are followed.
      override def test(edge: Link): Boolean = (edge.source eq node) && (edge.target match {
        case dependent: TypeBase =>
          set.contains(dependent.declarationKind())
        case _ => false
      })
    }).foreach(dependent => generateWithDependents(buffer, set, dependent.asInstanceOf[TypeBase], at))
    // Suppose there are 2 tables [T1,T2] and A has dependent B. B is inserted at 2, then A at 2,
    // giving [T1,T2,A,B]. The returned list is [B,A,T2,T1].
    file.foreach(buffer.insert(at, _))
  }

  // The types the model's declarations use, one after another.
  private lazy val dependencyGraph = new TypeDependencyGraph(context.compilerContext, context.compileResult.asInstanceOf[com.jalnerex.alfa.compiler.CompilationUnitArtifact], false, context.exportScope)

  private def emitStatement(s: String): Unit = {
    writeLine(s)
  }

  // The pair types queued while the columns were mapped, written ahead of the table or type that
  // uses them, once.
  private def emitStatements(): Unit = {
    statements.foreach(emitStatement)
    statements.clear()
  }

  private def columnDefinitions(node: TypeBase): List[String] = {
    val columns = new ColumnListBuilder(context.compilerContext, node).build.columns
    val columnDefs = columns.map(column => {
      val name = columnName(column)
      // The cast requires every built column to be scalar; any other type throws
      // ClassCastException.
      val str = scalarType(column.dataType.asInstanceOf[ScalarDataType])
      s"    $name  $str"
    })
    columnDefs
  }

  // Falls back to the joined path when the plain name is a prefixed reserved word
  private def columnName(column: ColumnListBuilder.Column) = {
    val sanitized = sanitizeName(column.name)
    // A name that already starts with an underscore also takes this branch. The path parts are
    // joined with no separator, so path line, order becomes lineorder.
    if (sanitized.startsWith("_")) {
      sanitizeName(column.path.mkString)
    } else {
      sanitized
    }
  }

  private def sanitizeName(s: String): String = {
    val s1 = s.replaceAll("\\.", "_")
      .replaceAll("\\$", "_")

    // Reserved words are matched case-insensitively by upper-casing. com.x.User$Inner becomes
    // com_x_User_Inner.
    if (ExcludedImportSets.reservedWords.contains(s1.toUpperCase)) {
      "_" + s1
    } else {
      s1
    }
  }

  private def columnType(typeRef: DataType): String = typeRef match {
    case scalar: ScalarDataType =>
      scalarType(scalar)
    case importRef: UdtDataType =>
      pending += importRef.getPrimaryResolved().get
      // Only the last segment of the full name is used, so a.b.Address is written as Address.
      sanitizeName(importRef.fullName.split("\\.").last)
    case array: ListDataType => s"${columnType(array.elementType)} ARRAY"
    case vector: SetDataType => s"${columnType(vector.elementType)} ARRAY"
    case optional: EnclosingDataType =>
      // Both branches give the element type; nullability is added by the callers as null or not
      // null.
      if (optional.isOptional) s"${columnType(optional.resolvedElement)}" else s"${columnType(optional.resolvedElement)}"
    case map: MapDataType =>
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

  private def scalarType(scalar: ScalarDataType): String = scalar.kind match {
    case ScalarKinds.binary => "bytea"
    case ScalarKinds.string =>
      // Equal min and max of 3 gives char(3); a max of 50 alone gives varchar(50); no max gives
      // text.
      if (scalar.getMinValue().isDefined && scalar.getMaxValue().isDefined && scalar.getMinValue().get == scalar.getMaxValue().get) {
        s"char(${scalar.getMaxValue().get})"
      } else if (scalar.getMaxValue().isDefined) {
        s"varchar(${scalar.getMaxValue().get})"
      } else {
        "text"
      }
    case ScalarKinds.short => "smallint"
    case ScalarKinds.long => "bigint"
    case ScalarKinds.int => "int"
    case ScalarKinds.date => "date"
    case ScalarKinds.datetime => "timestamp"
    case ScalarKinds.time => "time"
    case ScalarKinds.boolean => "boolean"
    case ScalarKinds.byte => "int"
    case ScalarKinds.char => "text"
    case ScalarKinds.double => "double precision"
    case ScalarKinds.decimal =>
      // The first argument is the precision and the second the scale; with fewer than two
      // arguments, plain decimal is used.
      if (scalar.args.size > 1) s"decimal(${scalar.args(0)},${scalar.args(1)})" else "decimal"
    // Scalar kinds not listed here fail with a MatchError.
    case ScalarKinds.uuid => "uuid"
  }
}
