/*
 * Mutable builder that collects a type string and a map of paths, then assembles a UdtObject. A
 * two-bit BitSet tracks which fields are still unset, and every setter clears its field's bit.
 * build() passes those bits to Utils.assertMandatoryFieldsSet before it creates the record. The
 * record comes from the config's custom IBuilderFactory when one is present, otherwise from
 * UdtObject$_UdtObjectConcrete, and it is validated when the config asks for that.
 */
package jalnerex.alfa.runtime.model.path;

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

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class UdtObject$_UdtObjectBuilderImpl extends UdtObject$_UdtObject__Base__ implements UdtObject$UdtObjectBuilder {

    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    UdtObject$_UdtObjectBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    UdtObject$_UdtObjectBuilderImpl(IBuilderConfig cfg) {
        __builderConfig = cfg;
        // every field starts out as missing until set
        __missingFields = new BitSet(Math.max(UdtObject$UdtObjectDescriptor.FIELD_ID_TYPE, UdtObject$UdtObjectDescriptor.FIELD_ID_PATHS) + 1);
        // Both ids are at most 1, so the set has size 2, and set(0, 2) marks bit 0 (Type) and bit
        // 1 (Paths) as missing.
        __missingFields.set(0, Math.max(UdtObject$UdtObjectDescriptor.FIELD_ID_TYPE, UdtObject$UdtObjectDescriptor.FIELD_ID_PATHS) + 1);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    public TypeDescriptor descriptor() {
        return UdtObject$UdtObjectDescriptor.INSTANCE;
    }

    public UdtObject$UdtObjectBuilder setType(String v) {
        AlfaUtils.notNull(UdtObject$UdtObjectDescriptor.FIELD_TYPE, v);
        this._type = v;
        // Clearing bit 0 records for build() that Type has been given.
        clearMissingFlag(UdtObject$UdtObjectDescriptor.FIELD_ID_TYPE);
        return this;
    }

    private void createPaths(){
        this._paths = new LinkedHashMap<String,PathElement>();
    }

    /**
     * Adds one entry after checking both key and value. The LinkedHashMap is created on first use,
     * so paths keep insertion order, and putting an existing key replaces its value.
     */
    public UdtObject$UdtObjectBuilder putPaths(String k, PathElement v) {
        AlfaUtils.notNull("Key " + UdtObject$UdtObjectDescriptor.FIELD_PATHS, k);
        AlfaUtils.notNull("Value " + UdtObject$UdtObjectDescriptor.FIELD_PATHS, v);
        if (this._paths == null) {
            createPaths();
        }
        this._paths.put(k, v);
        clearMissingFlag(UdtObject$UdtObjectDescriptor.FIELD_ID_PATHS);
        return this;
    }

    /**
     * Merges every entry of m into the current paths. An empty map still clears the Paths bit, so
     * it counts as set.
     */
    public UdtObject$UdtObjectBuilder putAllPaths(Map<String, PathElement> m) {
        AlfaUtils.notNull(UdtObject$UdtObjectDescriptor.FIELD_PATHS, m);
        if (_paths == null) {
            createPaths();
        }
       this._paths.putAll(m);
        clearMissingFlag(UdtObject$UdtObjectDescriptor.FIELD_ID_PATHS);
        return this;
    }

    /**
     * Unlike putAllPaths, stores the caller's map itself and drops any entries collected so far.
     * Only modify calls it.
     */
    private UdtObject$UdtObjectBuilder setPaths(Map<String, PathElement> m) {
        AlfaUtils.notNull(UdtObject$UdtObjectDescriptor.FIELD_PATHS, m);
        this._paths = m;
        clearMissingFlag(UdtObject$UdtObjectDescriptor.FIELD_ID_PATHS);
        return this;
    }



    /**
     * Sets a field by name for generic callers. The value is cast to the field's type, so a value
     * of the wrong class fails with ClassCastException.
     */
    public void modify(String field, Object value){
        switch(field) {
            case UdtObject$UdtObjectDescriptor.FIELD_TYPE:
                setType((String)value);
                break;
            case UdtObject$UdtObjectDescriptor.FIELD_PATHS:
                setPaths((Map<String,PathElement>)value);
                break;
            default:
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }


    public UdtObject build() {
        // Passes the missing-field bits and the field count 2 (FIELD_ID_PATHS + 1), together with
        // the config and descriptor, to the mandatory-field check before anything is built.
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, UdtObject$UdtObjectDescriptor.FIELD_ID_PATHS + 1, UdtObject$UdtObjectDescriptor.INSTANCE);

        UdtObject c;
        // A custom factory receives the config, the descriptor and the field values in field id
        // order: type first, then paths.
        if(builderConfig().getCustomBuilderFactory().isPresent()){
            IBuilderFactory f = builderConfig().getCustomBuilderFactory().get();
            c = (UdtObject)f.create(builderConfig(), descriptor(), _type, VectorCloner.immutableMap(builderConfig(), UdtObject$UdtObjectDescriptor.INSTANCE._pathsSupplierInner1, _paths));
        }else{
            c = new UdtObject$_UdtObjectConcrete(_type, VectorCloner.immutableMap(builderConfig(), UdtObject$UdtObjectDescriptor.INSTANCE._pathsSupplierInner1, _paths));
        }

        // Runs validation on the finished record, which validates each non-null PathElement.
        if (builderConfig().shouldValidateOnBuild())
            c.validate(builderConfig());
        return c;
    }

    private void clearMissingFlag(short flag) {
        this.__missingFields.clear(flag);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.path.UdtObject"
            , new String[] {UdtObject$UdtObjectDescriptor.FIELD_TYPE, UdtObject$UdtObjectDescriptor.FIELD_PATHS }
            , new Object[] {this._type, this._paths}
        );
    }

}
