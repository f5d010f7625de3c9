/*
 * Turns a type descriptor into data-quality checks on a Spark DataFrame and reports how many rows
 * break each check. Constructing AlfaSparkRules walks the descriptor's fields against the
 * DataFrame schema and queues one deferred closure per check: missing mandatory fields, mismatched
 * Spark types, nulls in mandatory columns, enum constants, ranges, patterns and the descriptor's
 * asserts. The walk recurses into nested records, lists, sets and maps. No data is read until
 * executeAllSummaryRules runs the queued closures on a parallel collection and unions their
 * results by position. A check with no failing rows adds no summary row.
 */
package com.jalnerex.alfa.runtime.dq.spark

import com.jalnerex.alfa.runtime.{AlfaRuntimeException, FieldMeta, ILogger, TypeDescriptor}
import com.jalnerex.alfa.runtime.dq.spark.AlfaSparkRules.{RaiseDQDimension, RaiseSeverity}
import jalnerex.alfa.runtime.model._
import org.apache.spark.sql._
import org.apache.spark.sql.functions.{col, expr, length, lit, to_date, count, size, filter => arrayFilter}
import org.apache.spark.sql.types._
import jalnerex.alfa.runtime.model.asserts.{ConstraintType, DataQualityType, SeverityType}

import java.util.UUID
import scala.collection.mutable.ListBuffer
import com.jalnerex.alfa.runtime.utils.ClassUtils

import collection.JavaConverters._

/**
 * Field names inside the struct columns that an assert's converted statements add;
 * createAssertRule keeps struct columns with the severity field and reads severity and DQ
 * dimension from them.
 */
object AlfaSparkRules {
  val RaiseSeverity = "__Raise__Severity"
  val RaiseDQDimension = "__Raise__DQDimension"
  val RaiseMessage = "__Raise__Message"
}

/**
 * All checks are registered during construction; the DataFrame, reference frames and request id
 * are captured by the queued closures and read only when executeAllSummaryRules runs them.
 */
class AlfaSparkRules(val logger: ILogger, spark: SparkSession, descriptor: TypeDescriptor, df: DataFrame, refDataFrames: Map[String, DataFrame], loader : ClassLoader, requestId: UUID) {

  val common = new Common(this, loader)
  /**
   * Each closure yields a summary-shaped DataFrame; closures are appended during construction and
   * run, possibly concurrently, by executeAllSummaryRules.
   */
  private val summaryRules = new ListBuffer[() => DataFrame]()
  private val sparkSchemaFieldMap: Map[String, StructField] = df.schema.iterator.map(field => (field.name, field)).toMap

  import common._

  // Must stay below the field definitions: Scala initialises the class body top to bottom, so
  // running this before summaryRules is assigned would append to a null buffer. The empty path
  // marks top-level columns.
  udtConstraints("", descriptor, Some(df.schema))

  def applyAsserts(path: String, descriptor: TypeDescriptor) = {
    val assertsAll = descriptor.getAsserts

    // Asserts flagged as assert-all are skipped; every other assert gets one queued rule.
    assertsAll.asScala.foreach(e => {
      val a = e._2
      if (!a.getIsAssertAll) {
        createAssertRule(a, path, descriptor)
      }
    })
  }

