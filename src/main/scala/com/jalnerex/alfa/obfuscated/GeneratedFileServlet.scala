/*
 * Serves files from the "generated" folder under baseDir, placing the request path info after that
 * folder. doGet normalises the path and rejects anything that falls outside the folder. It then
 * reads the whole file, picks a content type from the file name's ending and writes the bytes. Any
 * exception is logged and rendered as an error page through HtmlPages.writeError.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.{Files, Paths}

import javax.servlet.http.{HttpServlet, HttpServletRequest, HttpServletResponse}

class GeneratedFileServlet(context: ServerHub, baseDir:String) extends HttpServlet {

  override def doGet(request: HttpServletRequest, response: HttpServletResponse): Unit = {

    response.setStatus(HttpServletResponse.SC_OK)

    var f = s"$baseDir/generated${request.getPathInfo}"

    try {
      // Only serve files that stay inside the generated directory
      val base = Paths.get(s"$baseDir/generated").toAbsolutePath.normalize
      // normalize removes ".." segments, so "/../x" becomes baseDir/x and fails the check;
      // Path.startsWith compares whole name elements, so a sibling "generated2" does not match.
      val file = Paths.get(f).toAbsolutePath.normalize
      if (!file.startsWith(base))
        throw new SecurityException(s"Path outside generated directory ${request.getPathInfo}")

      // A missing or unreadable file throws here and goes to the error handler.
      val data = Files.readAllBytes(file)

      var ct = ""

      val fct =
        // Tests the raw string f, not the normalised path. For example, "/a/b.json" gives
        // application/json, and an unmatched ending gives text/plain.
        if (f.endsWith(".html")) "text/html"
        else if (f.endsWith(".js")) "text/javascript"
        else if (f.endsWith(".css")) "text/css"
        else if (f.endsWith(".json")) "application/json"
        else if (f.endsWith("png")) "image/png"
        else if (f.endsWith("jpg") || f.endsWith("jpeg")) "image/jpeg"
        else "text/plain"

      response.setContentType(fct)
      context.logger.info(s"Reading file ${request.getPathInfo}(${fct}) -> ${f}")
      response.getOutputStream.write(data)
    } catch {
      case e: Exception => {
        context.logger.error(s"Failed to process GeneratedFileServlet request ${request.getPathInfo}", e)
        HtmlPages.writeError(context.logger, response, e, request.getPathInfo)
      }
    }
  }

}
