package com.jalnerex.alfa.runtime.lib.spark

import java.util.{Arrays, UUID}

import com.jalnerex.alfa.runtime.{Alfa, AlfaObject}
import com.jalnerex.alfa.runtime.codec.json.{JsonCodecConfig, JsonTypeWriteMode}
import jalnerex.alfa.runtime.spark.model.DataFrameSpec
import obretia.SmallRec
import org.apache.spark.sql.SparkSession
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
}