  def createAssertRule(a: Assert, path: String, descriptor: TypeDescriptor): Unit = {
    summaryRules.append(() => {
      val e = new AssertToSparkExpression(common, refDataFrames)

      // Each statement receives the frame produced by the previous one, starting from the full
      // input, so statement order decides which columns later statements can see.
      var ref = df
      // Only the first method in the assert's method map is converted; an assert with no methods
      // makes head throw when the rule runs, not at construction.
      var method = a.getMethods().values().asScala.head
      method.getStatements.asScala.foreach(stmt => {
        ref = e.convertStmt(stmt, a, ref)
      })

      combineSummaryDataFrames(
        ref
          .schema
          .filter(sf => {
            // Only struct-typed columns that carry the raise-severity field count as alert
            // columns; other columns the statements added are ignored.
            if (sf.dataType.isInstanceOf[StructType]) {
              val structType = sf.dataType.asInstanceOf[StructType]
              val fnames = structType.fieldNames.toSet

              fnames.contains(RaiseSeverity) && fnames.contains(RaiseSeverity) && fnames.contains(RaiseSeverity)
            } else
              false
          })
          .map(sf => {
            // Rows with a null alert struct raised nothing; each remaining row becomes one summary
            // row, later grouped and counted. Example: 5 alerts with one severity and category and
            // 2 with another give two rows with AlertsTotal 5 and 2.
            val df = ref.select(col(s"${sf.name}").name("Alert"))
              .filter(sf.name + " is not null")
              .select(
                lit(requestId.toString).name("RequestId"),
                col(s"Alert.${RaiseSeverity}").name("Severity"),
                col(s"Alert.${RaiseDQDimension}").name("DataQualityCategory"),
                lit("").name("ViolatedConstraint"),
                lit(a.getName + "").name("AssertName"),
                lit("").name("FieldName")
              )

            // The count runs an extra Spark job per alert column whenever this closure runs,
            // because the message is built before the logger receives it.
            debug("Assert:" + a.getName + " column " + sf.name + " alerts total " + df.count())
            df
          })
      )
        .groupBy(
          col("RequestId"),
          col("Severity"),
          col("DataQualityCategory"),
          col("ViolatedConstraint"),
          col("AssertName"),
          col("FieldName")
        )
        .agg(count(lit(1)).alias("AlertsTotal"))

    })
  }

  /**
   * When run, the rows returned by function are counted and reported as one summary row, or as an
   * empty frame when nothing fails. Passing () => df reports every input row: a missing mandatory
   * column on a 1,000-row frame gives a total of 1000.
   */
  def createSummaryRule(function: () => DataFrame, severity: SeverityType, dqType: DataQualityType, c: ConstraintType, fieldName: String, assertName: String): Unit = {
    summaryRules.append(
      () => {
        val total = function().count()

        // Values are positional, with assertName before fieldName, matching the column order the
        // assert rules select, because union pairs columns by position.
        val list = total > 0 match {
          case true => List(
            Row(requestId.toString, severity.value, dqType.value, c.value, assertName, fieldName, total)
          )
          case _ => List.empty
        }

        spark.createDataFrame(list.asJava, summarySchema)
      }
    )
  }

  /**
   * Each closure triggers at least one Spark job, and the parallel collection lets several run at
   * once. With no rules an empty summary frame is still returned, so callers always get the same
   * schema.
   */
  def executeAllSummaryRules() = {
    combineSummaryDataFrames(
      summaryRules.size > 0 match {
        case true => summaryRules.par.map(f => f())
        case _ => Seq(spark.createDataFrame(spark.sparkContext.emptyRDD[Row], summarySchema))
      }
    )
  }

  /**
   * union pairs columns by position, not by name, so every input must list its columns in the same
   * order. Example: three frames reduce to (a union b) union c.
   */
  private def combineSummaryDataFrames(seq: scala.collection.GenSeq[DataFrame]) = {
    seq.size match {
      case 0 => spark.createDataFrame(spark.sparkContext.emptyRDD[Row], summarySchema)
      case 1 => seq.head
      case n => logger.info(s"Combining ${n} types of DQ result datasets"); seq.reduce(_.union(_))
    }
  }

  def debug(s: String) = {
    logger.debug("ALFA DQ " + s)
  }

