/*
 * Writes each message to a PrintWriter as one line with the date and a level label, flushing after
 * each write; trace and debug always report enabled.
 */
package com.jalnerex.alfa.obfuscated

import java.io.PrintWriter
import java.util.Date

class PrintWriterLogger(writer: PrintWriter) extends LogSink {
  private def write(level: String, s: String): Unit = {

    // Continuation lines get 36 spaces so multi-line messages line up under the text.
    val indented = s.replace("\n", "\n                                    ")
    writer.println(s"${new Date()} ${level} : ${indented}")
    writer.flush()
  }

  def debug(s: String): Unit = write("DEBUG", s)
  def trace(s: String): Unit = write("TRACE", s)
  def info(s: String): Unit = write("INFO", s)
  /**
   * Notice uses the INFO label.
   */
  override def notice(s: String): Unit = write("INFO", s)
  def warn(s: String): Unit = write("WARN", s)
  def error(s: String): Unit = write("ERROR", s)
  override def error(s: String, e: Throwable): Unit = {
    write("ERROR", s + " : " + e.getMessage)
    // The stack trace is printed outside write, so it needs its own flush.
    e.printStackTrace(writer)
    writer.flush()
  }

  def isTraceEnabled(): Boolean = true

  def isDebugEnabled(): Boolean = true
}
