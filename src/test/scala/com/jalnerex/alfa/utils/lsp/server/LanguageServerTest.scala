/*
 * Drives the ALFA language server as an editor would. Each test instance joins a fresh
 * AlfaLanguageServer to an lsp4j client over two in-memory pipes, opens a document in its own temp
 * directory, and checks published diagnostics, completion, hover, definition, references, outline
 * and folding. The Editor proxy queues every publishDiagnostics call, and tests drain that queue
 * with next in the order the server publishes. The last test instead starts AlfaEditorMain as a
 * separate JVM and checks its handshake, tool requests, shutdown and that its stdout holds only
 * framed LSP messages.
 */
package com.jalnerex.alfa.utils.lsp.server

import java.io._
import java.net.{HttpURLConnection, ServerSocket, URL}
import java.nio.channels.{Channels, Pipe}
import java.nio.charset.StandardCharsets.{ISO_8859_1, UTF_8}
import java.nio.file.{Files, Path}
import java.lang.reflect.{InvocationHandler, Method, Proxy}
import java.util.concurrent.{LinkedBlockingQueue, TimeUnit}

import com.google.gson.JsonPrimitive
import org.eclipse.lsp4j._
import org.eclipse.lsp4j.jsonrpc.RemoteEndpoint
import org.eclipse.lsp4j.launch.LSPLauncher
import org.eclipse.lsp4j.services.{LanguageClient, LanguageServer}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

import scala.collection.JavaConverters._

/** The language server as an editor talks to it: LSP messages in, answers and diagnostics out. */
object LanguageServerTest {

  /** The editor's side: keeps what the server publishes. */
  class Editor {
    /**
     * A blocking queue, because the lsp4j reader thread adds to it while the test thread polls.
     */
    val diagnostics = new LinkedBlockingQueue[PublishDiagnosticsParams]()
    /**
     * One dynamic proxy stands in for every LanguageClient method. Only publishDiagnostics is
     * recorded, and every call returns null.
     */
    val client: LanguageClient = Proxy.newProxyInstance(getClass.getClassLoader, Array(classOf[LanguageClient]), new InvocationHandler {
      def invoke(p: AnyRef, m: Method, args: Array[AnyRef]): AnyRef = {
        if (m.getName == "publishDiagnostics") diagnostics.add(args(0).asInstanceOf[PublishDiagnosticsParams])
        null
      }
    }).asInstanceOf[LanguageClient]

    /** The next list published: its uri and its entries as "code@line:column", sorted. */
    def next(): (String, Seq[String]) = {
      // Waits at most 20 seconds, so a publication that never comes fails with a message instead
      // of hanging. Positions are zero-based: "10:9" is the start of Adress in "  home : Adress".
      val p = diagnostics.poll(20, TimeUnit.SECONDS)
      assertNotNull(p, "no diagnostics published")
      (p.getUri, p.getDiagnostics.asScala.map(d => s"${d.getCode}@${d.getRange.getStart.getLine}:${d.getRange.getStart.getCharacter}").sorted)
    }
  }

  val model: String =
    """namespace shop
      |
      |# A place to deliver to
      |record Address {
      |  street : string
      |}
      |
      |/# Someone who buys
      |   from the shop #/
      |record Person {
      |  home : Adress
      |}
      |enum Colour { Red Green }
      |""".stripMargin

  /**
   * The same model with the unknown type corrected, leaving only the namespace error.
   */
  val fixed: String = model.replace("Adress", "Address")
}

class LanguageServerTest {
  import LanguageServerTest._

  /**
   * JUnit creates a new instance per test, so each test has its own directory, document URI,
   * server and pipes.
   */
  private val dir: Path = Files.createTempDirectory("alfa-ws")
  private val uri: String = dir.resolve("shop.alfa").toUri.toString
  private val editor = new Editor
  private val log = new StringWriter

