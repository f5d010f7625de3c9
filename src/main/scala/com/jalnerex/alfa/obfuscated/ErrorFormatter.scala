package com.jalnerex.alfa.obfuscated

import org.apache.commons.lang.StringEscapeUtils

/**
 * A throwable as HTML for the tool pages: its stack trace (causes included), escaped, one line
 * of the trace to a line of the page.
 */
object ErrorFormatter {
  def format(t: Throwable): String = {
    ThrowableFormatter.MODULE$.format(t).split("\r?\n").map(StringEscapeUtils.escapeHtml).mkString("<code>", "<br/>\n", "</code>")
  }
}
