/*
 * Mutable builder that collects the five SetDataType field values, in fields inherited from
 * SetDataType$_SetDataType__Base__, and turns them into a SetDataType. A BitSet indexed by the
 * descriptor's field ids records which fields are still unset, and every setter clears its field's
 * bit. build() checks that bitset, creates the object through a custom factory or the concrete
 * class, then validates it when the config asks for that.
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

public final class SetDataType$_SetDataTypeBuilderImpl extends SetDataType$_SetDataType__Base__ 
implements SetDataType$SetDataTypeBuilder 
        {
    /**
     * Config kept for the builder's lifetime; build() reads the custom factory and the
     * validate-on-build flag from it on each call.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * One bit per field id 0 to 4; a set bit means the field has not been assigned.
     */
    private BitSet __missingFields;
    SetDataType$_SetDataTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }
    /**
     * Starts with all five bits set, then gives the four optional fields Optional.empty(), which
     * clears bits 0 to 3. Only bit 4, ComponentType, stays set, so it is the one field a caller
     * has to supply before build().
     */
    SetDataType$_SetDataTypeBuilderImpl(IBuilderConfig config) {
        this.__builderConfig = config;
        __missingFields = new BitSet(5);
        __missingFields.set(0,5);
        setExtendedAttribs(Optional.empty());
        setTypeDefName(Optional.empty());
        setSizeMin(Optional.empty());
        setSizeMax(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() { return SetDataType$SetDataTypeDescriptor.INSTANCE; }

    /**
     * The Optional itself goes to AlfaUtils.notNull; to clear the field, pass Optional.empty().
     */
    @Override
    public SetDataType$SetDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> value) {
        AlfaUtils.notNull("ExtendedAttribs", value);
        this._extendedAttribs = value;
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS );
        return this;
    }

    /**
     * Bare-value overload: a null map is stored as Optional.empty(), and the missing bit is still
     * cleared.
     */
    @Override
    public SetDataType$SetDataTypeBuilder setExtendedAttribs(Map<String, String> value) {
        _extendedAttribs = Optional.ofNullable(value);
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS );    
        return this;
    }
    @Override
    public SetDataType$SetDataTypeBuilder setTypeDefName(Optional<String> value) {
        AlfaUtils.notNull("TypeDefName", value);
        this._typeDefName = value;
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_TYPEDEFNAME );
        return this;
    }

    @Override
    public SetDataType$SetDataTypeBuilder setTypeDefName(String value) {
        _typeDefName = Optional.ofNullable(value);
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_TYPEDEFNAME );    
        return this;
    }
    @Override
    public SetDataType$SetDataTypeBuilder setSizeMin(Optional<Integer> value) {
        AlfaUtils.notNull("SizeMin", value);
        this._sizeMin = value;
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_SIZEMIN );
        return this;
    }

    /**
     * The int is boxed before Optional.ofNullable, so it is never null and the result is always
     * present; setSizeMin(0) stores Optional.of(0).
     */
    @Override
    public SetDataType$SetDataTypeBuilder setSizeMin(int value) {
        _sizeMin = Optional.ofNullable(value);
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_SIZEMIN );    
        return this;
    }
    @Override
    public SetDataType$SetDataTypeBuilder setSizeMax(Optional<Integer> value) {
        AlfaUtils.notNull("SizeMax", value);
        this._sizeMax = value;
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_SIZEMAX );
        return this;
    }

    @Override
    public SetDataType$SetDataTypeBuilder setSizeMax(int value) {
        _sizeMax = Optional.ofNullable(value);
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_SIZEMAX );    
        return this;
    }
    /**
     * Required field with no Optional form; this setter, reached directly or through modify, is
     * what clears bit 4, which the constructor leaves set.
     */
    @Override
    public SetDataType$SetDataTypeBuilder setComponentType(IDataType value) {
        AlfaUtils.notNull("ComponentType", value);
        this._componentType = value;
        clearMissingFlag(SetDataType$SetDataTypeDescriptor.FIELD_ID_COMPONENTTYPE );
        return this;
    }





    /**
     * Sets a field by name. For the optional fields, value must already be an Optional, for
     * example modify("SizeMin", Optional.of(2)); a non-Optional value fails the cast with
     * ClassCastException. Unknown names throw AlfaRuntimeException tagged UnknownField.
     */
    @Override
    public void modify(String name, Object value) {
        switch(name) {
            case SetDataType$SetDataTypeDescriptor.FIELD_EXTENDEDATTRIBS:
                setExtendedAttribs((java.util.Optional<java.util.Map<java.lang.String,java.lang.String>>) value);
                break;
            case SetDataType$SetDataTypeDescriptor.FIELD_TYPEDEFNAME:
                setTypeDefName((java.util.Optional<java.lang.String>) value);
                break;
            case SetDataType$SetDataTypeDescriptor.FIELD_SIZEMIN:
                setSizeMin((java.util.Optional<java.lang.Integer>) value);
                break;
            case SetDataType$SetDataTypeDescriptor.FIELD_SIZEMAX:
                setSizeMax((java.util.Optional<java.lang.Integer>) value);
                break;
            case SetDataType$SetDataTypeDescriptor.FIELD_COMPONENTTYPE:
                setComponentType((IDataType) value);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + name);
        }
    }

    @Override
    public SetDataType build() {
        // Passes the missing-field bitset, the field count 5 and the shared descriptor to the
        // mandatory-field check before anything is created.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 5, SetDataType$SetDataTypeDescriptor.INSTANCE);
        SetDataType type;
        // A configured custom factory receives the field values in field-id order:
        // ExtendedAttribs, TypeDefName, SizeMin, SizeMax, ComponentType.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            type = (SetDataType) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(),
            _extendedAttribs,_typeDefName,_sizeMin,_sizeMax,_componentType
            );
        } else {
            type = new SetDataType$_SetDataTypeConcrete(
            _extendedAttribs,_typeDefName,_sizeMin,_sizeMax,_componentType
            ); 
        }
        // Validation of the built object runs only when the config's validate-on-build flag is
        // set.
        if (builderConfig().shouldValidateOnBuild()) {
            type.validate(builderConfig());
        }
        return type;
    }

    /**
     * Field ids double as bit positions; for example, FIELD_ID_SIZEMIN = 2 clears bit 2.
     */
    private void clearMissingFlag(short index) {
        __missingFields.clear(index);
    }

    /**
     * Names and values are parallel arrays and must stay in the same order.
     */
    @Override
    public String toString() {
        return  Utils.udtToString(
                "jalnerex.alfa.runtime.model.SetDataType", 
                    new String[] {
                "ExtendedAttribs",
                "TypeDefName",
                "SizeMin",
                "SizeMax",
                "ComponentType"
}, new Object[] {
                _extendedAttribs,
                _typeDefName,
                _sizeMin,
                _sizeMax,
                _componentType
            });
    }

}
