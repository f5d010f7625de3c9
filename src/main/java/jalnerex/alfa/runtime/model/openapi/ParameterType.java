/*
 * Lists the four places an OpenAPI parameter can be passed. Each constant holds a string value
 * equal to its name and no lexical value. fromValue turns a string back into a constant through a
 * lookup map built on first use. ParameterTypeDescriptor describes the enum to the runtime as four
 * void-typed fields that have no readers, writers or builder.
 */
package jalnerex.alfa.runtime.model.openapi;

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
 * Location of an OpenAPI parameter.
 */
public enum ParameterType implements com.jalnerex.alfa.runtime.Enum {
    /**
     * The value string is the key used by fromValue, so it must be unique; a duplicate would make
     * the later constant replace the earlier one in the map.
     */
    query("query", Optional.empty()),
    header("header", Optional.empty()),
    path("path", Optional.empty()),
    cookie("cookie", Optional.empty());

    private final String value;
    private final Optional<String> lexical;

    ParameterType(String value, Optional<String> lexicalValue) {
        this.value = value;
        this.lexical = lexicalValue;
    }

    /**
     * volatile so that a thread that reads a non-null mappings sees a map already filled in by the
     * thread that assigned it.
     */
    private static volatile java.util.Map<String, ParameterType> mappings;

    /**
     * Builds the map in a local variable on the first call and publishes it with one assignment;
     * if two threads make the first call together, each may build a map, and both maps hold the
     * same entries. Lookup is exact and case-sensitive: fromValue("path") returns path, while
     * fromValue("Path") and fromValue(null) return null.
     */
    public static ParameterType fromValue(String value) {
        if (mappings == null) {
            java.util.Map<String, ParameterType> map = new java.util.HashMap<>();
            for (ParameterType e : ParameterType.values()) {
                map.put(e.value, e);
            }
            mappings = map;
        }
        return mappings.get(value);
    }

    /**
     * Empty for every constant declared here.
     */
    public Optional<String> getLexicalValue() {
        return lexical;
    }

    public String value() {
        return value;
    }

    @Override
    public TypeDescriptor descriptor() {
        return ParameterTypeDescriptor.INSTANCE;
    }

    public static final class ParameterTypeDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {

        /**
         * Declared before INSTANCE because creating INSTANCE runs the initialiser of _asUdtType_,
         * which reads this non-final field.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.ParameterType";

        public static ParameterTypeDescriptor INSTANCE = new ParameterTypeDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The ids 0 to 3 follow the constants' declaration order, so each id matches that
         * constant's ordinal.
         */
        public static final short FIELD_ID_QUERY = 0;
        public static final String FIELD_QUERY = "query";
        public static final short FIELD_ID_HEADER = 1;
        public static final String FIELD_HEADER = "header";
        public static final short FIELD_ID_PATH = 2;
        public static final String FIELD_PATH = "path";
        public static final short FIELD_ID_COOKIE = 3;
        public static final String FIELD_COOKIE = "cookie";

        private ScalarDataType _queryType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _headerType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _pathType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _cookieType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        public Optional<java.util.function.Function<ParameterType, java.util.function.Supplier>> getFieldSupplier(String name) {
            // Returns empty for any name, including unknown ones, without looking in _fieldsMeta_.
            return Optional.empty();
        }

        public Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String name) {
            return Optional.empty();
        }

        /**
         * Each constant is a field of void type with no reader or writer.
         */
        public com.jalnerex.alfa.runtime.FieldMeta queryMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _queryType, FIELD_QUERY, Optional.empty());

        public com.jalnerex.alfa.runtime.FieldMeta headerMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _headerType, FIELD_HEADER, Optional.empty());

        public com.jalnerex.alfa.runtime.FieldMeta pathMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _pathType, FIELD_PATH, Optional.empty());

        public com.jalnerex.alfa.runtime.FieldMeta cookieMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _cookieType, FIELD_COOKIE, Optional.empty());

        /**
         * Both builder methods below throw UnsupportedOperationException, since an enum constant
         * is never built field by field.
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

        public ParameterTypeDescriptor() {
            // Runs after all field initialisers of this class, so the FieldMeta fields and
            // _fieldsMeta_ are already populated.
            super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        protected Map<String, com.jalnerex.alfa.runtime.FieldMeta<ParameterType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<ParameterType>>() {
            {
                put(FIELD_QUERY, queryMeta);
                put(FIELD_HEADER, headerMeta);
                put(FIELD_PATH, pathMeta);
                put(FIELD_COOKIE, cookieMeta);
            }
        });

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, com.jalnerex.alfa.runtime.FieldMeta<ParameterType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        public String fieldIdName(int fieldid) {
            // The literal cases must stay equal to the FIELD_ID_ constants; any other id throws
            // AlfaRuntimeException.
            switch (fieldid) {
                case 0:
                    return FIELD_QUERY;
                case 1:
                    return FIELD_HEADER;
                case 2:
                    return FIELD_PATH;
                case 3:
                    return FIELD_COOKIE;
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

        public Set<ModifierType> getModifiers() {
            // Returns a new, empty, mutable set on each call.
            return new HashSet<ModifierType>();
        }

        public String getChecksum() {
            return "dc55f7ea:";
        }
    }
}
