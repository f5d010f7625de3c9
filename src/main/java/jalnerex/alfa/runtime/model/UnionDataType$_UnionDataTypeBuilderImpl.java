/*
 * Collects the five values of a UnionDataType one at a time and turns them into an object in
 * build(). Every setter, put method and modify() writes straight into the fields inherited from
 * the base class and clears that field's bit in a BitSet of missing fields. build() checks those
 * bits first, then creates the object through the config's custom factory when one is present, or
 * the concrete class otherwise, and can then validate it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Builder implementation for {@link jalnerex.alfa.runtime.model.UnionDataType}
 */
public final class UnionDataType$_UnionDataTypeBuilderImpl extends jalnerex.alfa.runtime.model.UnionDataType$_UnionDataType__Base__ implements jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder    {
    /**
     * Config that build() reads for the mandatory-field check, the optional custom factory and
     * whether to validate; it is fixed for the builder's life.
     */
    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;

    /**
     * One bit per field, set while that field is still unset: 0 ExtendedAttribs, 1 TypeDefName, 2
     * Fields, 3 UnionType, 4 SynthFullyQualifiedName.
     */
    private java.util.BitSet __missingFields;

    UnionDataType$_UnionDataTypeBuilderImpl() {
        // Falls back to the shared config from BuilderConfig.getInstance() when none is given.
        this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }     
    
