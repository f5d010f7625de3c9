/*
 * Collects the three fields of a TryDataType, tracks which are still unset, and turns them into a
 * record on build. Values live in the inherited base-class fields, so the builder and the record
 * share one layout. Each setter writes a field and clears its bit in a missing-field BitSet; build
 * checks the remaining bits, creates the record through a configured custom factory or directly,
 * and may validate it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class TryDataType$_TryDataTypeBuilderImpl extends TryDataType$_TryDataType__Base__ implements TryDataType$TryDataTypeBuilder
{
    private final IBuilderConfig __builderConfig;
    /**
     * One bit per field id; a set bit means the field has not been given a value yet.
     */
    private BitSet  __missingFields;

    TryDataType$_TryDataTypeBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }

    TryDataType$_TryDataTypeBuilderImpl(IBuilderConfig __builderConfig)
    {
        this.__builderConfig = __builderConfig;
        this.__missingFields = new BitSet(3);
        // set(0, 3) marks bits 0, 1 and 2, the end index being exclusive, so all three fields
        // start out missing.
        this.__missingFields.set(0, 3);
        // Defaulting both optional fields to empty clears bits 0 and 1, leaving only ComponentType
        // (bit 2) to be set before build.
        this.setExtendedAttribs(Optional.empty());
        this.setTypeDefName(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return TryDataType$TryDataTypeDescriptor.INSTANCE;
    }

    @Override
    public TryDataType$TryDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs)
    {
        // Passes the Optional to AlfaUtils.notNull, keyed by the field name, before storing it.
        AlfaUtils.notNull(TryDataType$TryDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, extendedAttribs);
        this._extendedAttribs = extendedAttribs;
        this.clearMissingFlag(TryDataType$TryDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
        return this;
    }

    @Override
    public TryDataType$TryDataTypeBuilder setExtendedAttribs(Map<String, String> value) {
        // No null check here: Optional.ofNullable turns a null map into Optional.empty(), which
        // still counts as set.
        this._extendedAttribs = Optional.ofNullable(value);
        this.clearMissingFlag(TryDataType$TryDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
        return this;
    }

    @Override
    public TryDataType$TryDataTypeBuilder setTypeDefName(Optional<String> typeDefName)
    {
        AlfaUtils.notNull(TryDataType$TryDataTypeDescriptor.FIELD_TYPEDEFNAME, typeDefName);
        this._typeDefName = typeDefName;
        this.clearMissingFlag(TryDataType$TryDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
        return this;
    }

    @Override
    public TryDataType$TryDataTypeBuilder setTypeDefName(String value) {
        this._typeDefName = Optional.ofNullable(value);
        this.clearMissingFlag(TryDataType$TryDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
        return this;
    }

    @Override
    public TryDataType$TryDataTypeBuilder setComponentType(IDataType componentType)
    {
        AlfaUtils.notNull(TryDataType$TryDataTypeDescriptor.FIELD_COMPONENTTYPE, componentType);
        this._componentType = componentType;
        this.clearMissingFlag(TryDataType$TryDataTypeDescriptor.FIELD_ID_COMPONENTTYPE);
        return this;
    }


    /**
     * Sets a field by name; optional fields expect an Optional value and go through the Optional
     * setters, so their null checks apply, while an unknown name throws AlfaRuntimeException.
     */
    public void modify(String fieldName, Object value)
    {
        switch (fieldName)
        {
            case TryDataType$TryDataTypeDescriptor.FIELD_EXTENDEDATTRIBS:
                this.setExtendedAttribs((Optional<Map<String, String>>) value);
                break;
            case TryDataType$TryDataTypeDescriptor.FIELD_TYPEDEFNAME:
                this.setTypeDefName((Optional<String>) value);
                break;
            case TryDataType$TryDataTypeDescriptor.FIELD_COMPONENTTYPE:
                this.setComponentType((IDataType) value);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public TryDataType build()
    {
        // Runs before anything is created, with the leftover missing bits, the field count 3 and
        // the descriptor; e.g. a builder never given setComponentType still has bit 2 set here.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, TryDataType$TryDataTypeDescriptor.INSTANCE);
        TryDataType value;
        // With a custom factory in the config, creation is handed to it with the three current
        // field values; otherwise the concrete record class is built directly.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            value = (TryDataType) builderConfig().getCustomBuilderFactory().get()
                    .create(
                    builderConfig(),
                    descriptor(),
                            this._extendedAttribs
                            ,this._typeDefName
                            ,this._componentType
                    );
        else
            value =  new  TryDataType$_TryDataTypeConcrete(_extendedAttribs, _typeDefName, _componentType);
        // Validation is optional per config; when on, it runs on the finished record.
        if (builderConfig().shouldValidateOnBuild())
            value.validate(builderConfig());
        return value;
    }

    private void clearMissingFlag(short id)
    {
        this.__missingFields.clear(id);
    }

    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.TryDataType",
                new String[] {TryDataType$TryDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, TryDataType$TryDataTypeDescriptor.FIELD_TYPEDEFNAME, TryDataType$TryDataTypeDescriptor.FIELD_COMPONENTTYPE},
                new Object[] {_extendedAttribs, _typeDefName, _componentType});
    }
}
