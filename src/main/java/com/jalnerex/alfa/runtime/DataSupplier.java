package com.jalnerex.alfa.runtime;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Either;
import jalnerex.alfa.runtime.model.EitherDataType;
import jalnerex.alfa.runtime.model.EnumDataType;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.SetDataType;
import jalnerex.alfa.runtime.model.TupleDataType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UnionDataType;

/**
 * Pull-style reader of Alfa values. The generated descriptors ask it for each field value by its
 * declared type, the element readers of containers passed in as functions; a codec subclasses it
 * and reads the values from its source. An object is read field by field into a builder of its
 * type (consumeField), in the order its source holds them.
 */
public abstract class DataSupplier {

    public abstract String stringValue(ScalarDataType type);

    public abstract int intValue(ScalarDataType type);

    public abstract short shortValue(ScalarDataType type);

    public abstract long longValue(ScalarDataType type);

    public abstract double doubleValue(ScalarDataType type);

    public abstract boolean booleanValue(ScalarDataType type);

    public abstract BigDecimal decimalValue(ScalarDataType type);

    public abstract byte[] binaryValue(ScalarDataType type);

    public abstract LocalDate dateValue(ScalarDataType type);

    public abstract LocalDateTime datetimeValue(ScalarDataType type);

    public abstract ZonedDateTime datetimetzValue(ScalarDataType type);

    public abstract LocalTime timeValue(ScalarDataType type);

    public abstract Duration durationValue(ScalarDataType type);

    public abstract NormalizedPeriod periodValue(ScalarDataType type);

    public abstract UUID uuidValue(ScalarDataType type);

    public abstract UnionUntypedCase voidValue(ScalarDataType type);

    public abstract <T> Optional<T> optionalValue(OptionalDataType type, Function<DataSupplier, ? extends T> reader);

    public abstract <T> List<T> listValue(ListDataType type, Function<DataSupplier, ? extends T> reader);

    public abstract <T> Set<T> setValue(SetDataType type, Function<DataSupplier, ? extends T> reader);

    public abstract <K, V> Map<K, V> mapValue(MapDataType type, Function<DataSupplier, ? extends K> keyReader,
                                              Function<DataSupplier, ? extends V> valueReader);

    /**
     * A record, entity, key, trait, union or enum; the concrete type may come from the data.
     */
    public abstract <T> T objectValue(UdtDataType type);

    public abstract <T extends Union> T unionValue(UnionDataType type);

    public abstract <T> T enumValue(EnumDataType type);

    public abstract <T extends AlfaObject> T tupleValue(TupleDataType type);

    /**
     * An either: its left or its right value, read by the reader of that side. A codec with no form
     * for it refuses it.
     */
    public <L, R> Either<L, R> eitherValue(EitherDataType type, Function<DataSupplier, ? extends L> leftReader,
                                           Function<DataSupplier, ? extends R> rightReader) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " reads no either values");
    }

    /**
     * Reads the value of the named field, from this supplier's current position, into the builder
     * through the field's consumer. False if the type has no such field.
     */
    protected boolean consumeField(Builder builder, TypeDescriptor descriptor, String fieldName) {
        FieldMeta meta = (FieldMeta) descriptor.getAllFieldsMeta().get(fieldName);
        if (meta == null || !meta.getConsumer().isPresent()) {
            return false;
        }
        ((BiConsumer<Builder, DataSupplier>) meta.getConsumer().get()).accept(builder, this);
        return true;
    }
}
