/*
 * Writes one Alfa value as JSON through a Jackson generator, in the form chosen by a
 * JsonCodecConfig; JsonCodec makes a new one for each write. It holds three pieces of state. The
 * name of the field about to be written is pending until a value appears, so a field that writes
 * nothing leaves no name behind. A flag turns the next scalar into the field name of an
 * object-form map. A nesting depth decides where the RootAndMinimal mode writes the type name.
 * preConsumeField sets the pending name, and postConsumeField clears it. Every generator
 * IOException is rethrown as UncheckedIOException.
 */
package com.jalnerex.alfa.runtime.codec.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Compressed;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.Encrypted;
import com.jalnerex.alfa.runtime.Enum;
import com.jalnerex.alfa.runtime.ITable;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.NormalizedPeriod;
import com.jalnerex.alfa.runtime.UnionUntypedCase;
import com.jalnerex.alfa.runtime.Union;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

import jalnerex.alfa.runtime.model.CompressedDataType;
import jalnerex.alfa.runtime.model.EncryptedDataType;
import jalnerex.alfa.runtime.model.Either;
import jalnerex.alfa.runtime.model.EitherDataType;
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
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.UnionDataType;

/**
 * Writes Alfa values as JSON through a Jackson generator.
 *
 * An object is a JSON object of its fields by name, absent optional fields left out, led by
 * "$type" (the meta field prefix + "type") as the config's type-write mode asks, and by "$key"
 * for an entity's key. A tagged union is an object holding its one case by name, an untagged
 * union its case value alone, an enum its value string, an either an object holding its "Left" or
 * its "Right". Lists and sets are arrays; a map is an
 * array of {"key":..,"value":..} objects, or, when the config asks and the keys are scalars or
 * enums, an object keyed by the keys' text. Decimals, dates, times, durations, periods, UUIDs and
 * URIs are their ISO / canonical strings, binary is base64, a void case is true.
 */
class JsonDataConsumer extends DataConsumer {

    /**
     * An action on the generator that may throw IOException, so it can be written as a lambda and
     * run through io.
     */
    private interface Write {
        void run() throws IOException;
    }

    private final JsonGenerator gen;
    private final JsonCodecConfig cfg;
    /**
     * Worked out once from the config's prefix; with the default prefix "$" these are "$type" and
     * "$key".
     */
    private final String typeField;
    private final String keyField;

    // The field whose value is written next; written out only once a value comes, so that an
    // absent field leaves nothing behind.
    private String pendingField;
    // The next scalar is a map key of an object-form map and becomes a JSON field name.
    private boolean mapKey;
    /**
     * Number of objects opened by consume(AlfaObject) and not yet closed; it is 0 while the root
     * object writes its type name, and 1 or more for every nested object.
     */
    private int depth;

    JsonDataConsumer(JsonGenerator gen, JsonCodecConfig cfg) {
        this.gen = gen;
        this.cfg = cfg;
        this.typeField = cfg.getMetaFieldPrefix() + "type";
        this.keyField = cfg.getMetaFieldPrefix() + "key";
    }

