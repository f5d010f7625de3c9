/*
 * Lists the four kinds of entry a modification can target, each with a string value equal to its
 * name and an empty lexical value. fromValue turns a string back into a constant through a map
 * that is built lazily. The nested descriptor presents each constant as a void-typed field with no
 * reader or writer. That lets runtime code inspect the enum through the same metadata calls it
 * uses for records, while builder requests are refused.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

/**
 * Kind of entry of a user-defined type that a modification applies to.
 */
public enum UdtEntryType implements com.jalnerex.alfa.runtime.Enum {
    /**
     * Each constant's value string matches its name exactly, and its lexical value is empty in
     * every case.
     */
    Method("Method", Optional.empty()),
    Field("Field", Optional.empty()),
    Assert("Assert", Optional.empty()),
    Scope("Scope", Optional.empty());

    private final String value;
    private final Optional<String> lexical;

    UdtEntryType(String value, Optional<String> lexicalValue) {
        this.value = value;
        this.lexical = lexicalValue;
    }

    /**
     * Because the field is volatile and is assigned only after the map is filled, a thread that
     * sees a non-null reference also sees every entry.
     */
    private static volatile java.util.Map<String, UdtEntryType> mappings;

    /**
     * The first call builds the map and later calls reuse it. Concurrent first calls may each
     * build one, but their contents are the same. Lookup is exact, so "Field" gives Field while
     * "field" or an unknown string gives null.
     */
    public static UdtEntryType fromValue(String value) {
        if (mappings == null) {
            java.util.Map<String, UdtEntryType> map = new java.util.HashMap<>();
            for (UdtEntryType e : UdtEntryType.values()) {
                map.put(e.value, e);
            }
            mappings = map;
        }
        return mappings.get(value);
    }

    /**
     * Returns Optional.empty() for all four constants.
     */
    public Optional<String> getLexicalValue() {
        return lexical;
    }

    public String value() {
        return value;
    }

    @Override
    public TypeDescriptor descriptor() {
        return UdtEntryTypeDescriptor.INSTANCE;
    }

    public static final class UdtEntryTypeDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {

        /**
         * Must stay above INSTANCE: static fields initialise in textual order, and constructing
         * INSTANCE builds _asUdtType_ from TYPE_NAME, which would otherwise still be null.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.UdtEntryType";

        public static UdtEntryTypeDescriptor INSTANCE = new UdtEntryTypeDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Ids 0 to 3 follow the constants' declaration order and match the cases in fieldIdName.
         */
        public static final short FIELD_ID_METHOD = 0;
        public static final String FIELD_METHOD = "Method";
        public static final short FIELD_ID_FIELD = 1;
        public static final String FIELD_FIELD = "Field";
        public static final short FIELD_ID_ASSERT = 2;
        public static final String FIELD_ASSERT = "Assert";
        public static final short FIELD_ID_SCOPE = 3;
        public static final String FIELD_SCOPE = "Scope";

        /**
         * Every constant gets the void scalar type because the constants carry no data.
         */
        private ScalarDataType _methodType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _fieldType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _assertType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _scopeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        /**
         * Empty for any name: there is no per-field reader for enum constants.
         */
        public Optional<java.util.function.Function<UdtEntryType, java.util.function.Supplier>> getFieldSupplier(String name) {
            return Optional.empty();
        }

        public Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String name) {
            return Optional.empty();
        }

        /**
         * Each constant is a field of void type with no reader or writer.
         */
        public com.jalnerex.alfa.runtime.FieldMeta methodMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _methodType, FIELD_METHOD, Optional.empty());

        public com.jalnerex.alfa.runtime.FieldMeta fieldMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _fieldType, FIELD_FIELD, Optional.empty());

        public com.jalnerex.alfa.runtime.FieldMeta assertMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _assertType, FIELD_ASSERT, Optional.empty());

        public com.jalnerex.alfa.runtime.FieldMeta scopeMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _scopeType, FIELD_SCOPE, Optional.empty());

        /**
         * Reports that no builder exists; the two builder methods below throw
         * UnsupportedOperationException, so callers should check this first.
         */
        public boolean hasBuilder() {
            return false;
        }

        public boolean convertableToBuilder() {
            return false;
        }

        public com.jalnerex.alfa.runtime.Builder builder() {
            throw new UnsupportedOperationException();
        }

        public com.jalnerex.alfa.runtime.Builder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
            throw new UnsupportedOperationException();
        }

        /**
         * Instance field initialisers run before this body, so init() sees the field metadata and
         * the map below already filled.
         */
        public UdtEntryTypeDescriptor() {
            super.init();
        }

        /**
         * No asserts are declared; the map is empty and read-only.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * LinkedHashMap keeps the insertion order Method, Field, Assert, Scope, matching ids 0 to
         * 3. The metadata fields it reads are declared above it, so they are non-null here. The
         * unmodifiable wrapper stops callers of getAllFieldsMeta from changing it.
         */
        protected Map<String, com.jalnerex.alfa.runtime.FieldMeta<UdtEntryType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<UdtEntryType>>() {
            {
                put(FIELD_METHOD, methodMeta);
                put(FIELD_FIELD, fieldMeta);
                put(FIELD_ASSERT, assertMeta);
                put(FIELD_SCOPE, scopeMeta);
            }
        });

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, com.jalnerex.alfa.runtime.FieldMeta<UdtEntryType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Maps an id back to its name; for example 2 gives "Assert", while 4 or -1 throws
         * AlfaRuntimeException.
         */
        public String fieldIdName(int fieldid) {
            switch (fieldid) {
                case 0:
                    return FIELD_METHOD;
                case 1:
                    return FIELD_FIELD;
                case 2:
                    return FIELD_ASSERT;
                case 3:
                    return FIELD_SCOPE;
                default:
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + fieldid);
            }
        }

        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Returns a fresh empty mutable set on each call, so changes by one caller do not reach
         * another.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>();
        }

        public String getChecksum() {
            return "9f0d43be:";
        }
    }
}
