/*
 * Serves a change impact analysis page. A GET without both version parameters gets a form listing
 * the selectable versions. A GET with both gets a generated comparison report. Each request builds
 * its own ChangeAnalyzer over the project directory: both paths use it for the version list, and
 * the comparison path also uses it to compute the changes. Those changes go through
 * ModificationBuilder into ReportGenerator, report.html is read back from
 * FileSystemUtils.fileSystem and written out, and failures inside either renderer are logged and
 * shown through the HtmlPages error page.
 */
package com.jalnerex.alfa.obfuscated

import javax.servlet.http.{HttpServlet, HttpServletRequest, HttpServletResponse}

class ImpactAnalysisServlet(context: ServerHub, projectDir: String) extends HttpServlet {
    override protected def doGet(request: HttpServletRequest, response: HttpServletResponse): Unit = {
        val fromVersion = request.getParameter("fromVersion")
        val toVersion = request.getParameter("toVersion")
        // The analyzer is created per request rather than held by the servlet, and is passed to
        // whichever renderer runs.
        val analyzer    = new ChangeAnalyzer(context.logger, projectDir);

        // Both parameters must be present, and an empty value such as fromVersion= still counts as
        // present; with only one of them the selection form is shown again.
        if (fromVersion != null && toVersion != null) {
            renderComparison(analyzer, request, response)
        }
        else {
            renderPage(analyzer, request, response)
        }
    }

    private def renderPage(analyzer: ChangeAnalyzer, request: HttpServletRequest, response: HttpServletResponse): Unit = {
        response.setStatus(HttpServletResponse.SC_OK)
        response.setContentType("text/html")
        // Branch and version list are fetched before the try, so an exception here is not caught
        // below and propagates out of doGet instead of reaching the error page.
        val branch = analyzer.localBranchName()
        // The default version is always the first option, followed by the analyzer's versions in
        // their own order; the same markup fills both selects, e.g. versions v1 and v2 give the
        // default option, v1, v2 in each.
        val list = (List(DefaultVersionOption.defaultVersion) ++ analyzer.versionList()).map(x => s"            <option>${x}</option>\n").mkString
        try {
            val page =
                    s"""
           |${HtmlPages.header}
           |<body>
           |
           |  <nav aria-label="breadcrumb">
           |    <ol class="breadcrumb">
           |      <li class="breadcrumb-item"><a href="/..">ALFA Studio</a></li>
           |      <li class="breadcrumb-item active" aria-current="page">Change Impact Analysis</li>
           |    </ol>
           |  </nav>
           |
           |    <div class="card" >
           |        <div class="card-body">
           |          <h3 class="card-title">Change Impact Analysis</h5>
           |
           |          <br/>
           |          <h5 class="card-subtitle mb-2 ">Select versions to compare</h5>
           |          <br/>
           |          <p class="form-text text-muted">
           |            Local branch name : <b>${branch}</b>
           |          </p>
           |          <br/>
           |
           |          <form style="width: 50rem;">
           |            <div class="form-group">
           |              <label for="fromVersion">Between version</label>
           |              <select class="form-control" id="fromVersion" name="fromVersion" >
           |${list}
           |              </select>
           |            </div>
           |            <div class="form-group">
           |              <label for="toVersion">and</label>
           |              <select class="form-control" id="toVersion" name="toVersion" >
           |${list}
           |              </select>
           |              </div>
           |            <button type="submit" class="btn btn-primary">Compare</button>
           |          </form>
           |
           |        <form>
           |
           |
           |        </div>
           |    </div>
           |
           |</body>
           |</html>
           |""".stripMargin

            response.getWriter.println(page)
        }
        catch {
            case e: Throwable => {
                context.logger.error("Failed to process ImpactAnalysisServlet request " + request.getPathInfo, e)
                HtmlPages.errorPage(context.logger, response, e, request.getPathInfo)
            }
        }
    }

    def renderComparison(analyzer: ChangeAnalyzer, request: HttpServletRequest, response: HttpServletResponse): Unit = {
        val fromVersion = request.getParameter("fromVersion")
        val toVersion = request.getParameter("toVersion")

        try {
            // Rebuilt from the same sources as the form's options and compared as strings, so only
            // values the form could have offered reach compareVersions; any other value throws and
            // ends on the error page below.
            val knownVersions = (List(DefaultVersionOption.defaultVersion) ++ analyzer.versionList()).map(_.toString)
            if (!knownVersions.contains(fromVersion) || !knownVersions.contains(toVersion)) {
                throw new IllegalArgumentException("Unknown version requested for comparison")
            }
            val changes = analyzer.compareVersions(fromVersion, toVersion)
            val modifications = new ModificationBuilder().buildModifications(changes);
            val system = FileSystemUtils.fileSystem
            // The report is generated under the base name report with the file system root as its
            // path, and the relative path report.html is then read back from that same file
            // system.
            new ReportGenerator(new TemplateEngine(), system.getPath("/")).generate("report", fromVersion, toVersion, modifications);

            val s = FileSystemUtils.readFile(system.getPath("report.html"))
            // Status and content type are set only after the report has been read, so a failure
            // before this point leaves the response to errorPage.
            response.setStatus(HttpServletResponse.SC_OK)
            response.setContentType("text/html")
            response.getWriter.println(s)
        }
        catch {
            case e : Throwable => {
                context.logger.error("Failed to process ImpactAnalysisServlet request " + request.getPathInfo, e)
                HtmlPages.errorPage(context.logger, response, e, request.getPathInfo)
            }
        }
    }
}
