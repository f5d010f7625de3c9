package com.jalnerex.alfa.runtime;

/**
 * A generated test class: the scenarios of a model's testcase, run with the builder configuration
 * it holds.
 */
public interface AlfaTestCase {
    IBuilderConfig builderConfig();
}
