/*
 * Declares the ColumnData union, where each case holds a list of optional values of one element
 * type. For every element type the interface supplies a getter that throws by default and a check
 * that returns false by default. A case class overrides only its own pair, so callers test isX
 * before calling getX. Static builder factories create builders, using a custom factory from the
 * config when one is present. toBuilder converts an existing value back into a builder through
 * AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

public  interface ColumnData extends   com.jalnerex.alfa.runtime.Union {
    /**
     * The default getter throws on any case that does not override it. For example, getInts on a
     * ColumnData$Casestrings throws "Accessing field ints is not supported in
     * ColumnData$Casestrings", because getSimpleName of that top-level class keeps the dollar
     * sign.
     */
    default List<Optional<Integer>> getInts() {throw new IllegalStateException("Accessing field " + "ints"
             + " is not supported in " + getClass().getSimpleName()); }
    /**
     * Returns false unless the ints case overrides it, which makes it the safe guard before
     * calling getInts.
     */
    default boolean isInts() { return false; }
    default List<Optional<Short>> getShorts() {throw new IllegalStateException("Accessing field " + "shorts"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isShorts() { return false; }
    default List<Optional<Long>> getLongs() {throw new IllegalStateException("Accessing field " + "longs"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isLongs() { return false; }
    default List<Optional<Double>> getDoubles() {throw new IllegalStateException("Accessing field " + "doubles"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isDoubles() { return false; }
    default List<Optional<BigDecimal>> getDecimals() {throw new IllegalStateException("Accessing field " + "decimals"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isDecimals() { return false; }
    default List<Optional<String>> getStrings() {throw new IllegalStateException("Accessing field " + "strings"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isStrings() { return false; }
    default List<Optional<Boolean>> getBooleans() {throw new IllegalStateException("Accessing field " + "booleans"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isBooleans() { return false; }
    default List<Optional<byte[]>> getBinaries() {throw new IllegalStateException("Accessing field " + "binaries"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isBinaries() { return false; }
    default List<Optional<LocalDate>> getDates() {throw new IllegalStateException("Accessing field " + "dates"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isDates() { return false; }
    default List<Optional<Duration>> getDurations() {throw new IllegalStateException("Accessing field " + "durations"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isDurations() { return false; }
    default List<Optional<LocalTime>> getTimes() {throw new IllegalStateException("Accessing field " + "times"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isTimes() { return false; }
    default List<Optional<LocalDateTime>> getDatetimes() {throw new IllegalStateException("Accessing field " + "datetimes"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isDatetimes() { return false; }
    default List<Optional<UUID>> getUuids() {throw new IllegalStateException("Accessing field " + "uuids"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isUuids() { return false; }
    default List<Optional<Boolean>> getVoids() {throw new IllegalStateException("Accessing field " + "voids"
             + " is not supported in " + getClass().getSimpleName()); }
    default boolean isVoids() { return false; }
    /**
     * The no-argument form always returns the default builder implementation and never consults a
     * custom factory.
     */
    static  ColumnData$ColumnDataBuilder builder() { return new ColumnData$_ColumnDataBuilderImpl(); }
    /**
     * Takes a custom factory from the config when one is present, passing it the config and the
     * ColumnData descriptor. The result is cast to ColumnData$ColumnDataBuilder, so a factory
     * returning another builder type fails with ClassCastException. Otherwise the default
     * implementation is built with the config.
     */
    static  ColumnData$ColumnDataBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (ColumnData$ColumnDataBuilder) config.getCustomBuilderFactory().get().builder(config, ColumnData$ColumnDataDescriptor.INSTANCE);
        else return new ColumnData$_ColumnDataBuilderImpl(config);
    }
    /**
     * Conversion is delegated to AlfaUtils with this value and the given config. The builder type
     * B is inferred by the caller and is not checked here.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig config) { return AlfaUtils.toBuilder(config, this); }
    /**
     * Uses the shared BuilderConfig instance when no config is given.
     */
    default <B extends Builder> B toBuilder() { return toBuilder(BuilderConfig.getInstance()); }
}
