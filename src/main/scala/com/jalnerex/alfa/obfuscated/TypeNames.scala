package com.jalnerex.alfa.obfuscated

import java.nio.file.Paths

/**
 * The Alfa type name of a JSON Schema file: the record that the schema generator writes for the
 * schema's root is named after the file, and the validators look the same name up.
 */
object TypeNames {

  /** "/data/order-lines.json" gives "order_lines": the file name less ".json", as an identifier. */
  def fromFileName(path: String): String = {
    val file = Paths.get(path).getFileName.toString
    identifier(file.replaceAll("(?i)\\.json$", ""))
  }

  /** Every character an Alfa name can't hold becomes '_', and a leading digit gets one in front. */
  def identifier(s: String): String = {
    val id = s.replaceAll("[^A-Za-z0-9_]", "_")
    if (id.isEmpty || id.head.isDigit) "_" + id else id
  }

  /** A JSON property as an Alfa field name: as it is when it is a plain name, else `quoted`. */
  def fieldName(property: String): String =
    if (property.matches("[A-Za-z_][A-Za-z0-9_]*")) property else "`" + property + "`"
}
