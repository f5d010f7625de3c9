/*
 * Holds the state and helpers shared while ALFA data-quality rules are turned into Spark
 * operations. It keeps a Spark codec and the boolean, string and string-list schemas built from
 * it, a counter for unique temporary column names, the rules' logger, and the schema of the
 * alert-summary rows. Literal conversion maps ALFA scalar literals to the values Spark uses
 * internally. Tracing prints dataset schemas and sample rows only when trace logging is on.
 * getMeta looks up class metadata under the dynamic class loader and then hands back the loader it
 * found on the current thread.
 */
package com.jalnerex.alfa.runtime.dq.spark

import com.jalnerex.alfa.runtime.lib.spark.AlfaSpark
import com.jalnerex.alfa.runtime.utils.ClassUtils
import com.jalnerex.alfa.runtime.ILogger
import org.apache.spark.sql.types.{LongType, StringType, StructField, StructType}
import org.apache.spark.unsafe.types.UTF8String
import jalnerex.alfa.runtime.{model => alfalang}
import jalnerex.alfa.runtime.model.{ListDataType, ScalarDataType, ScalarType}

import java.time.{LocalDate, LocalDateTime, LocalTime}
import java.util.concurrent.atomic.AtomicInteger

private[spark] class Common(sparkrules: AlfaSparkRules, dynClassloader: ClassLoader) {
    val sparkCodec = AlfaSpark.newSparkCodec();

    /**
     * Atomic, so concurrent callers never receive the same number; the first name generated is
     * "__Tmp__0".
     */
    val colCounter = new AtomicInteger(0)
    val logger: ILogger = sparkrules.logger

    /**
     * AssertName and FieldName are the only nullable columns; AlertsTotal holds a long count.
     */
    val summarySchema: StructType = new StructType(Array(
        new StructField("RequestId", StringType, false),
        new StructField("Severity", StringType, false),
        new StructField("DataQualityCategory", StringType, false),
        new StructField("ViolatedConstraint", StringType, false),
        new StructField("AssertName", StringType, true),
        new StructField("FieldName", StringType, true),
        new StructField("AlertsTotal", LongType, false)
    ))

    val boolType = sparkCodec.toSchema(ScalarDataType.builder().setScalarType(ScalarType.booleanType).build())
    val alfaStrType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build()
    val strType = sparkCodec.toSchema(alfaStrType)
    val strListType = sparkCodec.toSchema(ListDataType.builder().setComponentType(alfaStrType).build())

    /**
     * Refers to the three raise columns by name, so it only resolves against a dataset that has
     * all of them.
     */
    val raiseStruct = org.apache.spark.sql.functions.struct("__Raise__Severity", "__Raise__DQDimension", "__Raise__Message")

    private[spark] def debug(message: String): Unit = {
        logger.debug("ALFA DQ " + message)
    }


    /**
     * Boolean text is compared case-insensitively with "true", so any other text such as "yes"
     * gives false. Strings become UTF8String, Spark's internal string form. Malformed numbers or
     * non-ISO date and time text throw parse exceptions, and a scalar type not listed raises a
     * MatchError.
     */
    def alfaLiteralToSparkLiteral(scalarType: ScalarType, literal: String): Any = {
        scalarType match {
            case ScalarType.booleanType => literal.toLowerCase().equals("true")
            case ScalarType.stringType => UTF8String.fromString(literal)
            case ScalarType.intType => Integer.parseInt(literal)
            case ScalarType.longType => java.lang.Long.parseLong(literal)
            case ScalarType.doubleType => java.lang.Double.parseDouble(literal)
            case ScalarType.dateType => LocalDate.parse(literal)
            case ScalarType.timeType => LocalTime.parse(literal)
            case ScalarType.datetimeType => LocalDateTime.parse(literal)
        }
    }

    /**
     * Wrapped in Some so it fits the Option-based naming used by varName.
     */
    def newColumnName() = {
        Some("__Tmp__" + colCounter.getAndIncrement())
    }

    /**
     * A field printed as StructField(a,StringType,true) becomes (a,String), and fields are joined
     * with " | ".
     */
    def schemaStr(dataset: org.apache.spark.sql.Dataset[org.apache.spark.sql.Row]): String =
        dataset.schema.mkString(" | ")
          .replaceAll("Type,", ",")
          .replaceAll("StructField", "")
          .replaceAll("StructType", "Struct")
          .replaceAll(",false", "")
          .replaceAll(",true", "")

    /**
     * Each call without a name uses up one counter value.
     */
    def varName(columnName: Option[String]): String = {
        if (columnName.isDefined)
            columnName.get
        else
            newColumnName().get
    }

    def traceDataFrames(statement: alfalang.Statement, before: org.apache.spark.sql.Dataset[org.apache.spark.sql.Row],
                        after: org.apache.spark.sql.Dataset[org.apache.spark.sql.Row]): Unit = {

        // The check comes first because show runs a Spark job on each dataset; a null statement
        // skips only the header.
        if (sparkrules.logger.isTraceEnabled()) {
            if (statement != null) {
                sparkrules.logger.trace("---------------------------- Statement ----------------------------")
                sparkrules.logger.trace(StatementPrinter.asString(statement))
            }
            sparkrules.logger.trace("--- Before --- : " + schemaStr(before))
            // show writes up to five rows to standard output, not to the logger.
            before.show(5)
            sparkrules.logger.trace("--- After --- : " + schemaStr(after))
            after.show(5)
        }
    }

    def getMeta(className: String) : ClassUtils.ClassMeta = {
        // The loader is read before it is swapped, so the finally block can pass it back even if
        // the lookup throws.
        val contextClassLoader = Thread.currentThread().getContextClassLoader
        ClassUtils.setContextClassLoader(dynClassloader);
        try {
            ClassUtils.getMeta(className)
        } finally {
            ClassUtils.setContextClassLoader(contextClassLoader)
        }
    }
}
