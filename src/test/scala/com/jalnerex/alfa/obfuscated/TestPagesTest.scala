/*
 * Drives the tool server's test pages over HTTP against a temporary project folder: the test
 * runner, the test data generator and the coverage report. The companion object holds one project,
 * one hub and one lazily started server, and all tests share them. page writes the text to
 * shop.alfa and has the hub compile it. It then starts the server if needed and fetches the route.
 * The tests feed models built by model, with passing and failing test methods, and check the
 * returned HTML and the files the pages write into the project.
 */
package com.jalnerex.alfa.obfuscated

import java.io.{PrintWriter, StringWriter}
import java.net.{HttpURLConnection, URL}
import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import com.jalnerex.alfa.utils.lsp.server.ToolServer
import org.apache.commons.io.IOUtils
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The tool server's test pages on a project folder, its model compiled as the editor compiles it. */
object TestPagesTest {
  // A free port of this machine, so that runs side by side do not meet.
  private val port = {
    val socket = new java.net.ServerSocket(0)
    try socket.getLocalPort finally socket.close()
  }
  val project: Path = Files.createTempDirectory("alfa-test-pages")
  val hub = new ServerHub(new PrintWriter(new StringWriter))
  lazy val server: ToolServer = {
    // The property is set just before the server is built, and the lazy val delays both until page
    // first refers to server.
    System.setProperty("ALFA_TOOLS_PORT", port.toString)
    new ToolServer(hub, project.toString)
  }

  /** The project's model (in a namespace of the tool's own, which the licence leaves out; see README). */
  def model(tests: String): String =
    // tests is placed inside the testcase body as written, after a record whose fields cover plain
    // scalars, a list and a date.
    s"""namespace alfa.shop
       |record Item {
       |  Name : string
       |  Price : int
       |  Tags : list< string >
       |  When : date
       |}
       |testcase ItemTest {
       |$tests
       |}
       |""".stripMargin

  /** The body of a GET on a page once the editor has compiled text as the project's model. */
  def page(route: String, text: String): String = {
    val file = project.resolve("shop.alfa")
    Files.write(file, text.getBytes(StandardCharsets.UTF_8))
    // The hub gets the file's URI and text, as an editor's compile would give them, before any
    // page is requested.
    hub.compile(file.toUri.toString, text)
    // Referring to server forces the lazy val, which starts the server on the first call and does
    // nothing on later ones.
    server
    val c = new URL(s"http://localhost:$port$route").openConnection().asInstanceOf[HttpURLConnection]
    // Any status but 200 fails the test before the body is read.
    assertEquals(200, c.getResponseCode)
    IOUtils.toString(c.getInputStream, "UTF-8")
  }
}

class TestPagesTest {
  import TestPagesTest._

  /**
   * This assertion holds because a is 3; failing below asserts 3 < 2, so its message wrong sum is
   * what the runner's log should show.
   */
  private val passing = "  adds( sc : jalnerex.alfa.test.Scenario ) : void {\n    let a = 1 + 2\n    sc::assertTrue( \"sum\", () => a > 2 )\n  }"
  private val failing = "  wrong( sc : jalnerex.alfa.test.Scenario ) : void {\n    sc::assertTrue( \"wrong sum\", () => 1 + 2 < 2 )\n  }"

  @Test def testRunnerRunsTheTestcasesAndMarksTheFailures(): Unit = {
    // With one failing method, the page shows the failure banner, the Python module it ran, the ok
    // outcome and the FAIL line for test_wrong.
    val failed = page("/test-runner/", model(passing + "\n" + failing))
    assertTrue(failed.contains("<code class='text-danger'>Test failures identified. Please see log.</code>"), failed)
    assertTrue(failed.contains("Test modules: alfa/shop/ItemTest.py"), failed)
    assertTrue(failed.contains("<code class='text-success'>\nok</code>"), failed)
    assertTrue(failed.contains("<code class='text-danger'>\nFAIL: test_wrong (alfa.shop.ItemTest.ItemTest.test_wrong)</code>"), failed)
    assertTrue(failed.contains("AssertionError: wrong sum"), failed)

    // The same shared server gets recompiled text, so test_wrong is gone from this run.
    val passed = page("/test-runner/", model(passing))
    assertTrue(passed.contains("<code class='text-success'>all tests passed</code>"), passed)
    assertFalse(passed.contains("test_wrong"), passed)
  }

  @Test def dataGeneratorWritesARandomObjectOfEachRecord(): Unit = {
    val body = page("/test-data-gen/", model(passing))
    assertTrue(body.contains("<code class=\"text-success\">alfa.shop.Item:"), body)
    // The generator writes one JSON file per record under generated/test-data, named by the
    // record's qualified name.
    val json = new String(Files.readAllBytes(project.resolve("generated/test-data/alfa.shop.Item.json")), StandardCharsets.UTF_8)
    val item = new com.fasterxml.jackson.databind.ObjectMapper().readTree(json)
    assertTrue(item.get("Price").isInt && item.get("Tags").isArray, json)
    // A date field is written as text of the form four digits, dash, two digits, dash, two digits.
    assertTrue(item.get("When").asText.matches("\\d{4}-\\d\\d-\\d\\d"), json)
  }

  @Test def modelWithTypedefsGetsTheNoticeAndNoData(): Unit = {
    // The typedef maps Money to decimal before any namespace; the page then shows its notice and
    // produces no run output.
    val body = page("/test-data-gen/", "typedefs {\n  Money = decimal\n}\nnamespace alfa.bill\nrecord Bill { Amount : Money }\n")
    assertTrue(body.contains("Model in this project uses external types (typedefs)"), body)
    assertFalse(body.contains("Test data run output"), body)
  }

  @Test def coverageRunWritesTheReportThePageShows(): Unit = {
    val body = page("/test-coverage/", model(passing))
    assertTrue(body.contains("<iframe class=\"embed-responsive-item\" src=\"/generated/coverage-html/index.html\">"), body)
    assertFalse(body.contains("failures"), body)
    assertTrue(Files.exists(project.resolve("generated/coverage-html/index.html")))

    val failed = page("/test-coverage/", model(passing + "\n" + failing))
    // When a test fails, the coverage page points back to the runner instead of showing a report.
    assertTrue(failed.contains("There are test failures. Please run test to view results."), failed)
  }

  @Test def modelWithErrorsWritesNoPythonAndEveryScriptFails(): Unit = {
    // Without a licence a namespace of the user's own is an error of the model.
    val text = model(passing).replace("alfa.shop", "shop")
    val runner = page("/test-runner/", text)
    // The runner page shows the compile errors instead of a test run, and the data page reports
    // that no Python was written.
    assertTrue(runner.contains("no Python was written:<br/>:0:0 Unsupported namespace shop"), runner)
    assertTrue(runner.contains("Test failures identified"), runner)
    val data = page("/test-data-gen/", text)
    assertTrue(data.contains("<code class=\"text-danger\">The model has errors: no Python was written."), data)
  }
}
