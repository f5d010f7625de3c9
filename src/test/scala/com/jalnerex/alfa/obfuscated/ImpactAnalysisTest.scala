/*
 * Builds small git projects in temporary directories and checks impact analysis in three ways.
 * ImpactAnalysisServlet is served by an embedded Jetty on a local port chosen at start.
 * ChangeAnalyzer reports the branch name and the version list of a project. ModificationBuilder
 * sorts the changes between two compiled models into categories, which are flattened to strings
 * for comparison. The git command must be on the path; each call passes its own user identity with
 * -c.
 */
package com.jalnerex.alfa.obfuscated

import java.io.{PrintWriter, StringWriter}
import java.net.{HttpURLConnection, URL, URLEncoder}
import java.nio.file.{Files, Path}

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnit}
import jalnerex.alfa.runtime.model.diff._
import org.junit.jupiter.api.Assertions._
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.{ServletContextHandler, ServletHolder}
import org.junit.jupiter.api.Test

import scala.collection.JavaConverters._
import scala.io.Source

/** Impact analysis: the page, the versions of a project folder under git, and the changes between two of them. */
class ImpactAnalysisTest {

  private val logger = new PrintWriterLogger(new PrintWriter(new StringWriter))

  /**
   * Reads the merged output to its end before waiting, so a process that writes a lot cannot stall
   * on a full pipe, then requires exit code 0.
   */
  private def git(dir: Path, args: String*): Unit = {
    val p = new ProcessBuilder((Seq("git", "-c", "user.email=dev@example.org", "-c", "user.name=dev") ++ args): _*)
      .directory(dir.toFile).redirectErrorStream(true).start()
    p.getInputStream.readAllBytes()
    assertEquals(0, p.waitFor())
  }

  /** A project folder whose model file is committed once per version, each commit tagged. */
  private def project(versions: (String, String)*): Path = {
    // Each version overwrites the same model.alfa, so the history holds one file at successive
    // states, on a branch named main.
    val dir = Files.createTempDirectory("alfa-project")
    git(dir, "init", "-q", "-b", "main")
    versions.foreach { case (tag, model) =>
      Files.write(dir.resolve("model.alfa"), model.getBytes)
      git(dir, "add", ".")
      git(dir, "commit", "-qm", tag)
      git(dir, "tag", tag)
    }
    dir
  }

  private def compile(model: String): CompilationUnit = new AlfaCompiler().compile(None, model).asInstanceOf[CompilationUnit]

  /** The modifications between two models, as "category edit target[.entry]". */
  private def changes(before: String, after: String): Set[String] =
    // Both texts are compiled, paired in a change set, and the builder's modifications are grouped
    // by category.
    describe(new ModificationBuilder().buildModifications(CompilationUnitChangeSet(compile(before), compile(after))))

  /**
   * Cases are tried in order: entry changes, then type changes with any message in brackets, then
   * namespace changes; any other kind would fail with a MatchError.
   */
  private def describe(m: Modifications): Set[String] = m.getResults.asScala.flatMap { case (category, list) =>
    list.asScala.map {
      case e: UdtEntryModification => s"$category ${e.getEditType} ${e.getTargetUdt.getUdtName}.${e.getEntryName}"
      case u: IUdtModification => s"$category ${u.getEditType} ${u.getTargetUdt.getUdtName}" + (if (u.getMessage.isPresent) " (" + u.getMessage.get + ")" else "")
      case n: NamespaceModifications => s"$category ${n.getEditType} ${n.getNamespaceName}"
    }
  }.toSet

  private val v1 = "namespace shop\nrecord Order {\n  id : uuid\n  total : int\n}\n"
  /**
   * v2 widens total to long and adds a Line record.
   */
  private val v2 = "namespace shop\nrecord Order {\n  id : uuid\n  total : long\n}\nrecord Line {\n  qty : int\n}\n"

  /**
   * For error statuses the body is read from the error stream, since getInputStream throws for
   * them; the stream is closed after reading.
   */
  private def get(server: Server, query: String): (Int, String) = {
    val c = new URL(server.getURI.resolve("/impact-analysis/" + query).toString).openConnection().asInstanceOf[HttpURLConnection]
    val in = if (c.getResponseCode < 400) c.getInputStream else c.getErrorStream
    (c.getResponseCode, try Source.fromInputStream(in, "UTF-8").mkString finally in.close())
  }

  @Test def pagePicksVersionsThenReportsTheirChangesOrNoneAndAnUnknownVersionGivesTheErrorPage(): Unit = {
    val dir = project("v1" -> v1)
    // The working tree changes after the commit, so the page has local changes to offer besides
    // the tag.
    Files.write(dir.resolve("model.alfa"), (v1 + "record Line {\n  qty : int\n}\n").getBytes)
    // Port 0 lets the system pick a free port, and getURI then reports the one chosen.
    val server = new Server(new java.net.InetSocketAddress("127.0.0.1", 0))
    val handler = new ServletContextHandler()
    handler.addServlet(new ServletHolder(new ImpactAnalysisServlet(new ServerHub(new PrintWriter(new StringWriter)), dir.toString)), "/impact-analysis/*")
    server.setHandler(handler)
    server.start()
    try {
      val (ok, picker) = get(server, "")
      assertEquals(200, ok)
      assertTrue(picker.contains("Local branch name : <b>main</b>"))
      // The picker offers the local changes first, then the tags.
      assertTrue(picker.contains("<option>[local-changes]</option>\n            <option>v1</option>"))

      // Comparing v1 with the default version picks up the uncommitted Line record as an added
      // record.
      val report = get(server, "?fromVersion=v1&toVersion=" + URLEncoder.encode(DefaultVersionOption.defaultVersion, "UTF-8"))._2
      assertTrue(report.contains("DataStructureUpsert (1)"))
      assertTrue(report.contains("<td>Added</td><td>Record</td><td>shop.Line</td>"))

      assertTrue(get(server, "?fromVersion=v1&toVersion=v1")._2.contains("No changes between the two versions."))

      // An unknown version ends in status 500 and the error page.
      val (status, error) = get(server, "?fromVersion=v1&toVersion=v9")
      assertEquals(500, status)
      assertTrue(error.contains("Unknown version requested for comparison"))
    } finally server.stop()
  }

