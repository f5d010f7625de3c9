package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.time.LocalDateTime;
import java.util.Optional;

public interface ValidationAlert extends Record {

    SeverityType getSeverity();

    LocalDateTime getTimestamp();

    /**
     * Human-readable description of the alert.
     */
    String getMessage();

    /**
     * Name of the type (Record, Module or Service) that initiated the alert. Type could be from a different module from
     * where the alert was generated
     */
    Optional<String> getTypeName();

    Optional<String> getIdentification();

    Optional<String> getAssertName();

    Optional<String> getFieldName();

    Optional<ConstraintType> getViolatedConstraint();

    Optional<DataQualityType> getDataQualityCategory();

    /**
     * Source of the data. Optional.
     */
    Optional<String> getSourceInfo();

    /**
     * Diagnostic information. Typically the exception stack trace when runtime happened.
     */
    Optional<String> getExceptionDetails();

    /**
     * Builds with the default implementation and no config, so any custom builder factory is never
     * consulted here.
     */
    static ValidationAlert$ValidationAlertBuilder builder() {
        return new ValidationAlert$_ValidationAlertBuilderImpl();
    }

    static ValidationAlert$ValidationAlertBuilder builder(IBuilderConfig config) {
        // A custom factory, when configured, takes precedence over the default builder
        // implementation.
        IBuilderFactory cbf = config.getCustomBuilderFactory().isPresent() ? (IBuilderFactory) config.getCustomBuilderFactory().get() : null;
        if (cbf != null)
            return (ValidationAlert$ValidationAlertBuilder)cbf.builder(config, ValidationAlert$ValidationAlertDescriptor.INSTANCE);

        return new ValidationAlert$_ValidationAlertBuilderImpl(config);
    }

    /**
     * Returns a builder prefilled from this alert; the result type is unchecked, so a wrong B
     * fails at the call site.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig config) { return AlfaUtils.toBuilder(config, this); }

    /**
     * Uses the shared default config, so a custom factory set there also applies.
     */
    default <B extends Builder> B  toBuilder() { return toBuilder(BuilderConfig.getInstance()); }

}
