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
 Values used to classify the quality dimension of an assertion.

   The `Unclassified` value represents no quality has been associated to the assertion.

 */
public enum DataQualityType implements com.jalnerex.alfa.runtime.Enum {

    /**

     Whether the data values reflect the real value.

     */
     Accuracy("Accuracy", Optional.empty()),
    /**

     Whether all instances of a specific entity are present in the dataset.

     */
     Completeness("Completeness", Optional.empty()),
    /**

     Whether data conforms to the standard or specifications as specified by laws and regulations.

     */
     Conformity("Conformity", Optional.empty()),
    /**

     Whether the data reflects a non-conflicting representation of the data across the dataset.

     */
     Consistency("Consistency", Optional.empty()),
    /**

     Whether critical data attributes exist

     */
     Coverage("Coverage", Optional.empty()),
    /**

     Whether referential integrity is maintained across the dataset.

     */
     Integrity("Integrity", Optional.empty()),
    /**

     Whether confidence exists in the authenticity of the data. Provenance is made up of the source where the data originated and the accountability associated with the data delivered from the original source.

     */
     Provenance("Provenance", Optional.empty()),
    /**

     Whether the data objects provide the most current information to represent the subject and attributes of a data entity.

     */
     Timeliness("Timeliness", Optional.empty()),
    /**

     Whether data objects that represent unique real-world entity are represented once.

     */
     Uniqueness("Uniqueness", Optional.empty()),
    /**

     Whether the data objects meet the standards defined within the data model.

     */
     Validity("Validity", Optional.empty()),
    /**

     Whether this assertion is unclassified

     */
     Unclassified("Unclassified", Optional.empty());

    /**
     * This is the serialized name that fromValue matches on. Each constant passes a string equal
     * to its own Java name, so fromValue("Validity") returns Validity.
     */
    private final String value;
    /**
     * This is empty for every constant here. It is kept for schemas that give a separate lexical
     * form.
     */
    private final Optional<String> lexical;
    private static volatile Map<String, DataQualityType> mappings;

    DataQualityType(String value, Optional<String> lexical) {
        this.value = value;
        this.lexical = lexical;
    }

    /**
     * Returns the constant whose value equals val exactly, so matching is case-sensitive. An
     * unknown string or a null val gives null rather than throwing, and callers must check for it.
     * The lookup table is built on first use and not when the enum loads.
     */
    public static DataQualityType fromValue(String val) {
        // The check and the publish are not synchronized. Two threads may each build a table, but
        // both hold the same entries and the last write wins, so every lookup still resolves.
        if (mappings == null) {
            // This local shadows the static field. The table is filled completely before it is
            // assigned to the static field, so no caller ever sees a half-filled map.
            Map<String, DataQualityType> mappings = new HashMap<>();

            for (DataQualityType l : DataQualityType.values()) {
                mappings.put(l.value, l);
            }

            // The static field is assigned only after every constant has been added. Reordering
            // this above the loop would let a concurrent fromValue miss entries.
            DataQualityType.mappings = mappings;
        }

        return DataQualityType.mappings.get(val);
    }

    public Optional<String> getLexicalValue() {
        return this.lexical;
    }

    public String value() {
        return value;
    }

    public TypeDescriptor descriptor() {
        return DataQualityTypeDescriptor.INSTANCE;
    }

    /**
     * This is the runtime metadata for the enum. Every constant is described as a void-typed
     * field, so the descriptor carries names and ids but no payload.
     */
    public static final class DataQualityTypeDescriptor extends DefaultTypeDescriptor {


        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.asserts.DataQualityType";
        /**
         * This is a static instance that is created once per class load and returned by
         * descriptor() for every constant.
         */
        public static DataQualityTypeDescriptor INSTANCE = new DataQualityTypeDescriptor();

        @Override
        public boolean hasAbstractTypeFieldsInClosure() { return false; }

