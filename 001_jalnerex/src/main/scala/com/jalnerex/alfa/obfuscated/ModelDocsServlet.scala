package com.jalnerex.alfa.obfuscated

import java.nio.file.Files

import com.jalnerex.alfa.generators.exporters.html2.HtmlPageWriter
import javax.servlet.http.{HttpServlet, HttpServletRequest, HttpServletResponse}
import org.apache.commons.io.IOUtils

/**
 * The HTML documentation of the model the editor compiled last: the documentation site's pages
 * and scripts (the /alfa-docs resources) and the JSON they read under data/, made from the
 * compile result on each request.
 */
class ModelDocsServlet(context: AlfaContext) extends HttpServlet {

  override def doGet(request: HttpServletRequest, response: HttpServletResponse): Unit = {
    val path = Option(request.getPathInfo).filter(_ != "/").getOrElse("/index.html")
    try {
      if (path.startsWith("/data/")) {
        response.setContentType("application/json")
        response.getWriter.print(dataFile(path))
      } else {
        val in = getClass.getResourceAsStream("/alfa-docs" + path)
        if (in == null) throw new IllegalArgumentException("No documentation page " + path)
        try {
          response.setContentType(if (path.endsWith(".js")) "text/javascript" else if (path.endsWith(".css")) "text/css" else "text/html")
          IOUtils.copy(in, response.getOutputStream)
        } finally in.close()
      }
    } catch {
      case e: Exception => {
        context.logger.error(s"Failed to process ModelDocsServlet request $path", e)
        HtmlPages.errorPage(context.logger, response, e, path)
      }
    }
  }

  /**
   * data/udt-<name>.json, data/namespacedetails-<ns>.json, data/all-namespaces.json or
   * data/all-typedefs.json, written for the last compile into a scratch folder and read back.
   */
  private def dataFile(path: String): String = {
    val model = context.compileResult
    if (model == null) throw new IllegalStateException("No model has been compiled yet: open an .alfa file in the editor")
    val dir = Files.createTempDirectory("alfa-docs")
    val writer = new HtmlPageWriter(model, dir, false)
    val name = path.stripPrefix("/data/")
    if (name == "all-namespaces.json") writer.writeNamespaceSummaries()
    else if (name == "all-typedefs.json") writer.writeTypedefs()
    else if (name.startsWith("udt-") && name.endsWith(".json")) writer.writeUdt(name.stripPrefix("udt-").stripSuffix(".json"))
    else if (name.startsWith("namespacedetails-") && name.endsWith(".json")) writer.writeNamespace(name.stripPrefix("namespacedetails-").stripSuffix(".json"))
    else throw new IllegalArgumentException("Unsupported JSON request " + path)
    val file = dir.resolve(name)
    try new String(Files.readAllBytes(file), "UTF-8")
    finally { Files.delete(file); Files.delete(dir) }
  }
}
