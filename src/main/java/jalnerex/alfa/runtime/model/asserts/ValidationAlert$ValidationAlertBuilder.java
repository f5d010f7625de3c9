/*
 * Declares the chained builder for validation alerts. Each setter returns the builder so calls can
 * be strung together, each getter reads the field back, and build yields a ValidationAlert.
 * Severity, timestamp and message take plain values. The other eight fields are Optional, and each
 * has two setters: one takes the Optional itself and the other takes a bare value.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.time.LocalDateTime;
import java.util.Optional;

public interface ValidationAlert$ValidationAlertBuilder extends AlfaObject, Builder {


    /**
     * Severity, timestamp and message are the only fields whose getters return unwrapped values.
     */
    ValidationAlert$ValidationAlertBuilder setSeverity(SeverityType severity);
    SeverityType getSeverity();

    ValidationAlert$ValidationAlertBuilder setTimestamp(LocalDateTime timestamp);
    LocalDateTime getTimestamp();

    ValidationAlert$ValidationAlertBuilder setMessage(String message);
    String getMessage();

    /**
     * Overload pair: this one stores the given Optional, and the overload below sets the same
     * field from a bare String.
     */
    ValidationAlert$ValidationAlertBuilder setTypeName(Optional<String> typeName);
    ValidationAlert$ValidationAlertBuilder setTypeName(String typeName);
    Optional<String> getTypeName();

    ValidationAlert$ValidationAlertBuilder setIdentification(Optional<String> identification);
    ValidationAlert$ValidationAlertBuilder setIdentification(String identification);
    Optional<String> getIdentification();

    ValidationAlert$ValidationAlertBuilder setAssertName(Optional<String> assertName);
    ValidationAlert$ValidationAlertBuilder setAssertName(String assertName);
    Optional<String> getAssertName();

    ValidationAlert$ValidationAlertBuilder setFieldName(Optional<String> fieldName);
    ValidationAlert$ValidationAlertBuilder setFieldName(String fieldName);
    Optional<String> getFieldName();

    /**
     * Constraint and data-quality fields follow the same two-setter pattern, but they carry
     * enum-like types rather than strings.
     */
    ValidationAlert$ValidationAlertBuilder setViolatedConstraint(Optional<ConstraintType> violatedConstraint);
    ValidationAlert$ValidationAlertBuilder setViolatedConstraint(ConstraintType violatedConstraint);
    Optional<ConstraintType> getViolatedConstraint();

    ValidationAlert$ValidationAlertBuilder setDataQualityCategory(Optional<DataQualityType> dataQualityCategory);
    ValidationAlert$ValidationAlertBuilder setDataQualityCategory(DataQualityType dataQualityCategory);
    Optional<DataQualityType> getDataQualityCategory();

    ValidationAlert$ValidationAlertBuilder setSourceInfo(Optional<String> sourceInfo);
    ValidationAlert$ValidationAlertBuilder setSourceInfo(String sourceInfo);
    Optional<String> getSourceInfo();

    ValidationAlert$ValidationAlertBuilder setExceptionDetails(Optional<String> exceptionDetails);
    ValidationAlert$ValidationAlertBuilder setExceptionDetails(String exceptionDetails);
    Optional<String> getExceptionDetails();


    /**
     * Narrows the inherited build to return ValidationAlert, so callers need no cast.
     */
    @Override
    ValidationAlert build();

}
