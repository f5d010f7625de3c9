/*
 * Builds Alfa source from database tables and compiles it. Construction triggers the work: each
 * named table's column metadata is read through JDBC, with primary-key columns going into a key
 * clause and the other columns becoming value fields of one annotated entity per table. All
 * entities are joined under a namespace header and compiled, and the result is stored in session.
 * Fields initialize in order, so model must stay declared above session.
 */
package com.jalnerex.alfa.obfuscated

import java.sql.{Connection, Types}

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnit}

import scala.collection.immutable.ListMap
import scala.collection.mutable
import scala.collection.mutable.ListBuffer

/**
 * Reads the named tables of a database into Alfa source, an entity with its key per table in the
 * namespace settings, and compiles it (session).
 */
class JdbcSchemaReader(connection: Connection, settings : String, tableNames: String*)
{
  val model = new AlfaCompiler

  def createSession : CompilationUnit =
  {
    // Each table adds its entity, which declares its key.
    val nodes : Seq[String] = tableNames.map( table => {
      readTable(table)
    }).flatten

    val fs = s"namespace $settings\n\n" + nodes.mkString("\n")

    // The cast throws ClassCastException if compile returns anything other than a CompilationUnit.
    model.compile(None, fs).asInstanceOf[CompilationUnit]
  }

  val session = createSession

  /**
   * For example, a CHAR(40) column becomes "string( *, 40 )".
   */
  def buildRangeOption(i : Int) : String = s"( *, $i )"

  def mapColumnType(column : ColumnInfo) : String =
  {
    val baseType = column.getType match {
      case Types.CHAR     => "string" + buildRangeOption(column.getSize)

      // fractional digits give a double, otherwise the digit count picks the integral type
      case Types.NUMERIC => if (column.getDecimalDigits > 0)  "double" else if (column.getSize < 5) "short" else if (column.getSize < 10) "int" else "decimal"

      case Types.DECIMAL  => "decimal"

      case Types.INTEGER  => "int"

      case Types.DOUBLE   => "double"

      case Types.VARCHAR  => "string"

      case Types.DATE      => "date"
      case Types.TIME      => "time"
      case Types.TIMESTAMP => "datetime"

      case Types.BLOB     => "binary"

      // Any unmapped JDBC type aborts the whole read, with the numeric type code as the message.
      case _            => throw new RuntimeException(column.getType.toString)
    }

    // A nullable column gets a trailing "?", so a nullable INTEGER maps to "int?".
    val t = if (column.isNullable) {
      baseType + "?"
    }
    else
      baseType

    t
  }

  def buildColumn(column : ColumnInfo) : String =
  {
    val an = buildNamedNode("alfa.db.Column",
      ListMap[String, String](
        "name" -> column.getName )  )

    s"$an ${Printer.quote(toPascalCase(column.getName))} : ${mapColumnType(column)}"
  }

  /**
   * The annotation; the prelude declares alfa.db.Column and alfa.db.Entity without fields, so the
   * values (the names in the database) are not written.
   */
  def buildNamedNode(s: String, map: ListMap[String, String]): String =
  {
    "@" + s
  }

  def buildKeyColumn(key : KeyColumnInfo) : String =
  {
    val an = buildNamedNode("alfa.db.Column",
      ListMap[String, String](
        "name" -> key.getColumnName ) )

    s"$an ${Printer.quote(toPascalCase(key.getColumnName))} : ${mapColumnType( key.getColumn )}"
  }

  def getPrimaryKeys2(s: String) : Set[String] =
  {
    // Null catalog and schema leave them out of the search, and the table name here is passed as
    // given, not as a pattern.
    val rs = connection.getMetaData.getPrimaryKeys(null, null, s)
    val p = new ListBuffer[String]

    try {
    while ( rs.next )
    {
      p += rs.getString("COLUMN_NAME")
    }
    } finally rs.close()

    p.toSet
  }

  def readTable(s : String) : Seq[String] =
  {
    val entityName = toPascalCase(s)
    val columns = new mutable.HashMap[String, ColumnInfo]()
    val esc = connection.getMetaData.getSearchStringEscape
    // getColumns treats the table name as a LIKE pattern. Existing escape strings are doubled
    // first, so the escapes added for "_" are not doubled too. Without this, "ORDER_ITEM" would
    // also match "ORDERXITEM".
    val pattern = if (esc == null || esc.isEmpty) s else s.replace(esc, esc + esc).replace("_", esc + "_")
    val rs = connection.getMetaData.getColumns(null, null, pattern, null)

    try {
    while ( rs.next )
    {
      val column = new ColumnInfo(this, rs)
      columns += column.getName -> column
    }
    } finally rs.close()

    val p = getPrimaryKeys2(s)
    // Columns are split by name against the primary-key set read above.
    val keys = columns.filter( t => p.contains(t._1) )
    val nonKeys = columns.filter( t => !p.contains(t._1) )

    val an1 = buildNamedNode("alfa.db.Entity",
      ListMap[String, String](
        "name" -> s) )

    val valueFields = nonKeys.values.map(buildColumn)

    val columnsFOO = new mutable.HashMap[String, KeyColumnInfo]()
    val rss = connection.getMetaData.getPrimaryKeys(null, null, s)

    try {
    while ( rss.next() )
    {
      // Each key entry receives the key columns gathered above, so buildKeyColumn can map its type
      // through getColumn.
      val key = new KeyColumnInfo(this, keys.toMap, rss)
      columnsFOO += key.getColumnName -> key
    }
    } finally rss.close()

    val keyFields = columnsFOO.values.map(buildKeyColumn)

    // The key, <entity>Key, is declared with its entity: Alfa gives an entity's key that name.
    val ek = if (keyFields.isEmpty) "" else keyFields.mkString(" key ( ", ", ", " )")

    val e = s"$an1\nentity ${Printer.quote(entityName)}$ek {\n" + valueFields.map("  " + _).mkString("\n") + "\n}\n"

    Seq(e)
  }

  def toPascalCase(s: String) : String =
  {
    // For example, "ORDER_ITEM" becomes "OrderItem".
    s.split("_").map ( capitalize ).mkString("")
  }

  def capitalize(s : String)=
  {
    val l = s.toLowerCase()
    // An empty segment, as in a leading or doubled "_", makes head throw NoSuchElementException.
    l.head.toUpper + l.tail
  }
}
