/*
 * Sends each logging call to the DocLogger held in a ThreadLocal for the calling thread, while
 * isTraceEnabled and isDebugEnabled answer from the constructor flags without asking that
 * delegate. The ThreadLocal has no initial value, so logging on a thread with no delegate set
 * dereferences null and throws NullPointerException.
 */
package com.jalnerex.alfa.obfuscated

private[obfuscated] class ThreadLocalLogger(traceEnabled : Boolean, debugEnabled : Boolean) extends DocLogger {
  private val delegates = new ThreadLocal[DocLogger]()

  private def currentDelegate() = delegates

  override def isTraceEnabled(): Boolean = traceEnabled

  override def isDebugEnabled(): Boolean = debugEnabled

  override def debug(s: String): Unit = currentDelegate().get.debug(s)

  override def info(s: String): Unit = currentDelegate().get.info(s)

  override def trace(s: String): Unit = currentDelegate().get.trace(s)

  override def error(s: String): Unit = currentDelegate().get.error(s)

  override def error(s: String, e: Throwable): Unit = currentDelegate().get.error(s,e)

  override def warn(s: String): Unit = currentDelegate().get.warn(s)

  def delegate : DocLogger = currentDelegate().get()

  override def vitalInfo(s: String) : Unit = currentDelegate().get().vitalInfo(s)
}
