/*
 * Collects the six parts of a tuple type description and builds an immutable-field TupleDataType
 * from them. Each setter writes into a field inherited from the base class and clears that part's
 * bit in __missingFields. modify routes a part name to the matching setter. build checks the
 * remaining bits first. It then hands the values either to a custom factory from the builder
 * config or to the concrete class, and may validate the result.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 *  Represent a tuple type. Unlike a structure/complex type, a Tuple can be built up 
dynamically e.g. using different sequences of data or mapping of data from existing
sources
 *
 */
@SuppressWarnings("unchecked")
public final class TupleDataType$_TupleDataTypeBuilderImpl extends jalnerex.alfa.runtime.model.TupleDataType$_TupleDataType__Base__ implements jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder {
   private final IBuilderConfig __builderConfig;
   /**
    * Bit i set means part i has not been supplied yet. Indices 0 to 5 follow the order
    * Annotations, ExtendedAttribs, TypeDefName, SynthFullyQualifiedName, Fields,
    * SyntheticFieldNames, which modify and toString also use.
    */
   private BitSet __missingFields;

    TupleDataType$_TupleDataTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    TupleDataType$_TupleDataTypeBuilderImpl(IBuilderConfig builderConfig) {
        super();
        this.__builderConfig = builderConfig;
        this.__missingFields = new BitSet(6);
        // The end index is exclusive, so exactly bits 0 through 5 start out set.
        this.__missingFields.set(0, 6);
        // These three calls store Optional.empty and clear bits 0 to 2. A fresh builder therefore
        // still lacks only SynthFullyQualifiedName, Fields and SyntheticFieldNames.
        setAnnotations(Optional.empty());
        setExtendedAttribs(Optional.empty());
        setTypeDefName(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeDescriptor.INSTANCE;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> annotations) {
        // The Optional itself may not be null, while the plain map overload below turns a null map
        // into Optional.empty instead of rejecting it.
        AlfaUtils.notNull("Annotations", annotations);
        super._annotations = annotations;
        clearMissingFlag(((short)(0)));
        return this;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setAnnotations(Map<String, Map<String, IExpression>> annotations) {
        super._annotations = Optional.ofNullable(annotations);
        clearMissingFlag(((short)(0)));
        return this;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs) {
        AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
        super._extendedAttribs = extendedAttribs;
        clearMissingFlag(((short)(1)));
        return this;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs) {
        super._extendedAttribs = Optional.ofNullable(extendedAttribs);
        clearMissingFlag(((short)(1)));
        return this;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setTypeDefName(Optional<String> typeDefName) {
        AlfaUtils.notNull("TypeDefName", typeDefName);
        super._typeDefName = typeDefName;
        clearMissingFlag(((short)(2)));
        return this;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setTypeDefName(String typeDefName) {
        super._typeDefName = Optional.ofNullable(typeDefName);
        clearMissingFlag(((short)(2)));
        return this;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setSynthFullyQualifiedName(String synthFullyQualifiedName) {
        AlfaUtils.notNull("SynthFullyQualifiedName", synthFullyQualifiedName);
        super._synthFullyQualifiedName = synthFullyQualifiedName;
        clearMissingFlag(((short)(3)));
        return this;
    }

    /**
     * LinkedHashMap keeps fields in the order they were put, so the built tuple lists them in
     * insertion order.
     */
    private void createFields() {
        super._fields = new LinkedHashMap<>();
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder putFields(String key, jalnerex.alfa.runtime.model.Field value) {
        AlfaUtils.notNull("Key Fields", key);
        AlfaUtils.notNull("Value Fields", value);
        // The map is created only on the first put. After setFields, later puts write into the
        // very map that was passed to setFields.
        if (super._fields==null) {
            createFields();
        }
        // A repeated key replaces the earlier Field, and the missing bit stays cleared.
        super._fields.put(key, value);
        clearMissingFlag(((short)(4)));
        return this;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder putAllFields(Map<String, jalnerex.alfa.runtime.model.Field> fields) {
        AlfaUtils.notNull("Fields", fields);
        if (super._fields==null) {
            createFields();
        }
        super._fields.putAll(fields);
        clearMissingFlag(((short)(4)));
        return this;
    }

    private jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setFields(Map<String, jalnerex.alfa.runtime.model.Field> fields) {
        AlfaUtils.notNull("Fields", fields);
        super._fields = fields;
        clearMissingFlag(((short)(4)));
        return this;
    }

    @Override
    public jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeBuilder setSyntheticFieldNames(boolean syntheticFieldNames) {
        AlfaUtils.notNull("SyntheticFieldNames", syntheticFieldNames);
        super._syntheticFieldNames = syntheticFieldNames;
        clearMissingFlag(((short)(5)));
        return this;
    }

    @Override
    public void modify(String name, Object value) {
        switch (name) {
            case "Annotations" :
                setAnnotations(((Optional<Map<String, Map<String, IExpression>>>)(value)));
                break;
            case "ExtendedAttribs" :
                setExtendedAttribs(((Optional<Map<String, String>>)(value)));
                break;
            case "TypeDefName" :
                setTypeDefName(((Optional<String>)(value)));
                break;
            case "SynthFullyQualifiedName" :
                setSynthFullyQualifiedName(((String)(value)));
                break;
            case "Fields" :
                setFields(((Map<String, jalnerex.alfa.runtime.model.Field>)(value)));
                break;
            case "SyntheticFieldNames" :
                setSyntheticFieldNames(((Boolean)(value)));
                break;
            default :
                // Any name outside the six known part names fails here instead of being ignored.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
        }
    }

    @Override
    public TupleDataType build() {
        // The missing bits and the part count of 6 are checked before any instance is created, so
        // an incomplete builder never reaches either constructor.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeDescriptor.INSTANCE);
        TupleDataType instance;
        // Both branches pass the fields through the same VectorCloner.immutableMap call with the
        // descriptor's supplier, so a factory-made instance and a concrete one receive the map in
        // the same form.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            instance = ((TupleDataType)(((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _annotations, _extendedAttribs, _typeDefName, _synthFullyQualifiedName, VectorCloner.immutableMap(builderConfig(), jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeDescriptor.INSTANCE._fieldsSupplierInner1, _fields), ((Boolean)(_syntheticFieldNames)))));
        } else {
            instance = new jalnerex.alfa.runtime.model.TupleDataType$_TupleDataTypeConcrete(_annotations, _extendedAttribs, _typeDefName, _synthFullyQualifiedName, VectorCloner.immutableMap(builderConfig(), jalnerex.alfa.runtime.model.TupleDataType$TupleDataTypeDescriptor.INSTANCE._fieldsSupplierInner1, _fields), _syntheticFieldNames);
        }
        // Validation runs only if the config asks for it. The base class validate walks every
        // non-null annotation expression and every non-null Field.
        if (builderConfig().shouldValidateOnBuild()) {
            instance.validate(builderConfig());
        }
        return instance;
    }

    /**
     * The short index widens to int for BitSet.clear, and clearing an already-clear bit has no
     * effect.
     */
    private void clearMissingFlag(short fieldIndex) {
        __missingFields.clear(fieldIndex);
    }

    @Override
    public String toString() {
        // The builder may be only partly filled at this point, so _fields can still be null and
        // the other parts can hold their defaults.
        return Utils.udtToString("jalnerex.alfa.runtime.model.TupleDataType", new String[]{"Annotations", "ExtendedAttribs", "TypeDefName", "SynthFullyQualifiedName", "Fields", "SyntheticFieldNames" }, new Object[]{_annotations, _extendedAttribs, _typeDefName, _synthFullyQualifiedName, _fields, _syntheticFieldNames });
    }
}
