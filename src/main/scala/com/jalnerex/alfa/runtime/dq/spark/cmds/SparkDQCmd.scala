/*
 * Runs a data-quality job described by a JSON DQCommand. The constructor decodes the job, opens a
 * Spark session and loads the main and referenced DataFrames. run then builds AlfaSparkRules over
 * them, computes the summary results and, when an output spec is given, appends them to its
 * target. The companion's main reads the job file, runs it and prints the results.
 */
package com.jalnerex.alfa.runtime.dq.spark.cmds

import com.jalnerex.alfa.runtime.codec.json.{JsonCodecConfig, JsonTypeWriteMode}
import com.jalnerex.alfa.runtime.dq.spark.AlfaSparkRules
import com.jalnerex.alfa.runtime.utils.ClassUtils
import com.jalnerex.alfa.runtime.{Alfa, ILogger}
import org.apache.spark.sql.{DataFrame, SaveMode, SparkSession}
import jalnerex.alfa.runtime.spark.model.{DQCommand, DataFrameSpec}

import scala.collection.JavaConverters._

/**
 * Currently SparkDQCmd is expected to run only spark native format inputs.
 * ie., inputs readable by spark.read.format(..)
 */
class SparkDQCmd(logger: ILogger, jobJson: String) {
  private val jsonConfig = JsonCodecConfig
    .builder()
    .setWriteTypeMode(JsonTypeWriteMode.NeverWriteType)
    .setAssignableToClass(classOf[DQCommand])
    .build()
  private val sparkJobDef = Alfa.jsonCodec().fromJsonString(jsonConfig, jobJson).asInstanceOf[DQCommand]
  /**
   * These vals initialise top to bottom: createSession reads sparkJobDef and createDf reads spark,
   * so moving either above what it uses would leave it reading null.
   */
  private val spark: SparkSession = createSession()
  private val mainDf: DataFrame = createDf(sparkJobDef.getSourceSpec)
  /**
   * Each referenced source is keyed by its ALFA type name; if two share a name, toMap keeps the
   * last one.
   */
  private val referencedDfs: Map[String, DataFrame] = {
    if (sparkJobDef.getReferencedSpecs.isPresent) {
      sparkJobDef.getReferencedSpecs.get().asScala.map(spec => spec.getSourceSpec.getAlfaTypeName -> createDf(spec.getSourceSpec())).toMap
    } else
      Map.empty
  }

  /**
   * The job's types are found through the loader, which may hold classes compiled at run time.
   */
  def run(loader: ClassLoader): DataFrame = {
    // The loader is installed only while the model is looked up and the rules are built, and the
    // previous context loader is restored in finally even if either step throws.
    val contextLoader = Thread.currentThread().getContextClassLoader
    ClassUtils.setContextClassLoader(loader)
    val dq = try {
      val model = ClassUtils.getMeta(sparkJobDef.getSourceSpec.getAlfaTypeName).getModel
      new AlfaSparkRules(logger, spark, model, mainDf, referencedDfs, loader, sparkJobDef.getRequestId)
    } finally ClassUtils.setContextClassLoader(contextLoader)
    // The count below is a Spark action, so it runs the summary rules now, before any write.
    val summaryResults = dq.executeAllSummaryRules()

    // Force compute
    summaryResults.count()

    if (sparkJobDef.getOutputSpec.isPresent) {
      val outSpec = sparkJobDef.getOutputSpec.get

      logger.info(s"Writing DQ results - ${summaryResults.count()} rows")
      // A single partition makes Spark write the CSV results as one file.
      val finalResults = if (outSpec.getFormat().toLowerCase == "csv") summaryResults.repartition(1) else summaryResults

      val t1 = System.currentTimeMillis()
      val writer = finalResults.write
        .format(outSpec.getFormat())
        .mode(SaveMode.Append)

      val writer2 = if (outSpec.getOptions.isPresent) {
        writer.options(outSpec.getOptions.get())
      } else
        writer

      // Without a save target, save() relies on the options, such as a path, to say where to
      // write.
      if (outSpec.getSaveTarget.isPresent) {
        writer2.save(outSpec.getSaveTarget.get())
      } else
        writer2.save()

      val t2 = System.currentTimeMillis()
      logger.debug(s"Saved DQ results in ${t2 - t1}ms")
    }

    summaryResults
  }

  private def createDf(spec: DataFrameSpec): DataFrame = {
    logger.info(s"Creating DataFrame Format:${spec.getFormat}; Load:${spec.getLoad.orElse("")}; Where:${spec.getWhere.orElse("")}}")

    // DataFrameReader.options updates the reader itself, so its return value can be ignored below.
    val reader = spark.read.format(spec.getFormat)

    if (spec.getOptions.isPresent) {
      reader.options(spec.getOptions.get())
    }

    val df1 = if (spec.getLoad.isPresent) reader.load(spec.getLoad.get()) else reader.load()

    val df2 = if (spec.getWhere.isPresent()) {
      df1.where(spec.getWhere.get())
    } else df1

    logger.info(s"Created DataFrame Format:${spec.getFormat}; Load:${spec.getLoad.orElse("")};")
    logger.debug(s"Spark derived schema for ${spec.getLoad.orElse("")} DataFrame:\n${df2.schema.treeString}")
    df2
  }

  private def createSession(): SparkSession = {
    var builder = SparkSession
      .builder()
      .master(sparkJobDef.getMaster)
      .appName("ALFA-DQ")

    if (sparkJobDef.getSparkConfs.isPresent) {
      sparkJobDef.getSparkConfs.get().asScala.foreach(tuple => builder = builder.config(tuple._1, tuple._2))
    }

    logger.info("Creating Spark session App:ALFA-DQ " + "Master:" + sparkJobDef.getMaster)
    val spark = builder.getOrCreate()
    spark.sparkContext.setLogLevel(sparkJobDef.getLogLevel)
    logger.info(s"Spark session created")

    spark
  }
}

/**
 * The command's start: runs the job whose JSON (a DQCommand) is in the file named by the first
 * argument, on the job's Spark master, and prints the summary, one row per failed rule.
 */
object SparkDQCmd {
  def main(args: Array[String]): Unit = {
    // Exactly one argument, the job file path, is accepted; anything else exits with status 2.
    if (args.length != 1) {
      System.err.println("usage: SparkDQCmd <job.json>")
      System.exit(2)
    }
    // Writes info, warn and error lines to standard error with a level prefix; debug and trace are
    // dropped.
    val logger = new ILogger {
      private def log(level: String, message: String): Unit = System.err.println(level + " " + message)
      override def info(message: String): Unit = log("INFO", message)
      override def debug(message: String): Unit = ()
      override def warn(message: String): Unit = log("WARN", message)
      override def trace(message: String): Unit = ()
      override def error(message: String): Unit = log("ERROR", message)
      override def error(message: String, throwable: Throwable): Unit = log("ERROR", message + ": " + throwable)
      override def isTraceEnabled: Boolean = false
      override def isDebugEnabled: Boolean = false
    }
    val job = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(args(0))), "UTF-8")
    // show prints up to 1000 rows without truncating column values.
    new SparkDQCmd(logger, job).run(Thread.currentThread().getContextClassLoader).show(1000, false)
  }
}
