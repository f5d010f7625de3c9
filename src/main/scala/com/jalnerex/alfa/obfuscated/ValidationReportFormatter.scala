/*
 * Turns a ValidationReport into text through ValidationReportWriter; formatReport simply calls
 * format.
 */
package com.jalnerex.alfa.obfuscated

object ValidationReportFormatter {
  def format(report: jalnerex.alfa.runtime.model.asserts.ValidationReport): String = {
    ValidationReportWriter.format(report)
  }

  def formatReport(r: jalnerex.alfa.runtime.model.asserts.ValidationReport): String = format(r)
}