    UnionDataType$_UnionDataTypeBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(5);
        // Marks all five fields missing; the two calls below then clear bits 0 and 1, so a new
        // builder still lacks only Fields, UnionType and SynthFullyQualifiedName. For example,
        // after setUnionType alone, bits 2 and 4 remain set.
        __missingFields.set(0, 5);
        setExtendedAttribs(java.util.Optional.empty());
        setTypeDefName(java.util.Optional.empty());
    }

    protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
        return __builderConfig;
    }   

    @Override
    public TypeDescriptor descriptor() {
        return UnionDataType$UnionDataTypeDescriptor.INSTANCE;
    }

    /**
     * Takes the whole Optional and checks it with AlfaUtils.notNull; an empty Optional still
     * counts as set.
     */
    @Override public jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder setExtendedAttribs(java.util.Optional<Map<String,String>> value) {
        AlfaUtils.notNull("ExtendedAttribs", value);
        _extendedAttribs = (value);
        clearMissingFlag((short) 0);
        return this;
    }
    /**
     * Unwrapped overload: a null map becomes Optional.empty() through ofNullable, so no null check
     * is made and the field still counts as set.
     */
    @Override public jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder setExtendedAttribs(Map<String,String> value) {
        _extendedAttribs = Optional.ofNullable(value);
        clearMissingFlag((short) 0);
        return this;
    }
    @Override public jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder setTypeDefName(java.util.Optional<String> value) {
        AlfaUtils.notNull("TypeDefName", value);
        _typeDefName = (value);
        clearMissingFlag((short) 1);
        return this;
    }
    /**
     * Same as the map overload above: null gives Optional.empty() and still clears bit 1.
     */
    @Override public jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder setTypeDefName(String value) {
        _typeDefName = Optional.ofNullable(value);
        clearMissingFlag((short) 1);
        return this;
    }
    /**
     * LinkedHashMap keeps entries in the order they are put.
     */
    private void createFields() {
        _fields = new java.util.LinkedHashMap<>();
    }
    
    
    /**
     * Adds one entry and creates the map on first use; a repeated key replaces the earlier value.
     * Both key and value are checked with AlfaUtils.notNull.
     */
    @Override public jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder putFields(String key, jalnerex.alfa.runtime.model.Field value) { 
        AlfaUtils.notNull("Key Fields", key);
        AlfaUtils.notNull("Value Fields", value);
        if (_fields == null)
            createFields();
        
        this._fields.put(key, value);
    
        clearMissingFlag((short) 2);
        return this;
    }
    /**
     * Merges every entry into the map; an empty map still clears bit 2, so an empty Fields counts
     * as set.
     */
    @Override public jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder putAllFields(Map<String, jalnerex.alfa.runtime.model.Field> values) {
        AlfaUtils.notNull("Fields", values);
        if (_fields == null)
            createFields();
    
        this._fields.putAll(values);
    
        clearMissingFlag((short) 2);
    
        return this;
    }
    
    /**
     * Used only by modify(): it stores the given map object itself instead of merging, so later
     * putFields calls write into that same map.
     */
    private jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder setFields(java.util.Map<String, jalnerex.alfa.runtime.model.Field> value) {
        AlfaUtils.notNull("Fields", value);
        _fields = (value);
        clearMissingFlag((short) 2);
        return this;
    }
    @Override public jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder setUnionType(jalnerex.alfa.runtime.model.UnionType value) {
        AlfaUtils.notNull("UnionType", value);
        _unionType = (value);
        clearMissingFlag((short) 3);
        return this;
    }
    @Override public jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeBuilder setSynthFullyQualifiedName(String value) {
        AlfaUtils.notNull("SynthFullyQualifiedName", value);
        _synthFullyQualifiedName = (value);
        clearMissingFlag((short) 4);
        return this;
    }
    /**
     * Sets a field by name, casting the value to the type that field's setter takes. The first two
     * cases need an Optional, so a bare Map or String there fails the cast with
     * ClassCastException. An unknown name throws AlfaRuntimeException with
     * ConstraintType.UnknownField.
     */
    @Override public void modify(String fieldName, Object value) {
        switch (fieldName) {
            case "ExtendedAttribs": {
                this.setExtendedAttribs((java.util.Optional) value);
                break;
            }
            case "TypeDefName": {
                this.setTypeDefName((java.util.Optional) value);
                break;
            }
            case "Fields": {
                this.setFields((Map) value);
                break;
            }
            case "UnionType": {
                this.setUnionType((jalnerex.alfa.runtime.model.UnionType) value);
                break;
            }
            case "SynthFullyQualifiedName": {
                this.setSynthFullyQualifiedName((String) value);
                break;
            }
            default: 
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }
    @Override public jalnerex.alfa.runtime.model.UnionDataType build() {
        // Runs before any object is created, passing the missing-field bits and the field count 5.
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, (short) 5, UnionDataType$UnionDataTypeDescriptor.INSTANCE);
        jalnerex.alfa.runtime.model.UnionDataType __retval;
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            // The factory gets the config and descriptor ahead of the five values, and its result
            // is cast to UnionDataType. In both branches the fields map first goes through
            // VectorCloner.immutableMap with the descriptor's supplier.
            __retval = (jalnerex.alfa.runtime.model.UnionDataType) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _extendedAttribs, _typeDefName, com.jalnerex.alfa.runtime.utils.VectorCloner.immutableMap(builderConfig(), UnionDataType$UnionDataTypeDescriptor.INSTANCE._fieldsSupplierInner1, _fields), _unionType, _synthFullyQualifiedName);
        }
        else {
            __retval = new jalnerex.alfa.runtime.model.UnionDataType$_UnionDataTypeConcrete(_extendedAttribs, _typeDefName, com.jalnerex.alfa.runtime.utils.VectorCloner.immutableMap(builderConfig(), UnionDataType$UnionDataTypeDescriptor.INSTANCE._fieldsSupplierInner1, _fields), _unionType, _synthFullyQualifiedName);
        }
        // Validation runs only when the config asks for it, and only after the object exists, so
        // it checks the built values rather than the builder's.
        if (builderConfig().shouldValidateOnBuild()) {
            __retval.validate(builderConfig());
        }
        return __retval;
    }
    /**
     * Clears one bit of __missingFields; calling it again for the same field changes nothing.
     */
    private void clearMissingFlag(short field) {
        this.__missingFields.clear(field);
    }
    /**
     * Shows the builder's current values, including fields not yet set.
     */
    @Override public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.UnionDataType", new String[] {"ExtendedAttribs","TypeDefName","Fields","UnionType","SynthFullyQualifiedName"}, new Object[] {_extendedAttribs,_typeDefName,_fields,_unionType,_synthFullyQualifiedName});
    }
}