  @Test def versionsAreTheTagsThenTheCommitsOfTheBranch(): Unit = {
    val analyzer = new ChangeAnalyzer(logger, project("v1" -> v1, "v2" -> v2).toString)
    assertEquals("main", analyzer.localBranchName())
    val versions = analyzer.versionList()
    // The two tags come first, newest first, followed by two further entries.
    assertEquals(List("v2", "v1"), versions.take(2))
    assertEquals(4, versions.size)
  }

  @Test def fieldsBreakTheDataUnlessOptionalAUnionCaseOrOnlyResized(): Unit = {
    val found = changes(
      "namespace s\nrecord R {\n  a : int\n  b : string(1, 10)\n  c : int\n}\nunion U {\n  x : int\n}\nenum E {\n  Red\n  Green\n}\n",
      "namespace s\nrecord R {\n  b : string(1, 20)\n  c : long\n  d : int?\n  e : int\n}\nunion U {\n  x : int\n  y : string\n}\nenum E {\n  Red\n  Blue\n}\n")
    // Removing a or adding a required e breaks existing data, while adding an optional d does not.
    // Widening only the string length is an upsert, but int to long breaks. A new union case is an
    // upsert, whereas an enum case added or removed breaks.
    assertEquals(Set(
      "BreakingDataStructureChange Removed s.R.a",
      "DataStructureUpsert Updated s.R.b",
      "BreakingDataStructureChange Updated s.R.c",
      "DataStructureUpsert Added s.R.d",
      "BreakingDataStructureChange Added s.R.e",
      "DataStructureUpsert Added s.U.y",
      "BreakingDataStructureChange Added s.E.Blue",
      "BreakingDataStructureChange Removed s.E.Green"), found)
  }

  @Test def aChangeReachesTheTypesAndMethodsThatUseIt(): Unit = {
    val found = changes(
      "namespace s\nrecord A {\n  b : B\n}\nrecord B {\n  c : C\n}\nrecord C {\n  x : int\n}\nservice S {\n  get( id : int ) : B\n  ping() : void\n}\n",
      "namespace s\nrecord A {\n  b : B\n}\nrecord B {\n  c : C\n}\nrecord C {\n  x : long\n}\nservice S {\n  get( id : int ) : B\n  ping() : void\n}\n")
    // The break in C.x is also reported on each record whose fields lead to C, with the path in
    // brackets, and on the service method returning B; ping is untouched and absent.
    assertEquals(Set(
      "BreakingDataStructureChange Updated s.C.x",
      "IndirectBreakingDataStructureChange Updated s.A (s.A > s.B > s.C)",
      "IndirectBreakingDataStructureChange Updated s.B (s.B > s.C)",
      "BreakingApiChange Updated s.S.get"), found)
  }

  @Test def methodsOfServicesAndLibraries(): Unit = {
    val found = changes(
      "namespace s\nservice S {\n  a( x : int ) : int\n  b() : void\n}\nlibrary L {\n  f( x : int ) : int {\n    return x\n  }\n  g( x : int ) : int {\n    return x\n  }\n}\n",
      "namespace s\nservice S {\n  a( x : long ) : int\n  c() : void\n}\nlibrary L {\n  f( x : int ) : int {\n    return x + 1\n  }\n  g( x : long ) : int {\n    return 1\n  }\n  h() : int {\n    return 1\n  }\n}\n")
    // Any change to a service signature breaks the API. In the library, a changed body is a logic
    // change, a changed parameter type a potential API change, and a new method an upsert.
    assertEquals(Set(
      "BreakingApiChange Updated s.S.a",
      "BreakingApiChange Removed s.S.b",
      "BreakingApiChange Added s.S.c",
      "ImplementationLogicChange Updated s.L.f",
      "PotentialApiChange Updated s.L.g",
      "ApiUpsert Added s.L.h"), found)
  }

  @Test def declarationsNamespacesDocsAssertsAndKinds(): Unit = {
    val found = changes(
      "namespace s\n/# Old #/\nrecord R {\n  x : int\n}\nrecord K {\n  x : int\n}\nrecord Gone {\n}\n",
      "namespace s\n/# New #/\nrecord R {\n  x : int\n  assert Pos {\n  }\n}\nentity K key( id : uuid ) {\n  x : int\n}\nnamespace t\nrecord T {\n}\n")
    // These checks use contains rather than equality, so other changes in the set do not fail
    // them.
    assertTrue(found.contains("DocumentationChanges Updated s.R"), found.toString)
    assertTrue(found.contains("QualityChanges Added s.R.Pos"), found.toString)
    // A record turned into an entity breaks the data, with the reason given in brackets.
    assertTrue(found.contains("BreakingDataStructureChange Updated s.K (Record changed to Entity)"), found.toString)
    assertTrue(found.contains("BreakingDataStructureChange Removed s.Gone"), found.toString)
    assertTrue(found.contains("DataStructureUpsert Added t.T"), found.toString)
    // The new namespace t is reported on its own, besides its record.
    assertTrue(found.contains("DataStructureUpsert Added t"), found.toString)
  }
}
