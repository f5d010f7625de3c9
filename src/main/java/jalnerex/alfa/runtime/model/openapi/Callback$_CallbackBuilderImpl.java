/*
 * Collects the entries of a Callback's paths map and builds the finished Callback. The map lives
 * in the inherited _paths field and is created on the first put. Each put or set clears bit 0 of
 * __missingFields, which build checks through Utils.assertMandatoryFieldsSet. build then passes
 * the map, run through VectorCloner.immutableMap, either to the config's custom builder factory or
 * to Callback$_CallbackConcrete, and validates the result when the config asks for it.
 */
package jalnerex.alfa.runtime.model.openapi;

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

public final  class Callback$_CallbackBuilderImpl
    extends Callback$_Callback__Base__ implements Callback$CallbackBuilder {

    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    Callback$_CallbackBuilderImpl(){
        this(BuilderConfig.getInstance());
    }

    Callback$_CallbackBuilderImpl(IBuilderConfig config) {
        super();
        this.__builderConfig = config;
        // One bit, left set to mean paths is still missing until a put or set clears it.
        this.__missingFields = new BitSet(1);
        this.__missingFields.set(0, 1);
    }

    protected IBuilderConfig builderConfig(){
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Callback$CallbackDescriptor.INSTANCE;
    }

    private void createPaths(){
        // A LinkedHashMap keeps entries in insertion order.
        this._paths = new LinkedHashMap<String, String>();
    }

    @Override
    public Callback$CallbackBuilder  putPaths(String key, String val){
        AlfaUtils.notNull("Key Paths", key);
        AlfaUtils.notNull("Value Paths", val);
        // The map is created lazily, so a builder that never receives an entry keeps _paths null.
        if(this._paths == null) {
            createPaths();
        }
        // A repeated key replaces its earlier value.
        this._paths.put(key, val);
        this.clearMissingFlag((short)0);
        return this;
    }

    @Override
    public Callback$CallbackBuilder  putAllPaths(Map<String, String> val){
        AlfaUtils.notNull("Paths", val);
        if(this._paths == null) {
            createPaths();
        }
        // Merges into any entries already present rather than replacing them; an empty map still
        // clears the missing bit.
        this._paths.putAll(val);
        this.clearMissingFlag((short)0);
         return this;
    }

    /**
     * Unlike the put methods, this stores the caller's map itself and replaces whatever was there,
     * so later changes to that map show in this builder.
     */
    private Callback$CallbackBuilder  setPaths(Map<String, String> val){
        AlfaUtils.notNull("Paths", val);
         this._paths = val;
        this.clearMissingFlag((short)0);
       return this;
    }

    @Override
    public void modify(String fieldName, Object value){

        switch(fieldName) {

            case "paths":
                // Unchecked cast; a value that is not a Map throws ClassCastException.
                setPaths((Map<String, String>)value);
            break;
            default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);

        }
    }

    @Override
    public Callback build(){

        // Passes the bits and the field count 1 so the helper can tell whether paths was ever set.
        Utils.assertMandatoryFieldsSet(
                        builderConfig(),
                        this.__missingFields,
                        1,
                        Callback$CallbackDescriptor.INSTANCE);

        Callback _ret;


        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            IBuilderFactory bf = (IBuilderFactory)builderConfig().getCustomBuilderFactory().get();
            // The factory receives the config, the descriptor and the paths value, and its result
            // is cast to Callback.
            _ret = (Callback)bf.create(
                    builderConfig(),
                    this.descriptor(),
                    VectorCloner.immutableMap(
                        builderConfig(),
                        Callback$CallbackDescriptor.INSTANCE._pathsSupplierInner1,
                        this._paths)
            );
        } else {
            _ret = new Callback$_CallbackConcrete(
                VectorCloner.immutableMap(
                    builderConfig(),
                    Callback$CallbackDescriptor.INSTANCE._pathsSupplierInner1,
                    this._paths)
            );
        }


        // Validation runs only when the config asks for it, after the object has been created.
        if (builderConfig().shouldValidateOnBuild()) _ret.validate(builderConfig());
        return _ret;
    }

    private void clearMissingFlag(short fieldID) {
        this.__missingFields.clear(fieldID);
    }

    @Override
    public String toString() {
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.openapi.Callback",
            new String[] {"paths"},
            new Object[] {_paths}
        );
    }
}
