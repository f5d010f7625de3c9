/*
 * Provides shared helpers for a DQEngine run. It fixes the schema of the result rows and derives
 * Spark types from ALFA scalar and list types through SparkCodecImpl. It also builds a struct
 * column over three raise columns, looks up schemas through the loader and hands out temporary
 * names. Finally, it parses strings into typed values and logs each statement with the dataset
 * before and after it. The name counter belongs to each instance, so temporary names are unique
 * only within one DQSupport. Logging goes through the engine's logger.
 */
package com.jalnerex.alfa.runtime.spark.obfuscated

import jalnerex.alfa.runtime.model.{ListDataType, ScalarDataType, ScalarType, Statement => AlfaStatement}
import com.jalnerex.alfa.runtime.lib.spark.SparkCodecImpl
import com.jalnerex.alfa.runtime.ILogger
import org.apache.spark.sql.{Column, Dataset, Row}
import org.apache.spark.sql.types.{DataType, LongType, StringType, StructField, StructType}
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.atomic.AtomicInteger

import org.apache.spark.sql.functions.struct
import org.apache.spark.unsafe.types.UTF8String
import StatementRenderer.{format => fmt}

class DQSupport(engine: DQEngine, loader: com.jalnerex.alfa.runtime.lib.spark.SchemaLoader) {

  val codec = new SparkCodecImpl()
  /**
   * Starts at zero for each instance, and getAndIncrement keeps names distinct across threads.
   */
  val counter = new AtomicInteger(0)

  val logger : ILogger = engine.logger

  /**
   * Eight columns; rule, dimension, message, severity and count are non-nullable, and count is the
   * only LongType column.
   */
  val ResultSchema = new StructType(
    Array(
      StructField(DQColumnNames.ruleColumnName, StringType, false),
      StructField(DQColumnNames.dimensionColumnName, StringType, false),
      StructField(DQColumnNames.messageColumnName, StringType, false),
      StructField(DQColumnNames.severityColumnName, StringType, false),
      StructField(DQColumnNames.passedColumnName, StringType, true),
      StructField(DQColumnNames.detailColumnName, StringType, true),
      StructField(DQColumnNames.sourceColumnName, StringType, true),
      StructField(DQColumnNames.countColumnName, LongType, false)
    )
  )

  /**
   * Spark types that SparkCodecImpl produces for ALFA boolean, string and list-of-string types.
   */
  val booleanType: DataType = codec.toSchema(ScalarDataType.builder.setScalarType(ScalarType.booleanType).build())
  val stringType: ScalarDataType = ScalarDataType.builder.setScalarType(ScalarType.stringType).build()
  val scalarType: DataType = codec.toSchema(stringType)
  val listType: DataType = codec.toSchema(ListDataType.builder().setComponentType(stringType).build())

  /**
   * Groups severity, dimension and message into one struct; the three columns must exist in the
   * frame where this is used.
   */
  val severityColumn: Column = struct("__Raise__Severity", "__Raise__DQDimension", "__Raise__Message")

  def logDebug(s: String): Unit = {
    logger.debug("ALFA DQ " + s)
  }

  def loadSchema(s: String) = loader.load(s)

  /**
   * Gives "__Tmp__0", then "__Tmp__1", and so on.
   */
  def nextTempName() = {
    Some("__Tmp__" + counter.getAndIncrement())
  }

  /**
   * Shortens a schema for logs, e.g. StructField(id,LongType,false) becomes (id,Long), and fields
   * are joined with " | ".
   */
  def schemaSummary(df: Dataset[Row]) = {
    df.schema.mkString(" | ")
      .replaceAll("Type,", ",")
      .replaceAll("StructField", "")
      .replaceAll("StructType", "Struct")
      .replaceAll(",false", "")
      .replaceAll(",true", "")
  }

  /**
   * Uses the given name, or falls back to a new temporary name when None.
   */
  def resolveName(os: Option[String]) = {
    if (os.isDefined)
      os.get
    else
      nextTempName().get
  }

  /**
   * Turns a literal string into the value type used for the given scalar type; other scalar types
   * raise a MatchError, and bad numbers or dates throw the parser's exception.
   */
  def parseValue(valueType: ScalarType, value: String) = {
    valueType match {
      // Anything other than "true" in any letter case becomes false.
      case ScalarType.booleanType => value.toLowerCase == "true"
      case ScalarType.stringType => UTF8String.fromString(value)
      case ScalarType.intType => Integer.parseInt(value)
      case ScalarType.longType => java.lang.Long.parseLong(value)
      case ScalarType.doubleType => java.lang.Double.parseDouble(value)
      case ScalarType.dateType => LocalDate.parse(value)
      case ScalarType.timeType => LocalTime.parse(value)
      case ScalarType.datetimeType => LocalDateTime.parse(value)
    }
  }

  /**
   * Does nothing unless trace logging is on; a null statement skips the statement header and text.
   */
  def traceStatement(statement: AlfaStatement, before: Dataset[Row], after: Dataset[Row]) = {
    if (engine.logger.isTraceEnabled()) {
      if (statement ne null) {
        engine.logger.trace("---------------------------- Statement ----------------------------")
        engine.logger.trace(fmt(statement))
      }
      engine.logger.trace("--- Before --- : " + schemaSummary(before))
      // show prints the first five rows to standard output, which evaluates each dataset.
      before.show(5)
      engine.logger.trace("--- After --- : " + schemaSummary(after))
      after.show(5)
    }
  }

}

/**
 * Forwards the result column names from DQColumnNames.
 */
object DQSupport {
  def countColumnName = DQColumnNames.countColumnName

  def sourceColumnName = DQColumnNames.sourceColumnName

  def detailColumnName = DQColumnNames.detailColumnName

  def passedColumnName = DQColumnNames.passedColumnName

  def severityColumnName = DQColumnNames.severityColumnName

  def messageColumnName = DQColumnNames.messageColumnName

  def dimensionColumnName = DQColumnNames.dimensionColumnName

  def ruleColumnName = DQColumnNames.ruleColumnName
}
