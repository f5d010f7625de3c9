/*
 * Declares how a ColumnData union is filled: fourteen cases, from ints to voids, each with an
 * adder for one Optional element and an adder for a whole list, and build() to finish. Every adder
 * returns a ColumnData$ColumnDataBuilder, so calls can be chained before build().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

/**
 * Builder for the ColumnData union. Each case is a list that is filled element by element or all
 * at once; filling a second case is refused, and build() makes the case that was filled.
 */
public interface ColumnData$ColumnDataBuilder extends AlfaObject, Builder {

    /**
     * Each single adder takes one Optional element; the matching addAll form takes a list of the
     * same element type.
     */
    ColumnData$ColumnDataBuilder addInts(Optional<Integer> value);

    ColumnData$ColumnDataBuilder addAllInts(List<Optional<Integer>> values);

    ColumnData$ColumnDataBuilder addShorts(Optional<Short> value);

    ColumnData$ColumnDataBuilder addAllShorts(List<Optional<Short>> values);

    ColumnData$ColumnDataBuilder addLongs(Optional<Long> value);

    ColumnData$ColumnDataBuilder addAllLongs(List<Optional<Long>> values);

    ColumnData$ColumnDataBuilder addDoubles(Optional<Double> value);

    ColumnData$ColumnDataBuilder addAllDoubles(List<Optional<Double>> values);

    /**
     * Decimal elements are BigDecimal, kept apart from the doubles case.
     */
    ColumnData$ColumnDataBuilder addDecimals(Optional<BigDecimal> value);

    ColumnData$ColumnDataBuilder addAllDecimals(List<Optional<BigDecimal>> values);

    ColumnData$ColumnDataBuilder addStrings(Optional<String> value);

    ColumnData$ColumnDataBuilder addAllStrings(List<Optional<String>> values);

    ColumnData$ColumnDataBuilder addBooleans(Optional<Boolean> value);

    ColumnData$ColumnDataBuilder addAllBooleans(List<Optional<Boolean>> values);

    /**
     * Each element is a whole byte array, not a single byte.
     */
    ColumnData$ColumnDataBuilder addBinaries(Optional<byte[]> value);

    ColumnData$ColumnDataBuilder addAllBinaries(List<Optional<byte[]>> values);

    ColumnData$ColumnDataBuilder addDates(Optional<LocalDate> value);

    ColumnData$ColumnDataBuilder addAllDates(List<Optional<LocalDate>> values);

    ColumnData$ColumnDataBuilder addDurations(Optional<Duration> value);

    ColumnData$ColumnDataBuilder addAllDurations(List<Optional<Duration>> values);

    ColumnData$ColumnDataBuilder addTimes(Optional<LocalTime> value);

    ColumnData$ColumnDataBuilder addAllTimes(List<Optional<LocalTime>> values);

    ColumnData$ColumnDataBuilder addDatetimes(Optional<LocalDateTime> value);

    ColumnData$ColumnDataBuilder addAllDatetimes(List<Optional<LocalDateTime>> values);

    /**
     * Uuids elements match the List<Optional<UUID>> that ColumnData$Caseuuids keeps.
     */
    ColumnData$ColumnDataBuilder addUuids(Optional<UUID> value);

    ColumnData$ColumnDataBuilder addAllUuids(List<Optional<UUID>> values);

    /**
     * Voids elements are Optional<Boolean>, the element type ColumnData$Casevoids stores.
     */
    ColumnData$ColumnDataBuilder addVoids(Optional<Boolean> value);

    ColumnData$ColumnDataBuilder addAllVoids(List<Optional<Boolean>> values);

    ColumnData build();
}