  /** The server wired as AlfaEditorMain wires it, over two pipes instead of stdin and stdout. */
  private val (server: LanguageServer, endpoint: RemoteEndpoint) = {
    // up carries editor-to-server messages and down carries server-to-editor ones. Each launcher
    // reads one pipe's source and writes the other's sink, and this crossing is what joins the two
    // ends.
    val up = Pipe.open()
    val down = Pipe.open()
    val alfa = new AlfaLanguageServer(new PrintWriter(log))
    val launcher = LSPLauncher.createServerLauncher(alfa, Channels.newInputStream(up.source()), Channels.newOutputStream(down.sink()))
    launcher.startListening()
    // Gives the server the proxy through which its diagnostics reach the editor's queue.
    alfa.connect(launcher.getRemoteProxy)
    val client = LSPLauncher.createClientLauncher(editor.client, Channels.newInputStream(down.source()), Channels.newOutputStream(up.sink()))
    client.startListening()
    (client.getRemoteProxy, client.getRemoteEndpoint)
  }

  private def docs = server.getTextDocumentService

  /**
   * Awaiting initialize before didOpen means the document is opened only after the handshake has
   * been answered.
   */
  private def open(text: String): Unit = {
    server.initialize(new InitializeParams).get
    docs.didOpen(new DidOpenTextDocumentParams(new TextDocumentItem(uri, "alfa", 1, text)))
  }

  /**
   * Builds the position request used by hover and definition for the test document.
   */
  private def at(line: Int, column: Int) = new TextDocumentPositionParams(new TextDocumentIdentifier(uri), new Position(line, column))

  /**
   * Start line, start column and end column; the end line is left out because every expected range
   * here lies on one line.
   */
  private def range(l: Location) = (l.getRange.getStart.getLine, l.getRange.getStart.getCharacter, l.getRange.getEnd.getCharacter)

  @Test def openAndSavePublishErrorsWithTheLicenceErrorAndClearWhatIsFixed(): Unit = {
    open(model)
    // The unknown type at its place and the unlicensed namespace (no place: first line) in one list.
    assertEquals((uri, Seq("UnknownType@10:9", "UnsupportedNamespace@0:0").sorted), editor.next())
    // After the full-text change and the save, two lists arrive for the URI: an empty one clearing
    // the old errors, then the licence error again.
    docs.didChange(new DidChangeTextDocumentParams(new VersionedTextDocumentIdentifier(uri, 2), List(new TextDocumentContentChangeEvent(fixed)).asJava))
    docs.didSave(new DidSaveTextDocumentParams(new TextDocumentIdentifier(uri)))
    assertEquals((uri, Seq()), editor.next())
    assertEquals((uri, Seq("UnsupportedNamespace@0:0")), editor.next())
  }

  @Test def errorsOfAnIncludedFileGoToThatFileAndAreClearedWhenItIsNoLongerIncluded(): Unit = {
    val other = dir.resolve("other.alfa")
    Files.write(other, "namespace shop\nrecord Other { x : Nothing }\n".getBytes(UTF_8))
    open("include \"other.alfa\"\n" + fixed)
    // One list arrives per file in an order the test does not depend on, so the lists are keyed by
    // URI.
    val published = Seq(editor.next(), editor.next()).toMap
    assertEquals(Seq("UnknownType@1:19"), published(other.toUri.toString))
    docs.didChange(new DidChangeTextDocumentParams(new VersionedTextDocumentIdentifier(uri, 2), List(new TextDocumentContentChangeEvent(fixed)).asJava))
    docs.didSave(new DidSaveTextDocumentParams(new TextDocumentIdentifier(uri)))
    // Three lists are drained after the save and only the ones for other.alfa are kept. Exactly
    // one empty list is expected for it.
    val cleared = Seq(editor.next(), editor.next(), editor.next()).filter(_._1 == other.toUri.toString)
    assertEquals(Seq((other.toUri.toString, Seq())), cleared)
  }

