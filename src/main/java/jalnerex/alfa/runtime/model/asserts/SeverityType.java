/*
 * Defines the two severity levels, Error and Warning, each with a string value and an optional
 * lexical form, and finds a constant from its string through a map built on first use. The nested
 * descriptor describes the enum to the runtime's type metadata. Each constant appears there as a
 * void-typed field with a short id, a name and a FieldMeta, all kept in an insertion-ordered,
 * unmodifiable map. The descriptor reports no builder, asserts, annotations, descendants or
 * modifiers, and descriptor() on any constant returns its one shared instance.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;

/**

 Severity levels associated with an assertion violation classification

 */
public enum SeverityType implements com.jalnerex.alfa.runtime.Enum {

    /**

     Whether this issue is an Error

     */
     Error("Error", Optional.empty()),
    /**

     Whether this issue is a Warning

     */
     Warning("Warning", Optional.empty());

    private final String value;
    private final Optional<String> lexical;
    /**
     * Null until the first fromValue call fills it; volatile lets other threads see the finished
     * map once it is published.
     */
    private static volatile Map<String, SeverityType> mappings;

    SeverityType(String value, Optional<String> lexical) {
        this.value = value;
        this.lexical = lexical;
    }

    /**
     * Matching is exact and case-sensitive: fromValue("Warning") returns Warning, while
     * fromValue("warning"), an unknown string or null returns null. If two threads see a null map
     * at once, each builds an equal map and the last write stays.
     */
    public static SeverityType fromValue(String val) {
        if (mappings == null) {
            // The local map is filled completely before it is assigned to the field, so a reader
            // never sees it half filled.
            Map<String, SeverityType> mappings = new HashMap<>();

            for (SeverityType l : SeverityType.values()) {
                mappings.put(l.value, l);
            }

            SeverityType.mappings = mappings;
        }

        return SeverityType.mappings.get(val);
    }

    public Optional<String> getLexicalValue() {
        return this.lexical;
    }

    public String value() {
        return value;
    }

    public TypeDescriptor descriptor() {
        return SeverityTypeDescriptor.INSTANCE;
    }

    public static final class SeverityTypeDescriptor extends DefaultTypeDescriptor {


        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.asserts.SeverityType";
        /**
         * TYPE_NAME is assigned before INSTANCE in textual order, so the instance's _asUdtType_
         * already reads the type name rather than null.
         */
        public static SeverityTypeDescriptor INSTANCE = new SeverityTypeDescriptor();

        @Override
        public boolean hasAbstractTypeFieldsInClosure() { return false; }

        private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_ = jalnerex.alfa.runtime.model.UdtDataType.builder().setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.enumType).setFullyQualifiedName(SeverityTypeDescriptor.TYPE_NAME).build();

        @Override
        public boolean hasBuilder() { return false; }

        @Override
        public boolean convertableToBuilder() { return false; }

        /**
         * An enum cannot be built field by field, which matches hasBuilder() and
         * convertableToBuilder() returning false, so callers should check those first.
         */
        @Override
        public Builder builder() { throw new UnsupportedOperationException(); }

        @Override
        public Builder builder(IBuilderConfig config) { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Function<SeverityType, Supplier>> getFieldSupplier(String fieldName) { return Optional.ofNullable(null); }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) { return Optional.ofNullable(null); }
        /**

         Whether this issue is an Error

         */
        public static final short FIELD_ID_ERROR = 0;
        public static final String FIELD_ERROR = "Error";
        /**

         Whether this issue is a Warning

         */
        public static final short FIELD_ID_WARNING = 1;
        public static final String FIELD_WARNING = "Warning";


        /**
         * Void scalar types mark the constants as names that carry no value.
         */
        private  jalnerex.alfa.runtime.model.ScalarDataType _errorType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _warningType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();

        /**
         * Java runs all field initializers, including those written below this constructor, before
         * its body, so init() sees every map and FieldMeta already set.
         */
        public SeverityTypeDescriptor() {
            super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
            {

            }

        });

        public Map<String, Assert> getAsserts() { return _asserts_; }

        public FieldMeta errorMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._errorType, "Error", Optional.ofNullable(null));
        public FieldMeta warningMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._warningType, "Warning", Optional.ofNullable(null));

        /**
         * The initializer block reads errorMeta and warningMeta, which are declared above and so
         * already set, and the LinkedHashMap keeps the order Error then Warning.
         */
        protected Map<String, FieldMeta<SeverityType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<SeverityType>>() {
            {
        put(FIELD_ERROR, errorMeta);
        put(FIELD_WARNING, warningMeta);
            }

            });

        public Map<String, FieldMeta<SeverityType>> getAllFieldsMeta() { return _fieldsMeta_; }

        public UdtDataType getUdtDataType() { return _asUdtType_; }

        public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.ofNullable(null); }

        @Override
        public String fieldIdName(int id) {
            switch (id) {
                case FIELD_ID_ERROR: return "Error";
                case FIELD_ID_WARNING: return "Warning";
                // For example, fieldIdName(2) throws with the message "Unknown field id 2".
                default: throw new AlfaRuntimeException("Unknown field id " + id );
            }
        }

        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.ofNullable(null);
        }

        @Override
        public String getChecksum() {
            return "d5587b0b:";
        }

        @Override
        public Set<ModifierType> getModifiers() {
            // A new set is returned on each call, so a caller that changes it affects no other
            // caller.
            return new HashSet<ModifierType>();
        }

    }
}
