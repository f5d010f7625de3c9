/*
 * Collects a primitive type and a logical type and builds an AvroLogicalType from them. Each
 * setter rejects null, stores the value into the fields inherited from the shared base, and clears
 * that field's bit; modify() routes a field name to the same setters. build() checks that no
 * mandatory bit is still set. It then creates the value through the config's custom builder
 * factory when one is present, or else as the built-in concrete class, and validates it when the
 * config asks.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Mutable builder; a bit set tracks the fields not yet assigned.
 */
public final class AvroLogicalType$_AvroLogicalTypeBuilderImpl extends AvroLogicalType$_AvroLogicalType__Base__ implements AvroLogicalType$AvroLogicalTypeBuilder {

    /**
     * Config fixed at construction; it picks the factory and the validate-on-build choice in
     * build().
     */
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    AvroLogicalType$_AvroLogicalTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    AvroLogicalType$_AvroLogicalTypeBuilderImpl(IBuilderConfig cc) {
        __builderConfig = cc;
        // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
        __missingFields = new BitSet(2);
        __missingFields.set(0, 2);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return AvroLogicalType$AvroLogicalTypeDescriptor.INSTANCE;
    }

    /**
     * AlfaUtils.notNull throws before anything is assigned, so a null never reaches _type and the
     * missing bit stays set.
     */
    public AvroLogicalType$AvroLogicalTypeBuilder setType(AvroPrimitiveEnums v) {
        AlfaUtils.notNull("type", v);
        _type = v;
        clearMissingFlag(AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_ID_TYPE);
        return this;
    }

    public AvroLogicalType$AvroLogicalTypeBuilder setLogicalType(AvroLogicalEnums v) {
        AlfaUtils.notNull("logicalType", v);
        _logicalType = v;
        clearMissingFlag(AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_ID_LOGICALTYPE);
        return this;
    }

    /**
     * Generic by-name setter; the value is cast to the field's type, so a value of another type
     * fails with ClassCastException before the setter runs.
     */
    @Override
    public void modify(String fieldName, Object val) {
        switch (fieldName) {
            case AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_TYPE:
                setType((AvroPrimitiveEnums) val);
                break;
            case AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_LOGICALTYPE:
                setLogicalType((AvroLogicalEnums) val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public AvroLogicalType build() {
        // The 2 is the field count, matching the bit range set in the constructor.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, AvroLogicalType$AvroLogicalTypeDescriptor.INSTANCE);

        AvroLogicalType obj;
        // A custom factory receives the values in field order, type then logical type.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            obj = (AvroLogicalType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _type, _logicalType });
        else
            obj = new AvroLogicalType$_AvroLogicalTypeConcrete(_type, _logicalType);

        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());

        return obj;
    }

    private void clearMissingFlag(short flag) {
        __missingFields.clear(flag);
    }

    @Override
    public String toString() {
        return Utils.udtToString(AvroLogicalType$AvroLogicalTypeDescriptor.TYPE_NAME, new String[] { AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_TYPE, AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_LOGICALTYPE }, new Object[] { _type, _logicalType });
    }
}