  @Test def completionOffersTheSuggestionsOfTheErrorAtOrAfterTheCursorLine(): Unit = {
    open(model)
    def labels(line: Int) = docs.completion(new CompletionParams(new TextDocumentIdentifier(uri), new Position(line, 0))).get.getLeft.asScala.map(_.getLabel)
    assertEquals(Seq("Address"), labels(9))
    assertEquals(Seq(), labels(11))
  }

  @Test def hoverShowsTheDocsOfATypeAndDescribesAField(): Unit = {
    open(fixed)
    assertEquals("A place to deliver to", docs.hover(at(10, 11)).get.getContents.getRight.getValue)
    assertEquals("#### home __:__ `Address`\n\n", docs.hover(at(10, 3)).get.getContents.getRight.getValue)
    assertEquals("#### Red\n\n__Enum:__ `shop.Colour`\n\n", docs.hover(at(12, 15)).get.getContents.getRight.getValue)
    assertNull(docs.hover(at(1, 0)).get)
  }

  @Test def namesInExpressionsShowTheirFieldEnumConstantOrLocal(): Unit = {
    // Line map of this text: the enum on 1, the trait field by on 4, the record's own fields on 7
    // and 8, the assert's condition on 10, "let x = o.by" on 13 and "return x" on 14.
    open("namespace shop\nenum Colour { Red Green }\ntrait Audit {\n  # who did it\n  by : string\n}\n" +
      "record Order includes Audit {\n  qty : int\n  c : Colour\n  assert Positive {\n    if ( qty < 0 && c == Colour.Red ) raise error( by )\n  }\n}\n" +
      "library L { f( o : Order ) : string { let x = o.by\n return x } }\n")
    def hover(line: Int, column: Int) = docs.hover(at(line, column)).get.getContents.getRight.getValue
    def definition(line: Int, column: Int) = docs.definition(at(line, column)).get.asScala.map(range)
    // A field of the declaration's own, read in its assert.
    assertEquals(Seq((7, 2, 5)), definition(10, 10))
    assertEquals("#### Red\n\n__Enum:__ `shop.Colour`\n\n", hover(10, 30))
    assertEquals(Seq((1, 14, 17)), definition(10, 30))
    // A field read through a value in a library: declared in the trait its type includes.
    assertEquals("#### by __:__ `string`\n\nwho did it\n\n__Declared in trait:__ `shop.Audit`", hover(13, 48))
    assertEquals(Seq((4, 2, 4)), definition(13, 48))
    assertEquals("#### x __:__ `string`", hover(14, 8))
    // A let local gets a hover with its type but no definition location.
    assertEquals(Seq(), definition(14, 8))
  }

  @Test def definitionJumpsToTheTypeAndReferencesListItsUses(): Unit = {
    open(fixed)
    assertEquals(Seq((3, 7, 14)), docs.definition(at(10, 10)).get.asScala.map(range))
    assertEquals(Seq((4, 2, 8)), docs.definition(at(4, 3)).get.asScala.map(range))
    val params = new ReferenceParams(new ReferenceContext(true))
    params.setTextDocument(new TextDocumentIdentifier(uri))
    params.setPosition(new Position(3, 9))
    val refs = docs.references(params).get.asScala
    assertEquals(Seq((uri, (10, 9, 16))), refs.map(l => (l.getUri, range(l))))
  }

