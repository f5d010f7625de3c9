/*
 * Enum for the checks named on block arguments, declared with no constants, plus its descriptor.
 * fromValue builds a value-to-constant map on its first call; here that map is empty, so every
 * lookup returns null. The nested descriptor reports an enum-kind UDT with no fields, no asserts
 * and no builder, and its builder methods throw.
 */
package jalnerex.alfa.runtime.model.blk;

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
 * Type check named on a block argument.
 */
public enum CheckType implements com.jalnerex.alfa.runtime.Enum {
/**
 * The lone semicolon ends an empty constant list, so values() returns an empty array.
 */
;

    private final String value;
    /**
     * Optional alternative text per constant, returned by getLexicalValue; value is the key that
     * fromValue matches.
     */
    private final Optional<String> lexical;

    CheckType(String value, Optional<String> lexicalValue) {
        this.value = value;
        this.lexical = lexicalValue;
    }

    /**
     * Filled lazily by fromValue and published through volatile, so a thread that sees the
     * non-null map sees all its entries. Threads racing on the first call may each build a map,
     * all with the same entries.
     */
    private static volatile java.util.Map<String, CheckType> mappings;

    public static CheckType fromValue(String value) {
        if (mappings == null) {
            java.util.Map<String, CheckType> map = new java.util.HashMap<>();
            for (CheckType e : CheckType.values()) {
                map.put(e.value, e);
            }
            mappings = map;
        }
        // HashMap lookup is exact and case-sensitive; an unknown or null value gives null, not an
        // exception.
        return mappings.get(value);
    }

    public Optional<String> getLexicalValue() {
        return lexical;
    }

    public String value() {
        return value;
    }

    @Override
    public TypeDescriptor descriptor() {
        return CheckTypeDescriptor.INSTANCE;
    }

    public static final class CheckTypeDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {

        /**
         * Declared before INSTANCE, so it is already set when the INSTANCE constructor builds
         * _asUdtType_.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.blk.CheckType";

        public static CheckTypeDescriptor INSTANCE = new CheckTypeDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();





        /**
         * Always empty, whatever the name.
         */
        public Optional<java.util.function.Function<CheckType, java.util.function.Supplier>> getFieldSupplier(String name) {
            return Optional.empty();
        }

        public Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String name) {
            return Optional.empty();
        }

        /**
         * Each constant is a field of void type with no reader or writer.
         */


        public boolean hasBuilder() {
            // Enums are not built, which is why both builder methods below throw
            // UnsupportedOperationException.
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

        public CheckTypeDescriptor() {
            // The field initialisers run before this body, so init() sees _asserts_ and
            // _fieldsMeta_ already built.
            super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * With no constants there are no FieldMeta entries, and the empty instance initialiser
         * adds nothing.
         */
        protected Map<String, com.jalnerex.alfa.runtime.FieldMeta<CheckType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<CheckType>>() {
            {
            }
        });

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, com.jalnerex.alfa.runtime.FieldMeta<CheckType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        public String fieldIdName(int fieldid) {
            // Empty switch: with no constants there are no field ids, so every id throws.
            switch (fieldid) {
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
            // A new set per call, so callers may modify it without affecting others.
            return new HashSet<ModifierType>();
        }

        public String getChecksum() {
            return "b2d87250:";
        }
    }
}
