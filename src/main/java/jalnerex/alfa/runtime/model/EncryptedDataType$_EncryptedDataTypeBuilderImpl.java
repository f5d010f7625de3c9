/*
 * Collects field values for an EncryptedDataType and turns them into a record. Values are staged
 * in the public fields inherited from the base class, and each setter clears that field's bit in
 * __missingFields. build hands those bits to Utils.assertMandatoryFieldsSet. It then creates the
 * record through the config's custom builder factory if one is present, or through the concrete
 * class otherwise, and validates it when the config asks. modify lets generic code set a field by
 * its descriptor name.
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

public final class EncryptedDataType$_EncryptedDataTypeBuilderImpl extends EncryptedDataType$_EncryptedDataType__Base__  implements EncryptedDataType$EncryptedDataTypeBuilder
{


        private final IBuilderConfig __builderConfig;
    /**
     * One bit per field id, set while that field has not yet been given a value.
     */
    private BitSet __missingFields;


    private void clearMissingFlag(short fieldID) {
        __missingFields.clear(fieldID);
    }

    /** Constructor using the default builder configuration */
    EncryptedDataType$_EncryptedDataTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    /** Builder constructor with ability to configure builder defaults */
    EncryptedDataType$_EncryptedDataTypeBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        // All three bits start set. The two optional fields are then defaulted to
        // Optional.empty(), which clears bits 0 and 1. A fresh builder therefore has only bit 2
        // set, and ComponentType is the one field a caller must supply before build.
        __missingFields = new BitSet(3);
        __missingFields.set(0, 3);

                setExtendedAttribs(Optional.empty());
                setTypeDefName(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor()
    {
       return jalnerex.alfa.runtime.model.EncryptedDataType$EncryptedDataTypeDescriptor.INSTANCE;
    }


            /** Setter for ExtendedAttribs field */
            public  EncryptedDataType$EncryptedDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> value) {

                // This overload passes its argument to AlfaUtils.notNull first, while the
                // plain-map overload below turns null into Optional.empty(). Both clear bit 0.
                AlfaUtils.notNull("ExtendedAttribs", value);
                this._extendedAttribs = value;
                clearMissingFlag(EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
                return this;
            }

          /** Setter for ExtendedAttribs field */
            public  EncryptedDataType$EncryptedDataTypeBuilder setExtendedAttribs(Map<String, String> value) {

                this._extendedAttribs =  Optional.ofNullable(value);
                clearMissingFlag(EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
                return this;
            };
            
            /** Setter for TypeDefName field */
            public  EncryptedDataType$EncryptedDataTypeBuilder setTypeDefName(Optional<String> value) {

                AlfaUtils.notNull("TypeDefName", value);
                this._typeDefName = value;
                clearMissingFlag(EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
                return this;
            }

          /** Setter for TypeDefName field */
            public  EncryptedDataType$EncryptedDataTypeBuilder setTypeDefName(String value) {

                this._typeDefName =  Optional.ofNullable(value);
                clearMissingFlag(EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
                return this;
            };
            
            /** Setter for ComponentType field */
            public  EncryptedDataType$EncryptedDataTypeBuilder setComponentType(IDataType value) {

                // ComponentType has no Optional form, so its only setter runs the
                // AlfaUtils.notNull check.
                AlfaUtils.notNull("ComponentType", value);
                this._componentType = value;
                clearMissingFlag(EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_ID_COMPONENTTYPE);
                return this;
            }

          

    @Override
    public void modify(String fieldName, Object val)
    {
        switch(fieldName) {
                case EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_EXTENDEDATTRIBS:
                    // The casts select the Optional overloads, so val must already be wrapped: a
                    // bare Map or String throws ClassCastException. Unknown names throw
                    // AlfaRuntimeException with ConstraintType.UnknownField.
                    setExtendedAttribs((Optional<Map<String, String>>)val);
                    break;
                case EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_TYPEDEFNAME:
                    setTypeDefName((Optional<String>)val);
                    break;
                case EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_COMPONENTTYPE:
                    setComponentType((IDataType)val);
                    break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    public EncryptedDataType build() {
        // Passes the missing-field bits, the field count 3 and the descriptor before any record is
        // created.
        Utils.assertMandatoryFieldsSet(builderConfig(),__missingFields, 3, EncryptedDataType$EncryptedDataTypeDescriptor.INSTANCE);

        EncryptedDataType ret = null;

        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            // The factory receives the config, the descriptor and the three values in declaration
            // order, and its result is cast to EncryptedDataType.
            ret = (EncryptedDataType)builderConfig().getCustomBuilderFactory().get().create(builderConfig(),
                                                                    descriptor(),
                                                                    _extendedAttribs,
                        _typeDefName,
                        _componentType
                );
        }
        else
        {
            ret = new EncryptedDataType$_EncryptedDataTypeConcrete(
                                                                    _extendedAttribs,
                        _typeDefName,
                        _componentType
                );
        }

        if (builderConfig().shouldValidateOnBuild()) {
            // For this type, validation calls the ComponentType's own validate, as defined in the
            // base class.
            ret.validate(builderConfig());
        }

        return ret;
    }

        /**
         * Prints the staged values in the same layout as a built record's toString.
         */
        public String toString() {
            return Utils.udtToString(EncryptedDataType$EncryptedDataTypeDescriptor.TYPE_NAME,
                    new String[] { 
                        EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, 
                        EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_TYPEDEFNAME, 
                        EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_COMPONENTTYPE
                    },
                    new Object[] { 
                        _extendedAttribs, 
                        _typeDefName, 
                        _componentType
                    });

    } // End toString
}
