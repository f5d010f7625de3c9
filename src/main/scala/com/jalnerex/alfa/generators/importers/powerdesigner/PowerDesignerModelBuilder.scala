package com.jalnerex.alfa.generators.importers.powerdesigner

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnit}
import com.jalnerex.alfa.obfuscated.Printer.{quote => alfaName}

/**
 * Builds the Alfa source of the registry's entity tables (an entity with its key per table, in
 * the namespace name) and compiles it.
 */
class PowerDesignerModelBuilder(source: ModelRegistry, name: String) {
  private val tables: Set[Table] = source.typesInScope(source.defaultName)
  /**
   * Declarations come out in Set iteration order, not in source order.
   */
  private val entities: Seq[String] = tables.toSeq.map((t : Table) => {
    val entFields = source.entitiesBySourceName(t.getDescription)
    buildForKind(t)
  }).flatten

  private val database: String = s"namespace $name\n\n" + entities.mkString("\n")
  val generator: CompilationUnit = new AlfaCompiler().compile(None, database).asInstanceOf[CompilationUnit]

  def buildForKind(table : Table) = {
    val sr = table.getDescription match {
      case "entity" => createTableModels(table)

    }

    sr
  }

  def mapColumnType(s : String, f : Column): String = {

    // Listed enum values take precedence over the declared column type.
    if (f.extra.isDefined) {
      // The descriptions of the values have no place in an inline enum.
      val xx = f.extra.get.map(t => alfaName(t._1))

      xx.mkString("enum< ", ", ", " >")
    }
    else {
      if (s == "int") {
        "int"
      } else if (
        s.startsWith("varchar") ||
          s.startsWith("char(") ||
          s == "text"
      ) {

        if (f.description.isDefined) {

          // Text columns with a declared length get a size range up to that length. The declared
          // length must be numeric, or parseInt throws. With no lower bound set, only the maximum
          // is constrained.
          val upper = Integer.parseInt(f.description.get)

          s"string( *, $upper )"
        } else {
          "string"
        }
      } else if (s == "bool") {
        "boolean"
      } else if (s == "timestamp") {
        "datetime"
      } else "string"
    }
  }

  def buildColumns(
                    table : Table,
                    fields : List[Column]
                  ): List[String] = {
    fields
      .map(f => {

        val pk = f.joinFor(source)

        // A foreign key column refers to the key of the referenced table
        val x: String =
          if (pk.isDefined) {
            // The referenced table must be in the registry, or this get throws.
            val fk = source.findElement(pk.get.getName).get.asInstanceOf[Table]

            keyName(fk)
          }
          else {

            mapColumnType(f.resolvedCode(source), f)
          }

        val rr = source.entitiesByTargetName(table.getDescription)

        // Columns that are not mandatory become optional
        val xx = if (f.nullable) {
          x
        } else {
          x + "?"
        }

        val doc = if (f.alias.isEmpty) {
            ""
          }
          else {
            // Newlines become spaces, so each field's documentation stays on one line.
            "  /# " + f.alias.get.replace('\n', ' ') + " #/\n"
          }

        doc + "  " + alfaName(fieldName(f)) + " : " + xx

      })
  }

  /**
   * A name as Alfa writes it: the element's name with spaces as underscores, so "Order Line"
   * gives "Order_Line".
   */
  def fieldName(e : SchemaElement) : String = e.getLabel.replace(' ', '_')

  /**
   * Foreign key columns name their type with this same function, so the key declaration and every
   * reference to it agree. For example, "Order Line" becomes "Order_LineKey".
   */
  def keyName(table : Table) : String = {
    fieldName(table) + "Key"
  }

  def createTableModels(
                         table : Table
                       ): Seq[String] = {

    val keyColumns = table.getKeyColumns
    val nonKeyColumns = table.getExtraColumns

      val keyFields = buildColumns(table, keyColumns)
     // Uses the same naming as keyName, so the key's entity reference resolves to this entity's
     // name.
     val fieldNameSan = fieldName(table)

    // The key is declared with the entity, and takes the name keyName gives (Alfa names an
    // entity's key <entity>Key); a table without a primary key gives an entity without a key.
    val key = if (keyFields.isEmpty) "" else keyFields.map(_.trim).mkString(" key ( ", ", ", " )")

    val entFields = buildColumns(table, nonKeyColumns)

    val tabDef = s"entity ${alfaName(fieldNameSan)}$key {\n" + entFields.mkString("\n") + "\n}\n"

    tabDef :: Nil

    }
  }