  @Test def outlineListsTheTypesWithTheirFieldsAndDocCommentsFold(): Unit = {
    open(fixed)
    // getRight takes the DocumentSymbol side of each Either, the form that carries children.
    val symbols = docs.documentSymbol(new DocumentSymbolParams(new TextDocumentIdentifier(uri))).get.asScala.map(_.getRight)
    assertEquals(Seq("Address" -> Seq("street"), "Person" -> Seq("home"), "Colour" -> Seq("Red", "Green")), symbols.map(s => s.getName -> s.getChildren.asScala.map(_.getName)))
    assertEquals(Seq(SymbolKind.Struct, SymbolKind.Struct, SymbolKind.Enum), symbols.map(_.getKind))
    assertEquals(SymbolKind.EnumMember, symbols(2).getChildren.get(0).getKind)
    assertEquals("A place to deliver to", symbols.head.getDetail)
    val folds = docs.foldingRange(new FoldingRangeRequestParams(new TextDocumentIdentifier(uri))).get.asScala
    assertEquals(Seq((7, 8, "comment")), folds.map(f => (f.getStartLine.intValue, f.getEndLine.intValue, f.getKind)))
  }

  @Test def outlineOfAFileWithMoreTypesThanItsLimitKeepsTheOutlinedOnesAtTheTop(): Unit = {
    // Fifty-two one-field records follow the namespace, one per line, and the outline is expected
    // to stop at 51.
    open("namespace shop\n" + (1 to 52).map(i => s"record R$i { f : int }\n").mkString)
    val symbols = docs.documentSymbol(new DocumentSymbolParams(new TextDocumentIdentifier(uri))).get.asScala.map(_.getRight)
    // The first 51 types are outlined, each with its field; the type admitted last nests nothing after it.
    assertEquals((1 to 51).map(i => s"R$i" -> Seq("f")), symbols.map(s => s.getName -> s.getChildren.asScala.map(_.getName)))
  }

  @Test def commandIsAnsweredWorkspaceChangesLoggedAndResetEditorForgetsTheModelAndItsDiagnostics(): Unit = {
    open(model)
    // Drains the diagnostics from opening, so the later next sees only what the reset publishes.
    editor.next()
    server.getWorkspaceService.didChangeConfiguration(new DidChangeConfigurationParams("alfa.settings"))
    server.getWorkspaceService.didChangeWatchedFiles(new DidChangeWatchedFilesParams(List(new FileEvent(uri, FileChangeType.Changed)).asJava))
    assertEquals("Executed command alfa.generate", server.getWorkspaceService.executeCommand(new ExecuteCommandParams("alfa.generate", List[AnyRef]().asJava)).get)
    assertTrue(log.toString.contains("didChangeConfiguration") && log.toString.contains("didChangeWatchedFiles"), log.toString)
    // A custom request outside the LSP interfaces goes through the raw endpoint and is answered
    // with an empty JSON string.
    assertEquals("", endpoint.request("alfa/resetEditor", dir.toString).get.asInstanceOf[JsonPrimitive].getAsString)
    // The reset publishes an empty list for the URI. The outline is empty afterwards because the
    // model is gone.
    assertEquals((uri, Seq()), editor.next())
    assertTrue(docs.documentSymbol(new DocumentSymbolParams(new TextDocumentIdentifier(uri))).get.isEmpty)
  }

  @Test def closingTheCompiledDocumentDropsItsModel(): Unit = {
    open(fixed)
    docs.didClose(new DidCloseTextDocumentParams(new TextDocumentIdentifier(uri)))
    // The same hover that showed Address's doc while the document was open now yields null.
    assertNull(docs.hover(at(10, 11)).get)
  }

