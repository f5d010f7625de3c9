package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.asserts.{ValidationAlert, ValidationReport}

import scala.collection.JavaConverters._

/**
 * A validation report as plain text: the totals and the source, then one line per alert with its
 * severity, record, type, field or assert, constraint and message.
 */
object ValidationReportWriter {

  def format(report: ValidationReport): String = {
    val head = Seq(
      "Data Quality Report",
      s"Source: ${report.getSourceInfo.orElse("")}" + report.getDataFormat.map[String](f => s" ($f)").orElse(""),
      s"Timestamp: ${report.getTimestamp}",
      s"Records: ${report.getTotalRecords}  Errors: ${report.getTotalErrors}  Warnings: ${report.getTotalWarnings}")
    val alerts = report.getAlerts.asScala.map(line)
    (head ++ (if (alerts.isEmpty) Seq("No alerts.") else "Alerts:" +: alerts)).mkString("", "\n", "\n")
  }

  private def line(a: ValidationAlert): String = {
    val parts = Seq(
      a.getIdentification.map[String]("record " + _),
      a.getTypeName,
      a.getFieldName.map[String]("field " + _),
      a.getAssertName.map[String]("assert " + _),
      a.getViolatedConstraint.map[String](_.toString)).flatMap(o => if (o.isPresent) Some(o.get) else None)
    s"  ${a.getSeverity}: ${parts.mkString(", ")}: ${a.getMessage}"
  }
}
