package com.jalnerex.alfa.obfuscated

import java.io.{PrintWriter, StringWriter}

/**
 * The log the compiler and the tools write to.
 */
trait DocLogger {
  def debug(s: String): Unit

  def trace(s: String): Unit

  def info(s: String): Unit

  def warn(s: String): Unit

  def error(s: String): Unit

  def error(s: String, e: Throwable): Unit

  def isTraceEnabled(): Boolean

  def isDebugEnabled(): Boolean

  /**
   * A message the user is to see whatever the log level (a tool's summary of what it wrote).
   */
  def vitalInfo(s: String): Unit = info(s)

  def stackTraceOf(t: Throwable): String = {
    val sw = new StringWriter
    t.printStackTrace(new PrintWriter(sw))
    sw.toString
  }
}
