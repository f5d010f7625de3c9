/*
 * Runs one data-quality job described by a JSON DQCommand that is decoded when the runner is
 * built. The three run overloads hand off in order. The first creates a Spark session. The second
 * loads the source DataFrame and any referenced DataFrames. The third loads the ALFA schema, runs
 * DQEngine over the data and, if an output spec is present, appends the result rows to it.
 * createDf and createSparkSession build the inputs and the session from the same job definition.
 */
package com.jalnerex.alfa.runtime.lib.spark

import com.jalnerex.alfa.runtime.Alfa
import com.jalnerex.alfa.runtime.ILogger
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig
import com.jalnerex.alfa.runtime.codec.json.JsonTypeWriteMode
import com.jalnerex.alfa.runtime.spark.obfuscated.DQEngine
import org.apache.spark.sql.SaveMode
import org.apache.spark.sql.DataFrame
import org.apache.spark.sql.SparkSession
import jalnerex.alfa.runtime.spark.model.DQCommand
import jalnerex.alfa.runtime.spark.model.DataFrameSpec

import scala.collection.JavaConverters.{mapAsScalaMapConverter, _}

class SparkDQRunner(logger: ILogger, sparkJobConfigJson: String) {

  /**
   * Decoding settings: no type tags are written, and the decoded object must be assignable to
   * DQCommand.
   */
  private val jsonConfig: JsonCodecConfig =
    JsonCodecConfig
      .builder()
      .setWriteTypeMode(JsonTypeWriteMode.NeverWriteType)
      .setAssignableToClass(classOf[DQCommand])
      .build()

  /**
   * Decoded once, at construction; every run call and createSparkSession reads this same job
   * definition.
   */
  private val sparkJobDef: DQCommand = Alfa.jsonCodec().fromJsonString(jsonConfig, sparkJobConfigJson).asInstanceOf[DQCommand]

  def run(loader: SchemaLoader): DataFrame = {
    val session = createSparkSession
    run(loader, session)
  }

  def run(loader: SchemaLoader, session: SparkSession): DataFrame = {
    val sourceDF = createDf(session, sparkJobDef.getSourceSpec)

    // Each referenced spec's source is loaded and keyed by its ALFA type name; if two specs share
    // a name, toMap keeps the later one, and an absent list gives an empty map.
    val refSpecs: Map[String, DataFrame] = if (sparkJobDef.getReferencedSpecs.isPresent)
      sparkJobDef.getReferencedSpecs.get().asScala.map(spec => spec.getSourceSpec.getAlfaTypeName -> createDf(session, spec.getSourceSpec)).toMap
    else
      Map.empty

    run(loader, session, sourceDF, refSpecs)
  }

  def run(loader: SchemaLoader, session: SparkSession, sourceDF: DataFrame, refSpecs: Map[String, DataFrame]): DataFrame = {
    // The schema is looked up by the source spec's ALFA type name, so the loader must know that
    // name.
    val schema = loader.load(sparkJobDef.getSourceSpec.getAlfaTypeName)

    // The engine gets the source and referenced frames plus the loader and request id, and returns
    // the DQ result rows.
    val resultRowsDF = new DQEngine(logger, session, schema, sourceDF, refSpecs, loader, sparkJobDef.getRequestId).run()

    resultRowsDF.count()
    logger.debug("Writing DQ results - " + resultRowsDF.count() + " rows")

    var resultRowsDFToWrite = resultRowsDF

    // Without an output spec nothing is written and the engine's DataFrame is returned as is.
    if (sparkJobDef.getOutputSpec.isPresent) {
      val outputSpec = sparkJobDef.getOutputSpec.get()

      // Matching is case-insensitive, so "CSV" also gives a single output file set; the
      // repartitioned frame is also what the method returns.
      if (outputSpec.getFormat.toLowerCase == "csv") {
        // CSV output is written as a single partition
        resultRowsDFToWrite = resultRowsDF.repartition(1)
      }

      val start = System.currentTimeMillis()

      // Append mode keeps any data already at the target.
      val wo0 = resultRowsDFToWrite.write.format(outputSpec.getFormat).mode(SaveMode.Append)

      val wo1 = if (outputSpec.getOptions.isPresent)
        wo0.options(outputSpec.getOptions.get)
      else
        wo0

      // With no save target, Spark must find the location in the options, such as a path option.
      if (outputSpec.getSaveTarget.isPresent)
        wo1.save(outputSpec.getSaveTarget.get())
      else
        wo1.save()

      val end = System.currentTimeMillis()

      logger.info("Wrote DQ results " + resultRowsDF.count() + " rows " + outputSpec.getSaveTarget.orElse("") + " " + (end - start) + "ms")
    }

    resultRowsDFToWrite
  }

  def createDf(session: SparkSession, sourceSpec: DataFrameSpec): DataFrame = {
    logger.debug("Creating DataFrame Format:" + sourceSpec.getFormat + "; Load:" + sourceSpec.getLoad.orElse("") + "; Where:" + sourceSpec.getWhere.orElse("") + "}")

    val rs = session.read.format(sourceSpec.getFormat)

    val rs3 = if (sourceSpec.getOptions().isPresent())
      rs.options(sourceSpec.getOptions().get())
    else
      rs

    // With no load path, the reader relies on its options to find the data.
    var inputDF = if (sourceSpec.getLoad.isPresent) rs3.load(sourceSpec.getLoad.get()) else rs3.load()

    // The where clause is a Spark SQL condition string applied after loading.
    if (sourceSpec.getWhere.isPresent)
      inputDF = inputDF.where(sourceSpec.getWhere.get())

    logger.info("Created DataFrame Format:" + sourceSpec.getFormat + "; Load:" + sourceSpec.getLoad.orElse("") + ";")
    logger.debug("Spark derived schema for " + sourceSpec.getLoad.orElse("") + " DataFrame:\n" + inputDF.schema.treeString)

    inputDF
  }

  def createSparkSession: SparkSession = {
    var builder = SparkSession.builder
      .master(sparkJobDef.getMaster)
      .appName("ALFA-DQ")

    if (sparkJobDef.getSparkConfs.isPresent)
      // Each configured key and value is added to the builder before the session is created.
      sparkJobDef.getSparkConfs.get().asScala.foreach(tuple => builder = builder.config(tuple._1, tuple._2))

    logger.info("Creating Spark session App:ALFA-DQ Master:" + sparkJobDef.getMaster)
    // getOrCreate returns an already active session if there is one, rather than always building a
    // new one.
    val session = builder.getOrCreate
    // The job's log level string goes straight to Spark, which rejects names it does not know.
    session.sparkContext.setLogLevel(sparkJobDef.getLogLevel)
    logger.info("Spark session created")

    session
  }
}
