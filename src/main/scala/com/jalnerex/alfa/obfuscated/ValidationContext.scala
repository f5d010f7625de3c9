package com.jalnerex.alfa.obfuscated

import java.io.{BufferedReader, ByteArrayInputStream, InputStream, InputStreamReader}
import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.util.Optional

import com.fasterxml.jackson.core.JsonToken
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig
import com.jalnerex.alfa.runtime.utils.{AlfaStopWatch, ClassUtils}
import com.jalnerex.alfa.runtime.{Alfa, AlfaRuntimeException, AssertListener}
import jalnerex.alfa.runtime.model.asserts._

import scala.collection.JavaConverters._

/**
 * Validates JSON data against a compiled model (the validators build one per model). The model's
 * Java classes come from the callback's class loader or are generated and compiled by
 * ModelClassCache; each record is decoded by the runtime JSON codec into the root type's class,
 * which refuses what does not fit the model (a missing mandatory field, a value of the wrong type,
 * an unknown field unless skip-unknown-fields is true) and reports what the built object's
 * validation finds (constraints, asserts) to the codec config's assert listener. Every failure
 * becomes an alert naming its record (its number, from 1) and field.
 */
class ValidationContext(logger: LogSink,
                        callback: CompilationCallback,
                        model: CompilationResult,
                        settings: Map[String, String]) {

  if (model.hasErrors())
    throw new CompilationException("The model does not compile:\n" + model.getErrors().mkString("\n"))

  private val classLoader: ClassLoader = Option(callback).flatMap(c => Option(c.classLoader)).getOrElse(
    new ModelClassCache(logger, model.asInstanceOf[SchemaView],
      settings.get(ConfigKeys.MODULE$.getUseCachedClassesKey).contains("true")).getModelClassLoader)

  private val skipUnknownFields = settings.get(ConfigKeys.MODULE$.getSkipUnknownFieldsKey).contains("true")

  private[obfuscated] val stopWatch = new AlfaStopWatch

  /**
   * Checks the records of the source against the first of the types. A name ending in "jsonl" (or
   * dataFormat jsonl) holds one record a line; other JSON holds one record, or an array of them.
   */
  def validate(typeNames: Option[List[String]], dataFormat: Option[String], source: Option[DataSource]): ValidationReport = {
    val typeName = typeNames.flatMap(_.headOption).getOrElse(throw new IllegalArgumentException("A type name is required"))
    val data = source.getOrElse(throw new IllegalArgumentException("A data source is required"))
    val format = dataFormat.getOrElse(if (data.toString.endsWith("jsonl")) "jsonl" else "json")
    val rootClass = try classLoader.loadClass(typeName) catch {
      case _: ClassNotFoundException => throw new IllegalArgumentException(s"No type $typeName in the model")
    }
    val all = new AssertListener(false)
    var count = 0L
    val before = Thread.currentThread().getContextClassLoader
    ClassUtils.setContextClassLoader(classLoader)
    try records(data, format).foreach { text =>
      count += 1
      check(count, text, typeName, rootClass, data.toString).foreach(all.addFailure)
    } finally ClassUtils.setContextClassLoader(before)

    all.getValidationReport
      .setTotalRecords(count)
      .setSourceInfo(data.toString)
      .setDataFormat(format)
      .build()
  }

  /** The failures of one record. */
  private def check(record: Long, text: String, typeName: String, rootClass: Class[_], sourceInfo: String): Seq[ValidationAlert] = {
    val cfg = JsonCodecConfig.builder().setAssignableToClass(rootClass).setSkipUnknownFields(skipUnknownFields).build()
    val found = try {
      Alfa.jsonCodec().fromJsonString(cfg, text)
      Nil
    } catch {
      case e: AlfaRuntimeException =>
        val constraint = e.getConstraintType
        val fields = ValidationContext.fieldsOf(e.getMessage)
        (if (fields.isEmpty) Seq(None) else fields.map(Some(_))).map(field => ValidationAlert.builder()
          .setSeverity(SeverityType.Error)
          .setTimestamp(LocalDateTime.now())
          .setMessage(e.getMessage)
          .setTypeName(typeName)
          .setFieldName(Optional.ofNullable(field.orNull))
          .setViolatedConstraint(constraint)
          .setDataQualityCategory(if (constraint.orElse(null) == ConstraintType.MandatoryFieldNotSet) DataQualityType.Completeness
                                  else DataQualityType.Conformity)
          .build())
    }
    (cfg.getAssertListener.getValidationReport.build().getAlerts.asScala ++ found).map { a =>
      ValidationAlert.builder()
        .setSeverity(a.getSeverity)
        .setTimestamp(a.getTimestamp)
        .setMessage(a.getMessage)
        .setTypeName(if (a.getTypeName.isPresent) a.getTypeName else Optional.of(typeName))
        .setIdentification(record.toString)
        .setAssertName(a.getAssertName)
        .setFieldName(a.getFieldName)
        .setViolatedConstraint(a.getViolatedConstraint)
        .setDataQualityCategory(a.getDataQualityCategory)
        .setSourceInfo(sourceInfo)
        .setExceptionDetails(a.getExceptionDetails)
        .build()
    }
  }

  /** The records' JSON texts, read as they are asked for. */
  private def records(data: DataSource, format: String): Iterator[String] = {
    val in: InputStream = if (data.hasStream) data.getStream else new ByteArrayInputStream(data.readBytes)
    if (format == "jsonl") {
      val reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))
      Iterator.continually(reader.readLine()).takeWhile(_ != null).filter(_.trim.nonEmpty)
    } else {
      val parser = new com.fasterxml.jackson.databind.ObjectMapper().getFactory.createParser(in)
      if (parser.nextToken() == JsonToken.START_ARRAY) new JsonArrayElementIterator(this, parser, stopWatch).asScala
      else Iterator.single(parser.readValueAsTree[com.fasterxml.jackson.databind.JsonNode]().toString)
    }
  }
}

object ValidationContext {

  private val mandatory = "Mandatory field\\(s\\) not set in [^:]+: (.+?)(?:, in field ([^\\s,:]+))?".r
  private val named = "(?:Unknown field|in field|for field) ([^\\s,:]+)".r

  /**
   * The fields a codec message names: each mandatory field it lists (under the field that holds the
   * object: "Mandatory field(s) not set in shop.Item: Price, Name, in field Items.0" gives
   * Items.0.Price and Items.0.Name), else the one field it names ("Unknown field Colour in ...",
   * "Invalid value for field Qty: ...").
   */
  def fieldsOf(message: String): Seq[String] = message match {
    case mandatory(names, at) => names.split(", ").toSeq.map(n => Option(at).fold(n)(_ + "." + n))
    case _ => named.findFirstMatchIn(message).map(_.group(1)).toSeq
  }
}
