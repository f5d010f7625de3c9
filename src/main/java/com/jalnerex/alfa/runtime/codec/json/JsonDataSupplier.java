/*
 * Turns a Jackson token stream into Alfa values. Each read method starts on the current token of a
 * value and leaves the parser on that value's last token, so container loops call next() to reach
 * each following element or field. An object is built by looking up a type descriptor (named by
 * the type meta field, or else the declared type), passing its fields to consumeField with a
 * builder, and building it. When the type field is not first, or for an untagged union, the value
 * is buffered in a TokenBuffer and re-read by swapping the shared parser field. The path stack,
 * pushed before and popped after each nested field, element or entry, gives error messages their
 * location.
 */
package com.jalnerex.alfa.runtime.codec.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.util.TokenBuffer;
import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.EntityBuilder;
import com.jalnerex.alfa.runtime.Enum;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.NormalizedPeriod;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Union;
import com.jalnerex.alfa.runtime.UnionUntypedCase;
import com.jalnerex.alfa.runtime.utils.ClassUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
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
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.UnionDataType;
import jalnerex.alfa.runtime.model.UnionType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Reads Alfa values from JSON through a Jackson parser, in the form JsonDataConsumer writes.
 *
 * Each read starts with the parser on the first token of the value and leaves it on the value's
 * last token. The type of an object is its "$type" field, else the declared type (for the root,
 * the config's assignable class); its fields go through the descriptor's field consumers into a
 * builder, which checks the mandatory fields on build. A map is read from either of its forms.
 * Data that does not fit its declared type is refused with an AlfaRuntimeException naming the
 * field's path.
 */
class JsonDataSupplier extends DataSupplier {

    /**
     * Not final because fromCopy swaps in a parser over a buffered copy for a while; every helper
     * reads through this field, so nested reads follow the swap.
     */
    private JsonParser p;
    private final JsonCodecConfig cfg;
    /**
     * Meta field names are built from the config prefix, so with a prefix of "$" the type field is
     * "$type" and the key field is "$key".
     */
    private final String typeField;
    private final String keyField;
    /**
     * Innermost name on top; it is used only to build error messages.
     */
    private final Deque<String> path = new ArrayDeque<>();

    JsonDataSupplier(JsonParser p, JsonCodecConfig cfg) {
        this.p = p;
        this.cfg = cfg;
        this.typeField = cfg.getMetaFieldPrefix() + "type";
        this.keyField = cfg.getMetaFieldPrefix() + "key";
    }

    // ---- errors and parser helpers

    private String fieldPath() {
        if (path.isEmpty()) {
            return "<root>";
        }
        // push adds at the head, so the copy lists the innermost name first; reversing it gives
        // root-to-leaf order, e.g. pushes "items", "0", "name" give "items.0.name".
        List<String> names = new ArrayList<>(path);
        java.util.Collections.reverse(names);
        return String.join(".", names);
    }

    /**
     * Builds the exception without throwing it, so callers write "throw mistyped(..)". Scalar
     * tokens are shown with their text, e.g. "VALUE_STRING abc"; structural tokens only by name.
     */
    private AlfaRuntimeException mistyped(String expected) {
        String found;
        try {
            JsonToken t = p.currentToken();
            found = t == null ? "end of input" : t.isScalarValue() ? t + " " + p.getText() : String.valueOf(t);
        } catch (IOException e) {
            found = "?";
        }
        return new AlfaRuntimeException(ConstraintType.InvalidTypeForField,
            "Invalid value for field " + fieldPath() + ": expected " + expected + ", found " + found);
    }

    /**
     * Checked IOExceptions are rethrown unchecked because the reader callbacks are
     * java.util.function.Function, which cannot throw checked exceptions.
     */
    private JsonToken next() {
        try {
            return p.nextToken();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String text() {
        try {
            return p.getText();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * On a START_OBJECT or START_ARRAY, Jackson moves to the matching end token; on a scalar it
     * stays put, which still meets the rule of ending on the value's last token.
     */
    private void skip() {
        try {
            p.skipChildren();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private boolean is(JsonToken t) {
        return p.currentToken() == t;
    }

    private boolean isText() {
        // A FIELD_NAME counts as text so that the keys of an object-form map can be read by the
        // same scalar readers as values.
        return is(JsonToken.VALUE_STRING) || is(JsonToken.FIELD_NAME);
    }

    /**
     * Scalars given as text: string values, and map keys of a map written as a JSON object.
     */
    private <T> T parse(String expected, Function<String, T> parser) {
        if (!isText()) {
            throw mistyped(expected);
        }
        try {
            // Any RuntimeException from the parser function, such as a NumberFormatException or a
            // DateTimeParseException, is turned into a mistyped error that carries the field path.
            return parser.apply(text());
        } catch (RuntimeException e) {
            throw mistyped(expected);
        }
    }

    /**
     * Accepts a JSON integer, or a field name holding digits (a map key); a string value such as
     * "5" is refused. The range check runs on the long value before callers narrow it.
     */
    private long integral(String expected, long min, long max) {
        long v;
        if (is(JsonToken.VALUE_NUMBER_INT)) {
            try {
                // Jackson throws for an integer beyond the long range, which is reported as
                // mistyped.
                v = p.getLongValue();
            } catch (IOException e) {
                throw mistyped(expected);
            }
        } else if (is(JsonToken.FIELD_NAME)) {
            v = parse(expected, Long::parseLong);
        } else {
            throw mistyped(expected);
        }
        if (v < min || v > max) {
            throw mistyped(expected);
        }
        return v;
    }

    /**
     * Reads a copy of the current value (which the main parser then has passed) with the reader.
     */
    private <T> T fromCopy(TokenBuffer copy, Function<DataSupplier, T> reader) {
        JsonParser saved = p;
        p = copy.asParser();
        try {
            next();
            return reader.apply(this);
        } finally {
            p = saved;
        }
    }

    private TokenBuffer copyValue() {
        try {
            TokenBuffer copy = new TokenBuffer(p);
            copy.copyCurrentStructure(p);
            return copy;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- scalars

    @Override
    public String stringValue(ScalarDataType type) {
        return parse("a string", s -> s);
    }

    @Override
    public int intValue(ScalarDataType type) {
        // The range check comes before the cast, so no value wraps: for a short, 40000 exceeds
        // 32767 and is refused instead of becoming -25536.
        return (int) integral("an int", Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public short shortValue(ScalarDataType type) {
        return (short) integral("a short", Short.MIN_VALUE, Short.MAX_VALUE);
    }

    @Override
    public long longValue(ScalarDataType type) {
        return integral("a long", Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public double doubleValue(ScalarDataType type) {
        // Integer tokens are taken too, so 3 reads as 3.0.
        if (is(JsonToken.VALUE_NUMBER_INT) || is(JsonToken.VALUE_NUMBER_FLOAT)) {
            try {
                return p.getDoubleValue();
            } catch (IOException e) {
                throw mistyped("a double");
            }
        }
        // NaN and the infinities are written as strings
        return parse("a double", Double::parseDouble);
    }

    @Override
    public boolean booleanValue(ScalarDataType type) {
        if (is(JsonToken.VALUE_TRUE) || is(JsonToken.VALUE_FALSE)) {
            return is(JsonToken.VALUE_TRUE);
        }
        // String values "true" and "false" are refused; only map keys in text form are accepted
        // besides real booleans.
        if (is(JsonToken.FIELD_NAME) && (text().equals("true") || text().equals("false"))) {
            return text().equals("true");
        }
        throw mistyped("a boolean");
    }

    @Override
    public BigDecimal decimalValue(ScalarDataType type) {
        if (is(JsonToken.VALUE_NUMBER_INT) || is(JsonToken.VALUE_NUMBER_FLOAT)) {
            try {
                return p.getDecimalValue();
            } catch (IOException e) {
                throw mistyped("a decimal");
            }
        }
        // Map keys in text form keep their scale, e.g. "1.50" stays 1.50.
        return parse("a decimal", BigDecimal::new);
    }

    @Override
    public byte[] binaryValue(ScalarDataType type) {
        // The basic Base64 decoder throws IllegalArgumentException on bad input, which parse
        // reports as mistyped.
        return parse("base64 binary", s -> java.util.Base64.getDecoder().decode(s));
    }

    @Override
    public LocalDate dateValue(ScalarDataType type) {
        return parse("a date", LocalDate::parse);
    }

    @Override
    public LocalDateTime datetimeValue(ScalarDataType type) {
        return parse("a datetime", LocalDateTime::parse);
    }

    @Override
    public ZonedDateTime datetimetzValue(ScalarDataType type) {
        return parse("a datetime with zone", ZonedDateTime::parse);
    }

    @Override
    public LocalTime timeValue(ScalarDataType type) {
        return parse("a time", LocalTime::parse);
    }

    @Override
    public Duration durationValue(ScalarDataType type) {
        return parse("a duration", Duration::parse);
    }

    @Override
    public NormalizedPeriod periodValue(ScalarDataType type) {
        return parse("a period", NormalizedPeriod::parse);
    }

    @Override
    public UUID uuidValue(ScalarDataType type) {
        return parse("a UUID", UUID::fromString);
    }

    /**
     * A void case carries no data; whatever value stands for it is passed over.
     */
    @Override
    public UnionUntypedCase voidValue(ScalarDataType type) {
        skip();
        return UnionUntypedCase.INSTANCE;
    }

    // ---- containers

    @Override
    public <T> Optional<T> optionalValue(OptionalDataType type, Function<DataSupplier, ? extends T> reader) {
        // JSON null is an absent value; anything else is read in place from the same token.
        if (is(JsonToken.VALUE_NULL)) {
            return Optional.empty();
        }
        return Optional.ofNullable(reader.apply(this));
    }

    /**
     * next() moves onto each element's first token and the reader leaves the parser on its last,
     * so the following next() reaches the next element or END_ARRAY. Each element's index is its
     * path segment, e.g. the third is "2".
     */
    private <T> void elements(String expected, Function<DataSupplier, ? extends T> reader, java.util.Collection<T> into) {
        if (!is(JsonToken.START_ARRAY)) {
            throw mistyped(expected);
        }
        int i = 0;
        while (next() != JsonToken.END_ARRAY) {
            path.push(String.valueOf(i++));
            into.add(reader.apply(this));
            path.pop();
        }
    }

    @Override
    public <T> List<T> listValue(ListDataType type, Function<DataSupplier, ? extends T> reader) {
        List<T> l = new ArrayList<>();
        elements("an array", reader, l);
        return l;
    }

    @Override
    public <T> Set<T> setValue(SetDataType type, Function<DataSupplier, ? extends T> reader) {
        // A LinkedHashSet keeps first-seen order, and an element equal to an earlier one is
        // dropped without error.
        Set<T> s = new LinkedHashSet<>();
        elements("an array", reader, s);
        return s;
    }

    /**
     * Either an array of {"key":..,"value":..} objects, or an object keyed by the keys' text.
     */
    @Override
    public <K, V> Map<K, V> mapValue(MapDataType type, Function<DataSupplier, ? extends K> keyReader,
                                     Function<DataSupplier, ? extends V> valueReader) {
        Map<K, V> m = new LinkedHashMap<>();
        if (is(JsonToken.START_OBJECT)) {
            // In the object form the field name itself is the key token, so keyReader runs while
            // the parser is on the FIELD_NAME; next() then moves onto the value. A repeated key
            // replaces the earlier entry.
            while (next() == JsonToken.FIELD_NAME) {
                String name = text();
                path.push(name);
                K k = keyReader.apply(this);
                next();
                m.put(k, valueReader.apply(this));
                path.pop();
            }
            return m;
        }
        if (!is(JsonToken.START_ARRAY)) {
            throw mistyped("a map");
        }
        // Each array element must be an object with exactly "key" and "value", in either order;
        // any other field is refused.
        while (next() != JsonToken.END_ARRAY) {
            if (!is(JsonToken.START_OBJECT)) {
                throw mistyped("a map entry {\"key\":..,\"value\":..}");
            }
            K k = null;
            V v = null;
            boolean hasKey = false;
            boolean hasValue = false;
            while (next() == JsonToken.FIELD_NAME) {
                String name = text();
                path.push(name);
                next();
                if (name.equals("key")) {
                    k = keyReader.apply(this);
                    hasKey = true;
                } else if (name.equals("value")) {
                    v = valueReader.apply(this);
                    hasValue = true;
                } else {
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Unknown field " + fieldPath() + " in a map entry");
                }
                path.pop();
            }
            // The path has been popped back to the map, so the message names the map. If both are
            // missing, the message names the key, e.g. {} reports that it lacks its key.
            if (!hasKey || !hasValue) {
                throw new AlfaRuntimeException(ConstraintType.MandatoryFieldNotSet,
                    "Map entry in field " + fieldPath() + " lacks its " + (hasKey ? "value" : "key"));
            }
            m.put(k, v);
        }
        return m;
    }

    // ---- user-defined types

    @Override
    public <T> T objectValue(UdtDataType type) {
        UdtMetaType mt = type.getUdtType();
        // Traits are read as abstract types, so their objects need a type field; records and other
        // UDTs fall back to the declared type.
        if (mt == UdtMetaType.enumType) {
            return (T) enumConstant(type.getFullyQualifiedName());
        }
        if (mt == UdtMetaType.untaggedUnionType) {
            return (T) untaggedUnion(type.getFullyQualifiedName());
        }
        return (T) object(type.getFullyQualifiedName(), mt == UdtMetaType.traitType);
    }

    @Override
    public <T extends Union> T unionValue(UnionDataType type) {
        // Tagged unions are read as objects of their synthetic type, with the case as a field.
        if (type.getUnionType() == UnionType.Untagged) {
            return (T) untaggedUnion(type.getSynthFullyQualifiedName());
        }
        return (T) object(type.getSynthFullyQualifiedName(), false);
    }

    @Override
    public <T> T enumValue(EnumDataType type) {
        return (T) enumConstant(type.getSynthFullyQualifiedName());
    }

    @Override
    public <T extends AlfaObject> T tupleValue(TupleDataType type) {
        return (T) object(type.getSynthFullyQualifiedName(), false);
    }

    /**
     * An either is an object holding its one side, "Left" or "Right".
     */
    @Override
    public <L, R> Either<L, R> eitherValue(EitherDataType type, Function<DataSupplier, ? extends L> leftReader,
                                           Function<DataSupplier, ? extends R> rightReader) {
        // The checks short-circuit in order, so next() runs only once a START_OBJECT is seen. The
        // END_OBJECT check after the value refuses a second side, e.g. {"Left":1,"Right":2}.
        if (!is(JsonToken.START_OBJECT) || next() != JsonToken.FIELD_NAME || !(text().equals("Left") || text().equals("Right"))) {
            throw mistyped("an object of Left or Right");
        }
        String side = text();
        path.push(side);
        next();
        Either<L, R> e = side.equals("Left") ? Either.left(leftReader.apply(this)) : Either.right(rightReader.apply(this));
        path.pop();
        if (next() != JsonToken.END_OBJECT) {
            throw mistyped("the end of an either");
        }
        return e;
    }

    /**
     * The root object: typed by its "$type", else by the config's assignable class, to which it
     * must conform.
     */
    AlfaObject rootObject() {
        // With an assignable class, the object may omit its type field and is read as that class;
        // a type field naming another type is checked by fields, and the result must also be an
        // instance of the class.
        Optional<Class<?>> target = cfg.getAssignableToClass();
        AlfaObject obj;
        if (target.isPresent()) {
            UdtDataType t = descriptor(target.get().getName()).getUdtDataType();
            obj = (AlfaObject) objectValue(t);
            if (!target.get().isInstance(obj)) {
                throw new AlfaRuntimeException(ConstraintType.InvalidTypeForField,
                    obj.descriptor().getUdtDataType().getFullyQualifiedName() + " is not a " + target.get().getName());
            }
        } else {
            // With no declared type the root must name its own type.
            obj = object(null, true);
        }
        return obj;
    }

    private TypeDescriptor descriptor(String typeName) {
        try {
            // A failed lookup is re-thrown with the field path, so the message says where the
            // unknown name was found.
            return ClassUtils.getMeta(typeName).getModel();
        } catch (AlfaRuntimeException e) {
            throw new AlfaRuntimeException(ConstraintType.InvalidTypeForField, "Unknown type " + typeName + " in field " + fieldPath());
        }
    }

    private Object enumConstant(String typeName) {
        // The text is read before the class is loaded, so a non-text token is reported as mistyped
        // even when the enum type is unknown.
        String v = parse("a value of enum " + typeName, s -> s);
        Object[] constants;
        try {
            constants = ClassUtils.loadClass(typeName).getEnumConstants();
        } catch (ClassNotFoundException e) {
            constants = null;
        }
        if (constants == null) {
            throw new AlfaRuntimeException(ConstraintType.InvalidTypeForField, "Unknown enum " + typeName + " in field " + fieldPath());
        }
        for (Object c : constants) {
            // Constants are matched by their value() text, not by their Java names.
            if (((Enum) c).value().equals(v)) {
                return c;
            }
        }
        throw new AlfaRuntimeException(ConstraintType.InvalidConstant,
            "Invalid value for field " + fieldPath() + ": " + v + " is not a value of " + typeName);
    }

    /**
     * An object whose type is declared (null for none), or given by its "$type", which must be
     * there if the declared type is abstract. The writer puts "$type" first; elsewhere it is found
     * by reading the object twice.
     */
    private AlfaObject object(String declared, boolean abstractType) {
        if (!is(JsonToken.START_OBJECT)) {
            throw mistyped(declared == null ? "an object" : "an object of type " + declared);
        }
        // The fast path: when the type field comes first, its value is read and next() moves to
        // the following field or END_OBJECT, where fields starts.
        JsonToken t = next();
        if (t == JsonToken.FIELD_NAME && text().equals(typeField)) {
            next();
            String typeName = parse("a type name", s -> s);
            return fields(typeName, declared, next());
        }
        // A concrete type whose object has no fields, e.g. {}, needs no search for a type field; t
        // is END_OBJECT and fields builds it empty.
        if (!abstractType && t != JsonToken.FIELD_NAME) {
            return fields(declared, declared, t);
        }
        TokenBuffer copy = new TokenBuffer(p);
        try {
            copy.writeStartObject();
            // copyCurrentStructure on a FIELD_NAME copies the name and its whole value and leaves
            // the parser on the value's last token, so next() reaches the next field. The loop
            // ends with the main parser on the object's END_OBJECT.
            for (; t == JsonToken.FIELD_NAME; t = next()) {
                copy.copyCurrentStructure(p);
            }
            copy.writeEndObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The first pass over the copy only looks for the type field; a second pass over the same
        // copy reads the fields with the type found, or with the declared one.
        String typeName = fromCopy(copy, s -> typeNameOf());
        if (typeName == null && !abstractType) {
            return fromCopy(copy, s -> fields(declared, declared, next()));
        }
        if (typeName == null) {
            throw new AlfaRuntimeException(ConstraintType.InvalidTypeForField, "No " + typeField + " in field " + fieldPath()
                + (declared == null ? "" : " of abstract type " + declared));
        }
        return fromCopy(copy, s -> fields(typeName, declared, next()));
    }

    /**
     * The "$type" among the fields of the object at hand, or null.
     */
    private String typeNameOf() {
        // Runs after fromCopy has moved onto the copy's START_OBJECT. The values of other fields
        // are jumped over, and the first type field found ends the scan.
        while (next() == JsonToken.FIELD_NAME) {
            String name = text();
            next();
            if (name.equals(typeField)) {
                return parse("a type name", s -> s);
            }
            skip();
        }
        return null;
    }

    /**
     * Reads the fields of an object of the type into its builder, from the token t on.
     */
    private AlfaObject fields(String typeName, String declared, JsonToken t) {
        // On entry t is the first FIELD_NAME or END_OBJECT; on return the parser is on that
        // object's END_OBJECT.
        TypeDescriptor td = descriptor(typeName);
        if (declared != null && !declared.equals(typeName)) {
            checkAssignable(typeName, declared);
        }
        Builder b = td.builder(cfg);
        for (; t == JsonToken.FIELD_NAME; t = next()) {
            String name = text();
            path.push(name);
            next();
            if (name.equals(typeField)) {
                // The type was settled before this method, so a type field met here, including a
                // second one, is passed over.
                skip();
            } else if (name.equals(keyField) && td.getEntityKeyModel().isPresent()) {
                setKey(b, object(td.getEntityKeyModel().get().getUdtDataType().getFullyQualifiedName(), false));
            } else if (!consumeField(b, td, name)) {
                if (!cfg.isSkipUnknownFields()) {
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Unknown field " + fieldPath() + " in " + typeName);
                }
                skip();
            }
            path.pop();
        }
        try {
            return b.build();
        } catch (AlfaRuntimeException e) {
            // Build errors such as missing mandatory fields get the field path added, except at
            // the root, where the path is empty and the message is kept.
            if (path.isEmpty()) {
                throw e;
            }
            throw new AlfaRuntimeException(e.getConstraintType().orElse(null), e.getMessage() + ", in field " + fieldPath());
        }
    }

    /**
     * A type named by "$type" in place of a declared one must be that type or one derived from it.
     */
    private void checkAssignable(String typeName, String declared) {
        try {
            // The class check comes first; only when a class cannot be loaded is the descriptor's
            // descendant list consulted instead. Loadable but unrelated classes are refused.
            if (ClassUtils.loadClass(declared).isAssignableFrom(ClassUtils.loadClass(typeName))) {
                return;
            }
        } catch (ClassNotFoundException e) {
            if (descriptor(declared).getAllDescendants().contains(typeName)) {
                return;
            }
        }
        throw new AlfaRuntimeException(ConstraintType.InvalidTypeForField,
            "Invalid value for field " + fieldPath() + ": " + typeName + " is not a " + declared);
    }

    private void setKey(Builder b, AlfaObject key) {
        // Only entity builders hold a key; for any other builder the key field is reported as
        // unknown.
        if (!(b instanceof EntityBuilder)) {
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Unknown field " + fieldPath());
        }
        ((EntityBuilder) b).set$key((Key) key);
    }

    /**
     * An untagged union holds its case value alone: the first case, in field order, that reads the
     * value is taken.
     */
    private AlfaObject untaggedUnion(String typeName) {
        TypeDescriptor td = descriptor(typeName);
        // The value is copied once, which moves the main parser to its end; each case is tried on
        // a fresh parser over that copy, so a failed try does not disturb the main stream.
        TokenBuffer copy = copyValue();
        for (String caseName : ((Map<String, ?>) td.getAllFieldsMeta()).keySet()) {
            // A failed case can leave names pushed on the path, so its depth is recorded and the
            // path is cut back to it before the next case.
            int depth = path.size();
            try {
                AlfaObject u = fromCopy(copy, s -> {
                    Builder b = td.builder(cfg);
                    // A case that consumeField does not take yields null and the loop moves on;
                    // the first case that builds wins, so field order decides values that more
                    // than one case can read.
                    return consumeField(b, td, caseName) ? b.build() : null;
                });
                if (u != null) {
                    return u;
                }
            } catch (AlfaRuntimeException e) {
                // not this case
                while (path.size() > depth) {
                    path.pop();
                }
            }
        }
        // Reached only when every case failed or was not taken.
        throw mistyped("a value of one of the cases of " + typeName);
    }
}
