package com.jalnerex.alfa.runtime.lib.spark

import java.nio.file.Files
import java.util.UUID

import com.jalnerex.alfa.runtime.{Alfa, AlfaObject, ILogger}
import com.jalnerex.alfa.runtime.dq.spark.AlfaSparkRules
import com.jalnerex.alfa.runtime.dq.spark.cmds.SparkDQCmd
import com.jalnerex.alfa.runtime.codec.json.{JsonCodecConfig, JsonTypeWriteMode}
import jalnerex.alfa.runtime.spark.model.{DataFrameSpec, ReferenceSpec$ReferenceSpecDescriptor}
import obretia.SmallRec
import org.apache.spark.sql.{DataFrame, SparkSession}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{AfterAll, BeforeAll, Test, TestInstance}

import scala.collection.JavaConverters._

/** The Spark codec and the data-quality rules, on one local Spark session. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SparkLibTest {

  private var spark: SparkSession = _

  @BeforeAll def start(): Unit = {
    spark = SparkSession.builder().master("local[2]").appName("test").config("spark.ui.enabled", "false")
      .config("spark.sql.shuffle.partitions", "2").getOrCreate()
    spark.sparkContext.setLogLevel("ERROR")
  }

  @AfterAll def stop(): Unit = spark.stop()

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

    for ((objs, cls) <- Seq((recs, classOf[SmallRec]), (specs, classOf[DataFrameSpec]))) {
      val fqn = objs.head.descriptor().getUdtDataType.getFullyQualifiedName
      val df = spark.createDataFrame(objs.map(o => codec.exportToRow(o)).asJava, codec.toSchema(fqn))
      val rows = df.toJSON.collect()
      assertEquals(objs, rows.toSeq.map(j => back(j, cls)), rows.mkString("\n"))
    }
  }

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
    summary.collect().map(r => (r.getString(1), r.getString(2), r.getString(3),
      Option(r.getString(5)).filter(_.nonEmpty).getOrElse(r.getString(4)), r.getLong(6))).toSet

  @Test def sparkDQCmdReportsEachFailedRuleOfADataFile(): Unit = {
    val dir = Files.createTempDirectory("dq")
    val csv = dir.resolve("smallrec.csv")
    Files.write(csv, "StrVal,IntVal\na,1\n,2\nc,\n,\ne,5\n".getBytes("UTF-8"))
    val out = dir.resolve("out")
    val job = s"""{ "requestId": "6f1c2a4e-0d3b-4c4f-9a51-2b7e3c1d0a11", "master": "local[2]", "logLevel": "ERROR",
      "sourceSpec": { "AlfaTypeName": "obretia.SmallRec", "format": "csv", "load": "$csv",
                      "options": { "header": "true", "inferSchema": "true" } },
      "outputSpec": { "format": "json", "saveTarget": "$out" } }"""
    val summary = new SparkDQCmd(logger, job).run(getClass.getClassLoader)
    val expected = Set(("Error", "Completeness", "MandatoryFieldNotSet", "StrVal", 2L),
      ("Error", "Completeness", "MandatoryFieldNotSet", "IntVal", 2L))
    assertEquals(expected, failures(summary))
    assertEquals(Set("6f1c2a4e-0d3b-4c4f-9a51-2b7e3c1d0a11"), summary.collect().map(_.getString(0)).toSet)
    assertEquals(expected, failures(spark.read.schema(summary.schema).json(out.toString)))
  }

  @Test def rulesFromCodeCheckNestedFieldsAndEnumValues(): Unit = {
    val data = Seq(
      """{"sourceSpec": {"AlfaTypeName": "a", "format": "csv"}, "refMethod": "Join"}""",
      """{"sourceSpec": {"AlfaTypeName": "b"}, "refMethod": "Merge"}""",
      """{"sourceSpec": {"AlfaTypeName": "c", "format": "csv"}}""")
    val df = spark.read.json(spark.createDataset(data)(org.apache.spark.sql.Encoders.STRING))
    val rules = new AlfaSparkRules(logger, spark, ReferenceSpec$ReferenceSpecDescriptor.INSTANCE, df, Map.empty,
      getClass.getClassLoader, UUID.randomUUID())
    assertEquals(Set(("Error", "Completeness", "MandatoryFieldNotSet", "sourceSpec.format", 1L),
      ("Error", "Conformity", "InvalidConstant", "refMethod", 1L)), failures(rules.executeAllSummaryRules()))
  }
}
