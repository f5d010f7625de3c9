/*
 * Shared state and behaviour for MapDataType values: eight public fields hold the data, filled
 * either by the concrete class's constructor or one at a time by the builder's setters. Getters,
 * the name-keyed get(), toString and hashCode all read the same fields, while equals only compares
 * concrete instances. validate() checks the key and value types by calling their own validate.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class MapDataType$_MapDataType__Base__ {
    public Optional<Map<String, String>> _extendedAttribs;
    public Optional<String> _typeDefName;
    public Optional<Integer> _sizeMin;
    public Optional<Integer> _sizeMax;
    public IDataType _keyType;
    public IDataType _valueType;
    public Optional<String> _keyName;
    public Optional<String> _valueName;


    /**
     * Used implicitly by the builder, leaving every field null until the builder's constructor and
     * setters assign them.
     */
    public MapDataType$_MapDataType__Base__()  {

    }

    public MapDataType$_MapDataType__Base__(
            Optional<Map<String, String>> extendedAttribs, Optional<String> typeDefName, Optional<Integer> sizeMin, Optional<Integer> sizeMax, IDataType keyType, IDataType valueType, Optional<String> keyName, Optional<String> valueName  ) {
        this._extendedAttribs = extendedAttribs;
        this._typeDefName = typeDefName;
        this._sizeMin = sizeMin;
        this._sizeMax = sizeMax;
        this._keyType = keyType;
        this._valueType = valueType;
        this._keyName = keyName;
        this._valueName = valueName;
    }
    public Optional<Map<String, String>> getExtendedAttribs() {
        return this._extendedAttribs;
    }
    public Optional<String> getTypeDefName() {
        return this._typeDefName;
    }
    public Optional<Integer> getSizeMin() {
        return this._sizeMin;
    }
    public Optional<Integer> getSizeMax() {
        return this._sizeMax;
    }
    public IDataType getKeyType() {
        return this._keyType;
    }
    public IDataType getValueType() {
        return this._valueType;
    }
    public Optional<String> getKeyName() {
        return this._keyName;
    }
    public Optional<String> getValueName() {
        return this._valueName;
    }
    
    @Override
    public int hashCode() {
        // Hashes all eight fields in declaration order, consistent with the field-by-field
        // comparison in equals.
        return Objects.hash(_extendedAttribs, _typeDefName, _sizeMin, _sizeMax, _keyType, _valueType, _keyName, _valueName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both sides must be the concrete class, so a builder equals only itself: a builder and
        // the MapDataType it just built compare unequal even with identical fields.
        if (!(this instanceof MapDataType$_MapDataTypeConcrete) || !(other instanceof MapDataType$_MapDataTypeConcrete)) {
            return false;
        }
        MapDataType$_MapDataTypeConcrete o = (MapDataType$_MapDataTypeConcrete) other;
        // Objects.equals treats two null fields as equal instead of throwing.
        return Objects.equals(this._extendedAttribs, o._extendedAttribs) && Objects.equals(this._typeDefName, o._typeDefName) && Objects.equals(this._sizeMin, o._sizeMin) && Objects.equals(this._sizeMax, o._sizeMax) && Objects.equals(this._keyType, o._keyType) && Objects.equals(this._valueType, o._valueType) && Objects.equals(this._keyName, o._keyName) && Objects.equals(this._valueName, o._valueName);
    }
    
    /**
     * The body is empty, so the visitor receives no calls for this object or its key and value
     * types.
     */
    public void traverse(Visitor visitor) {}
    
    /**
     * Returns an empty Optional for every instance.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.MapDataType", new String[]{
            "ExtendedAttribs", "TypeDefName", "SizeMin", "SizeMax", "KeyType", "ValueType", "KeyName", "ValueName"
        }, new Object[]{
            this._extendedAttribs, this._typeDefName, this._sizeMin, this._sizeMax, this._keyType, this._valueType, this._keyName, this._valueName
        });
    }
    
    public Object get(String name) {
        // Names match the builder's modify() and the toString labels; Optional fields come back as
        // Optionals, not unwrapped values.
        switch (name) {
            case "ExtendedAttribs":
                return this._extendedAttribs;
            case "TypeDefName":
                return this._typeDefName;
            case "SizeMin":
                return this._sizeMin;
            case "SizeMax":
                return this._sizeMax;
            case "KeyType":
                return this._keyType;
            case "ValueType":
                return this._valueType;
            case "KeyName":
                return this._keyName;
            case "ValueName":
                return this._valueName;
        }
        // Any name other than the eight listed throws AlfaRuntimeException; a null name fails
        // earlier with NullPointerException from the String switch.
        throw new AlfaRuntimeException("Cannot get unknown field " + name);
    }
    
    public TypeDescriptor descriptor() {
        return MapDataType$MapDataTypeDescriptor.INSTANCE;
    }
    
    public void validate(IBuilderConfig config) {
        // A null key or value type makes this throw NullPointerException.
        getKeyType().validate(config);
        getValueType().validate(config);
    }
}
