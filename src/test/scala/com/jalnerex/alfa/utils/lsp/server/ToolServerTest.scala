package com.jalnerex.alfa.utils.lsp.server

import java.io.{PrintWriter, StringWriter}
import java.lang.reflect.{InvocationHandler, Method, Proxy}
import java.net.{HttpURLConnection, URL}
import java.nio.file.{Files, Path}

import com.jalnerex.alfa.obfuscated.{ClientProxy, GeneratedFileServlet, ServerHub}
import javax.servlet.http.{HttpServletRequest, HttpServletResponse}
import org.apache.commons.io.IOUtils
import org.eclipse.lsp4j.MessageParams
import org.eclipse.lsp4j.services.LanguageClient
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

import scala.collection.JavaConverters._

/** The tool server as the studio request starts it: the home page, generated files and the model documentation. */
object ToolServerTest {
  // Diagrams laid out by PlantUML itself, as no Graphviz is installed here.
  System.setProperty("ALFA.SMETANA.DISABLED", "false")
  // A free port of this machine, so that runs side by side do not meet.
  private val socket = new java.net.ServerSocket(0)
  System.setProperty("ALFA_TOOLS_PORT", socket.getLocalPort.toString)
  socket.close()
  val project: Path = Files.createTempDirectory("alfa-project")
  val hub = new ServerHub(new PrintWriter(new StringWriter))
  val messages = new java.util.ArrayList[String]()
  hub.setClient(new ClientProxy(Proxy.newProxyInstance(getClass.getClassLoader, Array(classOf[LanguageClient]), new InvocationHandler {
    def invoke(p: AnyRef, m: Method, args: Array[AnyRef]): AnyRef = {
      if (m.getName == "showMessage") messages.add(args(0).asInstanceOf[MessageParams].getMessage)
      null
    }
  }).asInstanceOf[LanguageClient]))
  lazy val server = new ToolServer(hub, project.toString)


  /** Status, content type and body of a GET on the tool server. */
  def get(path: String): (Int, String, String) = {
    server
    val c = new URL(s"http://${ToolServer.getHost}:${ToolServer.getPort}$path").openConnection().asInstanceOf[HttpURLConnection]
    val in = if (c.getResponseCode < 400) c.getInputStream else c.getErrorStream
    (c.getResponseCode, c.getContentType, IOUtils.toString(in, "UTF-8"))
  }
}

class ToolServerTest {
  import ToolServerTest._

  @Test def homePageLinksTheTools(): Unit = {
    val (status, _, body) = get("/")
    assertEquals(200, status)
    for (link <- Seq("/modeldocs/index.html", "/test-runner", "/test-coverage", "/test-data-gen", "/impact-analysis/index.html"))
      assertTrue(body.contains("href=\"" + link + "\""), link)
  }

  @Test def generatedFileIsServedWithItsTypeAndAMissingOneGivesTheErrorPage(): Unit = {
    Files.createDirectories(project.resolve("generated/data"))
    Files.write(project.resolve("generated/data/a.json"), "{\"a\":1}".getBytes)
    assertEquals((200, "application/json", "{\"a\":1}"), get("/generated/data/a.json"))
    val (status, _, body) = get("/generated/data/b.json")
    assertEquals(500, status)
    assertTrue(body.contains("NoSuchFileException"))
  }

  @Test def pathLeavingTheGeneratedFolderIsRefused(): Unit = {
    // Jetty resolves ".." before routing, so the servlet's own check is reached by a direct call.
    Files.write(project.resolve("secret.txt"), "secret".getBytes)
    val out = new StringWriter
    var status = 0
    def proxy[T](c: Class[T])(f: PartialFunction[(String, Array[AnyRef]), AnyRef]): T =
      Proxy.newProxyInstance(getClass.getClassLoader, Array(c), new InvocationHandler {
        def invoke(p: AnyRef, m: Method, args: Array[AnyRef]): AnyRef = f.applyOrElse((m.getName, args), (_: Any) => null)
      }).asInstanceOf[T]
    val request = proxy(classOf[HttpServletRequest]) { case ("getPathInfo", _) => "/../secret.txt"; case ("getMethod", _) => "GET" }
    val response = proxy(classOf[HttpServletResponse]) {
      case ("setStatus", Array(s: Integer)) => status = s; null
      case ("getWriter", _) => new PrintWriter(out, true)
    }
    new GeneratedFileServlet(hub, project.toString).service(request, response)
    assertEquals(500, status)
    assertTrue(out.toString.contains("Path outside generated directory"), out.toString)
    assertFalse(out.toString.contains("secret\n"))
  }

