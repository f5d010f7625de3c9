/*
 * Wraps an ILogger so it can be passed where a LogSink is expected, forwarding each call to the
 * logger method of the same name. SchemaPathUtils.toLogSink creates it; LoggerAdapter does the
 * reverse.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.ILogger;

class LogSinkAdapter implements LogSink {
  /**
   * Required by every method; a null logger makes each call throw a NullPointerException.
   */
  final ILogger logger;
   LogSinkAdapter(ILogger logger){
    this.logger = logger;
  }

  @Override
  public void debug(String s) {
    logger.debug(s);
  }

  @Override
  public void trace(String s) {
    logger.trace(s);
  }

  @Override
  public void info(String s) {
    logger.info(s);
  }

  @Override
  public void log(String s) {
    // Plain log messages are recorded at info level.
    logger.info(s);
  }

  @Override
  public void warn(String s) {
    logger.warn(s);
  }

  @Override
  public void error(String s) {
    logger.error(s);
  }

  @Override
  public void error(String s, Throwable throwable) {

    logger.error(s, throwable);

  }

  @Override
  public boolean isTraceEnabled() {
    return logger.isTraceEnabled();
  }

  @Override
  public boolean isDebugEnabled() {
    return logger.isDebugEnabled();
  }
}