  /**
   * The program as an editor starts it, here as under Gitpod but without its `gp` command: LSP alone on
   * stdout, the licence still refusing the namespace, the tool requests, shutdown and exit.
   */
  @Test def editorStartsTheProgramAndEndsItWithShutdownAndExit(): Unit = {
    // Binding port 0 lets the OS pick a free port. It is released at once so the child process can
    // claim it as its tool port.
    val port = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }
    // The child runs on the test's own JVM and classpath. java.io.tmpdir points at the test
    // directory, where alfa-server.log is checked below.
    val pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.io.tmpdir=" + dir,
      "-cp", System.getProperty("java.class.path"), classOf[AlfaEditorMain].getName)
    pb.environment().put("ALFA_TOOLS_PORT", port.toString)
    pb.environment().put("GITPOD_REPO_ROOT", dir.toString)
    val process = pb.start()
    val stdout = new ByteArrayOutputStream
    // Copies every byte the client reads from the child's stdout. The copy is locked because the
    // lsp4j reader thread writes it while the test thread later reads it.
    val in = new FilterInputStream(process.getInputStream) {
      override def read(): Int = {
        val c = super.read()
        if (c >= 0) stdout.synchronized(stdout.write(c))
        c
      }
      override def read(b: Array[Byte], off: Int, len: Int): Int = {
        val n = super.read(b, off, len)
        if (n > 0) stdout.synchronized(stdout.write(b, off, n))
        n
      }
    }
    val editor = new Editor
    val launcher = LSPLauncher.createClientLauncher(editor.client, in, process.getOutputStream)
    launcher.startListening()
    val remote = launcher.getRemoteProxy
    val params = new InitializeParams
    params.setRootUri(dir.toUri.toString)
    // Bounded waits here and below stop a stuck child from hanging the test.
    val caps = remote.initialize(params).get(30, TimeUnit.SECONDS).getCapabilities
    assertEquals(TextDocumentSyncKind.Full, caps.getTextDocumentSync.getLeft)
    assertTrue(caps.getHoverProvider && caps.getDefinitionProvider && caps.getReferencesProvider && caps.getFoldingRangeProvider.getLeft)
    // The alfa/ requests take the workspace directory as their one parameter and answer with a
    // JSON string.
    def rpc(method: String) = launcher.getRemoteEndpoint.request(method, dir.toString).get(30, TimeUnit.SECONDS).asInstanceOf[JsonPrimitive].getAsString
    val studio = rpc("alfa/showAlfaStudio")
    assertEquals(s"http://localhost:$port", studio)
    assertEquals(200, new URL(studio + "/").openConnection().asInstanceOf[HttpURLConnection].getResponseCode)
    // The model documentation opens at the type of the last hover, here the one holding the field.
    remote.getTextDocumentService.didOpen(new DidOpenTextDocumentParams(new TextDocumentItem(uri, "alfa", 1, fixed)))
    assertEquals((uri, Seq("UnsupportedNamespace@0:0")), editor.next())
    remote.getTextDocumentService.hover(at(10, 3)).get(30, TimeUnit.SECONDS)
    assertEquals(studio + "/modeldocs/index.html?type=udt&name=Person", rpc("alfa/showModelDocumentation"))
    // shutdown is answered before exit is sent. Only after exit is the process expected to end,
    // with status 0 within 20 seconds.
    assertEquals(true, remote.shutdown().get(10, TimeUnit.SECONDS))
    remote.exit()
    assertTrue(process.waitFor(20, TimeUnit.SECONDS))
    assertEquals(0, process.exitValue())
    assertTrue(new String(Files.readAllBytes(dir.resolve("alfa-server.log")), UTF_8).contains("Setup Gitpod env vars true"))
    // Every byte on stdout belongs to a Content-Length framed message.
    val bytes = stdout.synchronized(stdout.toByteArray)
    var pos = 0
    while (pos < bytes.length) {
      // Each message is "Content-Length: n", CRLF CRLF, then n body bytes. ISO-8859-1 maps bytes
      // one to one onto chars, so match offsets are byte offsets. For example, "Content-Length:
      // 100\r\n\r\n" ends at 23, so a 100-byte body moves pos by 123.
      val m = "^Content-Length: (\\d+)\r\n\r\n".r.findPrefixMatchOf(new String(bytes, pos, bytes.length - pos, ISO_8859_1))
      assertTrue(m.isDefined, "not LSP at byte " + pos)
      pos += m.get.end + m.get.group(1).toInt
    }
    // pos landing exactly on the end means no partial message or stray output follows the last
    // message.
    assertEquals(bytes.length, pos)
  }
}