    /**
     * Rethrows generator IOExceptions unchecked, because the consume methods cannot declare
     * checked exceptions.
     */
    private void io(Write w) {
        try {
            w.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs before any value that is not a map key. It writes the pending field name once and then
     * clears it. If the map-key flag is still set here, the key's type reached a non-scalar
     * writer, such as an array or an object, and is refused.
     */
    private void beforeValue() throws IOException {
        if (mapKey) {
            throw new IllegalStateException("A map key of this type cannot be a JSON field name, in field " + currentFieldName());
        }
        if (pendingField != null) {
            gen.writeFieldName(pendingField);
            pendingField = null;
        }
    }

    /**
     * keyText is used only when this scalar is an object-form map key: it becomes the field name
     * in place of a value. For example, an int key 7 writes the field "7", and a boolean key
     * writes "true". Clearing the flag first means the map's value that follows is written
     * normally.
     */
    private void scalar(Write w, Object keyText) {
        io(() -> {
            if (mapKey) {
                mapKey = false;
                gen.writeFieldName(String.valueOf(keyText));
            } else {
                beforeValue();
                w.run();
            }
        });
    }

    /**
     * Writes the value's toString as a JSON string; the value's text also serves as its map-key
     * text.
     */
    private void text(Object v) {
        scalar(() -> gen.writeString(v.toString()), v);
    }

    @Override
    public void consume(ScalarDataType type, String value) {
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, int value) {
        scalar(() -> gen.writeNumber(value), value);
    }

    @Override
    public void consume(ScalarDataType type, short value) {
        scalar(() -> gen.writeNumber(value), value);
    }

    @Override
    public void consume(ScalarDataType type, long value) {
        scalar(() -> gen.writeNumber(value), value);
    }

    @Override
    public void consume(ScalarDataType type, double value) {
        scalar(() -> gen.writeNumber(value), value);
    }

    @Override
    public void consume(ScalarDataType type, float value) {
        scalar(() -> gen.writeNumber(value), value);
    }

    @Override
    public void consume(ScalarDataType type, byte value) {
        scalar(() -> gen.writeNumber(value), value);
    }

    /**
     * A char is written as a one-character string, not as a number.
     */
    @Override
    public void consume(ScalarDataType type, char value) {
        text(String.valueOf(value));
    }

    @Override
    public void consume(ScalarDataType type, boolean value) {
        scalar(() -> gen.writeBoolean(value), value);
    }

    /**
     * As a string, so that no reader rounds it through a double; toString keeps the scale.
     */
    @Override
    public void consume(ScalarDataType type, BigDecimal value) {
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, byte[] value) {
        // Uses the standard Base64 alphabet with padding; for example the bytes 1, 2, 3 become
        // "AQID".
        text(java.util.Base64.getEncoder().encodeToString(value));
    }

    @Override
    public void consume(ScalarDataType type, LocalDate value) {
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, LocalDateTime value) {
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, ZonedDateTime value) {
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, LocalTime value) {
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, Duration value) {
        // Duration text such as PT1H30M for ninety minutes.
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, NormalizedPeriod value) {
        // Written in normalized form, so a period of fourteen months is written as P1Y2M.
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, UUID value) {
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, URI value) {
        text(value);
    }

    @Override
    public void consume(ScalarDataType type, UnionUntypedCase value) {
        // A void case has no data, so it is written as true, and as the text "true" when it is a
        // map key.
        scalar(() -> gen.writeBoolean(true), true);
    }

    /**
     * An absent field never gets here (the object walk leaves it out); an empty optional inside a
     * collection is null.
     */
    @Override
    public <T> void consume(OptionalDataType type, Optional<T> value, BiConsumer<T, DataConsumer> consumer) {
        // A present value is written by the element's own writer with no wrapper, and it takes the
        // pending field name; an empty one writes null under that name.
        if (value.isPresent()) {
            consumer.accept(value.get(), this);
        } else {
            io(() -> {
                beforeValue();
                gen.writeNull();
            });
        }
    }

    /**
     * Lists, sets and streams share this writer. beforeValue uses up the pending field name on the
     * opening bracket, so the elements are written without names; an empty collection gives [].
     */
    private <T> void array(Collection<T> value, BiConsumer<T, DataConsumer> consumer) {
        io(() -> {
            beforeValue();
            gen.writeStartArray();
        });
        value.forEach(v -> consumer.accept(v, this));
        io(gen::writeEndArray);
    }

    @Override
    public <T> void consume(ListDataType type, List<T> value, BiConsumer<T, DataConsumer> consumer) {
        array(value, consumer);
    }

    @Override
    public <T> void consume(SetDataType type, Set<T> value, BiConsumer<T, DataConsumer> consumer) {
        array(value, consumer);
    }

    @Override
    public <T> void consume(StreamDataType type, List<T> value, BiConsumer<T, DataConsumer> consumer) {
        array(value, consumer);
    }

    @Override
    public <K, V> void consume(MapDataType type, Map<K, V> value, BiConsumer<K, DataConsumer> keyConsumer,
                               BiConsumer<V, DataConsumer> valueConsumer) {
        IDataType kt = type.getKeyType();
        // The object form needs keys that can become field names. For example, a map of string to
        // int with the flag set is written as {"a":1}, and otherwise as [{"key":"a","value":1}].
        // Keys of a record type always use the pair form.
        boolean asObject = cfg.isWriteMapAsJsonObject() && (kt instanceof ScalarDataType || kt instanceof EnumDataType
            || (kt instanceof UdtDataType && ((UdtDataType) kt).getUdtType() == UdtMetaType.enumType));
        io(() -> {
            beforeValue();
            if (asObject) {
                gen.writeStartObject();
            } else {
                gen.writeStartArray();
            }
        });
        value.forEach((k, v) -> {
            if (asObject) {
                // The key's scalar is written as the field name, and the value is then written
                // with no pending name, right after it.
                mapKey = true;
                keyConsumer.accept(k, this);
            } else {
                io(gen::writeStartObject);
                // In the pair form, the key is written under the field "key" and the value under
                // "value", inside one object for each entry.
                pendingField = "key";
                keyConsumer.accept(k, this);
                pendingField = "value";
            }
            valueConsumer.accept(v, this);
            if (!asObject) {
                io(gen::writeEndObject);
            }
        });
        // Closes whichever container was opened above, matched on the same asObject choice.
        io(asObject ? gen::writeEndObject : gen::writeEndArray);
    }

    @Override
    public <L, R> void consume(EitherDataType type, Either<L, R> value, BiConsumer<L, DataConsumer> leftConsumer,
                               BiConsumer<R, DataConsumer> rightConsumer) {
        io(() -> {
            beforeValue();
            gen.writeStartObject();
        });
        // The side's name becomes the single field of the object; for example, a right value of 5
        // is written as {"Right":5}.
        pendingField = value.isLeft() ? "Left" : "Right";
        if (value.isLeft()) {
            leftConsumer.accept(value.getLeft(), this);
        } else {
            rightConsumer.accept(value.getRight(), this);
        }
        io(gen::writeEndObject);
    }

    @Override
    public <T> void consume(CompressedDataType type, Compressed value, BiConsumer<T, DataConsumer> consumer) {
        // Compressed, encrypted, future and tabular values are refused before anything is written,
        // and the message names the current field.
        throw new UnsupportedOperationException("Compressed values have no JSON form, in field " + currentFieldName());
    }

    @Override
    public <T> void consume(EncryptedDataType type, Encrypted<T> value, BiConsumer<T, DataConsumer> consumer) {
        throw new UnsupportedOperationException("Encrypted values have no JSON form, in field " + currentFieldName());
    }

    @Override
    public <T> void consume(FutureDataType type, Future<T> value, BiConsumer<T, DataConsumer> consumer) {
        throw new UnsupportedOperationException("Future values have no JSON form, in field " + currentFieldName());
    }

    @Override
    public <T> void consume(TabularDataType type, ITable table, BiConsumer<T, DataConsumer> rowConsumer) {
        throw new UnsupportedOperationException("Tables have no JSON form, in field " + currentFieldName());
    }

    @Override
    public <T> void consume(MetaDataType type, T value) {
        // An AlfaObject inside a meta value is written as a full object; any other value is
        // written as its toString string.
        if (value instanceof AlfaObject) {
            consume((AlfaObject) value);
        } else {
            text(value);
        }
    }

    @Override
    public void consume(IDataType type, AlfaObject value, Map<String, BiConsumer> fieldSuppliersByName) {
        if (value instanceof Enum) {
            // Going through text means an enum can also serve as the key of an object-form map.
            text(((Enum) value).value());
            return;
        }
        if (value instanceof Union && !((Union) value).isTagged()) {
            // The suppliers run directly on this consumer, so no braces and no type name surround
            // what they write, and their value takes the pending field name.
            fieldSuppliersByName.values().forEach(s -> s.accept(value, this));
            return;
        }
        String fqn = value.descriptor().getUdtDataType().getFullyQualifiedName();
        io(() -> {
            beforeValue();
            gen.writeStartObject();
            // beforeValue writes the object's own field name before the opening brace; the type
            // name, when written, is always its first field.
            if (writeType(type, fqn)) {
                gen.writeStringField(typeField, fqn);
            }
        });
        // Raised only after the header is written, so the root object's type check sees depth 0
        // and every nested object sees 1 or more.
        depth++;
        Optional<? extends Key> key = value.get$key();
        if (key.isPresent()) {
            // An entity's key comes before the regular fields, under the key field name (for
            // example "$key"), and is written as a nested object.
            pendingField = keyField;
            consume(key.get());
        }
        // The base walk writes each field; the overrides below set and clear the pending name
        // around each one.
        super.consume(type, value, fieldSuppliersByName);
        depth--;
        io(gen::writeEndObject);
    }

    /**
     * NeverWriteType never writes the type name. RootAndMinimal writes it for the root object, and
     * for a nested object only when its runtime type differs from the declared one; for example, a
     * field declared as a trait that holds a record. Any other mode always writes it. A declared
     * type with no name gives null, which never equals fqn, so the type name is written.
     */
    private boolean writeType(IDataType declared, String fqn) {
        switch (cfg.getWriteTypeMode()) {
            case NeverWriteType:
                return false;
            case RootAndMinimal:
                return depth == 0 || !fqn.equals(declaredName(declared));
            default:
                return true;
        }
    }

    /**
     * Gives a UDT's fully qualified name and a union, tuple or enum type's synthesized name; any
     * other type gives null.
     */
    static String declaredName(IDataType t) {
        if (t instanceof UdtDataType) {
            return ((UdtDataType) t).getFullyQualifiedName();
        } else if (t instanceof UnionDataType) {
            return ((UnionDataType) t).getSynthFullyQualifiedName();
        } else if (t instanceof TupleDataType) {
            return ((TupleDataType) t).getSynthFullyQualifiedName();
        } else if (t instanceof EnumDataType) {
            return ((EnumDataType) t).getSynthFullyQualifiedName();
        }
        return null;
    }

    @Override
    public void preConsumeField(String name, IDataType type) {
        super.preConsumeField(name, type);
        // The field name is held back here and written by the first value that follows.
        pendingField = name;
    }

    @Override
    public void postConsumeField(String name, IDataType type, boolean absent) {
        // Clearing the name here stops a field that wrote nothing from passing its name on to the
        // next field.
        pendingField = null;
        super.postConsumeField(name, type, absent);
    }
}
