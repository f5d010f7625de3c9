/*
 * Runs the Spark side on one local session made before the tests and stopped after them; PER_CLASS
 * lets @BeforeAll and @AfterAll be instance methods sharing the session field. The first test
 * sends objects through the codec from AlfaSpark.newSparkCodec into Rows and a DataFrame, then
 * back as JSON lines read by the JSON codec. The others run the data-quality rules, through a
 * SparkDQCmd job given as JSON text or an AlfaSparkRules over a DataFrame, and read the returned
 * summary through failures; some types are compiled at run time and loaded through
 * ModelClassCache.
 */
package com.jalnerex.alfa.runtime.lib.spark

import java.io.{PrintWriter, StringWriter}
import java.nio.file.Files
import java.util.UUID

import com.jalnerex.alfa.runtime.{Alfa, AlfaObject, ILogger, TypeDescriptor}
import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import com.jalnerex.alfa.obfuscated.{ModelClassCache, PrintWriterLogger}
import com.jalnerex.alfa.runtime.dq.spark.AlfaSparkRules
import com.jalnerex.alfa.runtime.dq.spark.cmds.SparkDQCmd
import com.jalnerex.alfa.runtime.codec.json.{JsonCodecConfig, JsonTypeWriteMode}
import jalnerex.alfa.runtime.spark.model.{DataFrameSpec, ReferenceSpec$ReferenceSpecDescriptor}
import jalnerex.alfa.runtime.model._
import jalnerex.alfa.runtime.model.asserts.{ConstraintType, DataQualityType, SeverityType, ValidationReport, ValidationReportKey}
import obretia.SmallRec
import org.apache.spark.sql.{DataFrame, SparkSession}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{AfterAll, BeforeAll, Test, TestInstance}

import scala.collection.JavaConverters._

