/*
 * Declares the mutable builder for a validation report. Each field has a setter that returns the
 * builder, so calls can be chained, and a getter that reads back the value set so far. build()
 * then yields the read-only ValidationReport. Optional text fields take either an Optional or a
 * plain String. Alerts are gathered through add methods instead of a setter.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.EntityBuilder;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

/**
 * Besides its own fields, the builder inherits the entity-key contract, keyed by
 * ValidationReportKey.
 */
public interface 
ValidationReport$ValidationReportBuilder 
extends AlfaObject, Builder, EntityBuilder<ValidationReportKey>  {

    ValidationReport$ValidationReportBuilder setTimestamp(LocalDateTime value);

    LocalDateTime getTimestamp();

    /**
     * Each optional text field has a pair of setters, one taking an Optional and one a bare
     * String, so callers need not wrap values themselves.
     */
    ValidationReport$ValidationReportBuilder setSourceSystem(Optional<String> value);

    ValidationReport$ValidationReportBuilder setSourceSystem(String value);

    Optional<String> getSourceSystem();

    ValidationReport$ValidationReportBuilder setSourceSubsystem(Optional<String> value);

    ValidationReport$ValidationReportBuilder setSourceSubsystem(String value);

    Optional<String> getSourceSubsystem();

    ValidationReport$ValidationReportBuilder setSourceFeed(Optional<String> value);

    ValidationReport$ValidationReportBuilder setSourceFeed(String value);

    Optional<String> getSourceFeed();

    ValidationReport$ValidationReportBuilder setSourceSubfeed(Optional<String> value);

    ValidationReport$ValidationReportBuilder setSourceSubfeed(String value);

    Optional<String> getSourceSubfeed();

    ValidationReport$ValidationReportBuilder setSourceInfo(Optional<String> value);

    ValidationReport$ValidationReportBuilder setSourceInfo(String value);

    Optional<String> getSourceInfo();

    ValidationReport$ValidationReportBuilder setDataFormat(Optional<String> value);

    ValidationReport$ValidationReportBuilder setDataFormat(String value);

    Optional<String> getDataFormat();

    ValidationReport$ValidationReportBuilder setDataFormatInfo(Optional<String> value);

    ValidationReport$ValidationReportBuilder setDataFormatInfo(String value);

    Optional<String> getDataFormatInfo();

    /**
     * The counts are primitive long, so unlike the Optional fields they have no absent state.
     */
    ValidationReport$ValidationReportBuilder setTotalRecords(long value);

    long getTotalRecords();

    ValidationReport$ValidationReportBuilder setTotalErrors(long value);

    long getTotalErrors();

    ValidationReport$ValidationReportBuilder setTotalWarnings(long value);

    long getTotalWarnings();

    /**
     * There is no setter for alerts, so through this interface the list can only be appended to,
     * never replaced.
     */
    ValidationReport$ValidationReportBuilder addAlerts(ValidationAlert value);

    ValidationReport$ValidationReportBuilder addAllAlerts(List<ValidationAlert> value);

    List<ValidationAlert> getAlerts();

    /**
     * Narrows the inherited key setter's return type so chained calls keep the report builder
     * type.
     */
    @Override
    ValidationReport$ValidationReportBuilder set$key(ValidationReportKey value);

    @Override
    ValidationReport build();

}
