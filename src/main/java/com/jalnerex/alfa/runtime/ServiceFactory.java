package com.jalnerex.alfa.runtime;

/**
 * The factory nested in a generated service interface: its create method takes the service's
 * constructor parameters.
 */
public interface ServiceFactory {
}
