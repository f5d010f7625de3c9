/*
 * Wraps a java.time Period so it can act as both a ChronoPeriod and a Comparable, and normalizes
 * it on construction. Each arithmetic method delegates to the wrapped Period and returns a new
 * wrapper, which normalizes the result again. The ChronoPeriod overrides forward to those methods,
 * and queries and temporal addition pass straight through.
 */
package com.jalnerex.alfa.obfuscated;

import java.time.Period;
import java.time.chrono.ChronoPeriod;
import java.time.chrono.Chronology;
import java.time.chrono.IsoChronology;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalAmount;
import java.time.temporal.TemporalUnit;
import java.util.List;

public class PeriodWrapper implements Comparable, ChronoPeriod {
    /**
     * The constructor sets this field and nothing reassigns it. Normalization folds surplus months
     * into years and leaves days alone, so 1 year 14 months is stored as P2Y2M.
     */
    private Period period;

    public Period getPeriod() {
        return this.period;
    }

    @Override // java.time.temporal.TemporalAmount
    public long get(TemporalUnit unit) {
        return this.period.get(unit);
    }

    @Override // java.time.temporal.TemporalAmount
    public List<TemporalUnit> getUnits() {
        return this.period.getUnits();
    }

    public IsoChronology isoChronology() {
        return this.period.getChronology();
    }

    @Override // java.time.temporal.TemporalAmount
    public boolean isZero() {
        return this.period.isZero();
    }

    @Override // java.time.temporal.TemporalAmount
    public boolean isNegative() {
        return this.period.isNegative();
    }

    public int getYears() {
        return this.period.getYears();
    }

    public int getMonths() {
        return this.period.getMonths();
    }

    public int getDays() {
        return this.period.getDays();
    }

    public PeriodWrapper withYears(int years) {
        return new PeriodWrapper(this.period.withYears(years));
    }

    public PeriodWrapper withMonths(int months) {
        // The new wrapper is normalized again, so withMonths(14) on P1Y gives P2Y2M, not P1Y14M.
        return new PeriodWrapper(this.period.withMonths(months));
    }

    public PeriodWrapper withDays(int days) {
        return new PeriodWrapper(this.period.withDays(days));
    }

    public PeriodWrapper addAmount(TemporalAmount amountToAdd) {
        // Period.plus accepts any amount counted only in years, months and days, including another
        // PeriodWrapper. An amount in other units, such as a Duration, makes it throw
        // DateTimeException, and int overflow throws ArithmeticException.
        return new PeriodWrapper(this.period.plus(amountToAdd));
    }

    public PeriodWrapper plusYears(long yearsToAdd) {
        return new PeriodWrapper(this.period.plusYears(yearsToAdd));
    }

    public PeriodWrapper plusMonths(long monthsToAdd) {
        return new PeriodWrapper(this.period.plusMonths(monthsToAdd));
    }

    public PeriodWrapper plusDays(long daysToAdd) {
        return new PeriodWrapper(this.period.plusDays(daysToAdd));
    }

    public PeriodWrapper subtractAmount(TemporalAmount amountToSubtract) {
        // The same unit rules and exceptions apply as for addAmount.
        return new PeriodWrapper(this.period.minus(amountToSubtract));
    }

    public PeriodWrapper minusYears(long yearsToSubtract) {
        return new PeriodWrapper(this.period.minusYears(yearsToSubtract));
    }

    public PeriodWrapper minusMonths(long monthsToSubtract) {
        return new PeriodWrapper(this.period.minusMonths(monthsToSubtract));
    }

    public PeriodWrapper minusDays(long daysToSubtract) {
        return new PeriodWrapper(this.period.minusDays(daysToSubtract));
    }

    public PeriodWrapper scaleBy(int scalar) {
        // Every field is multiplied, and int overflow throws ArithmeticException; scaleBy(3) on
        // P1Y5M gives P3Y15M, which normalizes to P4Y3M.
        return new PeriodWrapper(this.period.multipliedBy(scalar));
    }

    public PeriodWrapper negate() {
        return new PeriodWrapper(this.period.negated());
    }

    // The period is already normalized on construction
    public PeriodWrapper identity() {
        // normalized() delegates here and gets this same object, not a copy.
        return this;
    }

    public long totalMonths() {
        // Equals years times 12 plus months, ignoring days, so P1Y2M10D gives 14.
        return this.period.toTotalMonths();
    }

    @Override // java.time.temporal.TemporalAmount
    public Temporal addTo(Temporal temporal) {
        return this.period.addTo(temporal);
    }

    @Override // java.time.temporal.TemporalAmount
    public Temporal subtractFrom(Temporal temporal) {
        return this.period.subtractFrom(temporal);
    }

    @Override // java.time.chrono.ChronoPeriod
    public boolean equals(Object obj) {
        if (obj instanceof PeriodWrapper) {
            // Two wrappers are equal when their Periods are equal; any other object is handed
            // directly to Period.equals.
            return this.period.equals(((PeriodWrapper) obj).period);
        }
        return this.period.equals(obj);
    }

    @Override // java.time.chrono.ChronoPeriod
    public int hashCode() {
        return this.period.hashCode();
    }

    @Override // java.time.chrono.ChronoPeriod
    public String toString() {
        return this.period.toString();
    }

    public int compareWith(PeriodWrapper other) {
        // Compares the normalized fields one by one: years first, then months, then days, with no
        // conversion between units. P1M against P40D returns a positive number because months 1 >
        // 0, even though the second period holds more days.
        int yc = Integer.compare(this.period.getYears(), other.getYears());
        if (yc != 0) {
            return yc;
        }
        int mc = Integer.compare(this.period.getMonths(), other.getMonths());
        if (mc != 0) {
            return mc;
        }
        return Integer.compare(this.period.getDays(), other.getDays());
    }

    @Override // java.time.chrono.ChronoPeriod
    public ChronoPeriod normalized() {
        return identity();
    }

    @Override // java.time.chrono.ChronoPeriod
    public ChronoPeriod negated() {
        return negate();
    }

    @Override // java.time.chrono.ChronoPeriod
    public ChronoPeriod multipliedBy(int scalar) {
        return scaleBy(scalar);
    }

    @Override // java.time.chrono.ChronoPeriod
    public ChronoPeriod minus(TemporalAmount amountToSubtract) {
        return subtractAmount(amountToSubtract);
    }

    @Override // java.time.chrono.ChronoPeriod
    public ChronoPeriod plus(TemporalAmount amountToAdd) {
        return addAmount(amountToAdd);
    }

    @Override // java.time.chrono.ChronoPeriod
    public Chronology getChronology() {
        // Always ISO, because a Period belongs only to the ISO chronology.
        return isoChronology();
    }

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        // The cast throws ClassCastException for any argument that is not a PeriodWrapper, a plain
        // Period included.
        return compareWith((PeriodWrapper) other);
    }

    public PeriodWrapper(Period period) {
        // A null period throws NullPointerException here.
        this.period = period.normalized();
    }
}
