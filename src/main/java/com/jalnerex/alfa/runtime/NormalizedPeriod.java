package com.jalnerex.alfa.runtime;

import java.time.Period;

/**
 * A period scalar in ISO-8601 form (P1Y2M3D), with months above 11 carried into years so that
 * equal periods compare equal.
 */
public final class NormalizedPeriod {

    private final Period period;

    private NormalizedPeriod(Period period) {
        this.period = period.normalized();
    }

    /**
     * Parses ISO-8601 period text; throws AlfaRuntimeException on malformed text.
     */
    public static NormalizedPeriod parse(String text) {
        try {
            return new NormalizedPeriod(Period.parse(text));
        } catch (java.time.format.DateTimeParseException e) {
            throw new AlfaRuntimeException("Invalid period " + text);
        }
    }

    @Override
    public String toString() {
        return period.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NormalizedPeriod && period.equals(((NormalizedPeriod) o).period);
    }

    @Override
    public int hashCode() {
        return period.hashCode();
    }
}
