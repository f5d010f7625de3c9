/*
 * Builds a documentation site from the model. `f` creates an `HtmlExporter2` over the data
 * directory and runs its five write steps in order, each announced in the log. It then copies
 * three bundled classpath resources into the target directory and writes two JSON files from
 * `D3DataBuilder` into `data`. `handleRequest` produces one requested JSON file under a filesystem
 * root of "/" and reads it back. Settings and model are built once per instance and shared by both
 * paths.
 */
package com.jalnerex.alfa.generators.exporters.html2

import java.nio.file.Path

import com.jalnerex.alfa.obfuscated._

class HtmlExporter(context: GeneratorContext) extends CodeGenerator(context) {

  private val settings = context.g()
  /**
   * Built once when the exporter is constructed, so every `f` and `handleRequest` call works on
   * the same model.
   */
  private val model = ModelCatalogFactory.a(j(), settings, true)
  private val d3Data = new D3DataBuilder(context)

  /**
   * This is read only when `f` builds its writer, so `setVerbose` must be called before `f`;
   * `handleRequest` always passes false.
   */
  private var verbose: Boolean = false

  private def getSettings = settings

  private def getModel() = model

  def getD3Data = d3Data

  def isVerbose = verbose

  def setVerbose(v: Boolean) = {
    verbose = v
  }

  /**
   * The return value is an empty list even though files are written.
   */
  override def f(): List[Path] = {

    val targetBaseDir = context.f()

    val dataDir = targetBaseDir.resolve("data")
    val imagesDir = targetBaseDir.resolve("images")

    val hs = new HtmlExporter2(new TemplateEngine, getSettings, getModel, dataDir, isVerbose)

    j().c("[HTML Export] Writing all namespace details...")
    hs.f()

    j().c("[HTML Export] Writing all namespace summaries...")
    hs.e()

    j().c("[HTML Export] Writing all UDT details...")
    hs.a()

    j().c("[HTML Export] Writing all transformers...")
    hs.b()

    j().c("[HTML Export] Writing all typedefs...")
    hs.c()

    // These three files are classpath copies and do not depend on the model.
    FileSystemUtils.c(targetBaseDir.resolve("index.html"), loadIndexHtml())
    FileSystemUtils.c(targetBaseDir.resolve("alfa.min.js"), loadAlfaMinJs())
    FileSystemUtils.c(targetBaseDir.resolve("bootstrap-select-1.14.0-gamma1.js"), loadBootstrapSelectJs())

    FileSystemUtils.c(dataDir.resolve("all-d3-model-data.json"), getD3Data.x())
    FileSystemUtils.c(dataDir.resolve("all-d3-services-data.json"), getD3Data.w())

    List()
  }

  def loadIndexHtml() = {
    val is = this.getClass.getResourceAsStream("/alfa-docs/index.html")
    val src = scala.io.Source.fromInputStream(is)
    // The `finally` closes the source even when `mkString` throws; a missing resource makes
    // `getResourceAsStream` return null, so reading fails.
    try src.mkString finally src.close()
  }

  def loadAlfaMinJs() = {
    val is = this.getClass.getResourceAsStream("/alfa-docs/alfa.min.js")
    val src = scala.io.Source.fromInputStream(is)
    try src.mkString finally src.close()
  }

  def loadBootstrapSelectJs() = {
    val is = this.getClass.getResourceAsStream("/alfa-docs/bootstrap-select-1.14.0-gamma1.js")
    val src = scala.io.Source.fromInputStream(is)
    try src.mkString finally src.close()
  }

  // Generates the requested JSON file on demand and returns its content
  def handleRequest(s: String): Option[String] = {

    j().c(s"Request for: $s")

    // The target is the root of the filesystem returned by `FileSystemUtils.c()`, not
    // `context.f()`.
    val targetBaseDir = FileSystemUtils.c().getPath("/")
    FileSystemUtils.a(targetBaseDir)

    val hs = new HtmlExporter2(new TemplateEngine, getSettings, getModel, targetBaseDir.resolve("data"), false)

    // The five whole-file names are matched by suffix, so "/x/data/all-namespaces.json" also
    // matches.
    if (s.endsWith("/data/all-namespaces.json")) {
      hs.e()
    }
    else if (s.endsWith("/data/all-transforms.json")) {
      hs.b()
    }
    else {
      if (s.endsWith("/data/all-typedefs.json")) {
        // The absolute argument makes `resolve` ignore `targetBaseDir`, so the file lands exactly
        // at "/data/all-typedefs.json".
        FileSystemUtils.c(targetBaseDir.resolve("/data/all-typedefs.json"), hs.d())
      }
      else if (s.endsWith("/data/all-d3-model-data.json")) {
        FileSystemUtils.c(targetBaseDir.resolve("/data/all-d3-model-data.json"), getD3Data.x())
      }
      else if (s.endsWith("/data/all-d3-services-data.json")) {
        FileSystemUtils.c(targetBaseDir.resolve("/data/all-d3-services-data.json"), getD3Data.w())
      }
      else if (s.startsWith("/data/namespacedetails-")
        && s.endsWith(".json")
      ) {
        // The name is the text between prefix and ".json", e.g. "/data/namespacedetails-a.b.json"
        // gives "a.b".
        hs.c(s.drop("/data/namespacedetails-".length()).dropRight(".json".length()))
      }
      else if (s.startsWith("/data/udt-")
        && s.endsWith(".json")
      ) {
        hs.b(s.drop("/data/udt-".length()).dropRight(".json".length()))
      }
      else if (s.startsWith("/data/transform-")
        && s.endsWith(".json")
      ) {
        hs.a(s.drop("/data/transform-".length()).dropRight(".json".length()))
      }
      else {
        val s1 = s"Unsupported JSON request '$s'"
        j().c(s1)
        // An unsupported path returns the error text as `Some`, not `None`, so callers receive it
        // as content.
        return Some(s1)
      }
    }

    // Path.resolve returns an absolute argument unchanged, so when s starts with "/" this reads
    // the file at s itself, or at the matched /data path for the suffix-matched files.
    val known = Seq("/data/all-namespaces.json", "/data/all-transforms.json", "/data/all-typedefs.json",
      "/data/all-d3-model-data.json", "/data/all-d3-services-data.json")
    // `FileSystemUtils.e` reads back whatever the branch above produced.
    val s1 = FileSystemUtils.e(targetBaseDir.resolve(known.find(n => s.endsWith(n)).getOrElse(s)))
    Some(s1)
  }

  override def g(): Array[String] = {
    Array()
  }

  override def i(): String = "html"

  /**
   * This returns the same base directory that `f` writes into.
   */
  override def e(): Path = context.f()

}
