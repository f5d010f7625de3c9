/*
 * Renders a test runner page whose results are recomputed on every GET through ScriptRunner: the
 * setup log, the formatted metrics log and a fresh test run. The test output is split into lines,
 * and each line is escaped and colored by the run's exit code and its wording. Lines that are
 * whole HTML tables are embedded as they are. Setup and metrics output sit in a collapsible panel
 * above the status line and the colored output, and renderResults turns its own failures into an
 * error fragment, so the page still renders with status 200.
 */
package com.jalnerex.alfa.obfuscated

import java.time.LocalDateTime
import javax.servlet.http.{HttpServlet, HttpServletRequest, HttpServletResponse}

import org.apache.commons.lang.StringEscapeUtils

class TestRunnerServlet(context: ServerHub, modelPath : String)
  extends HttpServlet {

  override def doGet(request: HttpServletRequest, resp: HttpServletResponse): Unit = {
    resp.setStatus(HttpServletResponse.SC_OK)

    resp.setContentType("text/html")
    val pathInfo = request.getPathInfo

    try {
      val respPayload =
        s"""
           |${HtmlPages.getHeader}
           |  <body>
           |
           |<nav aria-label="breadcrumb">
           |  <ol class="breadcrumb">
           |    <li class="breadcrumb-item"><a href="/..">ALFA Studio</a></li>
           |    <li class="breadcrumb-item active" aria-current="page">Test Runner</li>
           |  </ol>
           |</nav>
           |
           |<div class="card">
           |  <div class="card-body">
           |    <h5 class="card-title">ALFA Test Runner</h5>
           |
           |    <a href="javascript:history.go(0)" class="btn btn-primary">Re-run Tests</A>
           |
           |    <p class="card-text">${renderResults()}</p>
           |  </div>
           |</div>
           |
           |  </body>
           |</html>
           |"""
        .stripMargin

      resp.getWriter.println(respPayload)


    }
    catch {
      case x: Throwable => {
        context.logger.error("Failed to process TestRunnerServlet request " + request.getPathInfo, x)
        HtmlPages.renderError(context.logger, resp, x, request.getPathInfo)
      }
    }

  }

  def renderResults() : String = {
    try {
      val setupLogs = ScriptRunner.loadTestLog(modelPath, context)
      val metricsOut = ScriptRunner.formatLog(modelPath)
      // Tests run synchronously inside the request, and an exit code of 0 is the only condition
      // for the success line.
      val (exitCode, testOut) = ScriptRunner.runTests(modelPath, context, ScriptRunner.getLogDirectory)

      val statusLine = if ( exitCode == 0 )
        "<code class='text-success'>all tests passed</code>"
      else
        s"<code class='text-danger'>Test failures identified. Please see log.</code>"

      // The output is unescaped first so table markup can be recognised, split on <br/> into
      // lines, and every non-table line is escaped again. For example, with exit code 1 the line
      // FAILED test_a lowercases to contain fail and is shown red, while with exit code 0 the same
      // line is green.
      val processedByLine = StringEscapeUtils.unescapeHtml(testOut).split("<br/>")
        .map(i => {
          val iLowerTr = i.toLowerCase.trim
          val iEscHtml = StringEscapeUtils.escapeHtml(i)

          // Table output is already HTML and is passed through unescaped
          val processed = if ( iLowerTr.contains("<table") && iLowerTr.endsWith("</table>"))
            s"<code class='text-success'>${i}</code>"
          else if ( exitCode != 0 && ( iLowerTr.contains("error")
            || iLowerTr.contains("fail")) )
            s"<code class='text-danger'>${iEscHtml}</code>"
          else
            s"<code class='text-success'>${iEscHtml}</code>"

          processed
        })
        .mkString("<br/>")

      val summmary =
        // The collapse link targets the fixed id collapse1, which relies on the page holding a
        // single such panel.
        s"""
         |<p><small>${LocalDateTime.now()}</small></p>
         |<div class="panel-group">
         |  <div class="panel panel-default">
         |    <div class="panel-heading">
         |      <h6 class="panel-title">
         |        <a data-toggle="collapse" href="#collapse1">Test Setup</a>
         |      </h6>
         |    </div>
         |    <div id="collapse1" class="panel-collapse collapse">
         |      <div class="panel-body">
         |      <p>${setupLogs}</p>
         |      <p>${metricsOut}</p>
         |      </div>
         |    </div>
         |  </div>
         |</div>
         |${statusLine}
         |<p>Test run output:</p>
         |${processedByLine}
         |
     """
          .stripMargin

      summmary
    }
    catch {
      // Errors from any ScriptRunner call end here and are returned as an HTML fragment, so
      // doGet's own catch only sees failures outside renderResults.
      case th : Throwable => {
        val s = ErrorFormatter.format(th)
        context.logger.error("Failed to process TestRunnerServlet request", th )
        s"<h2>Fatal Error</h2><br/>${s}"
      }
    }
  }

}
