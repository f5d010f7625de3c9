/*
 * Defines a closed set of three logical combinators (And, Or and Xor), each with a string value
 * and an optional lexical form, and lets callers look one up by its string. Every constant returns
 * the same shared descriptor. That descriptor reports an enum type with three void-typed fields
 * and no builder, and it maps field ids 0, 1 and 2 back to the same names. Its field initializers
 * depend on declaration order, so a field must be declared before any later field that reads it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public enum LogicalOperatorType implements com.jalnerex.alfa.runtime.Enum {
    /**
     * all conditions met
     */
    And("And", Optional.empty()),
    /**
     * at least one condition met
     */
    Or("Or", Optional.empty()),
    /**
     * only one condition met
     */
    Xor("Xor", Optional.empty());
    /**
     * The string that fromValue matches against; it equals the constant name for all three
     * constants.
     */
    private final String value;
    /**
     * Empty for all three constants.
     */
    private final Optional<String> lexical;
    /**
     * Built lazily by fromValue; volatile, so a thread that reads the reference sees the map as it
     * was when assigned.
     */
    private static volatile Map<String, LogicalOperatorType> mappings;

    private LogicalOperatorType(String value, Optional<String> l) {
        this.value = value;
        this.lexical = l;
    }

    /**
     * Returns the constant whose value matches exactly, so "Or" gives Or, while an unknown or
     * differently cased string such as "or" gives null from the map lookup. The map is filled on
     * the first call and reused after that.
     */
    public static LogicalOperatorType fromValue(String value) {
        if (mappings == null) {
            Map<String, LogicalOperatorType> map = new HashMap<String, LogicalOperatorType>();

            for (LogicalOperatorType t : LogicalOperatorType.values()) {
                map.put(t.value, t);
            }

            // Assigned only after every constant has been put, so no caller reading mappings sees
            // a partly filled map.
            mappings = map;
        }
        return mappings.get(value);
    }

    public Optional<String> getLexicalValue() {
        return lexical;
    }

    public String value() {
        return this.value;
    }

    public TypeDescriptor descriptor() {
        return LogicalOperatorTypeDescriptor.INSTANCE;
    }

    public static final class LogicalOperatorTypeDescriptor
            extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {
        /**
         * Not final, so it is not a compile-time constant; it must stay above INSTANCE, because
         * building INSTANCE reads it through the _asUdtType_ initializer.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.LogicalOperatorType";
        /**
         * Shared by every constant through descriptor().
         */
        public static LogicalOperatorTypeDescriptor INSTANCE = new LogicalOperatorTypeDescriptor();
        private UdtDataType _asUdtType_ = UdtDataType.builder()
                .setUdtType(UdtMetaType.enumType)
                .setFullyQualifiedName(TYPE_NAME)
                .build();
        public static final short FIELD_ID_AND = (short) (0);
        public static final String FIELD_AND = ("And");
        public static final short FIELD_ID_OR = (short) (1);
        public static final String FIELD_OR = ("Or");
        public static final short FIELD_ID_XOR = (short) (2);
        public static final String FIELD_XOR = ("Xor");
        /**
         * Void scalar types for all three fields, since the enum members carry no payload.
         */
        private ScalarDataType _andType = ScalarDataType.builder()
                .setScalarType(ScalarType.voidType)
                .build();
        private ScalarDataType _orType = ScalarDataType.builder()
                .setScalarType(ScalarType.voidType)
                .build();
        private ScalarDataType _xorType = ScalarDataType.builder()
                .setScalarType(ScalarType.voidType)
                .build();

        public Optional<Function<LogicalOperatorType, Supplier>> getFieldSupplier(String fieldName) {
            return Optional.empty();
        }

        public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return Optional.empty();
        }

        /**
         * These must be declared before _fieldsMeta_, whose initializer reads them, and after the
         * _andType, _orType and _xorType fields they use.
         */
        public FieldMeta andMeta = new FieldMeta<Object>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _andType, "And", Optional.<Expression>empty());
        public FieldMeta orMeta = new FieldMeta<Object>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _orType, "Or", Optional.<Expression>empty());
        public FieldMeta xorMeta = new FieldMeta<Object>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _xorType, "Xor", Optional.<Expression>empty());

        @Override
        public boolean hasBuilder() {
            return false;
        }

        @Override
        public boolean convertableToBuilder() {
            return false;
        }

        /**
         * No builder is offered, matching hasBuilder returning false; both builder overloads throw
         * instead.
         */
        @Override
        public com.jalnerex.alfa.runtime.Builder builder() {
            throw new UnsupportedOperationException();
        }

        @Override
        public com.jalnerex.alfa.runtime.Builder builder(IBuilderConfig config) {
            throw new UnsupportedOperationException();
        }

        /**
         * Java runs all instance field initializers before this body, so init sees the types and
         * field maps already set.
         */
        public LogicalOperatorTypeDescriptor() {
            super.init();
        }

        /**
         * An empty, read-only map, since the type declares no assertions.
         */
        protected java.util.Map<String, Assert> _asserts_ = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String, Assert>() {
            {
            }
        });
        /**
         * LinkedHashMap keeps the And, Or, Xor insertion order, and the wrapper makes the result
         * read-only.
         */
        protected java.util.Map<String, com.jalnerex.alfa.runtime.FieldMeta<LogicalOperatorType>> _fieldsMeta_ = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<LogicalOperatorType>>() {
            {

                put("And", andMeta);
                put("Or", orMeta);
                put("Xor", xorMeta);
            }
        });

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public java.util.Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public java.util.Map<String, com.jalnerex.alfa.runtime.FieldMeta<LogicalOperatorType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Maps an id back to its field name, so 1 gives "Or"; any other id, such as 3 or -1,
         * throws AlfaRuntimeException.
         */
        @Override
        public String fieldIdName(int fieldID) {
            switch (fieldID) {
                case FIELD_ID_AND:
                    return FIELD_AND;
                case FIELD_ID_OR:
                    return FIELD_OR;
                case FIELD_ID_XOR:
                    return FIELD_XOR;
                default:
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + fieldID);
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
         * Returns a new empty set on each call, so a caller that changes it does not affect later
         * calls.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {
            };
        }

        /**
         * A fixed string, returned unchanged on every call.
         */
        public String getChecksum() {
            return "e9e8086:";
        }
    }

}