  /**
   * path is this level's dotted prefix, empty at the top; parentStructType is None when the whole
   * record has no column, and then every field lookup misses.
   */
  private def udtConstraints(path: String, descriptor: TypeDescriptor, parentStructType: Option[DataType]): Unit = {

    val fieldMap: Map[String, ColInfo] = descriptor
      .getAllFieldsMeta
      .asScala
      .values
      .map(e => {
        val field: FieldMeta[_] = e
        val fname = field.getField.getName

        // Lookup is by exact name; a non-struct parent, or none, gives no Spark field.
        val sf: Option[StructField] = parentStructType match {
          case Some(st: StructType) => {
            st.fields
              .find(sf => {
                sf.name.equals(fname)
              })
          }
          case _ => None
        }

        field.getField().getDataType() match {
          case _: UdtDataType =>
            // Enum UDTs are values, not records, so they are never walked as nested fields;
            // records that do have a column are walked later through dataTypeRule.
            if (field.getField().getDataType().asInstanceOf[UdtDataType].getUdtType() != UdtMetaType.enumType && sf.isEmpty) {
              val fmeta = ClassUtils.getMeta(field.getField.getDataType.asInstanceOf[UdtDataType].getFullyQualifiedName)
              // Example: at path "order" a field "customer" becomes "order.customer".
              val fname = path.length > 0 match {
                case true => path + "." + field.getField().getName()
                case _ => field.getField().getName()
              }

              // Nested non-enum types without a Spark column are walked while the map is built, so
              // their rules are registered before this level's field rules.
              udtConstraints(fname, fmeta.getModel, sf match {
                case Some(e) => Some(e.dataType)
                case None => None
              })
            }

          case _ =>
        }

        // A union holds one of its cases, so no case is mandatory on its own.
        val unionCase = Set(UdtMetaType.unionType, UdtMetaType.untaggedUnionType).contains(descriptor.getUdtDataType.getUdtType) &&
          !field.getField.getDataType.isInstanceOf[OptionalDataType]
        (field.getField.getName,
          new ColInfo(if (!unionCase) field.getField() else
            Field.builder().setName(fname).setDataType(OptionalDataType.builder().setComponentType(field.getField.getDataType).build()).build(),
            sf))
      }
      ).toMap

    // Map iteration order is not fixed, so checks may be queued in any order and summary rows come
    // out in no set order.
    fieldMap.foreach(e => {
      dataTypeConstraint(path.length > 0 match {
        case true => path + "." + e._1
        case _ => e._1
      },
        e._2
      )
    })

    // Asserts are registered after the field checks, once per descriptor level, nested records
    // included.
    applyAsserts(path, descriptor)
  }

  /**
   * Queues one field's checks: absent mandatory column, type mismatch, nulls in a mandatory
   * column, enum membership, then dataTypeRule's value checks. An optional wrapper is removed
   * first so later checks see the component type.
   */
  private def dataTypeConstraint(path: String, colInfo: ColInfo): Unit = {

    val dtp = colInfo.alfaField.getDataType() match {
      case e: OptionalDataType => e.getComponentType()
      case p => p
    }

    // With no Spark column, every input row counts as missing the field; optional fields get no
    // check.
    if (colInfo.sparkField.isEmpty) {
      if (!colInfo.alfaField.getDataType().isInstanceOf[OptionalDataType])
        createSummaryRule(() => df, SeverityType.Error, DataQualityType.Completeness, ConstraintType.MandatoryFieldNotSet, path, "")
    }

    if (colInfo.sparkField.nonEmpty) {
      // ct is the Spark type the descriptor's type maps to, compared with the actual column type.
      val ct: DataType = common.sparkCodec.toSchema(dtp)

      // Struct types are not compared here, in collections neither; their fields are checked by
      // recursing through dataTypeRule. Whether a collection may hold nulls is not compared.
      def shape(t: DataType): DataType = t match {
        // Example: ArrayType(IntegerType, false) and ArrayType(IntegerType, true) both become
        // ArrayType(IntegerType, true) and compare equal.
        case ArrayType(e, _) => ArrayType(shape(e), true)
        case MapType(k, v, _) => MapType(shape(k), shape(v), true)
        case _: StructType => new StructType()
        case o => o
      }
      if (!ct.isInstanceOf[StructType]) {
        if (!shape(ct).equals(shape(colInfo.sparkField.get.dataType))) {
          // Tolerated mismatches: a date held as a string column (checked by the date pattern rule
          // instead), an integer column where a long is expected, and any column where a string is
          // expected.
          val skip =
            (colInfo.sparkField.get.dataType.typeName == "string" && ct.typeName == "date") ||
              (colInfo.sparkField.get.dataType.typeName == "integer" && ct.typeName == "long") ||
              (ct.typeName == "string")

          if (!skip)
            createSummaryRule(() => df, SeverityType.Error, DataQualityType.Conformity, ConstraintType.InvalidTypeForField, path, "")
        }
      }
    }

    // Non-nullable columns cannot hold nulls, so only nullable ones get this check.
    if (colInfo.sparkField.isDefined && colInfo.sparkField.get.nullable && !colInfo.alfaField.getDataType().isInstanceOf[OptionalDataType]) {
      debug(s"Field:$path mandatory check")
      // A field of a nested record is missing only where that record is there.
      val parentSet = if (path.contains(".")) df.col(path.substring(0, path.lastIndexOf('.'))).isNotNull else lit(true)
      // Example: for path "order.customer.id" the parent is "order.customer", so rows where that
      // record is null are not counted.
      createSummaryRule(() => df.where(df.col(s"$path").isNull.and(parentSet)), SeverityType.Error, DataQualityType.Completeness, ConstraintType.MandatoryFieldNotSet, path, "")
    }

    dtp match {
      case u: UdtDataType =>
        if (u.getUdtType == UdtMetaType.enumType) {
          // The allowed constants are the enum model's field names, compared as string literals.
          val list: List[Column] = (common.getMeta(u.getFullyQualifiedName).getModel.getAllFieldNames.asScala.map(fname => lit(fname))).toList
          debug(s"Field: $path enum (${list.mkString(",")}) check")
          // Within a list of records the path gives an array of values: a row fails if one of them is
          // not a value of the enum.
          createSummaryRule(() => df.where(
            if (df.select(expr(path)).schema.head.dataType.isInstanceOf[ArrayType])
              size(arrayFilter(expr(path), v => v.isNotNull.and(!v.isin(list: _*)))) > 0
            else
              expr(s"$path").isNotNull.and(!col(s"$path").isin(list: _*))
          ), SeverityType.Error, DataQualityType.Conformity, ConstraintType.InvalidConstant, path, "")
        }
      case _ =>
    }

    // Value checks need the actual Spark type, so they run only for fields that have a column.
    if (colInfo.sparkField.isDefined) {

      dataTypeRule(path, dtp, colInfo.sparkField.get.dataType)
    }
  }

