/*
 * Records validation alerts under one lock per instance, so concurrent addFailure and report calls
 * see a consistent list.
 */
package com.jalnerex.alfa.runtime;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jalnerex.alfa.runtime.model.asserts.SeverityType;
import jalnerex.alfa.runtime.model.asserts.ValidationAlert;
import jalnerex.alfa.runtime.model.asserts.ValidationReport;
import jalnerex.alfa.runtime.model.asserts.ValidationReport$ValidationReportBuilder;
import jalnerex.alfa.runtime.model.asserts.ValidationReportKey;

/**
 * Collects failures. A fail-fast listener throws AlfaRuntimeException on the first error instead.
 */
public class AssertListener implements IAssertListener {

    private final boolean failFast;
    private final List<ValidationAlert> alerts = new ArrayList<>();

    public AssertListener(boolean failFast) {
        this.failFast = failFast;
    }

    @Override
    public synchronized void addFailure(ValidationAlert alert) {
        // Only Error alerts trip fail-fast, and the alert that throws is not recorded; warnings
        // are still kept in that mode.
        if (failFast && alert.getSeverity() == SeverityType.Error) {
            throw new AlfaRuntimeException(alert.getViolatedConstraint().orElse(null), alert.getMessage());
        }
        alerts.add(alert);
    }

    @Override
    public synchronized int getErrorCount() {
        // Counted afresh from the list on each call rather than kept as a running total.
        return (int) alerts.stream().filter(a -> a.getSeverity() == SeverityType.Error).count();
    }

    @Override
    public synchronized ValidationReport$ValidationReportBuilder getValidationReport() {
        int errors = getErrorCount();
        // Returns an unbuilt builder over a copy of the alerts, so later failures do not change
        // it; total records is set to 0 and every non-Error alert counts as a warning, so 5 alerts
        // with 2 errors give 3 warnings.
        return ValidationReport.builder()
            .set$key(ValidationReportKey.builder().setId(UUID.randomUUID()).build())
            .setTimestamp(LocalDateTime.now())
            .setTotalRecords(0)
            .setTotalErrors(errors)
            .setTotalWarnings(alerts.size() - errors)
            .addAllAlerts(new ArrayList<>(alerts));
    }
}
