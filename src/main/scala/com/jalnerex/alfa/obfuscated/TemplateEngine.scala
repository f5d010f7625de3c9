package com.jalnerex.alfa.obfuscated

import scala.io.Source
import scala.util.matching.Regex

/**
 * Fills the HTML templates shipped under /templates: each ${name} in a template is replaced by the
 * value given for it.
 */
class TemplateEngine() {

  def render(template: String, values: Map[String, String]): String = {
    val in = getClass.getResourceAsStream(s"/templates/$template.html")
    if (in == null) throw new IllegalArgumentException(s"No template $template")
    val text = try Source.fromInputStream(in, "UTF-8").mkString finally in.close()
    // One pass, so a value that itself holds ${...} is left as it is.
    "\\$\\{(\\w+)\\}".r.replaceAllIn(text, m => Regex.quoteReplacement(values.getOrElse(m.group(1), m.matched)))
  }

  def escape(s: String): String =
    s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