  @Test def modelDocsShowTheLastCompiledType(): Unit = {
    val file = project.resolve("shop.alfa")
    hub.compile(file.toUri.toString,
      "namespace shop\n/# An order of the shop #/\nrecord Order {\n  Id : uuid\n  /# What is bought #/\n  Items : list< Item >\n}\nrecord Item {\n  Name : string\n}\n" +
      "transform( o : Order ) : Item {\n  return new Item( Name = \"x\" )\n}\n")
    val (_, ctype, json) = get("/modeldocs/data/udt-shop.Order.json")
    assertEquals("application/json", ctype)
    // Without a licence the diagram carries the watermark.
    for (s <- Seq("\"fullName\":\"shop.Order\"", "\"name\":\"Items\"", "\"name\":\"Item\"", "What is bought", "An order of the shop",
                  "\"kind\":\"record\"", "<svg", "Generated using ALFA</text></svg>"))
      assertTrue(json.contains(s), s + " in " + json)
    val (_, _, page) = get("/modeldocs/index.html?type=udt&name=shop.Order")
    assertTrue(page.contains("alfa.min.js"))
    // A field's type is linked by the name it is written with.
    assertTrue(get("/modeldocs/data/udt-Item.json")._3.contains("\"fullName\":\"shop.Item\""))
    assertEquals(500, get("/modeldocs/data/udt-shop.Nothing.json")._1)
    // The namespaces list their types (the transform apart), the transforms go by their parameter and
    // result types, and the d3 tree holds the types.
    assertTrue(get("/modeldocs/data/all-namespaces.json")._3.contains("{\"type\":\"userDefinedType\",\"name\":\"Order\",\"kind\":\"record\"}"))
    assertTrue(get("/modeldocs/data/all-transforms.json")._3.contains("\"name\":\"Transform_Order_Item\""))
    assertTrue(get("/modeldocs/data/all-d3-model-data.json")._3.contains("\"type\": \"udt\", \"fullname\": \"shop.Order\""))
    // The data models page draws that tree.
    val edm = get("/modeldocs/edm-index.html")._3
    assertTrue(edm.contains("function buildTree(") && edm.contains("\"type\": \"udt\", \"fullname\": \"shop.Order\""), edm)
  }

  @Test def staticDocsSiteIsWrittenWithItsPagesScriptsAndData(): Unit = {
    val file = project.resolve("site.alfa")
    hub.compile(file.toUri.toString, "namespace site\nrecord Page {\n  Title : string\n}\n")
    val out = Files.createTempDirectory("alfa-docs")
    // As the editor's DocumentationGenerator runs it on a model without errors.
    new com.jalnerex.alfa.generators.exporters.html2.HtmlExporter(new com.jalnerex.alfa.obfuscated.ExportContext(hub.logger, out, hub.compileResult,
      java.util.Collections.emptyMap[String, AnyRef](), com.jalnerex.alfa.obfuscated.ExportScope.localandreachable)).generate()
    for (f <- Seq("index.html", "alfa.min.js", "bootstrap-select-1.14.0-gamma1.js", "flowchart.js", "raphael.min.js", "data/udt-site.Page.json", "data/all-d3-model-data.json"))
      assertTrue(Files.isRegularFile(out.resolve(f)), f)
  }

