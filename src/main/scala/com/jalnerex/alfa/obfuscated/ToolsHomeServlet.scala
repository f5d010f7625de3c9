/*
 * Serves a fixed HTML landing page that links to the model tools (documentation, test runner,
 * coverage report, data products, test data generator and impact analysis) as two rows of three
 * cards. A GET request builds the page by placing the shared header from HtmlPages in front of a
 * literal body and writing the result to the response. If anything fails, the servlet logs the
 * failure through the hub's logger and hands the response to HtmlPages.renderError instead.
 */
package com.jalnerex.alfa.obfuscated

import javax.servlet.http.{HttpServlet, HttpServletRequest, HttpServletResponse}

/**
 * The hub is used only for its logger, on the error path; the page content does not depend on it.
 */
class ToolsHomeServlet(context: ServerHub)
  extends HttpServlet {

  /**
   * The page does not depend on the request: every call writes the same markup, and only the
   * header text from HtmlPages.getHeader can differ between calls.
   */
  override def doGet(request: HttpServletRequest, resp: HttpServletResponse): Unit = {
    // Status and content type are set before the try block, so they are already in place whenever
    // the catch block calls renderError.
    resp.setStatus(HttpServletResponse.SC_OK)

    resp.setContentType("text/html")
    val pathInfo = request.getPathInfo

    try {
      // The s-interpolation runs before stripMargin, so stripMargin is applied to the inserted
      // header as well. For example, a header line "  |x" would lose its leading spaces and bar.
      // Each card link is an absolute path such as /test-runner, so it resolves against the server
      // root wherever this servlet is mounted.
      val respPayload =
        s"""
           |${HtmlPages.getHeader}
           |
           |<body>
           |
           |<div class="jumbotron text-center">
           |  <img src="https://images.example/_images/AlfaLogo4c4c4c.svg" width="200px">
           |  <h1 class="display-3">Studio</h1>
           |  Use ALFA Studio tools to better understand, validate and assess your data model
           |</div>
           |
           |<div class="container">
           |  <div class="row">
           |        <div class="col-sm-4">
           |          <div class="card" style="width: 18rem; height: 18rem;">
           |            <!--img src="..." class="card-img-top" alt="..."/-->
           |            <div class="card-body">
           |              <h5 class="card-title">Documentation Browser</h5>
           |              <a href="/modeldocs/index.html" class="btn btn-primary">View Documentation</a>
           |              <p/>
           |              <p class="card-text">View live documentation for the current Project.</p>
           |              <p class="card-text">Press refresh to see the latest version once the model is modified.</p>
           |            </div>
           |          </div>
           |        </div>
           |
           |        <div class="col-sm-4">
           |          <div class="card" style="width: 18rem; height: 18rem;">
           |            <!--img src="..." class="card-img-top" alt="..."/-->
           |            <div class="card-body">
           |              <h5 class="card-title">Test Runner</h5>
           |              <a href="/test-runner" class="btn btn-primary">Run all Tests</a>
           |              <p/>
           |              <p class="card-text">Run all <code>testcase</code> definitions from your model.</p>
           |            </div>
           |          </div>
           |        </div>
           |
           |        <div class="col-sm-4">
           |          <div class="card" style="width: 18rem; height: 18rem;">
           |            <!--img src="..." class="card-img-top" alt="..."/-->
           |            <div class="card-body">
           |              <h5 class="card-title">Test Coverage Report</h5>
           |              <a href="/test-coverage" class="btn btn-primary">View Test Coverage Report</a>
           |              <p/>
           |              <p class="card-text">View Test Coverage results for your model.</p>
           |              <p class="card-text">If there are test errors, the Test Coverage will not proceed.</p>
           |            </div>
           |          </div>
           |        </div>
           |    </div>
           |    <div class="row mt-4">
           |        <div class="col-sm-4">
           |          <div class="card" style="width: 18rem; height: 18rem;">
           |            <!--img src="..." class="card-img-top" alt="..."/-->
           |            <div class="card-body">
           |              <h5 class="card-title">Organizational Data Models</h5>
           |              <a href="/modeldocs/edm-index.html" class="btn btn-primary">View Products</a>
           |              <p/>
           |              <p class="card-text">View Data Products</p>
           |              <p class="card-text">Press refresh to see the latest version once the model is modified.</p>
           |            </div>
           |          </div>
           |        </div>
           |
           |        <div class="col-sm-4">
           |          <div class="card" style="width: 18rem; height: 18rem;">
           |            <!--img src="..." class="card-img-top" alt="..."/-->
           |            <div class="card-body">
           |              <h5 class="card-title">Test Data Generator</h5>
           |              <a href="/test-data-gen" class="btn btn-primary">Generate</a>
           |              <p/>
           |              <p class="card-text">Generate test data in JSON for all your models.</p>
           |              <p class="card-text">You can copy and edit these and use in <code>testcase</code> definitions</p>
           |            </div>
           |          </div>
           |        </div>
           |
           |        <div class="col-sm-4">
           |          <div class="card" style="width: 18rem; height: 18rem;">
           |            <!--img src="..." class="card-img-top" alt="..."/-->
           |            <div class="card-body">
           |              <h5 class="card-title">Change Impact Analysis</h5>
           |              <a href="/impact-analysis/index.html" class="btn btn-primary">Impact Analysis</a>
           |              <p/>
           |              <p class="card-text">Get a detailed view of what impact changes will have on the model.</p>
           |              <p class="card-text">For example, are <code>service</code> APIs impacted or are changes not backward compatible.</p>
           |            </div>
           |          </div>
           |        </div>
           |  </div>
           |</div>
           |
           |</body>
           |
           |</html>
           |"""
          .stripMargin

      // println writes the page and then a line separator through the response writer.
      resp.getWriter.println(respPayload)
    }
    catch {
      // Catching Throwable covers fatal errors as well as exceptions, so any failure while
      // building or writing the page reaches the logging and error rendering below.
      case x: Throwable => {
        // The message uses the request's path info, which may be null when the servlet is mapped
        // without a trailing path, in which case the message ends in "null".
        context.logger.error("Failed to process ToolsHomeServlet request " + request.getPathInfo, x)
        // The original throwable and the same path info are passed on, so the error output matches
        // the logged entry.
        HtmlPages.renderError(context.logger, resp, x, request.getPathInfo)
      }
    }

  }

}
