package com.jalnerex.alfa.compiler

import java.nio.file.{Files, Path}

import com.jalnerex.alfa.obfuscated._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The compile jobs through the driver: a folder and a file, and the errors a model's mistakes give. */
class CompilerTest {

  private def write(dir: Path, name: String, text: String): Path = Files.write(dir.resolve(name), text.getBytes)

  private def compile(text: String): (Path, CompilationResult) = {
    val dir = Files.createTempDirectory("alfa")
    val file = write(dir, "m.alfa", text)
    (file, new AlfaCompiler().compile(file))
  }

  // Errors other than the licence report, which every user namespace gets without a licence.
  private def modelErrors(r: CompilationResult) = r.getErrors().filter(_.getContext != UnsupportedNamespace.MODULE$)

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
    assertEquals(Seq("Id", "Item"), order.allFields().keys.toSeq)
    assertTrue(r.findType("shop.Item", false).isDefined)
  }

  @Test def undefinedTypeIsReportedAtItsPlaceWithSuggestions(): Unit = {
    val (file, r) = compile("namespace shop\nrecord Order {\n  Item : Iten\n}\nrecord Item {\n}\n")
    val Seq(e) = modelErrors(r)
    assertEquals(s"$file:3:9 Unknown type 'Iten'", e.toString)
    assertTrue(e.getSuggestions.contains("Item"))
  }

  @Test def duplicateDeclarationIsReportedAtTheSecond(): Unit = {
    val (file, r) = compile("namespace shop\nrecord A {\n}\nrecord A {\n}\n")
    val Seq(e) = modelErrors(r)
    assertEquals(AlreadyDeclaredError.MODULE$, e.getContext)
    assertEquals((4, 7), (e.getLocation.startLine, e.getLocation.startColumn))
  }

  @Test def annotationOnATargetItDoesNotAllowIsReportedAtItsUse(): Unit = {
    val (file, r) = compile("namespace shop\nannotation Audit ( field ) {\n}\n@shop.Audit\nrecord A {\n}\n")
    val Seq(e) = modelErrors(r)
    assertEquals(s"$file:4:0 Annotation @Audit cannot be set on a Record. It can be set on Field", e.toString)
  }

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
    assertEquals(Seq("Unsupported namespace com.acme"), r.getErrors().map(_.getMessage))
  }

  @Test def fileIncludingTheOneCompiledBackGivesEachDeclarationAndErrorOnce(): Unit = {
    val dir = Files.createTempDirectory("alfa")
    write(dir, "catalog.alfa", "include \"shop.alfa\"\nnamespace shop\nrecord Product {\n  madeIn : Address\n}\n")
    val shop = write(dir, "shop.alfa", "include \"catalog.alfa\"\nnamespace shop\nrecord Address {\n  street : Street\n}\n")
    val r = new AlfaCompiler().compile(shop).asInstanceOf[CompilationUnitArtifact]
    assertEquals(Seq(s"$shop:4:11 Unknown type 'Street'", ":0:0 Unsupported namespace shop"), r.getErrors().map(_.toString))
    assertTrue(r.findType("shop.Product", false).isDefined)
  }
}
