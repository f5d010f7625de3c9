package com.jalnerex.alfa.runtime;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.IDataType;

/**
 * One field of a generated type T: its model Field, and the lambdas that write it to a
 * DataConsumer or read it from a DataSupplier.
 *
 * supplier: (T, DataConsumer) writes the field of an object; consumer: (builder, DataSupplier)
 * reads the field into a builder. The inner pair, which do the same for a bare value of the
 * field's type, are held by the descriptor itself.
 */
public class FieldMeta<T> {

    private final Optional<? extends BiConsumer> supplier;
    private final Optional<? extends BiConsumer> consumer;
    private final IDataType dataType;
    private final String fieldName;
    private volatile Field field;

    public FieldMeta(Optional<? extends BiConsumer> supplier, Optional<? extends BiConsumer> consumer,
                     Optional<? extends BiConsumer> supplierInner, Optional<? extends Function> consumerInner,
                     IDataType dataType, String fieldName, Optional<?> unused) {
        this.supplier = supplier;
        this.consumer = consumer;
        this.dataType = dataType;
        this.fieldName = fieldName;
    }

    public FieldMeta(Optional<? extends BiConsumer> supplier, Optional<? extends BiConsumer> consumer,
                     Optional<? extends BiConsumer> supplierInner, Optional<? extends Function> consumerInner,
                     Field field) {
        this(supplier, consumer, supplierInner, consumerInner, field.getDataType(), field.getName(), Optional.empty());
        this.field = field;
    }

    public Optional<BiConsumer<T, DataConsumer>> getSupplier() {
        return (Optional<BiConsumer<T, DataConsumer>>) supplier;
    }

    public Optional<BiConsumer<Builder, DataSupplier>> getConsumer() {
        return (Optional<BiConsumer<Builder, DataSupplier>>) consumer;
    }

    public IDataType getDataType() {
        return dataType;
    }

    /**
     * The 7-argument form has no model Field; it is built from the name and type on first use,
     * since building it while a descriptor initialises could reach Field's own descriptor.
     */
    public Field getField() {
        if (field == null) {
            field = Field.builder().setName(fieldName).setDataType(dataType).build();
        }
        return field;
    }
}
