/*
 * Turns a validation report into a string by delegating to ReportFormatter.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.asserts.ValidationReport

object ValidationReportFormatter {
  def formatReport(r : ValidationReport) : String = {
    ReportFormatter.format(r)
  }
}
