/*
 * Describes an enum-kind user-defined type with eleven constants to the runtime's metadata layer.
 * Field ids 0 to 10 map back to names through fieldIdName, and each constant carries a FieldMeta
 * whose type is the void scalar type. The assert and field-meta maps are built once per instance
 * from closure objects that receive this, then wrapped read-only. A shared INSTANCE is created
 * when the class loads. There is no builder, supplier or consumer, so the descriptor only reports
 * metadata, and its declaration order matters, as noted on the fields below.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class DataQualityTypeDescriptor extends DefaultTypeDescriptor
{
    /**
     * The instance initializer of _asUdtType_ reads this while INSTANCE is being built, so it must
     * stay declared above INSTANCE; if the two were swapped, the static would still be null and
     * the type's fully qualified name would be set to null. The field is not final, so reassigning
     * it later leaves descriptors that are already built unchanged.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.asserts.DataQualityType";
    /**
     * Created during class initialization; each call to the public constructor builds a separate
     * descriptor with its own metas and maps.
     */
    public static DataQualityTypeDescriptor INSTANCE = new DataQualityTypeDescriptor();
    /**
     * Marks the type as enum-kind under TYPE_NAME; it is built once per descriptor, and
     * getUdtDataType returns this same object.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName
         (TYPE_NAME).build();

    /**
     * Ids run without gaps from 0 to 10, and each must match a case in fieldIdName; a new constant
     * needs an id, a name, a void type, a FieldMeta and a switch case.
     */
    public static final short FIELD_ID_ACCURACY = 0;
    public static final String FIELD_ACCURACY = "Accuracy";

    public static final short FIELD_ID_COMPLETENESS = 1;
    public static final String FIELD_COMPLETENESS = "Completeness";

    public static final short FIELD_ID_CONFORMITY = 2;
    public static final String FIELD_CONFORMITY = "Conformity";

    public static final short FIELD_ID_CONSISTENCY = 3;
    public static final String FIELD_CONSISTENCY = "Consistency";

    public static final short FIELD_ID_COVERAGE = 4;
    public static final String FIELD_COVERAGE = "Coverage";

    public static final short FIELD_ID_INTEGRITY = 5;
    public static final String FIELD_INTEGRITY = "Integrity";

    public static final short FIELD_ID_PROVENANCE = 6;
    public static final String FIELD_PROVENANCE = "Provenance";

    public static final short FIELD_ID_TIMELINESS = 7;
    public static final String FIELD_TIMELINESS = "Timeliness";

    public static final short FIELD_ID_UNIQUENESS = 8;
    public static final String FIELD_UNIQUENESS = "Uniqueness";

    public static final short FIELD_ID_VALIDITY = 9;
    public static final String FIELD_VALIDITY = "Validity";

    public static final short FIELD_ID_UNCLASSIFIED = 10;
    public static final String FIELD_UNCLASSIFIED = "Unclassified";

    /**
     * Each constant gets its own void scalar type object rather than one shared instance.
     */
    private ScalarDataType _accuracyType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _completenessType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _conformityType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _consistencyType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _coverageType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _integrityType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _provenanceType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _timelinessType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _uniquenessType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _validityType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _unclassifiedType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    /**
     * Only the type and the name are supplied; every Optional argument is empty, here and for each
     * constant below.
     */
    public FieldMeta accuracyMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _accuracyType,
        FIELD_ACCURACY,
        Optional.empty());

    public FieldMeta completenessMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _completenessType,
        FIELD_COMPLETENESS,
        Optional.empty());

    public FieldMeta conformityMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _conformityType,
        FIELD_CONFORMITY,
        Optional.empty());

    public FieldMeta consistencyMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _consistencyType,
        FIELD_CONSISTENCY,
        Optional.empty());

    public FieldMeta coverageMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _coverageType,
        FIELD_COVERAGE,
        Optional.empty());

    public FieldMeta integrityMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _integrityType,
        FIELD_INTEGRITY,
        Optional.empty());

    public FieldMeta provenanceMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _provenanceType,
        FIELD_PROVENANCE,
        Optional.empty());

    public FieldMeta timelinessMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _timelinessType,
        FIELD_TIMELINESS,
        Optional.empty());

    public FieldMeta uniquenessMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _uniquenessType,
        FIELD_UNIQUENESS,
        Optional.empty());

    public FieldMeta validityMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _validityType,
        FIELD_VALIDITY,
        Optional.empty());

    public FieldMeta unclassifiedMeta = new FieldMeta<>(Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _unclassifiedType,
        FIELD_UNCLASSIFIED,
        Optional.empty());

    /**
     * Declared after all the FieldMeta fields, so by Java's textual initialization order those
     * fields are already assigned when the closure receives this; moved above them, it would
     * receive an object whose metas are still null. The wrapper rejects writes with
     * UnsupportedOperationException.
     */
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new DataQualityTypeDataQualityTypeDescriptorClosure(this));

    /**
     * Follows the same ordering rule as the assert map; its keys are field names and its contents
     * come from the closure.
     */
    protected Map<String,FieldMeta<DataQualityType>> _fieldsMeta_ = Collections.unmodifiableMap(new
        DataQualityTypeDataQualityTypeDescriptorClosure2(this));

    @Override
    public Optional<Function<DataQualityType,Supplier>> getFieldSupplier(String name){
      // Returns empty for any name, so constant values can't be read through this descriptor.
      return Optional.empty();
    }

    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String name){
      return Optional.empty();
    }

    @Override
    public boolean hasBuilder()
    {
        // Because this is false, callers must check it before calling builder(), which throws
        // UnsupportedOperationException on every call with or without a config.
        return false;
    }

    @Override
    public boolean convertableToBuilder()
    {
        return false;
    }

    @Override
    public com.jalnerex.alfa.runtime.Builder builder()
    {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public com.jalnerex.alfa.runtime.Builder builder(IBuilderConfig config)
    {
        throw new java.lang.UnsupportedOperationException();
    }

    public DataQualityTypeDescriptor()
    {
      // Instance field initializers run before this body, so init sees every meta and both maps
      // already assigned.
      super.init();
    }

    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts()
    {
        // Returns the same read-only view on every call, never a copy.
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<DataQualityType>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldId)
    {
        // Maps a numeric id back to its name by matching the short constants, widened to int, by
        // value; for example, 3 returns "Consistency", while 11 falls to the default branch and
        // throws AlfaRuntimeException with the message "Unknown field id 11".
        switch (fieldId)
        {
            case FIELD_ID_ACCURACY: return FIELD_ACCURACY;

            case FIELD_ID_COMPLETENESS: return FIELD_COMPLETENESS;

            case FIELD_ID_CONFORMITY: return FIELD_CONFORMITY;

            case FIELD_ID_CONSISTENCY: return FIELD_CONSISTENCY;

            case FIELD_ID_COVERAGE: return FIELD_COVERAGE;

            case FIELD_ID_INTEGRITY: return FIELD_INTEGRITY;

            case FIELD_ID_PROVENANCE: return FIELD_PROVENANCE;

            case FIELD_ID_TIMELINESS: return FIELD_TIMELINESS;

            case FIELD_ID_UNIQUENESS: return FIELD_UNIQUENESS;

            case FIELD_ID_VALIDITY: return FIELD_VALIDITY;

            case FIELD_ID_UNCLASSIFIED: return FIELD_UNCLASSIFIED;

          default:
              throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return java.util.Collections.emptySet();
    }
    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }
    @Override
    public Set<ModifierType> getModifiers() {
        // Unlike the map getters, this allocates a new closure object on every call, so results
        // should be compared by contents, not identity.
        return new DataQualityTypeDataQualityTypeDescriptorClosure3(this);
    }

    @Override
    public String getChecksum(){
        // Returns a fixed literal, the same on every call and for every instance.
        return "2812750d:";
    }
}
