package com.jalnerex.alfa.obfuscated

import scala.io.Source

/**
 * Fills the HTML templates shipped under /templates: each ${name} in a template is replaced by the
 * value given for it.
 */
class TemplateEngine() {

  def render(template: String, values: Map[String, String]): String = {
    val in = getClass.getResourceAsStream(s"/templates/$template.html")
    if (in == null) throw new IllegalArgumentException(s"No template $template")
    val text = try Source.fromInputStream(in, "UTF-8").mkString finally in.close()
    values.foldLeft(text) { case (t, (k, v)) => t.replace("${" + k + "}", v) }
  }

  def escape(s: String): String =
    s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
