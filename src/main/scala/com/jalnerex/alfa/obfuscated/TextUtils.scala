package com.jalnerex.alfa.obfuscated

import TextFormatter._

/**
 * Each method renames one TextFormatter function imported above and adds no behaviour. Handling of
 * empty or null text is TextFormatter's.
 */
object TextUtils {
  def formatText(s: String): String = format(s)
  def matchesText(s: String, pattern: String): Boolean = matches(s, pattern)
  def joinItems[T](items: Seq[T], sep: String, open: String, close: String): String = join[T](items, sep, open, close)
  def describeOption[T](o: Option[Seq[T]]): String = describeOpt[T](o)
  def describeItems[T](items: Seq[T]): String = describe[T](items)
  def isBlankText(s: String): Boolean = isBlank(s)
  def quoteText(s: String): String = quote(s)
  def prefixText(s: String, p: String): String = prefix(s, p)
  def appendSuffix(items: Seq[String], suffix: String): Seq[String] = withSuffix(items, suffix)
  def escapeText(s: String): String = escape(s)
  def padText(s: String, len: Int, pad: String, suffix: String): String = padString(s, len, pad, suffix)
  /**
   * These are defs, so every access calls TextFormatter again instead of keeping a copy.
   */
  def defaultText: String = defaultString
  def defaultCount: Int = defaultNumber
  def repeatText(s: String, count: Int, sep: String): String = repeat(s, count, sep)
  def unquoteText(s: String): String = unquote(s)
  def stripText(s: String): String = strip(s)
}