  @Test def libraryMethodsAreDocumentedWithTheirFlowcharts(): Unit = {
    hub.compile(project.resolve("calc.alfa").toUri.toString,
      "namespace calc\nlibrary Calc {\n  twice( x : int ) : int {\n    let y = x + x + x + x + x + x + x + x + x + x + x + x\n" +
      "    if ( y > 10 ) {\n      raise error( \"too big\" )\n    }\n    return y\n  }\n" +
      "  sign( x : int ) : int {\n    let s = if ( x < 0 ) { -1 } else { 1 }\n    return s\n  }\n}\n")
    val json = get("/modeldocs/data/udt-calc.Calc.json")._3
    val chart = new com.fasterxml.jackson.databind.ObjectMapper().readTree(json).path("methods").path(0)
    assertEquals("twice", chart.path("name").asText())
    // The condition's yes exit leads into the then branch, its no exit past it; the return flows into end.
    // A label longer than a line is wrapped at a space.
    for (s <- Seq("start=>start: Begin twice()", "step1=>operation: let y = x + x + x + x + x + x + x + x + x + x +\nx + x",
                  "start->step1", "step2=>condition: y > 10", "step1->step2", "step2(yes)->step3", "step3->step4", "step2(no)->step4",
                  "step4=>operation: return y", "step4->end"))
      assertTrue(chart.path("flowchart").asText().contains(s), s + " in " + chart)
    // With an else branch the no exit leads into it, and both branches go on to the return.
    val sign = new com.fasterxml.jackson.databind.ObjectMapper().readTree(json).path("methods").path(1).path("flowchart").asText()
    for (s <- Seq("step1=>condition: let s = x < 0", "step1(yes)->step2", "step1(no)->step3", "step2->step4", "step3->step4"))
      assertTrue(sign.contains(s), s + " in " + sign)
    assertFalse(sign.contains("step2->step3"), sign)
    // The page draws it with flowchart.js.
    assertTrue(get("/modeldocs/index.html")._3.contains("<script src=\"flowchart.js\"></script>"))
    assertTrue(get("/modeldocs/flowchart.js")._3.contains("window.flowchart = FlowChart"))
  }

  @Test def schemaIndexListsRecordsEntitiesAndKeysWithTheirAnnotations(): Unit = {
    hub.compile(project.resolve("crm.alfa").toUri.toString,
      "namespace crm\nannotation Owner( record, entity ) { team : string  since : int }\nannotation Audited( record ) { }\n" +
      "annotation Tag( record ) { label : string }\nannotation Note( trait ) { text : string }\n" +
      "@Owner( team = \"sales\", since = 2 )\n@Audited\nrecord Deal { id : string }\n@Tag( label = \"hot\" )\nrecord Lead { id : string }\n" +
      "entity Customer key( cid : string ) { name : string }\ntrait Named { name : string }\n")
    val index = new com.fasterxml.jackson.databind.ObjectMapper().readTree(get("/modeldocs/data/schema-index.json")._3)
    val headers = index.path("headers").elements().asScala.map(_.asText()).toList
    // The fixed columns first, then a column per annotation that may stand on a record, entity or key (none for the
    // trait's Note), or per field of one with several fields, in name order.
    assertEquals(List("Namespace", "Type", "Audited", "Ownersince", "Ownerteam", "Tag"), headers.take(6))
    assertFalse(headers.contains("Note"))
    val rows = index.path("rows").elements().asScala.map(r => r.elements().asScala.map(_.asText()).toList).toList
    assertEquals(List("crm.Customer", "crm.CustomerKey", "crm.Deal", "crm.Lead"), rows.map(_(1)).filter(_.startsWith("crm.")))
    assertEquals(List("crm", "crm.Deal", "true", "2", "sales", ""), rows.find(_(1) == "crm.Deal").get.take(6))
    assertEquals(List("crm", "crm.Lead", "", "", "", "hot"), rows.find(_(1) == "crm.Lead").get.take(6))
  }

  @Test def secondServerOnTheSamePortIsReportedToTheClient(): Unit = {
    server
    new ToolServer(hub, project.toString)
    assertTrue(messages.stream().anyMatch(_.startsWith("Failed to start Tool Server on port " + ToolServer.getPort)), messages.toString)
  }
}
