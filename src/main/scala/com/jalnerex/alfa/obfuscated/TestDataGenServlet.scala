/*
 * Serves an HTML page that runs the project's test data generator on each GET request and shows
 * the outcome. doGet puts the report from dataGenReport inside the shared page header, under a
 * button that reloads the page and so runs the generator again. dataGenReport first walks the
 * model for typedefs; if it finds any, it returns a notice and runs nothing. Otherwise it runs
 * ScriptRunner's setup, status and "run-data-gen" steps in that order. Failures inside the report
 * show up as a section of the page, and failures while building the page lead to the error page.
 */
package com.jalnerex.alfa.obfuscated

import javax.servlet.http.{HttpServlet, HttpServletRequest, HttpServletResponse}
import java.time._

import org.apache.commons.lang.StringEscapeUtils

/**
 * projectDir is the directory given to every ScriptRunner call, and context supplies the model,
 * the logger and the context the scripts are handed.
 */
class TestDataGenServlet(context : ServerHub, projectDir: String) extends HttpServlet {
    override def doGet(request: HttpServletRequest, response: HttpServletResponse): Unit = {
        response.setStatus(HttpServletResponse.SC_OK)
        response.setContentType("text/html")
        request.getPathInfo
        try {
            val s =
                    s"""
           |${HtmlPages.header}
           |  <body>
           |
           |  <nav aria-label="breadcrumb">
           |    <ol class="breadcrumb">
           |      <li class="breadcrumb-item"><a href="/..">ALFA Studio</a></li>
           |      <li class="breadcrumb-item active" aria-current="page">Test Data Generator</li>
           |    </ol>
           |  </nav>
           |
           |<div class="card">
           |  <div class="card-body">
           |    <h5 class="card-title">ALFA Test Data Generator</h5>
           |
           |    <a href="javascript:history.go(0)" class="btn btn-primary">Re-run Test Data Generator</A>
           |
           |    <p class="card-text">${dataGenReport}</p>
           |  </div>
           |</div>
           |
           |  </body>
           |</html>
           |""".stripMargin

            response.getWriter.println(s)
        } catch {
            case e: Throwable => {
                context.logger.error("Failed to process TestRunnerServlet request " + request.getPathInfo, e)
                HtmlPages.errorPage(context.logger, response, e, request.getPathInfo)
            }
        }
    }

    def dataGenReport(): String = {
        try {
            var hasTypedefs = false
            // The visitor only sets the flag when it meets a typedef, and the flag is read once
            // accept returns.
            context.model.accept(new ModelTypeVisitor(null) {
                override def visitTypedef(n: String, f: String): Unit = {
                    hasTypedefs = true
                }
            })

            if ( hasTypedefs ) {
                "<h2>Model in this project uses external types (typedefs). Data generation not currently supported for such projects.</h2>"
            }
            else {
                val s1 = ScriptRunner.setup(projectDir, context)
                val s2 = ScriptRunner.status(projectDir)
                // runScript gives the exit code and the output. In the page, the output is split
                // at each <br/>, each piece is HTML-escaped and the pieces are joined again, so
                // the line breaks stay markup while any other markup shows as text.
                val (exit, message) = ScriptRunner.runScript(projectDir, context, "run-data-gen")
                val color = if (exit == 0) "text-success" else "text-danger"
                s"""
           |<p><small>${LocalDateTime.now()}</small></p>
           |<div class="panel-group">
           |  <div class="panel panel-default">
           |    <div class="panel-heading">
           |      <h6 class="panel-title">
           |        <a data-toggle="collapse" href="#collapse1">Data Generator</a>
           |      </h6>
           |    </div>
           |    <div id="collapse1" class="panel-collapse collapse">
           |      <div class="panel-body">
           |      <p>${s1}</p>
           |      <p>${s2}</p>
           |      </div>
           |    </div>
           |  </div>
           |</div>
           |<p>Test data run output:</p>
           |<code class="${color}">${message.split("<br/>").map(StringEscapeUtils.escapeHtml).mkString("<br/>")}</code>
           |
       """.stripMargin
            }

            }
        catch {
            // Because the error is caught here, a failure in the model walk or the scripts still
            // yields a page sent with status 200.
            case e: Throwable => {
                val err = ErrorFormatter.format(e)
                context.logger.error("Failed to process TestRunnerServlet request", e)
                s"<h2>Fatal Error</h2><br/>$err"
            }
        }
    }
}
