/*
 * Compiles small models written to temporary folders through AlfaCompiler and checks the errors of
 * the result and the types it finds. An error's text starts with its file, line and column.
 * compile writes a single m.alfa and returns that path with the result, so expected messages can
 * be built from the path. modelErrors drops the namespace licence report, leaving only the model's
 * own mistakes. The tests that compare the full error list see that report as "Unsupported
 * namespace" with an empty :0:0 place.
 */
package com.jalnerex.alfa.compiler

import java.io.{PrintWriter, StringWriter}
import java.nio.file.{Files, Path}

import com.jalnerex.alfa.obfuscated._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The compile jobs through the driver: a folder and a file, and the errors a model's mistakes give. */
class CompilerTest {

  /**
   * Writes the text in the platform's default charset and returns the written path, from which
   * later asserts build expected messages.
   */
  private def write(dir: Path, name: String, text: String): Path = Files.write(dir.resolve(name), text.getBytes)

  private def compile(text: String): (Path, CompilationResult) = {
    // A fresh temporary folder per call keeps one test's files from being read by another.
    val dir = Files.createTempDirectory("alfa")
    val file = write(dir, "m.alfa", text)
    (file, new AlfaCompiler().compile(file))
  }

  // Errors other than the licence report, which every user namespace gets without a licence.
  private def modelErrors(r: CompilationResult) = r.getErrors().filter(_.getContext != UnsupportedNamespace.MODULE$)

  /**
   * Compiling a folder also reads .alfa files in its subfolders, so Order's Item field resolves to
   * the type declared in sub/b.alfa.
   */
  @Test def folderCompilesEveryFileIntoOneModel(): Unit = {
    val dir = Files.createTempDirectory("alfa")
    write(dir, "a.alfa", "namespace shop\nrecord Order {\n  Id : uuid\n  Item : Item\n}\n")
    Files.createDirectory(dir.resolve("sub"))
    write(dir.resolve("sub"), "b.alfa", "namespace shop\nrecord Item {\n  Name : string\n}\n")
    // Hidden folders and files other than .alfa are not read.
    Files.createDirectory(dir.resolve(".git"))
    write(dir.resolve(".git"), "c.alfa", "not a model")
    write(dir, "notes.txt", "not a model")
    val r = new AlfaCompiler().compile(dir).asInstanceOf[CompilationUnitArtifact]
    assertEquals(Nil, modelErrors(r))
    val order = r.findType("shop.Order", false).get
    // Field keys come back in declaration order, Id then Item.
    assertEquals(Seq("Id", "Item"), order.allFields().keys.toSeq)
    assertTrue(r.findType("shop.Item", false).isDefined)
  }

  @Test def undefinedTypeIsReportedAtItsPlaceWithSuggestions(): Unit = {
    val (file, r) = compile("namespace shop\nrecord Order {\n  Item : Iten\n}\nrecord Item {\n}\n")
    val Seq(e) = modelErrors(r)
    // Column 9 is where Iten starts, counting from 0: "  Item : " is nine characters.
    assertEquals(s"$file:3:9 Unknown type 'Iten'", e.toString)
    // The suggestions offer the declared Item for the misspelt Iten.
    assertTrue(e.getSuggestions.contains("Item"))
  }

  @Test def duplicateDeclarationIsReportedAtTheSecond(): Unit = {
    val (file, r) = compile("namespace shop\nrecord A {\n}\nrecord A {\n}\n")
    val Seq(e) = modelErrors(r)
    assertEquals(AlreadyDeclaredError.MODULE$, e.getContext)
    assertEquals((4, 7), (e.getLocation.startLine, e.getLocation.startColumn))
  }

  @Test def plainValueGoesWhereAnOptionalIsExpectedAndAFieldReadThroughTypeArgumentsHasTheArgumentsType(): Unit = {
    val (_, r) = compile(
      """namespace probe
        |record Settings {
        |  Retries : int? = 5
        |  Label : string? = "main"
        |}
        |library Opts {
        |  firstOrNone( n : int ) : int? { return n }
        |  nameOf( s : string ) : string? { return s }
        |}
        |record Box< T > { Item : T }
        |library Boxes {
        |  unbox( b : Box< int > ) : int { return b.Item }
        |}
        |""".stripMargin)
    // Assigning an int to an int? field, returning a plain value as an optional, and reading T
    // from Box< int > as int all compile; the licence report for probe is the only error left.
    assertEquals(Seq("Unsupported namespace probe"), r.getErrors().map(_.getMessage))
  }

