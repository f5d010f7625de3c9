package com.jalnerex.alfa.obfuscated

/**
 * The log of the editor side and the tools: the compiler's DocLogger, with the names its other
 * callers use. Each default hands on to a member of DocLogger, so an implementer writes only those.
 */
trait LogSink extends DocLogger {
  def log(s: String): Unit = info(s)

  def notice(s: String): Unit = info(s)

  /**
   * The message followed by the throwable's stack trace, as one error.
   */
  def logException(s: String, e: Throwable): Unit = error(s + "\n" + stackTraceOf(e))

  override def error(s: String, e: Throwable): Unit = logException(s, e)

  def logInfo(s: String): Unit = info(s)

  def logError(s: String, e: Throwable): Unit = error(s, e)
}
