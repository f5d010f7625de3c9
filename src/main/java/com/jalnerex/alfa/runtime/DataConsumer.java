package com.jalnerex.alfa.runtime;

import java.math.BigDecimal;
import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

import jalnerex.alfa.runtime.model.CompressedDataType;
import jalnerex.alfa.runtime.model.Either;
import jalnerex.alfa.runtime.model.EitherDataType;
import jalnerex.alfa.runtime.model.EncryptedDataType;
import jalnerex.alfa.runtime.model.EnumDataType;
import jalnerex.alfa.runtime.model.FutureDataType;
import jalnerex.alfa.runtime.model.IDataType;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.MetaDataType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.SetDataType;
import jalnerex.alfa.runtime.model.StreamDataType;
import jalnerex.alfa.runtime.model.TabularDataType;
import jalnerex.alfa.runtime.model.TupleDataType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UnionDataType;

/**
 * Push-style writer of Alfa values. The generated descriptors hand every field value to one of the
 * consume methods together with its declared type; a codec subclasses this class and writes the
 * values out. The object walk (one field after another through the descriptor's field suppliers,
 * framed by preConsumeField and postConsumeField) is done here.
 */
public abstract class DataConsumer {

    private final Deque<String> fieldNames = new ArrayDeque<>();

    public abstract void consume(ScalarDataType type, String value);

    public abstract void consume(ScalarDataType type, int value);

    public abstract void consume(ScalarDataType type, short value);

    public abstract void consume(ScalarDataType type, long value);

    public abstract void consume(ScalarDataType type, double value);

    public abstract void consume(ScalarDataType type, float value);

    public abstract void consume(ScalarDataType type, byte value);

    public abstract void consume(ScalarDataType type, char value);

    public abstract void consume(ScalarDataType type, boolean value);

    public abstract void consume(ScalarDataType type, BigDecimal value);

    public abstract void consume(ScalarDataType type, byte[] value);

    public abstract void consume(ScalarDataType type, LocalDate value);

    public abstract void consume(ScalarDataType type, LocalDateTime value);

    public abstract void consume(ScalarDataType type, ZonedDateTime value);

    public abstract void consume(ScalarDataType type, LocalTime value);

    public abstract void consume(ScalarDataType type, Duration value);

    public abstract void consume(ScalarDataType type, NormalizedPeriod value);

    public abstract void consume(ScalarDataType type, UUID value);

    public abstract void consume(ScalarDataType type, URI value);

    public abstract void consume(ScalarDataType type, UnionUntypedCase value);

    public abstract <T> void consume(OptionalDataType type, Optional<T> value, BiConsumer<T, DataConsumer> consumer);

    public abstract <T> void consume(ListDataType type, List<T> value, BiConsumer<T, DataConsumer> consumer);

    public abstract <T> void consume(SetDataType type, Set<T> value, BiConsumer<T, DataConsumer> consumer);

    public abstract <K, V> void consume(MapDataType type, Map<K, V> value, BiConsumer<K, DataConsumer> keyConsumer,
                                        BiConsumer<V, DataConsumer> valueConsumer);

    public abstract <T> void consume(CompressedDataType type, Compressed value, BiConsumer<T, DataConsumer> consumer);

    public abstract <T> void consume(EncryptedDataType type, Encrypted<T> value, BiConsumer<T, DataConsumer> consumer);

    public abstract <T> void consume(StreamDataType type, List<T> value, BiConsumer<T, DataConsumer> consumer);

    public abstract <T> void consume(FutureDataType type, Future<T> value, BiConsumer<T, DataConsumer> consumer);

    public abstract <T> void consume(MetaDataType type, T alfaMetaObject);

    public abstract <T> void consume(TabularDataType type, ITable table, BiConsumer<T, DataConsumer> rowConsumer);

