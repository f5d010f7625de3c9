package com.jalnerex.alfa.runtime;

import jalnerex.alfa.runtime.model.asserts.ValidationAlert;
import jalnerex.alfa.runtime.model.asserts.ValidationReport$ValidationReportBuilder;

/**
 * Receives the failures found while validating or decoding objects.
 */
public interface IAssertListener {

    void addFailure(ValidationAlert alert);

    /**
     * Number of failures of severity Error so far.
     */
    int getErrorCount();

    /**
     * A report holding every failure so far.
     */
    ValidationReport$ValidationReportBuilder getValidationReport();
}
