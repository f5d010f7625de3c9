package com.jalnerex.alfa.generators.importers

import java.io.{PrintWriter, StringWriter}
import java.nio.file.{Files, Path, Paths}
import java.sql.DriverManager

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
    assertEquals(Seq("Id", "Branch"), fields(r, "shop.CustomerKey"))
    // Each foreign key column, one per join, takes the referenced table's key as its type; listed values give an enum.
    assertEquals(Seq("Customer", "Branch", "Status", "Created"), fields(r, "shop.Order_Line"))
    val text = new String(Files.readAllBytes(out.resolve("shop.alfa")))
    assertTrue(text.contains("Customer : CustomerKey") && text.contains("Branch : CustomerKey"), text)
    assertTrue(text.contains("Status : enum<  Open , Shipped  >"), text)
  }

  @Test def openApiSpecGivesItsSchemasAsRecordsAndItsPathsAsAService(): Unit = {
    val (ok, log, out) = run("openapi", sample("pets.json"), "namespace=pets")
    assertTrue(ok, log)
    val r = compiled(out)
    assertEquals(Seq("id", "name", "born", "tags"), fields(r, "pets.Pet"))
    val service = new String(Files.readAllBytes(out.resolve("service-definition.alfa")))
    // A response without content is left out of the result type.
    assertTrue(service.contains("getPet(id : int) : Pet"), service)
  }

  @Test def openApiSpecWithoutComponentsAndWithAHeadOnlyPathIsImported(): Unit = {
    val spec = Files.write(Files.createTempDirectory("spec").resolve("ping.json"),
      """{ "openapi": "3.0.0", "info": { "title": "Ping", "version": "1.0" },
        |  "paths": { "/ping": { "head": { "operationId": "ping", "responses": { "200": { "description": "Up" } } } } } }
        |""".stripMargin.getBytes)
    val (ok, log, out) = run("openapi", spec.toString, "namespace=ping")
    assertTrue(ok, log)
    compiled(out)
    assertTrue(Files.exists(out.resolve("openapi-imported.alfa")))
  }

  @Test def jsonSampleGivesTheRecordsThatDescribeIt(): Unit = {
    val (ok, log, out) = run("json", sample("order.json"), "namespace=orders")
    assertTrue(ok, log)
    val r = compiled(out)
    // Records are named in the order their objects close: the customer first, the document last.
    assertEquals(Seq("id", "placed", "customer", "lines", "tags"), fields(r, "orders.Rec4"))
    assertEquals(3, fields(r, "orders.Rec1").size)
    val text = new String(Files.readAllBytes(out.resolve("orders.alfa")))
    // A key that is no plain name is quoted.
    assertTrue(text.contains("`e-mail` : string"), text)
    // Array elements of differing shapes merge into one record, the fields some lack optional;
    // an object whose values share one type is a map.
    assertTrue(text.contains("lines : list< Rec3 >") && text.contains("note : string ?") && text.contains("tags : map< string , string >"), text)
    assertEquals(Seq("sku", "qty", "note"), fields(r, "orders.Rec3"))
  }

  @Test def jsonSampleWithEmptyArraysGivesTheTypesOfTheFilledOnes(): Unit = {
    val sampleFile = Files.write(Files.createTempDirectory("json").resolve("grid.json"),
      """{ "name": "g", "rows": [ [ 1, 2 ], [] ], "blank": [ [] ], "sizes": { "s": [], "m": [] }, "done": true }""".getBytes)
    val (ok, log, out) = run("json", sampleFile.toString, "namespace=grid")
    assertTrue(ok, log)
    // An array that holds only empty arrays is dropped as an empty one is; the filled inner array
    // gives the element type, and an object whose values are all empty arrays a record without fields.
    assertEquals(Seq("name", "rows", "sizes", "done"), fields(compiled(out), "grid.Rec2"))
    val text = new String(Files.readAllBytes(out.resolve("grid.alfa")))
    assertTrue(text.contains("rows : list< list< int > >") && text.contains("done : boolean"), text)
  }

  @Test def avroIdlGivesItsRecordsAndEnums(): Unit = {
    val (ok, log, out) = run("idl", sample("shop.idl"))
    assertTrue(ok, log)
    val r = compiled(out)
    assertEquals(Seq("id", "placed", "note", "lines", "tags", "status", "checksum", "created"), fields(r, "shop.events.Order"))
    assertEquals(Seq("sku", "qty", "price"), fields(r, "shop.events.Line"))
    val text = new String(Files.readAllBytes(out.resolve("OrderEvents.alfa")))
    // A union with null is optional, a fixed is binary, logical types give Alfa's own.
    assertTrue(text.contains("note : string?") && text.contains("checksum : binary") && text.contains("price : decimal( 10, 2 )"), text)
  }

  @Test def avroIdlDeclaresAnImportedFilesTypesOnceInTheirNamespace(): Unit = {
    // Orders.idl imports Common.idl: imported as the file, then as the folder.
    for (input <- Seq("idl/Orders.idl", "idl")) {
      val (ok, log, out) = run("idl", sample(input))
      assertTrue(ok, log)
      val r = compiled(out)
      assertEquals(Seq("currency", "amount"), fields(r, "com.example.common.Money"))
      val texts = FileSystemUtils.listFiles(out, "alfa").map(f => new String(Files.readAllBytes(f)))
      assertEquals(1, texts.map("record Money".r.findAllIn(_).size).sum, texts.mkString)
      // Nullable array elements and map values are optional.
      assertEquals(Seq("string", "com.example.common.Money", "list< string ? >", "map< string , string ? >"),
        r.findType("com.example.orders.Order", false).get.allFields().values.map(_.dataType.toString).toSeq)
    }
  }

  @Test def avroIdlWithoutNamespaceRefersToAnImportedFilesTypeInThatFilesNamespace(): Unit = {
    // Without @namespace a file's types stand in its protocol's name, lower-cased: Money in a, where B refers to it.
    val dir = Files.createTempDirectory("idl")
    Files.write(dir.resolve("A.idl"), "protocol A { record Money { string currency; } }".getBytes)
    Files.write(dir.resolve("B.idl"), "protocol B { import idl \"A.idl\"; record Order { Money total; } }".getBytes)
    val (ok, log, out) = run("idl", dir.toString)
    assertTrue(ok, log)
    assertEquals(Seq("total"), fields(compiled(out), "b.Order"))
  }

  @Test def xmlSchemaGivesItsTypesWithTheSchemasItIncludes(): Unit = {
    val (ok, log, out) = run("xsd", sample("order.xsd"), "namespace=shop")
    assertTrue(ok, log)
    val r = compiled(out)
    // The global element of anonymous type is a record; elements then attributes; the choice's optional.
    assertEquals(Seq("placed", "buyer", "line", "note", "card", "invoice", "id", "status"), fields(r, "shop.Order"))
    // Customer, from the included schema, extends Party: its fields come first.
    assertEquals(Seq("name", "vip"), fields(r, "shop.Customer"))
    val text = new String(Files.readAllBytes(out.resolve("shop.alfa")))
    assertTrue(text.contains("line : list< Line >") && text.contains("sku : string") && text.contains("status : Status?") && text.contains("id : long\n"), text)
  }

  @Test def xmlSchemaInASubfolderIncludesTheSchemaBesideIt(): Unit = {
    // all.xsd includes sub/order.xsd, which includes party.xsd from its own folder.
    val dir = Files.createTempDirectory("xsd")
    Files.createDirectories(dir.resolve("sub"))
    for (n <- Seq("order.xsd", "party.xsd")) Files.copy(Paths.get(sample(n)), dir.resolve("sub").resolve(n))
    Files.write(dir.resolve("all.xsd"), ("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:shop\">" +
      "<xs:include schemaLocation=\"sub/order.xsd\"/></xs:schema>").getBytes("UTF-8"))
    val (ok, log, out) = run("xsd", dir.resolve("all.xsd").toString, "namespace=shop")
    assertTrue(ok, log)
    assertEquals(Seq("name", "vip"), fields(compiled(out), "shop.Customer"))
  }

  @Test def xmlSchemaGroupsAndLocalAnonymousTypesGiveTheirFields(): Unit = {
    val (ok, log, out) = run("xsd", sample("groups.xsd"), "namespace=orders")
    assertTrue(ok, log)
    val r = compiled(out)
    // The group's elements and the attribute group's attribute stand where they are referenced.
    assertEquals(Seq("id", "phone", "email", "discount", "createdBy"), fields(r, "orders.Order"))
    // The local element of anonymous type gets a record of its name.
    assertEquals(Seq("percent", "reason"), fields(r, "orders.Discount"))
    val text = new String(Files.readAllBytes(out.resolve("orders.alfa")))
    assertTrue(text.contains("phone : string?") && text.contains("discount : Discount?") && text.contains("reason : string?"), text)
  }

  @Test def xmlSchemaLocalElementsOfOneNameAndDifferentAnonymousTypesGetRecordsOfTheirOwn(): Unit = {
    def local(t: String, field: String) = s"""<xs:complexType name="$t"><xs:sequence><xs:element name="detail"><xs:complexType>""" +
      s"""<xs:sequence><xs:element name="$field" type="xs:string"/></xs:sequence></xs:complexType></xs:element></xs:sequence></xs:complexType>"""
    val xsd = Files.write(Files.createTempDirectory("xsd").resolve("bill.xsd"), ("""<xs:schema xmlns:xs="http://www.w3.org/2001/XMLSchema" targetNamespace="urn:bill">""" +
      """<xs:complexType name="Detail"><xs:sequence><xs:element name="note" type="xs:string"/></xs:sequence></xs:complexType>""" +
      local("Invoice", "amount") + local("Order", "sku") + "</xs:schema>").getBytes("UTF-8"))
    val (ok, log, out) = run("xsd", xsd.toString, "namespace=bill")
    assertTrue(ok, log)
    // The named type keeps Detail; the local records take the next free names, in the order the types are written.
    val r = compiled(out)
    assertEquals(Seq(Seq("note"), Seq("amount"), Seq("sku")), Seq("Detail", "Detail2", "Detail3").map(n => fields(r, "bill." + n)))
    val text = new String(Files.readAllBytes(out.resolve("bill.alfa")))
    assertTrue(text.contains("record Order {\n  detail : Detail3\n}"), text)
  }

  @Test def jaxbClassesOfAPackageGiveTraitsAndEnums(): Unit = {
    // The sample classes are compiled into the test classes folder, where the importer's class path
    // scan finds them.
    val classes = Paths.get(getClass.getProtectionDomain.getCodeSource.getLocation.toURI)
    val jaxbApi = Paths.get(classOf[_root_.jakarta.xml.bind.annotation.XmlType].getProtectionDomain.getCodeSource.getLocation.toURI)
    val src = Files.createTempDirectory("jaxb")
    val files = Seq("Order", "Line", "Status").map(n => Files.copy(Paths.get(sample(s"jaxb/$n.java.txt")), src.resolve(s"$n.java")).toString)
    assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler.run(null, null, null, (Seq("-d", classes.toString, "-cp", jaxbApi.toString) ++ files): _*))
    val (ok, log, out) = run("jaxb", "namespace=jaxbsample")
    // The importer compiles what it wrote and fails on any error: without a licence, the licence report.
    assertFalse(ok)
    assertTrue(log.contains("Unsupported namespace jaxbsample"), log)
    compiled(out)
    val text = new String(Files.readAllBytes(out.resolve("jaxbsample.alfa")))
    assertTrue(text.contains("trait jaxbsample.Order {\n    id : string\n    qty : int ?\n    lines : list< jaxbsample.Line >\n    status : jaxbsample.Status\n}"), text)
    assertTrue(text.contains("OPEN(\"open\")"), text)
  }

  @Test def missingSettingOrInputIsReported(): Unit = {
    val (ok1, log1, _) = run("powerdesigner", sample("shop.pdm"))
    assertFalse(ok1)
    assertTrue(log1.contains("Missing setting for setting 'namespace'"), log1)

    val (ok2, log2, _) = run("powerdesigner", "no/such.pdm", "namespace=shop")
    assertFalse(ok2)
    assertTrue(log2.contains("Input file 'no/such.pdm' does not exist"), log2)

    // The importer base checks the settings an importer requires.
    val (ok3, log3, _) = run("openapi", sample("pets.json"))
    assertFalse(ok3)
    assertTrue(log3.contains("Missing setting 'namespace' for importer OpenAPIImporter"), log3)

    val (ok4, log4, _) = run("cobol", sample("shop.pdm"))
    assertFalse(ok4)
    assertTrue(log4.contains("Usage: <importer> <output-dir> [<input>] [name=value ...]; importers: "), log4)
  }

  @Test def inputAnImporterCannotReadIsReported(): Unit = {
    val yaml = Files.write(Files.createTempDirectory("spec").resolve("pets.yaml"), "openapi: 3.0.0".getBytes)
    val (ok1, log1, _) = run("openapi", yaml.toString, "namespace=pets")
    assertFalse(ok1)
    assertTrue(log1.contains(s"Unsupported OpenAPI file extension for file '$yaml'"), log1)

    // A column of a JDBC type the reader does not map (boolean: BIT, -7) stops the import.
    val c = DriverManager.getConnection(jdbcUrl, "alfa", "alfa")
    try c.createStatement().execute("DROP TABLE IF EXISTS imp_flag; CREATE TABLE imp_flag (id integer PRIMARY KEY, on_off boolean)")
    finally c.close()
    val (ok2, log2, out2) = run("jdbc", s"url=$jdbcUrl", "user=alfa", "password=alfa", "tables=imp_flag", "namespace=db")
    assertFalse(ok2)
    assertTrue(log2.contains("Import failed : -7"), log2)
    assertFalse(Files.exists(out2.resolve("db.alfa")))
  }

  // The PostgreSQL server .ci/run starts; ALFA_TEST_JDBC_URL points the test at another one.
  private val jdbcUrl = sys.env.getOrElse("ALFA_TEST_JDBC_URL", "jdbc:postgresql://localhost:5432/alfa_import")

  @Test def databaseTablesGiveEntitiesWithTheirKeys(): Unit = {
    val c = DriverManager.getConnection(jdbcUrl, "alfa", "alfa")
    try c.createStatement().execute(
      "DROP TABLE IF EXISTS imp_order_line; DROP TABLE IF EXISTS imp_customer;" +
      "CREATE TABLE imp_customer (id integer PRIMARY KEY, full_name varchar(40) NOT NULL, code char(3));" +
      "CREATE TABLE imp_order_line (line_no numeric(4), order_id integer, price numeric(10,2), created timestamp," +
      " PRIMARY KEY (order_id, line_no))")
    finally c.close()
    val (ok, log, out) = run("jdbc", s"url=$jdbcUrl", "user=alfa", "password=alfa", "tables=imp_customer, imp_order_line", "namespace=db")
    assertTrue(ok, log)
    val r = compiled(out)
    // Columns come in hash order.
    assertEquals(Set("FullName", "Code"), fields(r, "db.ImpCustomer").toSet)
    assertEquals(Seq("Id"), fields(r, "db.ImpCustomerKey"))
    // The primary key columns make the key; the digits of a numeric column pick its type, a nullable
    // column is optional.
    assertEquals(Set("OrderId", "LineNo"), fields(r, "db.ImpOrderLineKey").toSet)
    val text = new String(Files.readAllBytes(out.resolve("db.alfa")))
    assertTrue(text.contains("Code : string( *, 3 ) ?") && text.contains("LineNo : short") && text.contains("Price : double ?"), text)
  }

  @Test def aTableNameWithAnUnderscoreGivesThatTableAlone(): Unit = {
    val c = DriverManager.getConnection(jdbcUrl, "alfa", "alfa")
    try c.createStatement().execute(
      "DROP TABLE IF EXISTS imp_tag; DROP TABLE IF EXISTS imp1tag;" +
      "CREATE TABLE imp_tag (id integer PRIMARY KEY, label varchar(20));" +
      "CREATE TABLE imp1tag (id integer PRIMARY KEY, colour varchar(20))")
    finally c.close()
    val (ok, log, out) = run("jdbc", s"url=$jdbcUrl", "user=alfa", "password=alfa", "tables=imp_tag", "namespace=db")
    assertTrue(ok, log)
    assertEquals(Seq("Label"), fields(compiled(out), "db.ImpTag"))
  }
}
