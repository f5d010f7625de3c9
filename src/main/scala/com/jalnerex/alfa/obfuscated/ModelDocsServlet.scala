package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.generators.exporters.html2.HtmlExporter
import javax.servlet.http.{HttpServlet, HttpServletRequest, HttpServletResponse}
import org.apache.commons.io.IOUtils

/**
 * The HTML documentation of the model the editor compiled last: the documentation site's pages
 * and scripts (the /alfa-docs resources) and the JSON they read under data/, made by the HTML
 * exporter from the compile result on each request; and edm-index.html, the trees of the model's
 * types and services.
 */
class ModelDocsServlet(context: ServerHub) extends HttpServlet {

  private val dataModels = new HtmlDocsProvider(context)

  override def doGet(request: HttpServletRequest, response: HttpServletResponse): Unit = {
    val path = Option(request.getPathInfo).filter(_ != "/").getOrElse("/index.html")
    try {
      if (path == "/edm-index.html") {
        response.setContentType("text/html")
        response.getWriter.print(dataModels.getHtml())
      } else if (path.startsWith("/data/")) {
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
   * The JSON the documentation pages read (data/udt-<name>.json, data/all-namespaces.json ...),
   * made by the HTML exporter from the last compile.
   */
  private def dataFile(path: String): String = {
    val model = context.compileResult
    if (model == null) throw new IllegalStateException("No model has been compiled yet: open an .alfa file in the editor")
    val exporter = new HtmlExporter(new ExportContext(context.logger, null, model, new java.util.HashMap[String, AnyRef](), ExportScope.localandreachable))
    exporter.serveRequest(path).get
  }
}