/** The Spark codec and the data-quality rules, on one local Spark session. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SparkLibTest {

  /**
   * Null until start runs; every test uses it.
   */
  private var spark: SparkSession = _

  /**
   * local[2] runs two worker threads in this JVM, and two shuffle partitions keep the small jobs
   * to two shuffle tasks.
   */
  @BeforeAll def start(): Unit = {
    // on this machine only: no web UI, the driver on the loopback address
    spark = SparkSession.builder().master("local[2]").appName("test").config("spark.ui.enabled", "false")
      .config("spark.driver.bindAddress", "127.0.0.1").config("spark.driver.host", "127.0.0.1")
      .config("spark.sql.shuffle.partitions", "2").getOrCreate()
    spark.sparkContext.setLogLevel("ERROR")
  }

  @AfterAll def stop(): Unit = spark.stop()

  /**
   * Rows from toJSON carry no type names, so the class is given through setAssignableToClass with
   * NeverWriteType.
   */
  private def back[T <: AlfaObject](json: String, cls: Class[T]): T = {
    val cfg = JsonCodecConfig.builder().setWriteTypeMode(JsonTypeWriteMode.NeverWriteType).setAssignableToClass(cls).build()
    Alfa.jsonCodec().fromJsonString(cfg, json).asInstanceOf[T]
  }

  @Test def objectsGoToRowsAndADataFrameAndBackEqual(): Unit = {
    val codec = AlfaSpark.newSparkCodec()
    val recs = Seq(SmallRec.builder().setStrVal("a").setIntVal(1).build(), SmallRec.builder().setStrVal("b").setIntVal(2).build())
    val specs = Seq(
      DataFrameSpec.builder().setAlfaTypeName("obretia.SmallRec").setFormat("csv").setLoad("/tmp/x.csv")
        .setOptions(java.util.Collections.singletonMap("header", "true")).build(),
      DataFrameSpec.builder().setAlfaTypeName("obretia.SmallRec").setFormat("json").build())

    val unions = Seq(obretia.RecOfUnions.builder().setStrVal("r").addUnis(obretia.UnionObj.builder().setStrVal("x").build())
      .addUnis(obretia.UnionObj.builder().setUdtVal(recs.head).build()).build())
    val commands = Seq(jalnerex.alfa.runtime.spark.model.DQCommand.builder().setRequestId(UUID.randomUUID()).setMaster("local")
      .setLogLevel("ERROR").setSourceSpec(specs.head).setSparkConfs(java.util.Collections.singletonMap("a", "b")).build())
    // Each group holds objects of one type, so the schema comes from the first object's type name.
    for ((objs, cls) <- Seq((recs, classOf[SmallRec]), (specs, classOf[DataFrameSpec]), (unions, classOf[obretia.RecOfUnions]),
      (commands, classOf[jalnerex.alfa.runtime.spark.model.DQCommand]))) {
      val fqn = objs.head.descriptor().getUdtDataType.getFullyQualifiedName
      // exportToRow and toSchema must agree: the Rows are put under the schema built for the same
      // type.
      val df = spark.createDataFrame(objs.map(o => codec.exportToRow(o)).asJava, codec.toSchema(fqn))
      val rows = df.toJSON.collect()
      // The rows joined by line breaks are the message if the check fails.
      assertEquals(objs, rows.toSeq.map(j => back(j, cls)), rows.mkString("\n"))
    }
    // values that Spark holds in another form than the object: a decimal column, a duration as text,
    // an empty optional in a list as a null element
    val cols = Seq(ColumnData.builder().addDecimals(java.util.Optional.of(new java.math.BigDecimal("12"))).build(),
      ColumnData.builder().addDurations(java.util.Optional.of(java.time.Duration.ofMillis(1500))).build(),
      ColumnData.builder().addAllInts(java.util.Arrays.asList(java.util.Optional.empty[Integer](), java.util.Optional.of[Integer](1))).build())
    // The decimal 12 is a JSON number, 1500 ms becomes the text PT1.5S, and the empty optional is
    // a null in the array.
    assertEquals(Seq("{\"decimals\":[12]}", "{\"durations\":[\"PT1.5S\"]}", "{\"ints\":[null,1]}"),
      spark.createDataFrame(cols.map(o => codec.exportToRow(o)).asJava, codec.toSchema("jalnerex.alfa.runtime.model.ColumnData")).toJSON.collect().toSeq)
    // an entity's row holds its key's fields; an empty list is an empty array in a column that holds no nulls
    val id = UUID.randomUUID()
    val report = ValidationReport.builder().set$key(ValidationReportKey.builder().setId(id).build()).setTimestamp(java.time.LocalDateTime.now())
      .setTotalRecords(1).setTotalErrors(0).setTotalWarnings(0).addAllAlerts(java.util.Collections.emptyList()).build()
    val row = spark.createDataFrame(java.util.Arrays.asList(codec.exportToRow(report)), codec.toSchema("jalnerex.alfa.runtime.model.asserts.ValidationReport")).collect()(0)
    // The key's Id field stands at the top of the row, holding the UUID as text.
    assertEquals(id.toString, row.getAs[String]("Id"))
    // The empty Alerts list has size 0.
    assertEquals(0, row.getList[AnyRef](row.fieldIndex("Alerts")).size)
    val u = codec.exportToRow(obretia.UnionObj.builder().setUdtVal(recs.head).build())
    // The UdtVal case is a struct column holding the record's own row.
    assertEquals("a", u.getAs[org.apache.spark.sql.Row]("UdtVal").getAs[String]("StrVal"))
    // each try's Result column has its own component's type, not the first try's
    val tries = Seq(ScalarType.intType, ScalarType.stringType).map(t => TryDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(t).build()).build())
    // toSchema also takes a data type in place of a type name; its schema is a struct, so Result
    // is looked up by name.
    assertEquals(Seq(org.apache.spark.sql.types.IntegerType, org.apache.spark.sql.types.StringType),
      tries.map(t => codec.toSchema(t).asInstanceOf[org.apache.spark.sql.types.StructType]("Result").dataType))
  }

  /**
   * Drops every message and reports trace and debug as off, so the rule runs print nothing.
   */
  private val logger = new ILogger {
    override def info(m: String): Unit = ()
    override def debug(m: String): Unit = ()
    override def warn(m: String): Unit = ()
    override def trace(m: String): Unit = ()
    override def error(m: String): Unit = ()
    override def error(m: String, t: Throwable): Unit = ()
    override def isTraceEnabled: Boolean = false
    override def isDebugEnabled: Boolean = false
  }

  /** Severity, dimension, constraint, field (or assert) and count of each summary row. */
  private def failures(summary: DataFrame): Set[(String, String, String, String, Long)] =
    // Columns are read by position; the fourth item takes column 5 when it holds non-empty text
    // and column 4 otherwise. Column 0, the request id, is left out, and a set drops any repeated
    // row.
    summary.collect().map(r => (r.getString(1), r.getString(2), r.getString(3),
      Option(r.getString(5)).filter(_.nonEmpty).getOrElse(r.getString(4)), r.getLong(6))).toSet

  @Test def sparkDQCmdReportsEachFailedRuleOfADataFile(): Unit = {
    val dir = Files.createTempDirectory("dq")
    val csv = dir.resolve("smallrec.csv")
    // Of the five rows, StrVal is empty in the second and fourth and IntVal in the third and
    // fourth, which gives the counts of 2 expected below.
    Files.write(csv, "StrVal,IntVal\na,1\n,2\nc,\n,\ne,5\n".getBytes("UTF-8"))
    val out = dir.resolve("out")
    // The paths of the data file and the output directory go into the job text; the fixed
    // requestId is checked in the summary's first column.
    val job = s"""{ "requestId": "6f1c2a4e-0d3b-4c4f-9a51-2b7e3c1d0a11", "master": "local[2]", "logLevel": "ERROR",
      "sourceSpec": { "AlfaTypeName": "obretia.SmallRec", "format": "csv", "load": "$csv",
                      "options": { "header": "true", "inferSchema": "true" } },
      "outputSpec": { "format": "json", "saveTarget": "$out" } }"""
    // run is given the test's own class loader, which holds obretia.SmallRec.
    val summary = new SparkDQCmd(logger, job).run(getClass.getClassLoader)
    val expected = Set(("Error", "Completeness", "MandatoryFieldNotSet", "StrVal", 2L),
      ("Error", "Completeness", "MandatoryFieldNotSet", "IntVal", 2L))
    assertEquals(expected, failures(summary))
    assertEquals(Set("6f1c2a4e-0d3b-4c4f-9a51-2b7e3c1d0a11"), summary.collect().map(_.getString(0)).toSet)
    // The job also saved its summary as JSON under saveTarget; read back with the same schema, it
    // holds the same failures.
    assertEquals(expected, failures(spark.read.schema(summary.schema).json(out.toString)))
  }

  @Test def sparkDQCmdChecksTypesCompiledAtRunTime(): Unit = {
    // The first row passes; the second has Blue, which Colour lacks, while Size 10 is still inside
    // long(1, 10); the third lacks Name and has Size 12, above 10. Each failure counts once.
    assertEquals(Set(("Error", "Conformity", "InvalidConstant", "Shade", 1L), ("Error", "Completeness", "MandatoryFieldNotSet", "Name", 1L),
      ("Error", "Accuracy", "OutsidePermittedRange", "Size", 1L)),
      failuresOfCompiled("namespace dq\nenum Colour { Red Green }\nrecord Paint {\n  Name : string\n  Shade : Colour\n  Size : long(1, 10)\n}\n", "dq.Paint",
        "{\"Name\": \"a\", \"Shade\": \"Red\", \"Size\": 1}\n{\"Name\": \"b\", \"Shade\": \"Blue\", \"Size\": 10}\n{\"Shade\": \"Green\", \"Size\": 12}\n"))
  }

  /** SparkDQCmd's failures on rows (JSON lines) of the type typeName of a model compiled at run time. */
  private def failuresOfCompiled(alfa: String, typeName: String, rows: String) = {
    // compile takes the model text here, with None in place of a file.
    val model = new AlfaCompiler().compile(None, alfa).asInstanceOf[CompilationUnitArtifact]
    // The class loader holds the classes of the model just compiled; log output goes to a
    // StringWriter that is never read.
    val loader = new ModelClassCache(new PrintWriterLogger(new PrintWriter(new StringWriter)), model, false).getModelClassLoader
    val data = Files.createTempFile("dq", ".json")
    Files.write(data, rows.getBytes("UTF-8"))
    val job = s"""{ "requestId": "6f1c2a4e-0d3b-4c4f-9a51-2b7e3c1d0a11", "master": "local[2]", "logLevel": "ERROR",
      "sourceSpec": { "AlfaTypeName": "$typeName", "format": "json", "load": "$data" } }"""
    failures(new SparkDQCmd(logger, job).run(loader))
  }

  @Test def aNestedRecordsRulesRunOnceAndARangeChecksEachElementOfAList(): Unit = {
    // sourceSpec has its own column: the rule of its field format gives one row, not two
    val data = Seq("""{"sourceSpec": {"AlfaTypeName": "a"}, "refMethod": "Join"}""",
      """{"sourceSpec": {"AlfaTypeName": "b", "format": "csv"}, "refMethod": "Join"}""")
    val rules = new AlfaSparkRules(logger, spark, ReferenceSpec$ReferenceSpecDescriptor.INSTANCE,
      spark.read.json(spark.createDataset(data)(org.apache.spark.sql.Encoders.STRING)), Map.empty, getClass.getClassLoader, UUID.randomUUID())
    // Only the first row lacks format, and executeAllSummaryRules gives a single summary row for
    // it.
    assertEquals(1L, rules.executeAllSummaryRules().count())

    assertEquals(Set(("Error", "Accuracy", "OutsidePermittedRange", "Values", 1L)),
      failuresOfCompiled("namespace dq\nrecord Sizes {\n  Values : list< long(1, 10) >\n}\n", "dq.Sizes", "{\"Values\": [1, 12]}\n{\"Values\": [5]}\n"))
  }

  @Test def rulesFromCodeCheckNestedFieldsAndEnumValues(): Unit = {
    // The second row lacks sourceSpec.format and has Merge, which ReferenceMethodType lacks; the
    // first and third rows add nothing to the expected set.
    val data = Seq(
      """{"sourceSpec": {"AlfaTypeName": "a", "format": "csv"}, "refMethod": "Join"}""",
      """{"sourceSpec": {"AlfaTypeName": "b"}, "refMethod": "Merge"}""",
      """{"sourceSpec": {"AlfaTypeName": "c", "format": "csv"}}""")
    val df = spark.read.json(spark.createDataset(data)(org.apache.spark.sql.Encoders.STRING))
    val rules = new AlfaSparkRules(logger, spark, ReferenceSpec$ReferenceSpecDescriptor.INSTANCE, df, Map.empty,
      getClass.getClassLoader, UUID.randomUUID())
    assertEquals(Set(("Error", "Completeness", "MandatoryFieldNotSet", "sourceSpec.format", 1L),
      ("Error", "Conformity", "InvalidConstant", "refMethod", 1L)), failures(rules.executeAllSummaryRules()))

    // a list of records, one with a value its enum lacks; a nested record that is absent; a union
    val commands = Seq(
      """{"requestId": "r1", "master": "local", "logLevel": "ERROR", "sourceSpec": {"AlfaTypeName": "a", "format": "csv"},""" +
      """ "referencedSpecs": [{"sourceSpec": {"AlfaTypeName": "b", "format": "csv"}, "refMethod": "Join"},""" +
      """ {"sourceSpec": {"AlfaTypeName": "c", "format": "csv"}, "refMethod": "Merge"}]}""",
      """{"requestId": "r2", "master": "local", "logLevel": "ERROR", "sourceSpec": {"AlfaTypeName": "a", "format": "csv"}}""")
    // Only r1's second referenced spec breaks a rule, Merge in refMethod, reported under the path
    // referencedSpecs.refMethod; r2 has no referencedSpecs and adds nothing.
    val cmdRules = new AlfaSparkRules(logger, spark, jalnerex.alfa.runtime.spark.model.DQCommand$DQCommandDescriptor.INSTANCE,
      spark.read.json(spark.createDataset(commands)(org.apache.spark.sql.Encoders.STRING)), Map.empty, getClass.getClassLoader, UUID.randomUUID())
    assertEquals(Set(("Error", "Conformity", "InvalidConstant", "referencedSpecs.refMethod", 1L)), failures(cmdRules.executeAllSummaryRules()))
    val unions = Seq("""{"StrVal": "x"}""", """{"UdtVal": {"StrVal": "y", "IntVal": 1}}""")
    // The data is read under the codec's schema for UnionObj, so both case columns exist though
    // each line sets one; neither case breaks a rule.
    val unionRules = new AlfaSparkRules(logger, spark, obretia.UnionObj.UnionObjDescriptor.INSTANCE,
      spark.read.schema(AlfaSpark.newSparkCodec().toSchema("obretia.UnionObj")).json(spark.createDataset(unions)(org.apache.spark.sql.Encoders.STRING)),
      Map.empty, getClass.getClassLoader, UUID.randomUUID())
    assertEquals(Set(), failures(unionRules.executeAllSummaryRules()))
  }

  /**
   * Applies one setter to a new Expression builder and builds it, so each node below is a single
   * call.
   */
  private def expr(f: Expression.ExpressionBuilder => Expression.ExpressionBuilder): Expression = f(Expression.builder()).build()

  /** An assert of SmallRec: let neg = r.IntVal < 0; if (neg) raise Warning(Accuracy, "negative"). */
  private def nonNegative: Assert = {
    // Int and boolean data types, used as the types of the expressions below.
    val (intT, boolT) = (ScalarDataType.builder().setScalarType(ScalarType.intType).build(), ScalarDataType.builder().setScalarType(ScalarType.booleanType).build())
    def ident(n: String, t: IDataType) = expr(_.setIdentifierExpr(Expression__IdentifierExpr.builder().setExprType(t).setFieldName(n).build()))
    def literal(t: ScalarType, v: String) = expr(_.setLiteralExpr(Expression__LiteralExpr.builder().setExprType(t).setValue(v).build()))
    // r.IntVal is a qualified identifier with path r then IntVal, marked as a field reference,
    // compared with the int literal 0.
    val neg = expr(_.setRelativeExpr(Expression__RelativeExpr.builder().setExprType(boolT).setLhs(expr(_.setQualifiedIdentifierExpr(
      Expression__QualifiedIdentifierExpr.builder().setExprType(intT).addPath("r").addPath("IntVal").setIdentifierType(QualifiedIdentifierType.FieldReference).build())))
      .setOperator(RelativeOperatorType.LessThan).setRhs(literal(ScalarType.intType, "0")).build()))
    val raise = expr(_.setRaiseExpr(Expression__RaiseExpr.builder().setSeverity(SeverityType.Warning).setDqType(DataQualityType.Accuracy)
      .setConstraintType(ConstraintType.OutsidePermittedRange).setMessage(literal(ScalarType.stringType, "negative")).build()))
    // The if has no else, so only a negative IntVal raises.
    val ifNeg = expr(_.setIfElseExpr(Expression__IfElseExpr.builder().setExprType(boolT).setCondition(ident("neg", boolT)).setIfExp(raise).build()))
    // The method takes one formal r typed as SmallRec; its body binds neg with a let, then runs
    // the if.
    val method = Method.builder().setSignature(MethodSignature.builder().setName("check").setReturnType(boolT)
      .putFormals("r", Formal.builder().setName("r").setDataType(SmallRec.SmallRecDescriptor.INSTANCE.getUdtDataType).build()).build())
      .addStatements(Statement.builder().setLetStmt(Statement__LetStmt.builder().setName("neg").setDataType(boolT).setExpr(neg).build()).build())
      .addStatements(Statement.builder().setExpressionStmt(ifNeg).build()).build()
    // The assert is tied to obretia.SmallRec by its container name, with isAssertAll false, and
    // holds the method under check.
    Assert.builder().setName("NonNegative").setIsAssertAll(false).setContainerType(MethodsContainerType.Assert)
      .setContainerName(UdtVersionedName.builder().setFullyQualifiedName("obretia.SmallRec").setUdtType(UdtMetaType.recordType).build()).putMethods("check", method).build()
  }

  @Test def assertsRaiseOnTheRowsTheyFail(): Unit = {
    val smallRec = SmallRec.SmallRecDescriptor.INSTANCE
    // A proxy stands in for SmallRec's descriptor: getAsserts returns the map holding NonNegative,
    // and every other call goes to the real descriptor.
    val withAssert = java.lang.reflect.Proxy.newProxyInstance(getClass.getClassLoader, Array(classOf[TypeDescriptor]),
      (_: Any, m: java.lang.reflect.Method, args: Array[AnyRef]) =>
        if (m.getName == "getAsserts") java.util.Collections.singletonMap("NonNegative", nonNegative) else m.invoke(smallRec, args: _*)
    ).asInstanceOf[TypeDescriptor]
    val csv = Files.createTempFile("rec", ".csv")
    // IntVal is -2 and -4 in two rows, and 0 is not below 0, so the count is 2; inferSchema makes
    // IntVal a number column.
    Files.write(csv, "StrVal,IntVal\na,1\nb,-2\nc,0\nd,-4\n".getBytes("UTF-8"))
    val df = spark.read.option("header", "true").option("inferSchema", "true").csv(csv.toString)
    val rules = new AlfaSparkRules(logger, spark, withAssert, df, Map.empty, getClass.getClassLoader, UUID.randomUUID())
    // The constraint column comes back empty, and the assert's name takes the field's place.
    assertEquals(Set(("Warning", "Accuracy", "", "NonNegative", 2L)), failures(rules.executeAllSummaryRules()))
  }
}