  @Test def repeatedNamesCyclesExtendsOfAnotherKindAndWrongTypeArgumentCountsAreEachReportedOnce(): Unit = {
    val dir = Files.createTempDirectory("alfa")
    val file = write(dir, "m.alfa",
      """namespace probe
        |record Plain { x : int }
        |entity E key( id : int ) extends Plain { y : int }
        |enum Colour { Red Green Red }
        |record Paint extends Colour { Name : string }
        |record Order { Id : string  Total : int  Id : int }
        |union Shape { Circle : double  Circle : int }
        |library L {
        |  g() : int { return 1 }
        |  g() : int { return 2 }
        |}
        |record A extends B { }
        |record B extends C { }
        |record C extends A { }
        |trait T1 includes T2 { }
        |trait T2 includes T1 { }
        |record Box< T > { Item : T }
        |record Uses {
        |  a : Box< int, string >
        |  b : Box
        |  c : Plain< int >
        |}
        |""".stripMargin)
    val log = new StringWriter
    val r = new AlfaCompiler(new PrintWriterLogger(new PrintWriter(log, true))).compile(dir)
    // The file prefix is stripped and the rest is sorted by line number, so report order does not
    // matter. Each mistake appears once; for example, the three-record cycle A to B to C to A
    // gives one error at 12:7, record A's name, and none at B or C.
    assertEquals(Seq(
      "3:7 The entity E cannot extend a record",
      "4:24 Duplicate constant 'Red'",
      "5:7 The record Paint cannot extend a enum",
      "6:41 Duplicate field 'Id'",
      "7:31 Duplicate field 'Circle'",
      "10:2 Duplicate function 'g'",
      "12:7 Cycle detected in extends from record A",
      "15:6 Cycle detected in Trait included from T1   T2",
      "19:6 Type Box expects 1 type parameters, but 2 arguments specified",
      "20:6 Type Box expects 1 type parameters, but 0 arguments specified",
      "21:6 Type Plain expects 0 type parameters, but 1 arguments specified"),
      modelErrors(r).map(_.toString.stripPrefix(s"$file:")).sortBy(_.split(":")(0).toInt))
    // The logger writes into log, which must not contain "Fatal"; the whole log is the failure
    // message.
    assertFalse(log.toString.contains("Fatal"), log.toString)
  }

  @Test def annotationOnATargetItDoesNotAllowIsReportedAtItsUse(): Unit = {
    val (file, r) = compile("namespace shop\nannotation Audit ( field ) {\n}\n@shop.Audit\nrecord A {\n}\n")
    val Seq(e) = modelErrors(r)
    // Audit is declared for fields only; its use on a record is reported at 4:0, the column of the
    // @ sign.
    assertEquals(s"$file:4:0 Annotation @Audit cannot be set on a Record. It can be set on Field", e.toString)
  }

  /**
   * A model using the prelude's alfa.db annotations and the Scenario type compiles with no model
   * errors and no warnings.
   */
  @Test def modelStartsFromThePreludeAndATestcaseGetsItsScenario(): Unit = {
    val (_, r) = compile(
      """namespace shop
        |@alfa.db.Table( Name = "ORDERS", StorageMode = alfa.db.StorageMode.JSONB )
        |entity Order key( Id : uuid ) {
        |  Total : int
        |}
        |testcase OrderTest {
        |  totalIsPositive( s : jalnerex.alfa.test.Scenario ) : void {
        |    s::assertTrue( "positive", () => 1 > 0 )
        |  }
        |}
        |""".stripMargin)
    assertEquals(Nil, modelErrors(r))
    assertEquals(Nil, r.getWarnings())
  }

  @Test def exportedNamespaceWithoutLicenceIsReported(): Unit = {
    val (_, r) = compile("namespace com.acme\nrecord A {\n}\n")
    // A namespace outside the tool's own gives exactly one error without a licence: the
    // unsupported-namespace report.
    assertEquals(Seq("Unsupported namespace com.acme"), r.getErrors().map(_.getMessage))
  }

  @Test def fileIncludingTheOneCompiledBackGivesEachDeclarationAndErrorOnce(): Unit = {
    val dir = Files.createTempDirectory("alfa")
    write(dir, "catalog.alfa", "include \"shop.alfa\"\nnamespace shop\nrecord Product {\n  madeIn : Address\n}\n")
    val shop = write(dir, "shop.alfa", "include \"catalog.alfa\"\nnamespace shop\nrecord Address {\n  street : Street\n}\n")
    val r = new AlfaCompiler().compile(shop).asInstanceOf[CompilationUnitArtifact]
    // shop.alfa includes catalog.alfa, which includes shop.alfa back. Street is still reported
    // once, at shop.alfa 4:11, and Product from catalog.alfa is found. The licence report has no
    // file, hence its ":0:0" prefix.
    assertEquals(Seq(s"$shop:4:11 Unknown type 'Street'", ":0:0 Unsupported namespace shop"), r.getErrors().map(_.toString))
    assertTrue(r.findType("shop.Product", false).isDefined)
  }
}
