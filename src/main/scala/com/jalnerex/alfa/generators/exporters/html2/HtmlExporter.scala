/*
 * Exports a schema's documentation as an HTML site, either all at once or one JSON file per
 * request. generate uses an HtmlPageWriter to write the JSON pages for the data directory of the
 * output. It then copies the page and script files bundled under /alfa-docs/ on the class path and
 * writes the D3 model and services data. serveRequest builds only the one JSON file that a request
 * names, in an in-memory file system, and returns its text. Both paths share the schema, renderer
 * and D3 data provider, which are created once per exporter.
 */
package com.jalnerex.alfa.generators.exporters.html2

import java.nio.file.Path

import com.jalnerex.alfa.obfuscated.{CodeGenerator, ExportContext, ModelCatalogFactory, FileSystemUtils, PageWriterConfig}


class HtmlExporter(context: ExportContext) extends CodeGenerator(context) {

  private val theSchema = context.schema()
  private val theRenderer = ModelCatalogFactory.createRenderer(logger, theSchema, true)

  private val dataProvider = new D3DataProvider(context)

  private def getSchema = theSchema

  private def getRenderer = theRenderer

  def getDataProvider = dataProvider

  /**
   * Only generate reads this, so it must be set before generate to take effect; serveRequest
   * always writes without pretty printing.
   */
  private var prettyPrint = false

  def isPrettyPrint = prettyPrint

  def setPrettyPrint(enabled: Boolean): Unit = {
    prettyPrint = enabled
  }

  override def generate(): List[Path] = {
    val dataDir = context.outputPath().resolve("data")
    val imagesDir = context.outputPath().resolve("images")

    // The page writer is given dataDir as the place to write its JSON.
    val pageWriter = new HtmlPageWriter(new PageWriterConfig, getSchema, getRenderer, dataDir, isPrettyPrint)

    logger.info("[HTML Export] Writing all namespace details...")
    pageWriter.writeNamespaceDetails()

    logger.info("[HTML Export] Writing all namespace summaries...")
    pageWriter.writeNamespaceSummaries()

    logger.info("[HTML Export] Writing all UDT details...")
    pageWriter.writeUdtDetails()

    logger.info("[HTML Export] Writing all transformers...")
    pageWriter.writeTransforms()

    logger.info("[HTML Export] Writing all typedefs...")
    pageWriter.writeTypedefs()

    logger.info("[HTML Export] Writing the schema index...")
    pageWriter.writeSchemaIndex()

    // The static files are copied unchanged from /alfa-docs/ on the class path.
    FileSystemUtils.writeFile(context.outputPath().resolve("index.html"), loadIndexHtml)
    FileSystemUtils.writeFile(context.outputPath().resolve("alfa.min.js"), loadAlfaMinJs)
    FileSystemUtils.writeFile(context.outputPath().resolve("bootstrap-select-1.14.0-gamma1.js"), loadBootstrapSelectJs)
    // The scripts that draw the methods' flowcharts.
    Seq("raphael.min.js", "flowchart.js").foreach(f =>
      FileSystemUtils.writeFile(context.outputPath().resolve(f), FileSystemUtils.readStreamText(getClass.getResourceAsStream("/alfa-docs/" + f))))

    FileSystemUtils.writeFile(dataDir.resolve("all-d3-model-data.json"), getDataProvider.modelDataJson)
    FileSystemUtils.writeFile(dataDir.resolve("all-d3-services-data.json"), getDataProvider.servicesDataJson)

    // Returns no paths, even though files were written.
    List()
  }

  def loadIndexHtml: String = {
    val resourceAsStream = this.getClass.getResourceAsStream("/alfa-docs/index.html")
    FileSystemUtils.readStreamText(resourceAsStream)
  }

  def loadAlfaMinJs: String = {
    val resourceAsStream = this.getClass.getResourceAsStream("/alfa-docs/alfa.min.js")
    FileSystemUtils.readStreamText(resourceAsStream)
  }

  def loadBootstrapSelectJs: String = {
    val resourceAsStream = this.getClass.getResourceAsStream("/alfa-docs/bootstrap-select-1.14.0-gamma1.js")
    FileSystemUtils.readStreamText(resourceAsStream)
  }

  /**
   * Each request builds its answer in a fresh in-memory file system and reads back the file at
   * path s, less any segments before "/data/". Every branch must therefore leave its file exactly there.
   */
  def serveRequest(s: String): Option[String] = {
    logger.info("Request for: " + s)

    val memfs = FileSystemUtils.memoryFileSystem().getPath("/")
    FileSystemUtils.prepareDirectory(memfs)

    // Output here is never pretty printed, whatever value setPrettyPrint was given.
    val pageWriter = new HtmlPageWriter(new PageWriterConfig, getSchema, getRenderer,
      memfs.resolve("data"), false)

    // The fixed names are matched by suffix, so a request such as "/docs/data/all-namespaces.json"
    // is accepted too.
    if (s.endsWith("/data/all-namespaces.json"))
      pageWriter.writeNamespaceSummaries()

    else if (s.endsWith("/data/all-transforms.json"))
      pageWriter.writeTransforms()

    else if (s.endsWith("/data/schema-index.json"))
      pageWriter.writeSchemaIndex()

    else if (s.endsWith("/data/all-typedefs.json"))
      // The typedefs JSON is written directly to the path that the read below expects.
      FileSystemUtils.writeFile(memfs.resolve("/data/all-typedefs.json"), pageWriter.typedefsJson())

    else if (s.endsWith("/data/all-d3-model-data.json"))
      FileSystemUtils.writeFile(memfs.resolve("/data/all-d3-model-data.json"), getDataProvider.modelDataJson)

    else if (s.endsWith("/data/all-d3-services-data.json"))
      FileSystemUtils.writeFile(memfs.resolve("/data/all-d3-services-data.json"), getDataProvider.servicesDataJson)

    else if (s.startsWith("/data/namespacedetails-") && s.endsWith(".json")) {
      val ns = s.drop("/data/namespacedetails-".length).dropRight(".json".length)
      pageWriter.writeNamespace(ns)
    }

    else if (s.startsWith("/data/udt-") && s.endsWith(".json")) {
      val udt = s.drop("/data/udt-".length).dropRight(".json".length)
      pageWriter.writeUdt(udt)
    }

    else if (s.startsWith("/data/transform-") && s.endsWith(".json")) {
      val t = s.drop("/data/transform-".length).dropRight(".json".length)
      pageWriter.writeTransform(t)
    }
    else {
      // An unknown request still returns Some, with the error message as the body, and never None.
      val s1 = "Unsupported JSON request '" + s + "'"
      logger.info(s1)
      return Some(s1)
    }

    // Reads back from the part of the path that starts at the last "/data/":
    // "/docs/data/all-namespaces.json" reads "/data/all-namespaces.json".
    val result = FileSystemUtils.readFile(memfs.resolve(if (s.startsWith("/data/")) s else s.substring(s.lastIndexOf("/data/"))))
    Some(result)
  }

  override def supportedConfigs(): Array[String] = Array.empty

  override def name(): String = "html"

  override def outputDirectory(): Path = context.outputPath()
}