        /**
         * Marks this type as an enum UDT under TYPE_NAME. It is built in a field initializer, so
         * it exists before the constructor body calls init.
         */
        private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_ = jalnerex.alfa.runtime.model.UdtDataType.builder().setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.enumType).setFullyQualifiedName(DataQualityTypeDescriptor.TYPE_NAME).build();

        @Override
        public boolean hasBuilder() { return false; }

        @Override
        public boolean convertableToBuilder() { return false; }

        /**
         * Enums have no builder, which matches hasBuilder returning false. Any caller that ignores
         * that flag gets an UnsupportedOperationException.
         */
        @Override
        public Builder builder() { throw new UnsupportedOperationException(); }

        @Override
        public Builder builder(IBuilderConfig config) { throw new UnsupportedOperationException(); }

        /**
         * No field carries a value, so there is never a supplier or consumer for any field name.
         */
        @Override
        public Optional<Function<DataQualityType, Supplier>> getFieldSupplier(String fieldName) { return Optional.ofNullable(null); }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) { return Optional.ofNullable(null); }
        /**

         Whether the data values reflect the real value.

         */
        public static final short FIELD_ID_ACCURACY = 0;
        /**
         * The FIELD_ID numbers run 0 to 10 in declaration order, matching the ordinal of each
         * constant. Reordering either the constants or these ids would desynchronize fieldIdName
         * from ordinal.
         */
        public static final String FIELD_ACCURACY = "Accuracy";
        /**

         Whether all instances of a specific entity are present in the dataset.

         */
        public static final short FIELD_ID_COMPLETENESS = 1;
        public static final String FIELD_COMPLETENESS = "Completeness";
        /**

         Whether data conforms to the standard or specifications as specified by laws and regulations.

         */
        public static final short FIELD_ID_CONFORMITY = 2;
        public static final String FIELD_CONFORMITY = "Conformity";
        /**

         Whether the data reflects a non-conflicting representation of the data across the dataset.

         */
        public static final short FIELD_ID_CONSISTENCY = 3;
        public static final String FIELD_CONSISTENCY = "Consistency";
        /**

         Whether critical data attributes exist

         */
        public static final short FIELD_ID_COVERAGE = 4;
        public static final String FIELD_COVERAGE = "Coverage";
        /**

         Whether referential integrity is maintained across the dataset.

         */
        public static final short FIELD_ID_INTEGRITY = 5;
        public static final String FIELD_INTEGRITY = "Integrity";
        /**

         Whether confidence exists in the authenticity of the data. Provenance is made up of the source where the data originated and the accountability associated with the data delivered from the original source.

         */
        public static final short FIELD_ID_PROVENANCE = 6;
        public static final String FIELD_PROVENANCE = "Provenance";
        /**

         Whether the data objects provide the most current information to represent the subject and attributes of a data entity.

         */
        public static final short FIELD_ID_TIMELINESS = 7;
        public static final String FIELD_TIMELINESS = "Timeliness";
        /**

         Whether data objects that represent unique real-world entity are represented once.

         */
        public static final short FIELD_ID_UNIQUENESS = 8;
        public static final String FIELD_UNIQUENESS = "Uniqueness";
        /**

         Whether the data objects meet the standards defined within the data model.

         */
        public static final short FIELD_ID_VALIDITY = 9;
        public static final String FIELD_VALIDITY = "Validity";
        /**

         Whether this assertion is unclassified

         */
        public static final short FIELD_ID_UNCLASSIFIED = 10;
        public static final String FIELD_UNCLASSIFIED = "Unclassified";


        /**
         * Each constant is typed as a void scalar because enum cases carry no data.
         */
        private  jalnerex.alfa.runtime.model.ScalarDataType _accuracyType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _completenessType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _conformityType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _consistencyType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _coverageType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _integrityType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _provenanceType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _timelinessType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _uniquenessType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _validityType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();
        private  jalnerex.alfa.runtime.model.ScalarDataType _unclassifiedType = jalnerex.alfa.runtime.model.ScalarDataType.builder().setScalarType(jalnerex.alfa.runtime.model.ScalarType.voidType).build();

        /**
         * Instance field initializers, including _fieldsMeta_, run before this body. They are
         * therefore populated before init executes.
         */
        public DataQualityTypeDescriptor() {
            super.init();
        }

        /**
         * The map is empty and unmodifiable because no assertions are declared on this enum.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
            {

            }

        });

        public Map<String, Assert> getAsserts() { return _asserts_; }

        public FieldMeta accuracyMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._accuracyType, "Accuracy", Optional.ofNullable(null));
        public FieldMeta completenessMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._completenessType, "Completeness", Optional.ofNullable(null));
        public FieldMeta conformityMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._conformityType, "Conformity", Optional.ofNullable(null));
        public FieldMeta consistencyMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._consistencyType, "Consistency", Optional.ofNullable(null));
        public FieldMeta coverageMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._coverageType, "Coverage", Optional.ofNullable(null));
        public FieldMeta integrityMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._integrityType, "Integrity", Optional.ofNullable(null));
        public FieldMeta provenanceMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._provenanceType, "Provenance", Optional.ofNullable(null));
        public FieldMeta timelinessMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._timelinessType, "Timeliness", Optional.ofNullable(null));
        public FieldMeta uniquenessMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._uniquenessType, "Uniqueness", Optional.ofNullable(null));
        public FieldMeta validityMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._validityType, "Validity", Optional.ofNullable(null));
        public FieldMeta unclassifiedMeta = new FieldMeta(Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), Optional.ofNullable(null), this._unclassifiedType, "Unclassified", Optional.ofNullable(null));

        /**
         * A LinkedHashMap keeps declaration order, so iterating it yields Accuracy first and
         * Unclassified last. Because it is wrapped unmodifiable, callers cannot add or remove
         * fields.
         */
        protected Map<String, FieldMeta<DataQualityType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DataQualityType>>() {
            {
        put(FIELD_ACCURACY, accuracyMeta);
        put(FIELD_COMPLETENESS, completenessMeta);
        put(FIELD_CONFORMITY, conformityMeta);
        put(FIELD_CONSISTENCY, consistencyMeta);
        put(FIELD_COVERAGE, coverageMeta);
        put(FIELD_INTEGRITY, integrityMeta);
        put(FIELD_PROVENANCE, provenanceMeta);
        put(FIELD_TIMELINESS, timelinessMeta);
        put(FIELD_UNIQUENESS, uniquenessMeta);
        put(FIELD_VALIDITY, validityMeta);
        put(FIELD_UNCLASSIFIED, unclassifiedMeta);
            }

            });

        public Map<String, FieldMeta<DataQualityType>> getAllFieldsMeta() { return _fieldsMeta_; }

        public UdtDataType getUdtDataType() { return _asUdtType_; }

        public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.ofNullable(null); }

        @Override
        public String fieldIdName(int id) {
            // This maps an id back to its name. Any id outside 0 to 10 throws AlfaRuntimeException
            // instead of returning null.
            switch (id) {
                case FIELD_ID_ACCURACY: return "Accuracy";
                case FIELD_ID_COMPLETENESS: return "Completeness";
                case FIELD_ID_CONFORMITY: return "Conformity";
                case FIELD_ID_CONSISTENCY: return "Consistency";
                case FIELD_ID_COVERAGE: return "Coverage";
                case FIELD_ID_INTEGRITY: return "Integrity";
                case FIELD_ID_PROVENANCE: return "Provenance";
                case FIELD_ID_TIMELINESS: return "Timeliness";
                case FIELD_ID_UNIQUENESS: return "Uniqueness";
                case FIELD_ID_VALIDITY: return "Validity";
                case FIELD_ID_UNCLASSIFIED: return "Unclassified";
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
            // This identifies the schema shape of this type. It must be changed if constants are
            // added, removed or renamed.
            return "2812750d:";
        }

        @Override
        public Set<ModifierType> getModifiers() {
            // A new empty set is returned on each call, so a caller that mutates it does not
            // affect other callers.
            return new HashSet<ModifierType>();
        }

    }
}
