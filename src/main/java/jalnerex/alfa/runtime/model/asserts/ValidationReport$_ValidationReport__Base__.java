/*
 * Holds the twelve report fields and the entity key as public fields shared by the builder and the
 * built report, with getters, by-name lookup, hashing, equality, a text form and validation. The
 * constructor assigns each argument as given, so the alerts list is whatever the caller passed,
 * which on the builder path is the list from VectorCloner.immutableList. Equality, hashing and
 * toString all cover the twelve fields and leave the key out, so two reports that differ only in
 * key compare equal. Validation is handed to each alert.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Holds the state and accessors shared by the builder and the built value.
 */
public abstract class ValidationReport$_ValidationReport__Base__ {

    /**
     * The entity key, set through set$key; not one of the fields.
     */
    public ValidationReportKey _$key;
    public java.time.LocalDateTime _timestamp;
    public Optional<String> _sourceSystem;
    public Optional<String> _sourceSubsystem;
    public Optional<String> _sourceFeed;
    public Optional<String> _sourceSubfeed;
    public Optional<String> _sourceInfo;
    public Optional<String> _dataFormat;
    public Optional<String> _dataFormatInfo;
    /**
     * Primitive longs: they default to 0 rather than null and are boxed when returned by get or
     * hashed.
     */
    public long _totalRecords;
    public long _totalErrors;
    public long _totalWarnings;
    /**
     * In a builder this stays null until an alert is added or set.
     */
    public List<ValidationAlert> _alerts;

    public ValidationReport$_ValidationReport__Base__() {
    }

    /**
     * Stores references without copying or null checks; the parameter order is the same one the
     * build step and the custom factory array use.
     */
    public ValidationReport$_ValidationReport__Base__(java.time.LocalDateTime Timestamp, Optional<String> SourceSystem, Optional<String> SourceSubsystem, Optional<String> SourceFeed, Optional<String> SourceSubfeed, Optional<String> SourceInfo, Optional<String> DataFormat, Optional<String> DataFormatInfo, long TotalRecords, long TotalErrors, long TotalWarnings, List<ValidationAlert> Alerts, ValidationReportKey $key) {
        _timestamp = Timestamp;
        _sourceSystem = SourceSystem;
        _sourceSubsystem = SourceSubsystem;
        _sourceFeed = SourceFeed;
        _sourceSubfeed = SourceSubfeed;
        _sourceInfo = SourceInfo;
        _dataFormat = DataFormat;
        _dataFormatInfo = DataFormatInfo;
        _totalRecords = TotalRecords;
        _totalErrors = TotalErrors;
        _totalWarnings = TotalWarnings;
        _alerts = Alerts;
        _$key = $key;
    }

    public java.time.LocalDateTime getTimestamp() {
        return _timestamp;
    }

    public Optional<String> getSourceSystem() {
        return _sourceSystem;
    }

    public Optional<String> getSourceSubsystem() {
        return _sourceSubsystem;
    }

    public Optional<String> getSourceFeed() {
        return _sourceFeed;
    }

    public Optional<String> getSourceSubfeed() {
        return _sourceSubfeed;
    }

    public Optional<String> getSourceInfo() {
        return _sourceInfo;
    }

    public Optional<String> getDataFormat() {
        return _dataFormat;
    }

    public Optional<String> getDataFormatInfo() {
        return _dataFormatInfo;
    }

    public long getTotalRecords() {
        return _totalRecords;
    }

    public long getTotalErrors() {
        return _totalErrors;
    }

    public long getTotalWarnings() {
        return _totalWarnings;
    }

    public List<ValidationAlert> getAlerts() {
        return _alerts;
    }

    @Override
    public int hashCode() {
        // Leaves _$key out, as equals does, so equal reports always hash the same.
        return Objects.hash(_timestamp, _sourceSystem, _sourceSubsystem, _sourceFeed, _sourceSubfeed, _sourceInfo, _dataFormat, _dataFormatInfo, _totalRecords, _totalErrors, _totalWarnings, _alerts);
    }

