package com.jalnerex.alfa.obfuscated

/**
 * How a generator writes a name: as Java allows it (a reserved word escaped), or as it stands.
 */
object NameStyle extends Enumeration {
  val javaStyle, defaultStyle = Value
}
