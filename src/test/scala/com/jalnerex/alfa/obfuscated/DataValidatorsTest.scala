/*
 * Exercises the data-quality path. SchemaGenerator turns a JSON Schema into an Alfa file, and
 * JsonDataValidator and JsonSchemaValidator compile that file together with optional user Alfa
 * files and settings. ValidationContext checks JSON or JSON Lines records against a type that is
 * on the class path. AssertListener collects alerts into a report, which ValidationReportFormatter
 * renders as text and DataQualityReportHtml as HTML. Each test works in its own temporary
 * directory and shares only the logger.
 */
package com.jalnerex.alfa.obfuscated

import java.io.{FileNotFoundException, PrintWriter, StringWriter}
import java.nio.file.{Files, Path}
import java.time.LocalDateTime
import java.util.{Collections, Optional}

import com.jalnerex.alfa.compiler.AlfaCompiler
import com.jalnerex.alfa.runtime.AssertListener
import jalnerex.alfa.runtime.model.asserts.{ConstraintType, SeverityType, ValidationAlert}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

import scala.collection.JavaConverters._

/**
 * The data validators: a JSON Schema turned into Alfa, compiled with the user's own Alfa files, and
 * the reports of a validation as text and HTML. Without a licence the compiler refuses every user
 * namespace, and the validators refuse a model that does not compile: that is where they stop here.
 */
class DataValidatorsTest {

  /**
   * One logger, writing into a StringWriter that nothing reads, is shared by every validator and
   * generator built here.
   */
  private val log = SchemaPathUtils.toLogger(new PrintWriterLogger(new PrintWriter(new StringWriter, true)))

  /**
   * Creates the directory first so that nested paths such as dir/user work, and returns the path
   * written, which callers pass on as the schema or file to read.
   */
  private def write(dir: Path, name: String, text: String): Path = {
    Files.createDirectories(dir)
    Files.write(dir.resolve(name), text.getBytes("UTF-8"))
  }

  /**
   * The schema covers lengths and ranges, an enum, date formats, an array, a nested object with a
   * required field, anyOf with null, oneOf and allOf; only id, qty and audit are required at the
   * top level, so every other field should come out optional.
   */
  private def schema(dir: Path): Path = write(dir, "orders.json",
    """{ "type": "object",
      |  "properties": {
      |    "id": { "type": "string", "minLength": 1, "maxLength": 8 },
      |    "qty": { "type": "integer", "minimum": 1, "maximum": 100 },
      |    "price": { "type": "number", "minimum": 0 },
      |    "status": { "enum": ["Open", "Closed"] },
      |    "day": { "type": "string", "format": "date" },
      |    "tags": { "type": "array", "items": { "type": "string" } },
      |    "customer": { "type": "object", "properties": { "name": { "type": "string" } }, "required": ["name"] },
      |    "note": { "anyOf": [ { "type": "string" }, { "type": "null" } ] },
      |    "contact": { "oneOf": [
      |       { "type": "object", "properties": { "email": { "type": "string" } }, "required": ["email"] },
      |       { "type": "object", "properties": { "phone": { "type": "string" } }, "required": ["phone"] } ] },
      |    "audit": { "allOf": [
      |       { "type": "object", "properties": { "by": { "type": "string" } }, "required": ["by"] },
      |       { "type": "object", "properties": { "at": { "type": "string", "format": "date-time" } } } ] }
      |  },
      |  "required": ["id", "qty", "audit"] }""".stripMargin)

  @Test def jsonFileValidatorCompilesTheSchemaWithTheUserModelAndStopsAtTheLicence(): Unit = {
    val dir = Files.createTempDirectory("dq")
    val user = dir.resolve("user")
    // The user's record names the generated type as defaultnamespace.orders, the namespace used
    // when no namespace setting is given, so both models have to be compiled as one.
    write(user, "audit.alfa", "namespace audit\nrecord Batch {\n  Orders : list< defaultnamespace.orders >\n  Count : int\n  assert Positive { if ( Count < 0 ) raise error( \"negative\" ) }\n}\n")
    val e = assertThrows(classOf[CompilationException], () =>
      new JsonDataValidator(log, schema(dir), Optional.of(user), Collections.emptyMap()))
    // the generated and the user's model compiled together: nothing is wrong in them but the namespaces no licence enables
    val errors = e.getMessage.linesIterator.drop(1).toList
    assertEquals(List(":0:0 Unsupported namespace audit", ":0:0 Unsupported namespace defaultnamespace"), errors.sorted, e.getMessage)
  }

  @Test def schemaValidatorRefusesWhatItCannotValidate(): Unit = {
    val dir = Files.createTempDirectory("dq")
    val s = schema(dir)
    val e = assertThrows(classOf[CompilationException], () =>
      new JsonSchemaValidator(log, s, Optional.empty(), Collections.singletonMap("namespace", "shop")))
    assertTrue(e.getMessage.endsWith("Unsupported namespace shop"), e.getMessage)

    // An unknown settings key is rejected with the list of permitted keys, which includes
    // skip-unknown-fields.
    val unknown = assertThrows(classOf[RuntimeException], () =>
      new JsonSchemaValidator(log, s, Optional.empty(), Collections.singletonMap("colour", "red")))
    assertTrue(unknown.getMessage.startsWith("Unknown setting colour. Permitted settings are ") && unknown.getMessage.contains("skip-unknown-fields"), unknown.getMessage)
    // A user model directory that does not exist fails with FileNotFoundException.
    assertThrows(classOf[FileNotFoundException], () =>
      new JsonSchemaValidator(log, s, Optional.of(dir.resolve("none")), Collections.emptyMap()))
  }