    @Override
    public String toString() {
        // The key is not printed.
        return Utils.udtToString(ValidationReport$ValidationReportDescriptor.TYPE_NAME, new String[] { ValidationReport$ValidationReportDescriptor.FIELD_TIMESTAMP, ValidationReport$ValidationReportDescriptor.FIELD_SOURCESYSTEM, ValidationReport$ValidationReportDescriptor.FIELD_SOURCESUBSYSTEM, ValidationReport$ValidationReportDescriptor.FIELD_SOURCEFEED, ValidationReport$ValidationReportDescriptor.FIELD_SOURCESUBFEED, ValidationReport$ValidationReportDescriptor.FIELD_SOURCEINFO, ValidationReport$ValidationReportDescriptor.FIELD_DATAFORMAT, ValidationReport$ValidationReportDescriptor.FIELD_DATAFORMATINFO, ValidationReport$ValidationReportDescriptor.FIELD_TOTALRECORDS, ValidationReport$ValidationReportDescriptor.FIELD_TOTALERRORS, ValidationReport$ValidationReportDescriptor.FIELD_TOTALWARNINGS, ValidationReport$ValidationReportDescriptor.FIELD_ALERTS }, new Object[] { _timestamp, _sourceSystem, _sourceSubsystem, _sourceFeed, _sourceSubfeed, _sourceInfo, _dataFormat, _dataFormatInfo, _totalRecords, _totalErrors, _totalWarnings, _alerts });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only built values compare equal; a builder never equals a value.
        if (!(this instanceof ValidationReport$_ValidationReportConcrete) || !(o instanceof ValidationReport$_ValidationReportConcrete)) return false;
        // The cast cannot fail because the check above already required o to be the concrete
        // class.
        ValidationReport$_ValidationReportConcrete rhs = (ValidationReport$_ValidationReportConcrete) o;
        // The three totals compare with == as primitives; the other fields go through
        // Objects.equals, which treats two nulls as equal.
        return Objects.equals(_timestamp, rhs._timestamp) && Objects.equals(_sourceSystem, rhs._sourceSystem) && Objects.equals(_sourceSubsystem, rhs._sourceSubsystem) && Objects.equals(_sourceFeed, rhs._sourceFeed) && Objects.equals(_sourceSubfeed, rhs._sourceSubfeed) && Objects.equals(_sourceInfo, rhs._sourceInfo) && Objects.equals(_dataFormat, rhs._dataFormat) && Objects.equals(_dataFormatInfo, rhs._dataFormatInfo) && _totalRecords == rhs._totalRecords && _totalErrors == rhs._totalErrors && _totalWarnings == rhs._totalWarnings && Objects.equals(_alerts, rhs._alerts);
    }

    /**
     * Does nothing, so the alerts are not visited.
     */
    public void traverse(Visitor v) {
    }

    /**
     * ofNullable turns an unset key into Optional.empty() instead of returning null.
     */
    public Optional<ValidationReportKey> get$key() {
        return Optional.ofNullable(_$key);
    }

    public TypeDescriptor descriptor() {
        return ValidationReport$ValidationReportDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {
        // Uses the same exact-name dispatch as the builder's modify. Totals come back as boxed
        // Long values. An unknown name throws without a constraint type, and a null name fails in
        // the switch with NullPointerException.
        switch (fieldName) {
            case ValidationReport$ValidationReportDescriptor.FIELD_TIMESTAMP:
                return _timestamp;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCESYSTEM:
                return _sourceSystem;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCESUBSYSTEM:
                return _sourceSubsystem;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCEFEED:
                return _sourceFeed;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCESUBFEED:
                return _sourceSubfeed;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCEINFO:
                return _sourceInfo;
            case ValidationReport$ValidationReportDescriptor.FIELD_DATAFORMAT:
                return _dataFormat;
            case ValidationReport$ValidationReportDescriptor.FIELD_DATAFORMATINFO:
                return _dataFormatInfo;
            case ValidationReport$ValidationReportDescriptor.FIELD_TOTALRECORDS:
                return _totalRecords;
            case ValidationReport$ValidationReportDescriptor.FIELD_TOTALERRORS:
                return _totalErrors;
            case ValidationReport$ValidationReportDescriptor.FIELD_TOTALWARNINGS:
                return _totalWarnings;
            case ValidationReport$ValidationReportDescriptor.FIELD_ALERTS:
                return _alerts;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    public void validate(IBuilderConfig cfg) {
        // Validates each alert with the same config and stops at the first one that throws. The
        // report's own fields are not checked, and getAlerts() must not be null here.
        getAlerts().forEach(e -> e.validate(cfg));
    }
}
