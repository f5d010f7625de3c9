package com.jalnerex.alfa.runtime;

/**
 * The logging sink the runtime libraries write to.
 */
public interface ILogger {

    void info(String message);

    void debug(String message);

    void warn(String message);

    void trace(String message);

    void error(String message);

    void error(String message, Throwable throwable);

    boolean isTraceEnabled();

    boolean isDebugEnabled();
}
