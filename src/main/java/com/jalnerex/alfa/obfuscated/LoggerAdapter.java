/*
 * Wraps a LogSink as an ILogger, passing each call unchanged to the sink method of the same name.
 * The level checks come straight from the sink. SchemaPathUtils.toLogger creates it, the reverse
 * of LogSinkAdapter.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.ILogger;

class LoggerAdapter implements ILogger {
   /**
    * Every method dereferences this sink, so it must not be null.
    */
   final LogSink sink;
   LoggerAdapter(LogSink sink){
    this.sink = sink;
  }

  @Override
  public void info(String s) {
    sink.info(s);
  }

  @Override
  public void debug(String s) {
    sink.debug(s);
  }


  @Override
  public void error(String s) {
    sink.error(s);
  }

  @Override
  public void error(String s, Throwable throwable) {
        sink.error(s, throwable);
    }

    @Override
    public void warn(String s) {
      sink.warn(s);
    }

  @Override
  public void trace(String s) {
    sink.trace(s);
  }

  @Override
  public boolean isTraceEnabled() {
    return sink.isTraceEnabled();
  }

  @Override
  public boolean isDebugEnabled() {
    return sink.isDebugEnabled();
  }
}
