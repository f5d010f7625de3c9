/*
 * Enum of three edit kinds, Added, Removed and Updated, each with a value string equal to its name
 * and no lexical value. fromValue maps a value string back to its constant through a map built
 * lazily. The nested descriptor lists each constant as a void-typed field with ids 0 to 2, in the
 * same order in _fieldsMeta_ and fieldIdName, and reports no builder.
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
 * How an element changed between two versions of a model.
 */
public enum EditType implements com.jalnerex.alfa.runtime.Enum {
    /**
     * value is the string that fromValue matches: fromValue("Removed") returns Removed, while
     * "removed" returns null because the lookup is case-sensitive.
     */
    Added("Added", Optional.empty()),
    Removed("Removed", Optional.empty()),
    Updated("Updated", Optional.empty());

    private final String value;
    private final Optional<String> lexical;

    EditType(String value, Optional<String> lexicalValue) {
        this.value = value;
        this.lexical = lexicalValue;
    }

    /**
     * Built on the first fromValue call and published through volatile; concurrent first calls may
     * each build the map, always with the same three entries.
     */
    private static volatile java.util.Map<String, EditType> mappings;

    public static EditType fromValue(String value) {
        if (mappings == null) {
            // The values here are distinct; if two constants shared a value, the later one in
            // declaration order would replace the earlier in the map.
            java.util.Map<String, EditType> map = new java.util.HashMap<>();
            for (EditType e : EditType.values()) {
                map.put(e.value, e);
            }
            mappings = map;
        }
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
        return EditTypeDescriptor.INSTANCE;
    }

    public static final class EditTypeDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {

        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.EditType";

        /**
         * Declared after TYPE_NAME, which the _asUdtType_ initialiser reads during this
         * constructor call; swapping them would build the UDT name from null.
         */
        public static EditTypeDescriptor INSTANCE = new EditTypeDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Ids 0, 1 and 2 follow the declaration order of the constants and must stay in step with
         * the cases in fieldIdName.
         */
        public static final short FIELD_ID_ADDED = 0;
        public static final String FIELD_ADDED = "Added";
        public static final short FIELD_ID_REMOVED = 1;
        public static final String FIELD_REMOVED = "Removed";
        public static final short FIELD_ID_UPDATED = 2;
        public static final String FIELD_UPDATED = "Updated";

        /**
         * Must come before addedMeta, removedMeta and updatedMeta: instance initialisers run in
         * source order, and each meta reads its type field when it is created.
         */
        private ScalarDataType _addedType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _removedType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _updatedType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        /**
         * Always empty, even for Added, Removed and Updated.
         */
        public Optional<java.util.function.Function<EditType, java.util.function.Supplier>> getFieldSupplier(String name) {
            return Optional.empty();
        }

        public Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String name) {
            return Optional.empty();
        }

        /**
         * Each constant is a field of void type with no reader or writer.
         */
        public com.jalnerex.alfa.runtime.FieldMeta addedMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _addedType, FIELD_ADDED, Optional.empty());

        /**
         * Built like addedMeta from the void type and the field name, with every optional part
         * empty.
         */
        public com.jalnerex.alfa.runtime.FieldMeta removedMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _removedType, FIELD_REMOVED, Optional.empty());

        public com.jalnerex.alfa.runtime.FieldMeta updatedMeta = new com.jalnerex.alfa.runtime.FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _updatedType, FIELD_UPDATED, Optional.empty());

        public boolean hasBuilder() {
            return false;
        }

        public boolean convertableToBuilder() {
            return false;
        }

        public com.jalnerex.alfa.runtime.Builder builder() {
            // No builder exists for an enum, so both builder methods throw
            // UnsupportedOperationException, and hasBuilder and convertableToBuilder report false.
            throw new UnsupportedOperationException();
        }

        public com.jalnerex.alfa.runtime.Builder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
            throw new UnsupportedOperationException();
        }

        public EditTypeDescriptor() {
            // Runs after every field initialiser, so init() already sees the three FieldMeta
            // objects and the filled _fieldsMeta_.
            super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        protected Map<String, com.jalnerex.alfa.runtime.FieldMeta<EditType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<EditType>>() {
            {
                // LinkedHashMap keeps insertion order, so getAllFieldsMeta iterates Added,
                // Removed, Updated, matching ids 0 to 2.
                put(FIELD_ADDED, addedMeta);
                put(FIELD_REMOVED, removedMeta);
                put(FIELD_UPDATED, updatedMeta);
            }
        });

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, com.jalnerex.alfa.runtime.FieldMeta<EditType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        public String fieldIdName(int fieldid) {
            // Maps an id back to its field name: 1 returns "Removed", and 3 or any negative id
            // throws.
            switch (fieldid) {
                case 0:
                    return FIELD_ADDED;
                case 1:
                    return FIELD_REMOVED;
                case 2:
                    return FIELD_UPDATED;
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
            // A fresh set on every call, so changes by one caller are not seen by later callers.
            return new HashSet<ModifierType>();
        }

        public String getChecksum() {
            // A fixed literal, not computed from the constants, and the same on every call.
            return "e664e93b:";
        }
    }
}
