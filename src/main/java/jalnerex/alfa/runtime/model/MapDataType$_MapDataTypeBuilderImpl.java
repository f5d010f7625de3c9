/*
 * Mutable builder for MapDataType: setters write straight into the inherited public fields and
 * clear one bit per field in a missing-field bitset, and build() checks that bitset before
 * creating anything. The constructor pre-sets the six Optional fields to empty, so only KeyType
 * and ValueType stay marked missing until their setters run. build() then either hands the eight
 * values to a custom builder factory from the config or constructs the concrete class directly,
 * and validates the result when the config asks for it. modify() routes a field name to the
 * matching setter for generic callers.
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

public final class MapDataType$_MapDataTypeBuilderImpl extends MapDataType$_MapDataType__Base__ implements MapDataType$MapDataTypeBuilder {

    /**
     * Supplies the custom factory and the validate-on-build switch read by build(), and is passed
     * to the mandatory-field check and to validate.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * Bit i set means field i has not been assigned; indices 0 to 7 follow the order
     * ExtendedAttribs, TypeDefName, SizeMin, SizeMax, KeyType, ValueType, KeyName, ValueName.
     */
    private BitSet __missingFields;

    MapDataType$_MapDataTypeBuilderImpl() {
        // Falls back to the shared configuration from BuilderConfig.getInstance() when no config
        // is given.
        this(BuilderConfig.getInstance());
    }

    MapDataType$_MapDataTypeBuilderImpl(IBuilderConfig config) {
        this.__builderConfig = config;
        this.__missingFields = new BitSet(8);
        // Marks all eight fields missing first; the setter calls below then clear bits 0, 1, 2, 3,
        // 6 and 7, leaving bits 4 and 5 set.
        __missingFields.set(0, 8);
    // These calls go through the Optional overloads, so the six fields start as Optional.empty()
    // rather than null and count as assigned.
    setExtendedAttribs(Optional.empty());
    setTypeDefName(Optional.empty());
    setSizeMin(Optional.empty());
    setSizeMax(Optional.empty());
    setKeyName(Optional.empty());
    setValueName(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return MapDataType$MapDataTypeDescriptor.INSTANCE;
    }
    
    @Override
        public MapDataType$MapDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs) {
            // The Optional itself is checked with AlfaUtils.notNull under the field name before
            // storing; the wrapped value may still be absent.
            AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
            this._extendedAttribs = extendedAttribs;
            clearMissingFlag((short)0);
            return this;
        }
            
        @Override
        public MapDataType$MapDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs) {
            // The plain overload wraps the argument with Optional.ofNullable, so passing null
            // stores Optional.empty() and still clears the missing flag.
            this._extendedAttribs = Optional.ofNullable(extendedAttribs);
            clearMissingFlag((short)0);
            return this;
        }
	    @Override
        public MapDataType$MapDataTypeBuilder setTypeDefName(Optional<String> typeDefName) {
            AlfaUtils.notNull("TypeDefName", typeDefName);
            this._typeDefName = typeDefName;
            clearMissingFlag((short)1);
            return this;
        }
            
        @Override
        public MapDataType$MapDataTypeBuilder setTypeDefName(String typeDefName) {
            this._typeDefName = Optional.ofNullable(typeDefName);
            clearMissingFlag((short)1);
            return this;
        }
	    @Override
        public MapDataType$MapDataTypeBuilder setSizeMin(Optional<Integer> sizeMin) {
            AlfaUtils.notNull("SizeMin", sizeMin);
            this._sizeMin = sizeMin;
            clearMissingFlag((short)2);
            return this;
        }
            
        @Override
        public MapDataType$MapDataTypeBuilder setSizeMin(int sizeMin) {
            // The int argument is autoboxed, so the stored Optional is always present; for example
            // setSizeMin(0) stores Optional.of(0).
            this._sizeMin = Optional.ofNullable(sizeMin);
            clearMissingFlag((short)2);
            return this;
        }
	    @Override
        public MapDataType$MapDataTypeBuilder setSizeMax(Optional<Integer> sizeMax) {
            AlfaUtils.notNull("SizeMax", sizeMax);
            this._sizeMax = sizeMax;
            clearMissingFlag((short)3);
            return this;
        }
            
        @Override
        public MapDataType$MapDataTypeBuilder setSizeMax(int sizeMax) {
            this._sizeMax = Optional.ofNullable(sizeMax);
            clearMissingFlag((short)3);
            return this;
        }
	    /**
	     * KeyType and ValueType are plain references with only this one setter each, and they are
	     * the two fields the constructor leaves marked missing.
	     */
	    @Override
        public MapDataType$MapDataTypeBuilder setKeyType(IDataType keyType) {
            AlfaUtils.notNull("KeyType", keyType);
            this._keyType = keyType;
            clearMissingFlag((short)4);
            return this;
        }
                    
            @Override
        public MapDataType$MapDataTypeBuilder setValueType(IDataType valueType) {
            AlfaUtils.notNull("ValueType", valueType);
            this._valueType = valueType;
            clearMissingFlag((short)5);
            return this;
        }
                    
	    @Override
        public MapDataType$MapDataTypeBuilder setKeyName(Optional<String> keyName) {
            AlfaUtils.notNull("KeyName", keyName);
            this._keyName = keyName;
            clearMissingFlag((short)6);
            return this;
        }
            
        @Override
        public MapDataType$MapDataTypeBuilder setKeyName(String keyName) {
            this._keyName = Optional.ofNullable(keyName);
            clearMissingFlag((short)6);
            return this;
        }
	    @Override
        public MapDataType$MapDataTypeBuilder setValueName(Optional<String> valueName) {
            AlfaUtils.notNull("ValueName", valueName);
            this._valueName = valueName;
            clearMissingFlag((short)7);
            return this;
        }
            
        @Override
        public MapDataType$MapDataTypeBuilder setValueName(String valueName) {
            this._valueName = Optional.ofNullable(valueName);
            clearMissingFlag((short)7);
            return this;
        }
	    @SuppressWarnings("unchecked")
    @Override
    public void modify(String fieldName, Object value) {
        // Matches the exact, case-sensitive field name; Optional fields expect an Optional, e.g.
        // modify("SizeMin", Optional.of(2)), and a bare Integer fails the cast with
        // ClassCastException, while the Optional's element type is not checked at runtime.
        switch (fieldName) {
            case "ExtendedAttribs":

            setExtendedAttribs((Optional<java.util.Map<String, String>>)value);
            break;
            case "TypeDefName":

            setTypeDefName((Optional<java.lang.String>)value);
            break;
            case "SizeMin":

            setSizeMin((Optional<java.lang.Integer>)value);
            break;
            case "SizeMax":

            setSizeMax((Optional<java.lang.Integer>)value);
            break;
            case "KeyType":

            setKeyType((jalnerex.alfa.runtime.model.IDataType)value);
            break;
            case "ValueType":

            setValueType((jalnerex.alfa.runtime.model.IDataType)value);
            break;
            case "KeyName":

            setKeyName((Optional<java.lang.String>)value);
            break;
            case "ValueName":

            setValueName((Optional<java.lang.String>)value);
            break;
            default:
                // Any other name, including a differently cased one such as "keyType", throws
                // AlfaRuntimeException tagged UnknownField and changes nothing.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }
    
    
    @Override
    public MapDataType build() {
        // Hands the bitset and the field count 8 to Utils.assertMandatoryFieldsSet, along with the
        // config and descriptor, before any object is created.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 8, MapDataType$MapDataTypeDescriptor.INSTANCE);
        final MapDataType result;
        if (this.builderConfig().getCustomBuilderFactory().isPresent()) {
            // A configured custom factory receives the config, the descriptor and the eight values
            // in field-index order, and its result is cast to MapDataType.
            result = (MapDataType) ((IBuilderFactory) this.builderConfig().getCustomBuilderFactory().get()).create(
                builderConfig(),
                descriptor(),
                _extendedAttribs, _typeDefName, _sizeMin, _sizeMax, _keyType, _valueType, _keyName, _valueName                );
        } else {
            result = new MapDataType$_MapDataTypeConcrete(
                _extendedAttribs, _typeDefName, _sizeMin, _sizeMax, _keyType, _valueType, _keyName, _valueName            );
        }
        // For the concrete class, validation checks the key type and then the value type.
        if (this.builderConfig().shouldValidateOnBuild()) {
            result.validate(this.builderConfig());
        }
        return result;
    }

    /**
     * Every setter calls this with its own field index; the short widens to int for BitSet.clear,
     * and clearing a bit that is already clear has no effect.
     */
    private void clearMissingFlag(short field) {
        this.__missingFields.clear(field);
    }
   
    @Override
    public String toString() {
        // Produces the same text as the base class toString, from the current and possibly
        // incomplete field values.
        return Utils.udtToString("jalnerex.alfa.runtime.model.MapDataType", new String[]{
        "ExtendedAttribs", "TypeDefName", "SizeMin", "SizeMax", "KeyType", "ValueType", "KeyName", "ValueName"
        }, new Object[]{
        this._extendedAttribs, this._typeDefName, this._sizeMin, this._sizeMax, this._keyType, this._valueType, this._keyName, this._valueName
        });
    }
    
}
