package com.jalnerex.alfa.obfuscated

/**
 * Names as Alfa source writes them (the importers write names taken from their inputs).
 */
object Printer {
  private val plainName = "[a-zA-Z_][a-zA-Z0-9_]*".r

  /** The name, quoted in backticks when it is a reserved word or no plain name. */
  def quote(s: String): String = s match {
    case plainName() => Keywords.escape(s)
    case _ => "`" + s + "`"
  }
}
