/*
 * Collects the two IDataType field values and produces an IDataType in build(). Values are stored
 * in the inherited base fields, and fields not yet set are tracked in a BitSet indexed by the
 * descriptor's field ids, with every setter clearing its own bit. build() checks that set, then
 * creates the object through the config's custom factory if one is present, otherwise through the
 * concrete class, and validates it when the config asks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class IDataType$_IDataTypeBuilderImpl extends IDataType$_IDataType__Base__ implements IDataType$IDataTypeBuilder {
    private final IBuilderConfig __builderConfig;

    /**
     * A set bit i means field id i has not been set yet.
     */
    private BitSet __missingFields;

    IDataType$_IDataTypeBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }

    IDataType$_IDataTypeBuilderImpl(IBuilderConfig __config)
    {
        this.__builderConfig = __config;

        // Both bits start set and are cleared by the two setters below, which default each
        // optional field to Optional.empty(); after construction the set is empty.
        __missingFields = new BitSet(2);
        __missingFields.set(0, 2);
        setExtendedAttribs(Optional.empty());
        setTypeDefName(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }


    @Override
    public TypeDescriptor descriptor()
    {
        return IDataType$IDataTypeDescriptor.INSTANCE;
    }

    /**
     * The Optional itself is passed to AlfaUtils.notNull before it is stored; an absent value is
     * expressed as Optional.empty().
     */
    @Override
    public IDataType$IDataTypeBuilder setExtendedAttribs(java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> v)
    {
        AlfaUtils.notNull("ExtendedAttribs", v);
        _extendedAttribs = v;
        clearMissingFlag(IDataType$IDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);

        return this;
    }

    /**
     * A null map becomes Optional.empty(), so this overload never stores a null Optional.
     */
    @Override
    public IDataType$IDataTypeBuilder setExtendedAttribs(java.util.Map<java.lang.String,java.lang.String> v)
    {
        _extendedAttribs = Optional.ofNullable(v == null ? null : v);
        clearMissingFlag(IDataType$IDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);

        return this;
    }

    @Override
    public IDataType$IDataTypeBuilder setTypeDefName(java.util.Optional<java.lang.String> v)
    {
        AlfaUtils.notNull("TypeDefName", v);
        _typeDefName = v;
        clearMissingFlag(IDataType$IDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);

        return this;
    }

    @Override
    public IDataType$IDataTypeBuilder setTypeDefName(java.lang.String v)
    {
        _typeDefName = Optional.ofNullable(v == null ? null : v);
        clearMissingFlag(IDataType$IDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);

        return this;
    }


    /**
     * Generic setter keyed by descriptor field name. The value must be an Optional, because the
     * cast checks only the Optional class and not its contents; for example, passing a bare String
     * for TypeDefName throws ClassCastException.
     */
    @Override
    public void modify(String fieldName, Object value) {
        switch (fieldName) {
            case IDataType$IDataTypeDescriptor.FIELD_EXTENDEDATTRIBS: { 
            
            setExtendedAttribs((java.util.Optional<java.util.Map<java.lang.String, java.lang.String>>) value);
            break;
        }
            case IDataType$IDataTypeDescriptor.FIELD_TYPEDEFNAME: { 
            
            setTypeDefName((java.util.Optional<java.lang.String>) value);
            break;
        }
        // Any other name throws with the UnknownField constraint type.
        default:
        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
    }
    }

    @Override
    public IDataType build() {
        // The mandatory-field check runs first, with a field count of 2 matching the BitSet size.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, IDataType$IDataTypeDescriptor.INSTANCE);

        IDataType con;
        // A custom factory receives the config, the descriptor and both values in field-id order,
        // and its result is cast to IDataType.
        if (builderConfig().getCustomBuilderFactory().isPresent())
        {
            con = (IDataType)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _extendedAttribs, _typeDefName);
        }
        else
        {
            con = new IDataType$_IDataTypeConcrete(_extendedAttribs, _typeDefName);
        }

        // The concrete class inherits the base validate, whose body is empty.
        if (builderConfig().shouldValidateOnBuild())
        {
            con.validate(builderConfig());
        }

        return con;
    }

    private void clearMissingFlag(short idx) {
        this.__missingFields.clear(idx);
    }

    @Override
    public java.lang.String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.IDataType", new java.lang.String[] { "ExtendedAttribs", "TypeDefName" },
                new java.lang.Object[] { _extendedAttribs, _typeDefName});
    }
}