  @Test def schemaBecomesAlfaWithItsRequiredFieldsRangesAndNestedTypes(): Unit = {
    val dir = Files.createTempDirectory("dq")
    val out = dir.resolve("alfa")
    // Generation writes orders.alfa into out, named after the schema file.
    new SchemaGenerator(new ExportContext(SchemaPathUtils.toLogSink(log), schema(dir), out, Collections.emptyMap())).generate()
    val text = new String(Files.readAllBytes(out.resolve("orders.alfa")), "UTF-8")
    // Trimming the lines and collecting them into a set makes the checks below ignore indentation
    // and order.
    val lines = text.linesIterator.map(_.trim).toSet
    assertTrue(text.startsWith("namespace defaultnamespace\n"), text)
    // Required fields lose the trailing ?, while all others keep it. minLength 1 and maxLength 8
    // become string(1, 8), and integer 1 to 100 becomes long(1, 100). A minimum with no maximum
    // leaves the upper bound as *. Enums and nested objects are named after the file plus the
    // property, and an anyOf with null reduces to an optional string.
    Seq("id : string(1, 8)", "qty : long(1, 100)", "price : double(0, *)?", "status : ordersStatus?", "day : date?",
      "tags : list< string >?", "customer : ordersCustomer?", "note : string?", "contact : ordersContact?", "audit : ordersAudit",
      "enum ordersStatus { Open Closed }", "name : string",
      // a oneOf's branches flattened into one record, each of their properties optional; an allOf keeps what a branch requires
      "email : string?", "phone : string?", "by : string", "at : datetime?")
      .foreach(l => assertTrue(lines.contains(l), l + " in\n" + text))
    // The generated file compiles with nothing reported but the licence check on its namespace.
    val errors = new AlfaCompiler().compile(out).getErrors().map(_.getMessage)
    assertEquals(List("Unsupported namespace defaultnamespace"), errors.toList)
  }

  /**
   * The checks of each record, against a type of the tool's own model (the runtime's ValidationAlert:
   * Severity, Timestamp and Message mandatory), which is on the class path and in no user namespace.
   */
  @Test def eachRecordIsCheckedAndEachFailureNamesItsRecordAndField(): Unit = {
    // Compiling empty text still yields a model that holds the runtime's own types, which is all
    // the validation here needs.
    val model = new AlfaCompiler().compile(None, "")
    val alert = "jalnerex.alfa.runtime.model.asserts.ValidationAlert"
    // Each call builds a fresh ValidationContext. Some(List(alert)) names the type every record
    // must match, and the data source's name ends in the format the report gives back (.json as
    // json, .jsonl as jsonl).
    def validate(settings: Map[String, String], name: String, data: String) =
      new ValidationContext(SchemaPathUtils.toLogSink(log), new CompilationCallback(null), model, settings)
        .validate(Some(List(alert)), None, Some(new DataSource(textSource = Some((name, data)))))
    // Reduces each alert to its record number, its field (empty when none is set) and its violated
    // constraint, so a whole report compares as one list.
    def found(r: jalnerex.alfa.runtime.model.asserts.ValidationReport) =
      r.getAlerts.asScala.map(a => (a.getIdentification.get, a.getFieldName.orElse(""), a.getViolatedConstraint.get)).toList

    val good = "{\"Severity\": \"Error\", \"Timestamp\": \"2026-01-02T03:04:05\", \"Message\": \"m\"}"
    val clean = validate(Map(), "alerts.json", s"[ $good, $good ]")
    // Two good records are both counted, and neither is in error.
    assertEquals((2L, 0L, Nil), (clean.getTotalRecords, clean.getTotalErrors, found(clean)))

    val bad = validate(Map(), "alerts.json", s"""[ $good,
      |  { "Message": "no severity, no time" },
      |  { "Severity": "Error", "Timestamp": "2026-01-02T03:04:05", "Message": 5 },
      |  { "Severity": "Fatal", "Timestamp": "2026-01-02T03:04:05", "Message": "m" },
      |  { "Severity": "Error", "Timestamp": "2026-01-02T03:04:05", "Message": "m", "Colour": "red" } ]""".stripMargin)
    // Records are numbered from 1 in input order. Record 2 lacks two mandatory fields and gives
    // two alerts. Record 3 has a number where a string is needed, record 4 a severity outside the
    // enum, and record 5 an extra field. Record 1 gives nothing.
    assertEquals(List(("2", "Severity", ConstraintType.MandatoryFieldNotSet), ("2", "Timestamp", ConstraintType.MandatoryFieldNotSet),
      ("3", "Message", ConstraintType.InvalidTypeForField), ("4", "Severity", ConstraintType.InvalidConstant),
      ("5", "Colour", ConstraintType.UnknownField)), found(bad))
    // The error total is 5 because it counts alerts, not the four failing records.
    assertEquals((5L, 5L, "alerts.json", "json"), (bad.getTotalRecords, bad.getTotalErrors, bad.getSourceInfo.get, bad.getDataFormat.get))
    assertTrue(bad.getAlerts.asScala.forall(_.getTypeName.get == alert))

    // JSON Lines, one record a line (blank lines are none); unknown fields skipped when the setting says so
    val lines = validate(Map("skip-unknown-fields" -> "true"), "alerts.jsonl", good.replace("}", ", \"Colour\": 1}") + "\n\n{ \"Message\": \"m\" }\n")
    assertEquals(List(("2", "Severity", ConstraintType.MandatoryFieldNotSet), ("2", "Timestamp", ConstraintType.MandatoryFieldNotSet)), found(lines))
    assertEquals((2L, "jsonl"), (lines.getTotalRecords, lines.getDataFormat.get))

    // a stream of one JSON object is one record
    val one = new ValidationContext(SchemaPathUtils.toLogSink(log), new CompilationCallback(getClass.getClassLoader), model, Map())
      .validate(Some(List(alert)), None, Some(new DataSource(streamSource = Some(("jsondata.json", new java.io.ByteArrayInputStream("{ \"Message\": 1 }".getBytes("UTF-8")))))))
    assertEquals((1L, List(("1", "Message", ConstraintType.InvalidTypeForField))), (one.getTotalRecords, found(one)))
  }

