package com.jalnerex.alfa.obfuscated

import java.sql.{Connection, Types}

import com.jalnerex.alfa.compiler.{CompilationUnit, CompilerContext, CompilerOptions}

import scala.collection.immutable.ListMap
import scala.collection.mutable
import scala.collection.mutable.ListBuffer

class JdbcSchemaReader(connection: Connection, settings : KeyPart, tableNames: String*)
{
  val model = new CompilerContext

  val context = model.createContext(None, CompilerOptions.defaults)
  val entityCache = new mutable.HashMap[String, CachedEntity]

  def createSession : CompilationUnit =
  {
    // Each table adds its key declaration and then its entity, so the namespace holds two members
    // per table.
    val nodes : Seq[ImportableNode] = tableNames.map( table => {
      readTable(table)
    }).flatten

    val fs = Seq(
      KeyPart(
        members = nodes
      )
    )

    val ms = ModelSpec(
      model,
      namespaces = fs
    )

    val unit = CompilationUnit(model, ms)

    unit
  }

  /**
   * The reader builds its compilation unit during construction, so this must stay below model,
   * which createSession reads.
   */
  val session = createSession

  /**
   * There is no lower bound; a CHAR column's length becomes the maximum size.
   */
  def buildRangeOption(i : Int) : Option[Constraint[_]] = {
    Some(
      RangeConstraint(
        min = BoundValue(value = None),
        max = BoundValue(value = Some(i))
      )
    )
  }

  def mapColumnType(column : ColumnInfo) : TypeRef =
  {
    val baseType = column.kind match {
      case Types.CHAR     => BuiltinTypes(TypeContexts.empty, ScalarKind.string, size = buildRangeOption(column.length))

      // fractional digits give a double, otherwise the digit count picks the integral type
      case Types.NUMERIC => if (column.precision > 0)  BuiltinTypes.Double else if (column.length < 5) BuiltinTypes.Short else if (column.length < 10) BuiltinTypes.Int else BuiltinTypes.Decimal

      case Types.DECIMAL  => BuiltinTypes.Decimal

      case Types.INTEGER  => BuiltinTypes.Int

      case Types.DOUBLE   => BuiltinTypes.Double

      case Types.VARCHAR  => BuiltinTypes.String

      case Types.DATE      => BuiltinTypes.Date
      case Types.TIME      => BuiltinTypes.Time
      case Types.TIMESTAMP => BuiltinTypes.Datetime

      case Types.BLOB     => BuiltinTypes.Binary

      // Any JDBC type not listed stops the read, with the numeric type code as the message.
      case _            => throw new RuntimeException(column.kind.toString)
    }

    // Nullable columns become optional fields, and this applies to key columns too.
    val t = if (column.nullable) {
      OptionalType(modifier = ModifierKind.optional, elementType = baseType)
    }
    else
      baseType

    t
  }

  def buildColumn(column : ColumnInfo) : FieldRef =
  {
    val an = buildNamedNode("alfa.db.Column",
      ListMap[String, String](
        "name" -> column.name )  )

    FieldRef(
      FieldDef(
        annotations = Annotations(Seq(an)),
        name = TypeNameFactory.create(toPascalCase(column.name)),
        fieldType = mapColumnType(column)
      )
    )
  }

  def buildNamedNode(s: String, map: ListMap[String, String]): EntryChange =
  {
    val values = map.map( k => {
      TypeNameFactory.create(k._1) ->
        LiteralValue(value = TypeNameFactory.create(k._2))
    } )

    EntryChange(
      name = TypeNameFactory.create(s),
      value = Some(
        ObjectLiteral(
          entries = values,
          refType = ImportRef(
            name = TypeNameFactory.create(s)
          ))
      )
    )}

  def buildKeyColumn(key : PrimaryKeyInfo) : FieldRef =
  {
    val an = buildNamedNode("alfa.db.Column",
      ListMap[String, String](
        "name" -> key.name ) )

    FieldRef(
      FieldDef(
        annotations = Annotations(Seq(an)),
        name = TypeNameFactory.create(toPascalCase(key.name)),
        fieldType = mapColumnType( key.column )
      )
    )
  }

  def getPrimaryKeys2(s: String) : Set[String] =
  {
    val rs = connection.getMetaData.getPrimaryKeys(null, null, s)
    val p = new ListBuffer[String]

    while ( rs.next )
    {
      p += rs.getString("COLUMN_NAME")
    }

    p.toSet
  }

  def readTable(s : String) : Seq[ImportableNode] =
  {
    val entityName = toPascalCase(s)
    // Columns are keyed by name, so the field order follows hash order, not the table's column
    // order.
    val columns = new mutable.HashMap[String, ColumnInfo]()
    val rs = connection.getMetaData.getColumns(null, null, s, null)

    while ( rs.next )
    {
      val column = new ColumnInfo(rs)
      columns += column.name -> column
    }

    val p = getPrimaryKeys2(s)
    // A column is a key only if its name exactly matches a COLUMN_NAME from getPrimaryKeys.
    val keys = columns.filter( t => p.contains(t._1) )
    val nonKeys = columns.filter( t => !p.contains(t._1) )

    val an1 = buildNamedNode("alfa.db.Entity",
      ListMap[String, String](
        "name" -> s) )

    val valueFields = nonKeys.values.map(buildColumn)

    val e = EntityDecl(
      annotations = Annotations(Seq(an1))
      ,namespace = settings
      ,context = Some(model)
      ,name = TypeNameFactory.create(entityName)
      ,fields = valueFields.toSeq
      ,key = Some(
        ImportRef(
          name = TypeNameFactory.create(settings.fullName + "." + entityName + "Key")
        )
      )
      ,includes = Seq()
    )

    val columnsFOO = new mutable.HashMap[String, PrimaryKeyInfo]()
    val rss = connection.getMetaData.getPrimaryKeys(null, null, s)

    while ( rss.next() )
    {
      val key = PrimaryKeyInfo(keys.toMap,rss)
      columnsFOO += key.name -> key
    }

    val keyFields = columnsFOO.values.map(buildKeyColumn)

    val ek = KeyDecl(
      namespace = settings
      ,context = Some(model)
      ,name = TypeNameFactory.create(entityName+"Key")
      ,fields = keyFields.toSeq
      ,includes = Seq()
    )

    this.model.registry.register(ek)
    this.model.registry.register(e)

    Seq(ek, e)
  }

  def toPascalCase(s: String) : String =
  {
    s.split("_").map ( capitalize ).mkString("")
  }

  def capitalize(s : String)=
  {
    val l = s.toLowerCase()
    // An empty segment makes head throw: "_id" splits to "" and "id", and "a__b" leaves "" in the
    // middle. "ORDER_LINE" gives "OrderLine".
    l.head.toUpper + l.tail
  }
}
