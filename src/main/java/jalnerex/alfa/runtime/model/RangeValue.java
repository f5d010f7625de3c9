/*
 * Defines the RangeValue union: nine alternatives, each a separate Case class that overrides one
 * typed getter and its matching is-check. The defaults here throw for every getter and answer
 * false for every check, so callers test the is-check before reading. The static builder methods
 * create a builder, optionally through a custom factory in the config, and toBuilder turns an
 * existing value back into a builder.
 */
package jalnerex.alfa.runtime.model;

public interface RangeValue extends com.jalnerex.alfa.runtime.Union {

        /**
         * On any case other than the int case this throws. For example, a date case reports
         * "Accessing field intValue is not supported in" followed by its class's simple name.
         */
        default int getIntValue() {
             throw new IllegalStateException("Accessing field intValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        /**
         * Only the int case overrides this to return true.
         */
        default boolean isIntValue() {
            return false;
        }

        default long getLongValue() {
             throw new IllegalStateException("Accessing field longValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        default boolean isLongValue() {
            return false;
        }

        default double getDoubleValue() {
             throw new IllegalStateException("Accessing field doubleValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        default boolean isDoubleValue() {
            return false;
        }

        default java.time.LocalDate getDateValue() {
             throw new IllegalStateException("Accessing field dateValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        default boolean isDateValue() {
            return false;
        }

        default java.time.LocalDateTime getDatetimeValue() {
             throw new IllegalStateException("Accessing field datetimeValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        default boolean isDatetimeValue() {
            return false;
        }

        default java.time.ZonedDateTime getDatetimetzValue() {
             throw new IllegalStateException("Accessing field datetimetzValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        default boolean isDatetimetzValue() {
            return false;
        }

        default java.time.LocalTime getTimeValue() {
             throw new IllegalStateException("Accessing field timeValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        default boolean isTimeValue() {
            return false;
        }

        default java.time.Duration getDurationValue() {
             throw new IllegalStateException("Accessing field durationValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        default boolean isDurationValue() {
            return false;
        }

        default com.jalnerex.alfa.runtime.NormalizedPeriod getPeriodValue() {
             throw new IllegalStateException("Accessing field periodValue is not supported in " + this.getClass().getSimpleName() );
        }
 
        default boolean isPeriodValue() {
            return false;
        }

    /**
     * Uses the default builder implementation without a config.
     */
    public static RangeValue$RangeValueBuilder builder() {
        return new jalnerex.alfa.runtime.model.RangeValueBuilderImpl();
    }

    public static RangeValue$RangeValueBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cfg) {
        // A custom factory in the config takes precedence. Its result is cast to this builder
        // type, so a factory that returns another type fails with ClassCastException.
        if ( cfg.getCustomBuilderFactory().isPresent()) {
            return (RangeValue$RangeValueBuilder)cfg.getCustomBuilderFactory().get().builder(cfg, RangeValueDescriptor.INSTANCE);
        } else
            return new jalnerex.alfa.runtime.model.RangeValueBuilderImpl(cfg);
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig builderCfg) {
        // Passes this value to AlfaUtils, and the builder type B is inferred from the caller's
        // assignment.
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(builderCfg, this);
    }

     default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        // Same as toBuilder(config), using the shared default BuilderConfig instance.
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }
}
