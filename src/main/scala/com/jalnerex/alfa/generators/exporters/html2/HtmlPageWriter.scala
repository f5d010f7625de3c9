package com.jalnerex.alfa.generators.exporters.html2

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.{ArrayNode, ObjectNode}
import com.jalnerex.alfa.compiler.{CompilationUnitArtifact, JsonSchemaWriter}
import com.jalnerex.alfa.obfuscated._

import scala.collection.JavaConverters._

/**
 * Writes the JSON files the documentation site reads, under dataDir: all-namespaces.json (the
 * namespaces with their types), namespacedetails-<ns>.json, udt-<name>.json (a type with its
 * fields, annotations, doc comments and diagram), all-typedefs.json, all-transforms.json and
 * transform-<name>.json.
 */
class HtmlPageWriter(config: PageWriterConfig, schema: SchemaView, renderer: UdtDiagramRenderer, dataDir: Path, prettyPrint: Boolean) {

  private val cua = schema.asInstanceOf[CompilationUnitArtifact]
  private lazy val writer = new JsonSchemaWriter(cua.getContext(), cua.getArtifact(), cua.view)
  private val mapper = new ObjectMapper()

  private def text(node: ObjectNode): String =
    if (prettyPrint) mapper.writerWithDefaultPrettyPrinter().writeValueAsString(node) else mapper.writeValueAsString(node)

  private def write(name: String, json: String): Unit = {
    Files.createDirectories(dataDir)
    Files.write(dataDir.resolve(name), json.getBytes(StandardCharsets.UTF_8))
  }

  /**
   * The namespaces with their types, each type with the keyword it is declared with as "kind".
   */
  private def summary: ObjectNode = {
    val root = writer.exportSummary()
    val nss = root.withArray[ArrayNode]("namespaces").elements()
    while (nss.hasNext) {
      val ns = nss.next()
      val udts = ns.withArray[ArrayNode]("udts").elements()
      while (udts.hasNext) {
        val u = udts.next().asInstanceOf[ObjectNode]
        val prefix = ns.path("namespace").asText()
        // A transform stands here too, by the name transform; the transforms are listed apart.
        schema.findType(if (prefix.isEmpty) u.path("name").asText() else prefix + "." + u.path("name").asText(), false) match {
          case Some(t) => u.put("kind", kind(t))
          case None => udts.remove()
        }
      }
    }
    root
  }

  private def kind(udt: TypeBase): String = udt.declarationKind().toString.toLowerCase

  private def namespaceNode(ns: String): ObjectNode = {
    val it = summary.withArray[ArrayNode]("namespaces").elements()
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
    node.put("kind", kind(udt))
    val docs = node.putArray("typeDocs")
    udt.docs.foreach(d => docs.add(d.label()))
    val annotations = node.putArray("typeAnnotations")
    udt.annotations.foreach(a => annotations.add(a.toString))
    node.put("svg", renderer.udtSvg(udt, node.withArray[ArrayNode]("allFields").elements().asScala.toSeq))
    // A library's (or service's) methods, each with its code and the flowchart of its body.
    if (udt.methods.nonEmpty) {
      val methods = node.putArray("methods")
      udt.methods.foreach(m => {
        val mn = methods.addObject()
        mn.put("name", m.signature.identifier.fullName)
        mn.put("code", m.toString)
        mn.put("flowchart", new FlowchartWriter(m).toFlowchart)
      })
    }
    text(node)
  }

  def writeUdt(name: String): Unit = write("udt-" + name + ".json", udtJson(name))

  def writeUdtDetails(): Unit = writer.namedUdtNodes.foreach(t => writeUdt(t._1))

  def writeNamespaceSummaries(): Unit = write("all-namespaces.json", text(summary))

  def writeNamespace(ns: String): Unit = write("namespacedetails-" + ns + ".json", text(namespaceNode(ns)))

  def writeNamespaceDetails(): Unit = schema.packages().foreach(p => writeNamespace(p.dottedName))

  def typedefsJson(): String = {
    val node = mapper.createObjectNode()
    node.set("typeDefs", summary.withArray[ArrayNode]("typeDefs"))
    text(node)
  }

  def writeTypedefs(): Unit = write("all-typedefs.json", typedefsJson())

  /**
   * The index of the model's records, entities and keys (HtmlSchemaIndex): its column headers, and a
   * row of cells under them per type.
   */
  def schemaIndexJson(): String = {
    val index = new HtmlSchemaIndex(cua)
    val node = mapper.createObjectNode()
    val headers = node.putArray("headers")
    index.getHeaders.foreach(h => headers.add(h))
    val rows = node.putArray("rows")
    index.getTypeRows.foreach(r => {
      val row = rows.addArray()
      index.getHeaders.foreach(h => row.add(r.getOrElse(h, "")))
    })
    text(node)
  }

  def writeSchemaIndex(): Unit = write("schema-index.json", schemaIndexJson())

  private def transforms: Seq[TransformDefinition] =
    schema.rootTypes().collect { case t: TransformDefinition => t }

  private def transformNode(t: TransformDefinition): ObjectNode = {
    val node = mapper.createObjectNode()
    node.put("name", HtmlExportHelper.MODULE$.transformName(t))
    node.put("code", t.toString)
    node
  }

  /**
   * The model's transforms, each named by its parameter and result types (Transform_A_B).
   */
  def writeTransforms(): Unit = {
    val node = mapper.createObjectNode()
    val all = node.putArray("transforms")
    transforms.foreach(t => all.add(transformNode(t)))
    write("all-transforms.json", text(node))
  }

  def writeTransform(name: String): Unit = {
    val t = transforms.find(HtmlExportHelper.MODULE$.transformName(_) == name)
      .getOrElse(throw new IllegalArgumentException("Unknown transform " + name))
    write("transform-" + name + ".json", text(transformNode(t)))
  }
}