  @Test def reportIsWrittenAsTextAndHtml(): Unit = {
    val listener = new AssertListener(false)
    // Builds an Error alert on type shop.orders for the given record, field, constraint and
    // message, stamped with the current time.
    def alert(record: String, field: String, c: ConstraintType, msg: String) = ValidationAlert.builder().setSeverity(SeverityType.Error)
      .setTimestamp(LocalDateTime.now()).setMessage(msg).setTypeName("shop.orders").setIdentification(record)
      .setFieldName(field).setViolatedConstraint(c).build()
    listener.addFailure(alert("2", "qty", ConstraintType.MandatoryFieldNotSet, "Mandatory field(s) not set in shop.orders: qty"))
    listener.addFailure(alert("3", "id", ConstraintType.OutsidePermittedRange, "</script> too long"))
    // The listener's alerts go into a report builder, and the totals and source fields are set by
    // hand here, as the validators would set them.
    val report = listener.getValidationReport.setTotalRecords(3).setSourceInfo("bad.json").setDataFormat("json").build()

    // The text has a summary line of counts and one indented line per alert, giving severity,
    // record, type, field, constraint and message.
    val text = ValidationReportFormatter.format(report).linesIterator.toList
    assertTrue(text.contains("Records: 3  Errors: 2  Warnings: 0"), text.mkString("\n"))
    assertTrue(text.contains("  Error: record 2, shop.orders, field qty, MandatoryFieldNotSet: Mandatory field(s) not set in shop.orders: qty"), text.mkString("\n"))
    assertTrue(text.contains("  Error: record 3, shop.orders, field id, OutsidePermittedRange: </script> too long"), text.mkString("\n"))

    val html = DataQualityReportHtml.MODULE$.toHtml(report)
    // The HTML carries the report as JSON data, with the counts written as strings.
    assertTrue(html.contains("\"TotalRecords\":\"3\",\"TotalErrors\":\"2\""), html)
    assertTrue(html.contains("\"DataFormat\":\"json\""), html)
    // the one source field given has its column in the summary
    assertTrue(html.contains("\"SourceInfo\":\"bad.json\"") && html.contains("{ field: \"SourceInfo\", resizable: true, width : \"150px\" }"), html)
    // each alert a row of the alerts grid, a value that would end the script escaped
    assertTrue(html.contains("\"Identification\":\"2\"") && html.contains("\"FieldName\":\"qty\""), html)
    // The message containing </script> appears only with its slash escaped, so it cannot close the
    // page's script element.
    assertTrue(html.contains("<\\/script> too long") && !html.contains("\"</script> too long"), html)
  }

  @Test def uuidFormatBecomesUuidBesideTheTemporalFormats(): Unit = {
    val dir = Files.createTempDirectory("dq")
    // Both fields are required, so neither gets a ?; format uuid maps to the uuid type and format
    // time to the time type.
    val s = write(dir, "ids.json", """{ "type": "object", "required": ["id", "at"], "properties": {
      "id": { "type": "string", "format": "uuid" }, "at": { "type": "string", "format": "time" } } }""")
    // The output directory here is the schema's own directory, so ids.alfa is written beside
    // ids.json.
    new SchemaGenerator(new ExportContext(SchemaPathUtils.toLogSink(log), s, dir, Collections.emptyMap())).generate()
    val text = new String(Files.readAllBytes(dir.resolve("ids.alfa")), "UTF-8")
    assertTrue(text.contains("id : uuid\n") && text.contains("at : time\n"), text)
  }
}
