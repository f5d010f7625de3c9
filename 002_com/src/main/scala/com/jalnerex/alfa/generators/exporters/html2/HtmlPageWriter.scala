package com.jalnerex.alfa.generators.exporters.html2

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.jalnerex.alfa.compiler.{CompilationUnitArtifact, JsonSchemaWriter}
import com.jalnerex.alfa.obfuscated._

/**
 * Writes the JSON files the documentation site reads, under dataDir: all-namespaces.json (the
 * namespaces with their types), namespacedetails-<ns>.json, udt-<name>.json (a type with its
 * fields, annotations and doc comments) and all-typedefs.json.
 */
class HtmlPageWriter(schema: SchemaView, dataDir: Path, prettyPrint: Boolean) {

  private val cua = schema.asInstanceOf[CompilationUnitArtifact]
  private lazy val writer = new JsonSchemaWriter(cua.getContext(), cua.getArtifact(), cua.view)
  private val mapper = new ObjectMapper()

  private def text(node: ObjectNode): String =
    if (prettyPrint) mapper.writerWithDefaultPrettyPrinter().writeValueAsString(node) else mapper.writeValueAsString(node)

  private def write(name: String, json: String): Unit = {
    Files.createDirectories(dataDir)
    Files.write(dataDir.resolve(name), json.getBytes(StandardCharsets.UTF_8))
  }

  private def summary: ObjectNode = writer.exportSummary()

  private def namespaceNode(ns: String): ObjectNode = {
    val it = summary.withArray("namespaces").elements()
    while (it.hasNext) {
      val n = it.next().asInstanceOf[ObjectNode]
      if (n.path("namespace").asText() == ns) return n
    }
    throw new IllegalArgumentException("Unknown namespace " + ns)
  }

  /**
   * The type a documentation link names: by qualified name, or else by its name alone.
   */
  def findUdt(name: String): TypeBase =
    schema.findType(name, false)
      .orElse(schema.names().find(t => t.getName() == name))
      .getOrElse(throw new IllegalArgumentException("Unknown UDT " + name))

  def udtJson(name: String): String = {
    val udt = findUdt(name)
    val qn = udt.qualifiedName()
    val node = writer.namedUdtNodes.find(_._1 == qn).map(_._2)
      .getOrElse(throw new IllegalArgumentException("UDT not exported " + qn))
    node.put("fullName", qn)
    val docs = node.putArray("typeDocs")
    udt.docs.foreach(d => docs.add(d.label()))
    val annotations = node.putArray("typeAnnotations")
    udt.annotations.foreach(a => annotations.add(a.toString))
    text(node)
  }

  def writeUdt(name: String): Unit = write("udt-" + name + ".json", udtJson(name))

  def writeUdtDetails(): Unit = writer.namedUdtNodes.foreach(t => writeUdt(t._1))

  def writeNamespaceSummaries(): Unit = write("all-namespaces.json", text(summary))

  def writeNamespace(ns: String): Unit = write("namespacedetails-" + ns + ".json", text(namespaceNode(ns)))

  def writeNamespaceDetails(): Unit = schema.packages().foreach(p => writeNamespace(p.dottedName))

  def typedefsJson(): String = {
    val node = mapper.createObjectNode()
    node.set("typeDefs", summary.withArray("typeDefs"))
    text(node)
  }

  def writeTypedefs(): Unit = write("all-typedefs.json", typedefsJson())
}
