/*
 * Builds a test coverage page whose body is recomputed on every GET. The test script runs through
 * ScriptRunner first, and the coverage script then runs as a separate process. Their exit codes
 * decide which failure notices appear above an iframe that loads the generated HTML coverage
 * report. The Re-run button only reloads the page, which repeats the whole run. runCoverage
 * captures the script's merged output through a temporary log file and returns it with the exit
 * code, reporting exceptions as text with exit code 1.
 */
package com.jalnerex.alfa.obfuscated

import javax.servlet.http.{HttpServlet, HttpServletRequest, HttpServletResponse}
import java.io.File
import java.nio.file.Paths
import java.time._
import java.util.concurrent.TimeUnit

class TestCoverageServlet(context : ServerHub, projectDir: String) extends HttpServlet {
    override def doGet(request: HttpServletRequest, response: HttpServletResponse): Unit = {
        response.setStatus(HttpServletResponse.SC_OK)
        response.setContentType("text/html")
        try {
            val s =
                    s"""
           |${HtmlPages.header}
           |  <body>
           |
           |  <nav aria-label="breadcrumb">
           |    <ol class="breadcrumb">
           |      <li class="breadcrumb-item"><a href="/..">ALFA Studio</a></li>
           |      <li class="breadcrumb-item active" aria-current="page">Test Coverage</li>
           |    </ol>
           |  </nav>
           |
           |    <div class="card">
           |      <div class="card-body">
           |        <h5 class="card-title">ALFA Test Coverage</h5>
           |        <a href="javascript:history.go(0)" class="btn btn-primary">Re-run Coverage Report</A>
           |        <p class="card-text">${coverageReport}</p>
           |      </div>
           |    </div>
           |  </body>
           |</html>
           |""".stripMargin

            response.getWriter.println(s)
        } catch {
            case e: Throwable => {
                context.logger.error("Failed to process TestCoverageServlet request " + request.getPathInfo, e)
                HtmlPages.errorPage(context.logger, response, e, request.getPathInfo)
            }
        }
    }

    /**
     * Runs setup, status and the test script in that order before coverage; only the test script's
     * exit code is used, and a non-zero code adds a notice without showing that script's output.
     */
    def coverageReport : String = {
        ScriptRunner.setup(projectDir, context)
        ScriptRunner.status(projectDir)
        val (exit, message) = ScriptRunner.runScript(projectDir, context, ScriptRunner.testScriptName)

        val testResults =
            if ( exit != 0 ) {
                s"""<code class="text-danger">There are test failures. Please run test to view results.</code>"""
            }
            else
                ""

        // Coverage runs even when tests failed, and its captured output is shown only when its own
        // exit code is non-zero.
        val (exit1, message1) = runCoverage( projectDir, context)

        val coverageMsg = if ( exit1 != 0 ) {
            s"""<code class="text-danger">There are coverage run failures.</code><br/>
               |<code>${message1 }</code>
               |<br/>""".stripMargin
        }
        else
            ""

        val body = s"""
         |${testResults}
         |${coverageMsg}

         |<p>Coverage run output:</p>
         |
          |<div class="embed-responsive embed-responsive-16by9">
         |  <iframe class="embed-responsive-item" src="/generated/coverage-html/index.html"></iframe>
         |</div>
         |
   """.stripMargin

        // Prefixes the body with the time the report was built, in the server's local time zone.
        s"""
       |<p><small>${ LocalDateTime.now()}</small></p>
       |${body}
     """.stripMargin

    }

    def runCoverage(projectDir : String, context: ServerHub) : (Int, String) = {
        val sb = StringBuilder.newBuilder;
        // Starts at 1 so that an exception thrown before the process's exit value is read is
        // reported as a failure.
        var res = 1

        try {
            val root = Paths.get(projectDir, "generated", "scripts")
            // The command is projectDir/generated/scripts/run-coverage followed by ScriptRunner's
            // script extension, started with that scripts directory as its working directory.
            val b = new ProcessBuilder(
                root.toFile.toString + "/run-coverage." + ScriptRunner.scriptExtension
            )
            b.directory(root.toFile)
            // Stderr is merged into stdout and both are written to a temporary file, so the child
            // never blocks on an unread pipe while this thread waits.
            b.redirectErrorStream(true)
            val log = File.createTempFile("alfa-test-coverage", "log")
            try {
                b.redirectOutput(log)
                val p = b.start()
                // If the script is still running after 10 seconds, it is destroyed; exitValue below
                // then either throws, and the catch reports it with res still 1, or returns non-zero.
                if (!p.waitFor(10, TimeUnit.SECONDS))
                    p.destroyForcibly()

                val src = scala.io.Source.fromFile(log)
                // Newlines become <br/> so the output keeps its line breaks when embedded in HTML;
                // the source is closed even if reading fails.
                val outout = try src.mkString.replaceAll("\n", "<br/>\n") finally src.close()
                res = p.exitValue()
                sb.append ( outout + "\n\nExit:" + res)
            } finally {
                // The log is removed whether reading succeeded or not, once its content has been
                // copied into the result.
                log.delete()
            }
        }
        catch {
            case e: Throwable => {
                sb.append ( ErrorFormatter.format(e))
                context.logger.error("Failed to run Python coverage run script", e)
            }
        }

        return ( res, sb.toString())
    }
}
