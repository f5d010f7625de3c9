package com.jalnerex.alfa.obfuscated

/**
 * Reads the value given to a field of an annotation (its object expression), as the OpenAPI writer
 * reads the path, name and tags of its annotations. A field that is not given is None.
 */
object ExpressionPrinter {

  private def field(value: Option[ObjectExpression], name: String): Option[Expression] =
    value.flatMap(_.fields.find(_._1.text == name).map(_._2))

  /** A string literal's text; any other value is written as source. */
  def getValue(value: Option[ObjectExpression], name: String): Option[Any] = field(value, name).map {
    case s: StringLiteral2 => s.text.value
    case other => other.toString
  }

  def getStringValue(value: Option[ObjectExpression], name: String): Option[String] = getValue(value, name).map(_.toString)

  def getListValue(value: Option[ObjectExpression], name: String): Option[ListExpression] = field(value, name).collect {
    case l: ListExpression => l
  }
}
