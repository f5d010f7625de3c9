package com.jalnerex.alfa.runtime;

/**
 * Passed to AlfaObject.traverse.
 */
public interface Visitor {
}