  /**
   * For collections it recurses with the same path and the element, key or value type, so element
   * checks run on whatever the path expression yields. Any data type without a case here throws a
   * MatchError during construction.
   */
  private def dataTypeRule(path: String, dtp: IDataType, dt: DataType): Unit = {
    dtp match {
      case e: EnumDataType => {
        val list = e.getFields.asScala.toList
        debug(s"Field:$path enum values (${list.mkString(",")}) check")
        // A null value makes the negated isin null, and where drops null predicates, so nulls are
        // not reported.
        createSummaryRule(() => df.where(
          !df.col(s"$path").isin(list: _*)
        ), SeverityType.Error, DataQualityType.Conformity, ConstraintType.InvalidConstant, path, "")
      }

      case e: ScalarDataType => {
        // A range is checked only when both bounds are set.
        if (e.getMin.isPresent && e.getMax.isPresent) {
          val typename = e.getScalarType.toString.replace("Type", "")
          debug(s"Field:$path $typename range check - " + typename)
          createSummaryRule(() => {
            // The negation covers the whole chained and, so outside is true below min or above
            // max. Example: with bounds 1 and 10, 0 is reported and 10 is not; a null gives null
            // and is dropped by where.
            val outside: Column => Column = e.getScalarType() match {
              case ScalarType.longType => c => !c.geq(e.getMin().get().getLongValue()).and(c.leq(e.getMax().get().getLongValue()))
              case ScalarType.intType => c => !c.geq(e.getMin().get().getIntValue()).and(c.leq(e.getMax().get().getIntValue()))
              case ScalarType.doubleType => c => !c.geq(e.getMin().get().getDoubleValue()).and(c.leq(e.getMax().get().getDoubleValue()))
              case ScalarType.doubleType => c => !c.geq(e.getMin().get().getDoubleValue()).and(c.leq(e.getMax().get().getDoubleValue()))
              case ScalarType.dateType => c => !c.geq(e.getMin().get().getDateValue()).and(c.leq(e.getMax().get().getDateValue()))
              case ScalarType.timeType => c => !c.geq(e.getMin().get().getTimeValue()).and(c.leq(e.getMax().get().getTimeValue()))
              case ScalarType.datetimeType => c => !c.geq(e.getMin().get().getDatetimeValue()).and(c.leq(e.getMax().get().getDatetimeValue()))
              // For strings the bounds limit the length and are read as long values.
              case ScalarType.stringType => c => !length(c).geq(e.getMin().get().getLongValue()).and(length(c).leq(e.getMax().get().getLongValue()))
              // Thrown when the rule runs in executeAllSummaryRules, not while rules are
              // registered.
              case _ =>
                throw new AlfaRuntimeException("Unhandled SparkRule min max rule datatype " + e.getScalarType())
            }
            // An array path counts a row once if any non-null element is outside the range.
            df.where(
              if (df.select(expr(path)).schema.head.dataType.isInstanceOf[ArrayType])
                size(arrayFilter(expr(path), v => v.isNotNull.and(outside(v)))) > 0
              else
                outside(df.col(s"$path"))
            )
          }, SeverityType.Error, DataQualityType.Accuracy, ConstraintType.OutsidePermittedRange, path, "")
        }

        if (e.getStrPattern.isPresent) {

          if (e.getScalarType() == ScalarType.stringType) {
            debug(s"Field:$path string pattern check")
            // rlike finds the pattern anywhere in the string unless the pattern is anchored; null
            // values are not reported.
            createSummaryRule(() => df.where(!df.col(s"$path").rlike(e.getStrPattern().get())), SeverityType.Error, DataQualityType.Conformity, ConstraintType.InvalidPattern, path, "")
          }

          // Only string columns get this check, the case the type check tolerated; non-null values
          // for which to_date with this pattern returns null are reported.
          if (e.getScalarType() == ScalarType.dateType && dt.typeName.equals("string")) {
            debug(s"Field:$path date pattern check")
            createSummaryRule(() => df.where(col(s"$path").isNotNull.and(to_date(col(s"$path"), e.getStrPattern().get()).isNull)), SeverityType.Error, DataQualityType.Conformity, ConstraintType.InvalidPattern, path, "")
          }
        }
      }

      case e: OptionalDataType => {
        dataTypeRule(path, e.getComponentType, dt)
      }

      case e: ListDataType => {
        // Lists and sets must be Spark arrays, and element checks keep the field's path; any other
        // column type reports every row as an invalid type.
        if (dt.isInstanceOf[ArrayType]) {
          dataTypeRule(path, e.getComponentType(), dt.asInstanceOf[ArrayType].elementType)
        }
        else
          createSummaryRule(() => df, SeverityType.Error, DataQualityType.Conformity, ConstraintType.InvalidTypeForField, path, "")
      }

      case e: SetDataType => {
        if (dt.isInstanceOf[ArrayType])
          dataTypeRule(path, e.getComponentType(), dt.asInstanceOf[ArrayType].elementType)
        else
          createSummaryRule(() => df, SeverityType.Error, DataQualityType.Conformity, ConstraintType.InvalidTypeForField, path, "")
      }

      case e: MapDataType => {
        if (dt.isInstanceOf[MapType]) {
          // Keys and values are both checked against the same path.
          dataTypeRule(path, e.getKeyType(), dt.asInstanceOf[MapType].keyType)
          dataTypeRule(path, e.getValueType(), dt.asInstanceOf[MapType].valueType)
        } else
          createSummaryRule(() => df, SeverityType.Error, DataQualityType.Conformity, ConstraintType.InvalidTypeForField, path, "")
      }
      case g: UdtDataType =>
        // Non-enum records recurse with dt as the parent struct, so their fields are looked up by
        // name inside it; enum records add no rule here.
        val model = common.getMeta(g.getFullyQualifiedName).getModel

        model.getUdtDataType.getUdtType match {
          case UdtMetaType.enumType =>
          case _ => udtConstraints(path, model, Some(dt))
        }

      // Either and Try values get no value checks.
      case _: EitherDataType =>

      case _: TryDataType =>
    }
  }
}
