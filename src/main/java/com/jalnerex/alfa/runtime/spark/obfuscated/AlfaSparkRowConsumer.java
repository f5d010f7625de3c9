/*
 * Turns a tree of objects into Spark rows as the DataConsumer visitor walks it. Each scalar
 * consume call converts its value and pushes it on a value stack. Collection and object handlers
 * run the element or field consumers and pop what they pushed. They then push one combined value
 * in its place. postConsumeField records the field names of the object being built on a name
 * stack. consumeTemplated uses them to drop popped values into the codec's schema slots and pushes
 * an AlfaSparkRow. After a full walk only the root row remains, which rootRow returns.
 */
package com.jalnerex.alfa.runtime.spark.obfuscated;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Compressed;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.Encrypted;
import com.jalnerex.alfa.runtime.ITable;
import com.jalnerex.alfa.runtime.NormalizedPeriod;
import com.jalnerex.alfa.runtime.UnionUntypedCase;
import com.jalnerex.alfa.runtime.lib.spark.AlfaSparkRow;
import com.jalnerex.alfa.runtime.lib.spark.SparkCodecImpl;

import java.math.BigDecimal;
import java.net.URI;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DecimalType$;
import org.apache.spark.sql.types.StructType;

import jalnerex.alfa.runtime.model.CompressedDataType;
import jalnerex.alfa.runtime.model.DecimalPrecision;
import jalnerex.alfa.runtime.model.EncryptedDataType;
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
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public class AlfaSparkRowConsumer extends DataConsumer {

    /**
     * Used only to derive the StructType of each object being turned into a row.
     */
    private final SparkCodecImpl codec;

    /**
     * One name list per object under construction; a nested object pushes its own list, so its
     * field names never mix with those of the enclosing object.
     */
    private Stack<List<String>> fieldNameStack = new Stack<>();
    /**
     * Holds converted values not yet claimed by an enclosing collection or row; every handler
     * leaves exactly one new value here.
     */
    private Stack<Object> valueStack = new Stack<>();

    public AlfaSparkRowConsumer(SparkCodecImpl codec) {
        this.codec = codec;
    }

    /**
     * Throws if no walk has run (empty stack) or if a second walk was made without a new instance
     * (two values); the cast fails if the root was not an object.
     */
    public Row rootRow() {
        if (valueStack.size() != 1) {
            throw new IllegalStateException();
        }
        return (Row) valueStack.peek();
    }

    @Override
    public void consume(ScalarDataType ddt, int value) {
        valueStack.push(value);

    }

    @Override
    public void consume(ScalarDataType ddt, String value) {
        valueStack.push(value);

    }

    @Override
    public void consume(ScalarDataType ddt, double value) {
        valueStack.push(value);

    }

    @Override
    public void consume(ScalarDataType ddt, float value) {
        valueStack.push(value);

    }

    @Override
    public void consume(ScalarDataType ddt, short value) {
        valueStack.push(value);
    }

    @Override
    public void consume(ScalarDataType ddt, long value) {
        valueStack.push(value);

    }

    @Override
    public void consume(ScalarDataType ddt, byte value) {
        // A single byte becomes a one-element byte array, so it is carried as binary rather than
        // as a number.
        valueStack.push(new byte[]{value});

    }

    @Override
    public void consume(ScalarDataType ddt, byte[] value) {
        valueStack.push(value);
    }

    @Override
    public void consume(ScalarDataType ddt, char value) {
        // A char becomes a one-character string.
        valueStack.push("" + value);
    }

    @Override
    public void consume(ScalarDataType ddt, boolean value) {
        valueStack.push(value);
    }

    @Override
    public void consume(ScalarDataType ddt, BigDecimal value) {

        // The Spark decimal types are looked up but not used; Spark fits the value to the column's
        // decimal type (the schema's precision and scale) when the row is read.
        DecimalType$.MODULE$.USER_DEFAULT();
        if (ddt.getPrecision().isPresent()) {
            DecimalPrecision p = ddt.getPrecision().get();
            DecimalType$.MODULE$.bounded(p.getPrecision(), p.getScale());
        }

        valueStack.push(value);
    }

    @Override
    public void consume(ScalarDataType ddt, ZonedDateTime item) {
        // The zone and offset are dropped and the local clock time is kept, so 10:00+05:00 and
        // 10:00-03:00 give the same Timestamp, read in the JVM's default zone.
        valueStack.push(Timestamp.valueOf(item.toLocalDateTime()));
    }

    @Override
    public void consume(ScalarDataType ddt, LocalDate item) {
        valueStack.push(Date.valueOf(item));
    }

    @Override
    public void consume(ScalarDataType ddt, LocalDateTime item) {
        valueStack.push(Timestamp.valueOf(item));
    }

    @Override
    public void consume(ScalarDataType ddt, LocalTime item) {
        // Only the time of day, nanoseconds included, carries meaning; the date arguments are
        // fixed zeros of the deprecated constructor, whose year counts from 1900.
        java.sql.Timestamp now = new Timestamp(0, 0, 0, item.getHour(), item.getMinute(), item.getSecond(), item.getNano());

        valueStack.push(now);
    }

    @Override
    public void consume(ScalarDataType ddt, Duration item) {
        // In ISO-8601 text, as the schema carries durations as strings.
        valueStack.push(item.toString());
    }

    @Override
    public void consume(ScalarDataType ddt, NormalizedPeriod item) {
        // Carried as its toString text, like the UUID and URI below.
        valueStack.push(item.toString());
    }

    @Override
    public void consume(ScalarDataType ddt, UUID item) {
        valueStack.push(item.toString());
    }

    @Override
    public void consume(ScalarDataType ddt, URI item) {
        valueStack.push(item.toString());
    }

    @Override
    public void consume(ScalarDataType ddt, UnionUntypedCase item) {
        // A null is still pushed so the stack stays balanced and the enclosing field pops its own
        // value.
        valueStack.push(null);
    }

    @Override
    public <T> void consume(OptionalDataType odt, Optional<T> value, BiConsumer<T, DataConsumer> consumer) {
        // An empty optional field never gets here: it is reported absent, and postConsumeField
        // pushes its null. An empty optional element of a collection is a null element.
        if (value.isPresent()) {
            consumer.accept(value.get(), this);
        } else {
            valueStack.push(null);
        }
    }

    @Override
    public <T> void consume(CompressedDataType t, Compressed value, BiConsumer<T, DataConsumer> consumer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> void consume(EncryptedDataType et, Encrypted<T> value, BiConsumer<T, DataConsumer> consumer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <K, V> void consume(MapDataType mdt, Map<K, V> value, BiConsumer<K, DataConsumer> keyConsumer, BiConsumer<V, DataConsumer> valueConsumer) {
        // An empty map is pushed as an empty map, not null, and so are empty sets and lists below:
        // the schema's column of a mandatory collection holds no nulls.
        if (value.size() > 0) {

            // Only scalar keys are accepted; any other key type throws before a single entry is
            // consumed.
            if (mdt.getKeyType() instanceof ScalarDataType) {
                // can use a map then
            } else {
                throw new UnsupportedOperationException();
            }

            Map<Object, Object> vv = new HashMap<>();

            // The key is pushed last, so the first pop yields the key and the second the value
            value.forEach( (k,v) -> {
                valueConsumer.accept(v, this);
                keyConsumer.accept(k, this);
                // Java evaluates arguments left to right, so the key pop happens first. If two
                // source keys convert to the same value, for example two ZonedDateTimes differing
                // only by zone, the later entry overwrites the earlier.
                vv.put(valueStack.pop(), valueStack.pop());
            });

            // A HashMap, so the source map's iteration order is not kept.
            valueStack.push(vv);
        } else {
            valueStack.push(Collections.emptyMap());
        }
    }

    @Override
    public <T> void consume(SetDataType sdt, Set<T> value, BiConsumer<T, DataConsumer> consumer) {
        if (value.size() > 0) {
            // A set becomes a list whose order is the set's iteration order; each element's
            // consumer pushes one value that is popped at once.
            List<Object> values = new ArrayList<>();
            value.forEach( v -> {
                consumer.accept(v, this);
                values.add(valueStack.pop());
            });
            valueStack.push(values);
        } else {
            valueStack.push(Collections.emptyList());
        }
    }

    @Override
    public <T> void consume(ListDataType ldt, List<T> value, BiConsumer<T, DataConsumer> consumer) {
        if (value.size() > 0) {
            List<Object> values = new ArrayList<>();
            value.forEach( v -> {
                consumer.accept(v, this);
                values.add(valueStack.pop());
            });
            // Element order matches the source list, since each value is popped right after its
            // element is consumed.
            valueStack.push(values);
        } else {
            valueStack.push(Collections.emptyList());
        }
    }

    @Override
    public <T> void consume(StreamDataType type, List<T> value, BiConsumer<T, DataConsumer> consumer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> void consume(FutureDataType type, Future<T> value, BiConsumer<T, DataConsumer> consumer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> void consume(MetaDataType type, T alfaMetaObject) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> void consume(TabularDataType type, ITable table, BiConsumer<T, DataConsumer> rowConsumer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void consumeTemplated(IDataType type, AlfaObject ao, Map<String, BiConsumer> fieldConsumerByName, Map<String, IDataType> fieldTypes) {
        if ( type instanceof UdtDataType && ((UdtDataType)type).getUdtType() == UdtMetaType.enumType) {
            // Enums become their toString text instead of a nested row.
            valueStack.push(ao.toString());
        } else {
            // Names recorded by postConsumeField while this object's fields are walked go into
            // this fresh list.
            fieldNameStack.push(new ArrayList<>());
            // Each visited field pushes one value and then, through postConsumeField, adds its
            // name here, so names and values stay in the same order.
            super.consume(type, ao, fieldConsumerByName);
            // An entity's key fields stand in its row before its own fields (see the schema).
            ao.get$key().ifPresent(k -> super.consume(k.descriptor().getUdtDataType(), k, fieldSuppliers(k)));

            // Popping restores the enclosing object's list, if any, to the top.
            List<String> fields = fieldNameStack.pop();
            // toSchema returns a pair whose first element is the schema; fieldTypes lets a
            // templated type override field types.
            StructType schema = (StructType) codec.toSchema(ao.descriptor().getUdtDataType(), fieldTypes)._1;

            // The size comes from the schema, so slots whose fields were never visited stay null.
            List<Object> values = new ArrayList<>(Collections.nCopies(schema.fieldNames().length, null));
            Map<String, Integer> fieldIndexes = new HashMap<>();

            // Values were pushed in field order, so walking backwards pops each value into the
            // matching field. The schema's field index picks the slot, and the row finds it by name.
            for (int i = fields.size() - 1; i >= 0; i--) {
                // With fields [a, b] and values va, vb on the stack, i = 1 pops vb into b's slot,
                // then i = 0 pops va into a's. A name missing from the schema makes Spark's
                // fieldIndex throw IllegalArgumentException.
                fieldIndexes.put(fields.get(i), schema.fieldIndex(fields.get(i)));
                values.set(schema.fieldIndex(fields.get(i)), valueStack.pop());
            }
            // The name-to-index map covers only the fields visited in this walk.
            AlfaSparkRow r = new AlfaSparkRow(schema, values, fieldIndexes);
            valueStack.push(r);
        }
    }

    @Override
    public void consume(IDataType type, AlfaObject ao, Map<String, BiConsumer> fieldConsumerByName) {
        // The same row as a templated type with no field type overrides: each value in its schema
        // slot, since a union visits only its set case.
        consumeTemplated(type, ao, fieldConsumerByName, Collections.emptyMap());
    }

    @Override
    public void preConsumeField(String name, IDataType type) {
        super.preConsumeField(name, type);
    }

    @Override
    public void postConsumeField(String name, IDataType type, boolean absent) {
        // The name is recorded even when absent, so the null pushed next is popped into this
        // field's slot.
        fieldNameStack.peek().add(name);
        if (absent)
            valueStack.push(null);
        else
        if ( valueStack.empty() ) {
            throw new IllegalStateException("No data read for field " + this.currentFieldName());
        }
        super.postConsumeField(name, type, absent);
    }
}
