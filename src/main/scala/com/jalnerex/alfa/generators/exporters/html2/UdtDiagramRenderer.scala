package com.jalnerex.alfa.generators.exporters.html2

import com.fasterxml.jackson.databind.JsonNode
import com.jalnerex.alfa.obfuscated.{DocLogger, TypeBase}

import scala.collection.JavaConverters._

/**
 * The class diagram of a type on its documentation page: the type with its fields, the types its
 * fields name, and an arrow to each, drawn by PlantUML through HtmlExportHelper (which marks the
 * diagram when the tools run unlicensed). With diagrams off it draws none.
 */
class UdtDiagramRenderer(logger: DocLogger, diagrams: Boolean) {

  private def helper = HtmlExportHelper.MODULE$

  private def alias(name: String) = name.replaceAll("[^A-Za-z0-9_]", "_")

  /**
   * A data type as the JSON of the documentation writes it (see JsonSchemaWriter), in the
   * model's own notation.
   */
  def typeText(t: JsonNode): String = t.path("type").asText() match {
    case "scalar" | "userDefinedType" | "paramType" => t.path("name").asText()
    case "seq" => "list<" + typeText(t.path("element")) + ">"
    case "set" => "set<" + typeText(t.path("element")) + ">"
    case "map" => "map<" + typeText(t.path("key")) + ", " + typeText(t.path("value")) + ">"
    case other if t.has("elements") => other + "<" + t.path("elements").elements().asScala.map(typeText).mkString(", ") + ">"
    case other if t.has("element") => other + "<" + typeText(t.path("element")) + ">"
    case other => other
  }

  /**
   * The names of the user-defined types a data type names, its own and its elements'.
   */
  def udtNames(t: JsonNode): Seq[String] =
    if (t.path("type").asText() == "userDefinedType") Seq(t.path("name").asText())
    else Seq("element", "key", "value").flatMap(f => Option(t.get(f))).flatMap(udtNames) ++
      Option(t.get("elements")).toSeq.flatMap(_.elements().asScala.filter(_.has("type")).flatMap(udtNames))

  /**
   * The PlantUML text of the diagram of udt, whose fields are given as the documentation's JSON.
   */
  def diagramSource(udt: TypeBase, fields: Seq[JsonNode]): String = {
    val name = udt.qualifiedName()
    val sb = new StringBuilder("@startuml\n")
    sb ++= helper.layoutPragma() + "\n" + helper.plantUmlPreamble(true) + "\n"
    sb ++= s"""class "$name" as ${alias(name)} << (${helper.typeColorCode(udt)}) >> {\n"""
    fields.foreach(f => sb ++= s"  ${f.path("name").asText()} : ${typeText(f.path("datatype"))}\n")
    sb ++= "}\n"
    for (f <- fields; target <- udtNames(f.path("datatype")).distinct if target != name) {
      sb ++= s"""class "$target" as ${alias(target)}\n"""
      sb ++= s"${alias(name)} --> ${alias(target)} : ${f.path("name").asText()}\n"
    }
    sb ++= "@enduml\n"
    sb.toString
  }

  def udtSvg(udt: TypeBase, fields: Seq[JsonNode]): String =
    if (diagrams) helper.renderSvg(logger, diagramSource(udt, fields)) else ""
}
