/*
 * Collects sourceSpec and refMethod in the inherited fields, tracks which fields are still unset
 * in a two-bit BitSet indexed by field id, and turns the values into a ReferenceSpec on build().
 * Each setter clears its own bit. build() hands the bits to a mandatory-field check, then creates
 * the record through the configured custom factory if one is present, or directly otherwise, and
 * validates it when the config asks for that.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class ReferenceSpec$_ReferenceSpecBuilderImpl extends ReferenceSpec$_ReferenceSpec__Base__ implements ReferenceSpec$ReferenceSpecBuilder
{
    private final IBuilderConfig __builderConfig;
    private java.util.BitSet __missingFields;

    ReferenceSpec$_ReferenceSpecBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }

    ReferenceSpec$_ReferenceSpecBuilderImpl(IBuilderConfig __cfg)
    {
        super();
        __builderConfig = __cfg;
        // Both fields start as missing until set

        __missingFields = new java.util.BitSet(2);
        // set(0, 2) marks ids 0 and 1 as missing; the next call clears bit 1, so a fresh builder
        // lacks only sourceSpec.
        __missingFields.set(0, 2);

        // Optional fields set with empty()
        this.setRefMethod(java.util.Optional.empty());
    }

    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor()
    {
        return ReferenceSpec$ReferenceSpecDescriptor.INSTANCE;
    }

    public ReferenceSpec$ReferenceSpecBuilder setSourceSpec(DataFrameSpec __arg)
    {
        AlfaUtils.notNull("SourceSpec", __arg);
        this._sourceSpec = __arg;
        this.clearMissingFlag(ReferenceSpec$ReferenceSpecDescriptor.FIELD_ID_SOURCESPEC);
        return this;
    }

    public ReferenceSpec$ReferenceSpecBuilder setRefMethod(java.util.Optional<ReferenceMethodType> __arg)
    {
        AlfaUtils.notNull("RefMethod", __arg);
        this._refMethod = __arg;
        this.clearMissingFlag(ReferenceSpec$ReferenceSpecDescriptor.FIELD_ID_REFMETHOD);
        return this;
    }

    /**
     * Unlike the Optional overload there is no notNull call here: a null argument is stored as
     * Optional.empty() through ofNullable.
     */
    public ReferenceSpec$ReferenceSpecBuilder setRefMethod(ReferenceMethodType __arg)
    {
        this._refMethod = java.util.Optional.ofNullable(__arg);
        this.clearMissingFlag(ReferenceSpec$ReferenceSpecDescriptor.FIELD_ID_REFMETHOD);
        return this;
    }

    /**
     * Sets a field by name; the refMethod value must be an Optional, since a bare
     * ReferenceMethodType fails the cast with a ClassCastException.
     */
    @Override
    public void modify(String cfgName, Object val)
    {
        switch (cfgName)
        {
        case ReferenceSpec$ReferenceSpecDescriptor.FIELD_SOURCESPEC:
            this.setSourceSpec((DataFrameSpec)val);
            break;
        case ReferenceSpec$ReferenceSpecDescriptor.FIELD_REFMETHOD:
            this.setRefMethod((java.util.Optional<ReferenceMethodType>)val);
            break;
        default:
            // Runtime error to catch client errors
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + cfgName);
        }
    }

    @Override
    public ReferenceSpec build()
    {
        // Passes the missing-field bits, the field count of 2 and the descriptor to the check
        // before any object is created.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, ReferenceSpec$ReferenceSpecDescriptor.INSTANCE);
        ReferenceSpec o;
        if (builderConfig().getCustomBuilderFactory().isPresent())
        {
            // The factory receives the field values in declaration order, sourceSpec then
            // refMethod, and its result is cast to ReferenceSpec.
            o = (ReferenceSpec)((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _sourceSpec, _refMethod);
        }
        else
        {
            o = new ReferenceSpec$_ReferenceSpecConcrete(_sourceSpec, _refMethod);
        }
        if (builderConfig().shouldValidateOnBuild()) o.validate(builderConfig());
        return o;
    }

    private void clearMissingFlag(short __fieldId)
    {
        __missingFields.clear(__fieldId);
    }

    public String toString()
    {
        return Utils.udtToString( ReferenceSpec$ReferenceSpecDescriptor.TYPE_NAME, new String[]{"sourceSpec","refMethod"}, new Object[]{_sourceSpec,_refMethod});
    }
}