    /**
     * An either: its left or its right value, written by the consumer of that side. A codec with no
     * form for it refuses it.
     */
    public <L, R> void consume(EitherDataType type, Either<L, R> value, BiConsumer<L, DataConsumer> leftConsumer,
                               BiConsumer<R, DataConsumer> rightConsumer) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no either values");
    }

    /**
     * Writes a whole object, typed by its own descriptor.
     */
    public void consume(AlfaObject value) {
        consume(value.descriptor().getUdtDataType(), value);
    }

    /**
     * Records, entities, keys, traits, unions and enums declared by a user-defined type.
     */
    public void consume(UdtDataType type, AlfaObject value) {
        consume(type, value, fieldSuppliers(value));
    }

    public void consume(UnionDataType type, Union value) {
        consume(type, value, fieldSuppliers(value));
    }

    public void consume(EnumDataType type, Enum value) {
        consume(type, value, fieldSuppliers(value));
    }

    public void consume(TupleDataType type, AlfaObject value) {
        consume(type, value, fieldSuppliers(value));
    }

    /**
     * The object walk: each field in turn is framed by preConsumeField and postConsumeField, and its
     * supplier hands the value to this consumer. An empty optional field is reported absent and its
     * supplier is not called.
     */
    public void consume(IDataType type, AlfaObject value, Map<String, BiConsumer> fieldSuppliersByName) {
        walk(value, fieldSuppliersByName, Collections.emptyMap());
    }

    /**
     * As the walk above, for a templated type whose field types are given by the caller.
     */
    public void consumeTemplated(IDataType type, AlfaObject value, Map<String, BiConsumer> fieldSuppliersByName,
                                 Map<String, IDataType> fieldTypes) {
        walk(value, fieldSuppliersByName, fieldTypes);
    }

    /**
     * The walk of both: a field's type is the one given in fieldTypes, else its descriptor's.
     */
    private void walk(AlfaObject value, Map<String, BiConsumer> fieldSuppliersByName, Map<String, IDataType> fieldTypes) {
        Map<String, ? extends FieldMeta> metas = value.descriptor().getAllFieldsMeta();
        for (Map.Entry<String, BiConsumer> e : fieldSuppliersByName.entrySet()) {
            String name = e.getKey();
            IDataType fieldType = fieldTypes.get(name);
            if (fieldType == null) {
                FieldMeta meta = metas.get(name);
                fieldType = meta == null ? null : meta.getDataType();
            }
            boolean absent = isAbsent(value, name);
            preConsumeField(name, fieldType);
            if (!absent) {
                e.getValue().accept(value, this);
            }
            postConsumeField(name, fieldType, absent);
        }
    }

    public void preConsumeField(String name, IDataType type) {
        fieldNames.push(name);
    }

    public void postConsumeField(String name, IDataType type, boolean absent) {
        if (!fieldNames.isEmpty()) {
            fieldNames.pop();
        }
    }

    /**
     * The name of the field being written, or null outside any field.
     */
    public String currentFieldName() {
        return fieldNames.peek();
    }

    /**
     * The field suppliers of an object in field order: a union contributes only its set case, an
     * enum none.
     */
    protected Map<String, BiConsumer> fieldSuppliers(AlfaObject value) {
        if (value instanceof Enum) {
            return Collections.emptyMap();
        }
        Map<String, ? extends FieldMeta> metas = value.descriptor().getAllFieldsMeta();
        Map<String, BiConsumer> result = new LinkedHashMap<>();
        if (value instanceof Union) {
            String caseName = ((Union) value).caseName();
            FieldMeta meta = metas.get(caseName);
            if (meta == null) {
                throw new AlfaRuntimeException("Unknown case " + caseName + " in " + value.descriptor().getUdtDataType().getFullyQualifiedName());
            }
            meta.getSupplier().ifPresent(s -> result.put(caseName, (BiConsumer) s));
            return result;
        }
        metas.forEach((name, meta) -> meta.getSupplier().ifPresent(s -> result.put(name, (BiConsumer) s)));
        return result;
    }

    private static boolean isAbsent(AlfaObject value, String name) {
        if (value instanceof Union) {
            return false;
        }
        Object v = value.get(name);
        return v == null || (v instanceof Optional && !((Optional<?>) v).isPresent());
    }
}
