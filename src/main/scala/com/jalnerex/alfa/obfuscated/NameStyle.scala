package com.jalnerex.alfa.obfuscated

/**
 * How a generator writes a name: as Java allows it (a reserved word escaped), or as it stands.
 */
object NameStyle extends Enumeration {
  val javaStyle, defaultStyle = Value

  /** A name as it may stand in Java: a reserved word gets a trailing underscore. */
  def quote(s: String, style: Value): String =
    if (style == javaStyle && javax.lang.model.SourceVersion.isKeyword(s)) s + "_" else s
}
