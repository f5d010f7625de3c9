package com.jalnerex.alfa.generators.importers.powerdesigner

import com.jalnerex.alfa.compiler.CompilationResult
import com.jalnerex.alfa.compiler.Context
import com.jalnerex.alfa.obfuscated.CompilationUnit
import com.jalnerex.alfa.obfuscated.DataType
import com.jalnerex.alfa.obfuscated.Declaration
import com.jalnerex.alfa.obfuscated.Documentation
import com.jalnerex.alfa.obfuscated.EnclosingDataType
import com.jalnerex.alfa.obfuscated.EntityDeclaration
import com.jalnerex.alfa.obfuscated.EnumDataType
import com.jalnerex.alfa.obfuscated.Field
import com.jalnerex.alfa.obfuscated.FieldEntry
import com.jalnerex.alfa.obfuscated.KeyDeclaration
import com.jalnerex.alfa.obfuscated.NameNode
import com.jalnerex.alfa.obfuscated.Namespace
import com.jalnerex.alfa.obfuscated.ParseContext
import com.jalnerex.alfa.obfuscated.RangeBound
import com.jalnerex.alfa.obfuscated.ScalarDataType
import com.jalnerex.alfa.obfuscated.ScalarType
import com.jalnerex.alfa.obfuscated.SizeRange
import com.jalnerex.alfa.obfuscated.TypeWrapper
import com.jalnerex.alfa.obfuscated.UdtReferenceType
import com.jalnerex.alfa.obfuscated.UdtVersionedName

class PowerDesignerModelBuilder(source: ModelRegistry, name: String) {
  final private val context: Context = new Context
  private val tables: Set[Table] = source.entitiesBySourceName(source.defaultName)
  /**
   * Declarations come out in Set iteration order, not in source order.
   */
  private val entities: Seq[Declaration] = tables.map((t : Table) => {
    val entFields: Set[Table] = source.entitiesBySourceName(t.description)
    buildForKind(t)
  }).flatten.toSeq
 
  private val database: Namespace = new Namespace(name = NameNode.create(name), declarations = entities)
  private val model: CompilationUnit = new CompilationUnit(context, namespaces = List(database))
  val generator: CompilationResult = new CompilationResult(context, model)

  def buildForKind(table : Table) = {
    val sr = table.getDescription match {
      case "entity" => createTableModels(table)

    }

    sr
  }

  def mapColumnType(s : String, f : ColumnDef): DataType = {

    // Listed enum values take precedence over the declared column type.
    if (f.enumValues.isDefined) {
      val xx = f.enumValues.get.map(t => {

        // A blank or whitespace-only description gives empty documentation.
        val tr = if (t._2.trim().length() > 0) 
          Documentation(t._2)
        else Documentation.empty;

        new Field(
          doc = tr,
          name = NameNode.create(t._1),
          dataType = ScalarDataType.voidType
        )
      })
      
      new EnumDataType(
        values = xx
      )
    }
    else {
      if (s == "int") {
        ScalarDataType.intType
      } else if (
        s.startsWith("varchar") ||
          s.startsWith("char(") ||
          s == "text"
      ) {

        if (f.length.isDefined) {

          // Text columns with a declared length get a size range up to that length
          val lower = RangeBound(value = None)

          // The declared length must be numeric, or parseInt throws. With no lower bound set, only
          // the maximum is constrained.
          val upper = RangeBound(value = Some(Integer.parseInt(f.length.get)))

          val lu = SizeRange(
            lower = lower,
            upper = upper
          )

          ScalarDataType(
            ParseContext.none,
            ScalarType.string,
            sizeRange = Some(lu)
          )
        } else {
          ScalarDataType.stringType
        }
      } else if (s == "bool") {
        ScalarDataType.booleanType
      } else if (s == "timestamp") {
        ScalarDataType.datetimeType
      } else ScalarDataType.stringType
    }
  }

  def buildColumns(
                    table : Table,
                    fields : List[ColumnDef]
                  ): List[FieldEntry] = {
    fields
      .map(f => {

        val pk = f.foreignKey(source)

        // A foreign key column refers to the key of the referenced table
        val x: DataType =
          if (pk.isDefined) {
            // The referenced table must be in the registry, or this get throws.
            val fk = source.tableByName(pk.get.name).get

            UdtReferenceType(name = NameNode.create(keyName(fk)))
          }
          else {

            mapColumnType(f.dataType(source), f)
          }

        val rr = source.entitiesByTargetName(table.description)

        // Columns that are not mandatory become optional
        val xx = if (f.mandatory) {
          x
        } else {
          val w = EnclosingDataType(kind = TypeWrapper.optional, componentType = x)
          w
        }

        val xxx = FieldEntry(new Field(
          doc = if (f.comment.isEmpty) {
            Documentation.empty
          }
          else {
            // Newlines become spaces, so each field's documentation stays on one line.
            Documentation(f.comment.get.replace('\n', ' '))
          }
          ,
          name = NameNode.create(f.name),
          dataType = xx)
        )

        xxx

      })
  }

  /**
   * Foreign key columns name their type with this same function, so the key declaration and every
   * reference to it agree. For example, "Order Line" becomes "Order_LineKey".
   */
  def keyName(table : Table) : String = {
    table.description.replace(' ', '_') + "Key"
  }

  def createTableModels(
                         table : Table
                       ): Seq[Declaration] = {

    val keyColumns = table.getKeyColumns
    val nonKeyColumns = table.getExtraColumns
    val fqn = table.qualifiedName

      val keyFields = buildColumns(table, keyColumns)
     // Uses the same space-to-underscore rule as keyName, so the key's entity reference resolves
     // to this entity's name.
     val fieldNameSan = table.description.replace(' ', '_')

    val key = KeyDeclaration(
      ctx = Some(context),
      name = NameNode.create(keyName(table)),
      entity = Some(UdtVersionedName(Namespace.empty, NameNode.create(fieldNameSan))),
      fields = keyFields,
      annotations = Seq())

    val entFields = buildColumns(table, nonKeyColumns)

    val tabDef = EntityDeclaration(
      ctx = Some(context),
      key = Some(key.versionedName),
      name = NameNode.create(fieldNameSan),
      fields = entFields,
      keyed = true,
      annotations = Seq())

    // Both declarations are registered in the shared context before they are returned.
    context.registry.register(key)
    context.registry.register(tabDef)

    key :: tabDef :: Nil

    }
  }
