/*
 * Collects field values for a StreamDataType and turns them into a record. It inherits the three
 * field slots and their getters from the shared base class. A three-bit BitSet, indexed by the
 * descriptor's field ids, tracks which fields are still unset. build() hands those bits to the
 * mandatory-field check, creates the record through a custom factory or the concrete class, and
 * validates the record when configured to. The two Optional fields are set to empty during
 * construction, so only ComponentType's bit stays set until setComponentType is called.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class StreamDataType$_StreamDataTypeBuilderImpl extends
    StreamDataType$_StreamDataType__Base__ implements
    StreamDataType$StreamDataTypeBuilder
{

    private final IBuilderConfig __builderConfig;

    /**
     * One bit per field, set while that field is unassigned; each setter clears its own bit
     * through clearMissingFlag.
     */
    private BitSet __missingFields;

    StreamDataType$_StreamDataTypeBuilderImpl() {
        // Uses the shared default BuilderConfig instance.
        this(BuilderConfig.getInstance());
    }

    StreamDataType$_StreamDataTypeBuilderImpl(
            IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(3);
        // Worked example: set(0, 3) marks bits 0, 1 and 2; the two calls below clear bits 0 and 1,
        // leaving only bit 2 for ComponentType.
        __missingFields.set(0, 3);
        setExtendedAttribs(Optional.<Map<String, String>> empty());
        setTypeDefName(Optional.<String> empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override()
    public TypeDescriptor descriptor() {
        return StreamDataType$StreamDataTypeDescriptor.INSTANCE;
    }

    @Override()
    public StreamDataType$StreamDataTypeBuilder setExtendedAttribs(
            Optional<Map<String, String>> extendedAttribs) {
        AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
        _extendedAttribs = extendedAttribs;
        clearMissingFlag(StreamDataType$StreamDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
        return this;
    }

    @Override()
    public StreamDataType$StreamDataTypeBuilder setExtendedAttribs(
            Map<String, String> extendedAttribs) {
        // A null map becomes Optional.empty; the Optional overload above instead passes its
        // argument through AlfaUtils.notNull first.
        _extendedAttribs = Optional.ofNullable(extendedAttribs);
        clearMissingFlag(StreamDataType$StreamDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
        return this;
    }

    @Override()
    public StreamDataType$StreamDataTypeBuilder setTypeDefName(
            Optional<String> typeDefName) {
        AlfaUtils.notNull("TypeDefName", typeDefName);
        _typeDefName = typeDefName;
        clearMissingFlag(StreamDataType$StreamDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
        return this;
    }

    @Override()
    public StreamDataType$StreamDataTypeBuilder setTypeDefName(String typeDefName) {
        _typeDefName = Optional.ofNullable(typeDefName);
        clearMissingFlag(StreamDataType$StreamDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
        return this;
    }

    @Override()
    public StreamDataType$StreamDataTypeBuilder setComponentType(
            IDataType componentType) {
        AlfaUtils.notNull("ComponentType", componentType);
        _componentType = componentType;
        clearMissingFlag(StreamDataType$StreamDataTypeDescriptor.FIELD_ID_COMPONENTTYPE);
        return this;
    }

    @Override()
    public void modify(String key, Object value) {
        // Sets a field by its string name. The value must already have the field's declared type,
        // so ExtendedAttribs needs an Optional, not a bare Map, or the cast throws
        // ClassCastException.
        switch (key) {
            case StreamDataType$StreamDataTypeDescriptor.FIELD_EXTENDEDATTRIBS: {
                setExtendedAttribs((Optional<Map<String, String>>)value);
                break;
            }

            case StreamDataType$StreamDataTypeDescriptor.FIELD_TYPEDEFNAME: {
                setTypeDefName((Optional<String>)value);
                break;
            }

            case StreamDataType$StreamDataTypeDescriptor.FIELD_COMPONENTTYPE: {
                setComponentType((IDataType)value);
                break;
            }

            default: {
                throw new AlfaRuntimeException(ConstraintType.UnknownField,
                        "Attempt to set unknown field " + key);
            }

        }
    }

    @Override()
    public StreamDataType build() {
        // The 3 is the field count, and the BitSet tells the check which of those fields are still
        // unset.
        Utils.assertMandatoryFieldsSet(builderConfig(),
            __missingFields,
            3,
            StreamDataType$StreamDataTypeDescriptor.INSTANCE);
        final StreamDataType newInst;
        // When a custom factory is configured, it receives the config, the descriptor and the
        // three values in field-id order, and decides which class to instantiate.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            newInst = (StreamDataType)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(
                    builderConfig(),
                    descriptor(),
                    _extendedAttribs,
                    _typeDefName,
                    _componentType);
        }
        else {
            newInst =
                new StreamDataType$_StreamDataTypeConcrete(_extendedAttribs,
                        _typeDefName,
                        _componentType);
        }
        // Validation runs on the finished record rather than the builder, and only when the config
        // asks for it.
        if (builderConfig().shouldValidateOnBuild()) {
            newInst.validate(builderConfig());
        }
        return newInst;
    }

    /**
     * Takes a short to match the FIELD_ID constants; it widens to the int index that BitSet.clear
     * expects.
     */
    private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }

    @Override()
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.StreamDataType",
            new String[] { "ExtendedAttribs","TypeDefName","ComponentType" },
            new Object[] { _extendedAttribs,_typeDefName,_componentType });
    }

}
