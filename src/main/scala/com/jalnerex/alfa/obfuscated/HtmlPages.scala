package com.jalnerex.alfa.obfuscated

import javax.servlet.http.HttpServletResponse

import org.apache.commons.lang.StringEscapeUtils

/**
 * The common parts of the tool server's pages: the head every page starts with (the page goes on
 * with its own body and closes the html element) and the error page.
 */
object HtmlPages {

  /**
   * The styles of the few Bootstrap 4 classes the pages use (jumbotron, grid, card, button,
   * breadcrumb, alert), written out so that the pages need nothing from outside.
   */
  val header: String =
    """<!DOCTYPE html>
      |<html lang="en">
      |<head>
      |<meta charset="utf-8">
      |<meta name="viewport" content="width=device-width, initial-scale=1">
      |<title>ALFA Studio</title>
      |<style>
      |body { margin: 0; font-family: -apple-system, "Segoe UI", Roboto, Helvetica, Arial, sans-serif; color: #212529; }
      |a { color: #007bff; text-decoration: none; }
      |code { color: #333; font-size: 87.5%; }
      |.text-center { text-align: center; }
      |.display-3 { font-size: 3.5rem; font-weight: 300; margin: .5rem 0; }
      |.jumbotron { padding: 2rem 1rem; margin-bottom: 2rem; background-color: #e9ecef; }
      |.container { max-width: 1140px; margin: 0 auto; padding: 0 15px; }
      |.row { display: flex; flex-wrap: wrap; margin: 0 -15px; }
      |.mt-4 { margin-top: 1.5rem; }
      |.col-sm-4 { flex: 0 0 33.333%; max-width: 33.333%; padding: 0 15px; box-sizing: border-box; }
      |.card { border: 1px solid rgba(0,0,0,.125); border-radius: .25rem; background: #fff; }
      |.card-body { padding: 1.25rem; }
      |.card-title { font-size: 1.25rem; margin: 0 0 .75rem; }
      |.btn { display: inline-block; padding: .375rem .75rem; border-radius: .25rem; border: 1px solid transparent; }
      |.btn-primary { color: #fff; background-color: #007bff; border-color: #007bff; }
      |.breadcrumb { display: flex; list-style: none; padding: .75rem 1rem; margin: 0 0 1rem; background-color: #e9ecef; }
      |.breadcrumb-item + .breadcrumb-item::before { content: "/"; padding: 0 .5rem; color: #6c757d; }
      |.alert { padding: .75rem 1.25rem; margin: 1rem; border: 1px solid transparent; border-radius: .25rem; }
      |.alert-danger { color: #721c24; background-color: #f8d7da; border-color: #f5c6cb; }
      |</style>
      |</head>""".stripMargin

  def getHeader: String = header

  /**
   * Answers the request with status 500 and a page naming the path and the error with its trace.
   */
  def errorPage(logger: DocLogger, response: HttpServletResponse, e: Throwable, path: String): Unit = {
    logger.debug(s"Sending the error page for $path")
    response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR)
    response.setContentType("text/html")
    response.getWriter.println(
      s"""$header
         |<body>
         |<div class="alert alert-danger">
         |<h4>Failed to process ${StringEscapeUtils.escapeHtml(String.valueOf(path))}</h4>
         |${ErrorFormatter.format(e)}
         |</div>
         |</body>
         |</html>""".stripMargin)
  }

  def renderError(logger: DocLogger, response: HttpServletResponse, e: Throwable, path: String): Unit = errorPage(logger, response, e, path)

  def writeError(logger: DocLogger, response: HttpServletResponse, e: Throwable, path: String): Unit = errorPage(logger, response, e, path)
}
