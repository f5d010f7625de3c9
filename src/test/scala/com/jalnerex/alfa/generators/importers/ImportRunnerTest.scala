package com.jalnerex.alfa.generators.importers

import java.io.{PrintWriter, StringWriter}
import java.nio.file.{Files, Path, Paths}

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import com.jalnerex.alfa.generators.importers.powerdesigner.ImportRunner
import com.jalnerex.alfa.obfuscated._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The import command line: each importer's input to .alfa files the compiler compiles, and what it reports. */
class ImportRunnerTest {

  private def sample(name: String): String = Paths.get(getClass.getResource("/importers/" + name).toURI).toString

  /** Runs the command line; gives whether it ran, the log and the output directory. */
  private def run(args: String*): (Boolean, String, Path) = {
    val out = Files.createTempDirectory("import")
    val log = new StringWriter
    val ok = ImportRunner.runImport((args.head +: out.toString +: args.tail).toArray, new PrintWriterLogger(new PrintWriter(log)))
    (ok, log.toString, out)
  }

  /** The output compiled: only the licence report may stand among its errors. */
  private def compiled(out: Path): CompilationUnitArtifact = {
    val r = new AlfaCompiler().compile(out).asInstanceOf[CompilationUnitArtifact]
    assertEquals(Nil, r.getErrors().filter(_.getContext != UnsupportedNamespace.MODULE$))
    r
  }

  private def fields(r: CompilationUnitArtifact, t: String) = r.findType(t, false).get.allFields().keys.toSeq

  @Test def powerDesignerModelGivesAnEntityWithItsKeyPerTable(): Unit = {
    val (ok, log, out) = run("powerdesigner", sample("shop.pdm"), "namespace=shop")
    assertTrue(ok, log)
    val r = compiled(out)
    assertEquals(Seq("Full_Name"), fields(r, "shop.Customer"))
    assertEquals(Seq("Id"), fields(r, "shop.CustomerKey"))
    // The foreign key column takes the referenced table's key as its type; listed values give an enum.
    assertEquals(Seq("Customer", "Status", "Created"), fields(r, "shop.Order_Line"))
    val text = new String(Files.readAllBytes(out.resolve("shop.alfa")))
    assertTrue(text.contains("Customer : CustomerKey"), text)
    assertTrue(text.contains("Status : enum<  Open , Shipped  >"), text)
  }

  @Test def missingSettingOrInputIsReported(): Unit = {
    val (ok1, log1, _) = run("powerdesigner", sample("shop.pdm"))
    assertFalse(ok1)
    assertTrue(log1.contains("Missing setting for setting 'namespace'"), log1)

    val (ok2, log2, _) = run("powerdesigner", "no/such.pdm", "namespace=shop")
    assertFalse(ok2)
    assertTrue(log2.contains("Input file 'no/such.pdm' does not exist"), log2)

    val (ok3, log3, _) = run("cobol", sample("shop.pdm"))
    assertFalse(ok3)
    assertTrue(log3.contains("Usage: <importer> <output-dir> [<input>] [name=value ...]; importers: "), log3)
  }
}
