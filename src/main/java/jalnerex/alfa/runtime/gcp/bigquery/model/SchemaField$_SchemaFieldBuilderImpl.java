/*
 * Collects the eight values of a BigQuery schema field and tracks which ones have been assigned in
 * a bitset, where bit i stands for the i-th field in the order name, type, mode, description,
 * fields, precision, scale, max_length. The constructor first marks every field missing and then
 * gives mode and the five Optional fields defaults, so only name and type are left for the caller
 * to set. Each setter stores its value in the shared base-class field and clears that field's bit;
 * modify reaches the same setters by field name. build checks the missing bits, creates the object
 * through a configured factory or the concrete class, and validates it if the config asks for
 * that.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.List;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class SchemaField$_SchemaFieldBuilderImpl extends SchemaField$_SchemaField__Base__ implements SchemaField$SchemaFieldBuilder {

    private final IBuilderConfig __builderConfig;
    /**
     * A set bit means the field at that index has not been assigned yet. setName and setType are
     * the only setters left for the caller, because the constructor assigns all the others.
     */
    private BitSet __missingFields;

    /**
     * Uses the shared BuilderConfig instance for callers that pass no config of their own.
     */
    SchemaField$_SchemaFieldBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    SchemaField$_SchemaFieldBuilderImpl(IBuilderConfig config) {
      
        this.__builderConfig = config;
        this.__missingFields = new BitSet(8);
        // Every bit is set first, and the setter calls below clear bits 3 to 7 and then bit 2.
        // After the constructor the set is {0, 1}, meaning name and type are still missing.
        this.__missingFields.set(0, 8);
        this.setDescription(Optional.empty());
        this.setFields(Optional.empty());
        this.setPrecision(Optional.empty());
        this.setScale(Optional.empty());
        this.setMax_length(Optional.empty());
        // Defaults mode to REQUIRED, so build does not need a setMode call.
        this.setMode(jalnerex.alfa.runtime.gcp.bigquery.model.ModeType.REQUIRED);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor(){
        return SchemaField$SchemaFieldDescriptor.INSTANCE;
    }

    @Override
    public SchemaField$SchemaFieldBuilder setName(String v){
        // The value goes through AlfaUtils.notNull before it is stored and bit 0 is cleared. The
        // other Optional-typed setters follow the same pattern.
        AlfaUtils.notNull("Name", v);
        this._name = v;
        clearMissingFlag((short)0); 
        return this;
    }

    @Override
    public SchemaField$SchemaFieldBuilder setType(jalnerex.alfa.runtime.gcp.bigquery.model.FieldType v){
        AlfaUtils.notNull("Type", v);
        this._type = v;
        clearMissingFlag((short)1); 
        return this;
    }

    @Override
    public SchemaField$SchemaFieldBuilder setMode(jalnerex.alfa.runtime.gcp.bigquery.model.ModeType v){
        AlfaUtils.notNull("Mode", v);
        this._mode = v;
        clearMissingFlag((short)2); 
        return this;
    }

    @Override
    public SchemaField$SchemaFieldBuilder setDescription(Optional<String> v){
        AlfaUtils.notNull("Description", v);
        this._description = v;
        clearMissingFlag((short)3); 
        return this;
    }

    /**
     * In this plain-value overload a null becomes Optional.empty() instead of being checked. Bit 3
     * is still cleared, so the field counts as set.
     */
    public SchemaField$SchemaFieldBuilder setDescription(String v){
        this._description = Optional.ofNullable(v);
        clearMissingFlag((short)3); 
        return this;
    }

    @Override
    public SchemaField$SchemaFieldBuilder setFields(Optional<List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField>> v){
        AlfaUtils.notNull("Fields", v);
        this._fields = v;
        clearMissingFlag((short)4); 
        return this;
    }

    /**
     * A null list becomes Optional.empty(), and the field is marked as set.
     */
    public SchemaField$SchemaFieldBuilder setFields(List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField> v){
        this._fields = Optional.ofNullable(v);
        clearMissingFlag((short)4); 
        return this;
    }

    @Override
    public SchemaField$SchemaFieldBuilder setPrecision(Optional<Integer> v){
        AlfaUtils.notNull("Precision", v);
        this._precision = v;
        clearMissingFlag((short)5); 
        return this;
    }

    /**
     * The int is boxed before it is wrapped, so the stored Optional is always present.
     * setScale(int) and setMax_length(int) work the same way.
     */
    public SchemaField$SchemaFieldBuilder setPrecision(int v){
        this._precision = Optional.ofNullable(v);
        clearMissingFlag((short)5); 
        return this;
    }

    @Override
    public SchemaField$SchemaFieldBuilder setScale(Optional<Integer> v){
        AlfaUtils.notNull("Scale", v);
        this._scale = v;
        clearMissingFlag((short)6); 
        return this;
    }

    public SchemaField$SchemaFieldBuilder setScale(int v){
        this._scale = Optional.ofNullable(v);
        clearMissingFlag((short)6); 
        return this;
    }

    @Override
    public SchemaField$SchemaFieldBuilder setMax_length(Optional<Integer> v){
        AlfaUtils.notNull("Max_length", v);
        this._max_length = v;
        clearMissingFlag((short)7); 
        return this;
    }

    public SchemaField$SchemaFieldBuilder setMax_length(int v){
        this._max_length = Optional.ofNullable(v);
        clearMissingFlag((short)7); 
        return this;
    }

    /**
     * The value is cast to the Optional-typed setter's parameter. For "precision" the caller must
     * pass an Optional<Integer>, not a bare Integer, or the cast fails.
     */
    @Override
    public void modify(String fieldName, Object value) {
        switch (fieldName){
            case "name":
                setName((String) value);
                break;
            case "type":
                setType((jalnerex.alfa.runtime.gcp.bigquery.model.FieldType) value);
                break;
            case "mode":
                setMode((jalnerex.alfa.runtime.gcp.bigquery.model.ModeType) value);
                break;
            case "description":
                setDescription((Optional<String>) value);
                break;
            case "fields":
                setFields((Optional<List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField>>) value);
                break;
            case "precision":
                setPrecision((Optional<Integer>) value);
                break;
            case "scale":
                setScale((Optional<Integer>) value);
                break;
            case "max_length":
                setMax_length((Optional<Integer>) value);
                break;
            default:
                // A name outside the eight known fields is reported with
                // ConstraintType.UnknownField.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public SchemaField build(){
        // The mandatory-field check runs on the bitset against the descriptor before any object is
        // created. The 8 is the total number of fields.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 8, SchemaField$SchemaFieldDescriptor.INSTANCE);
        SchemaField ret;

        // A custom factory, when the config supplies one, receives the config, the descriptor and
        // the eight values in declaration order. Its result is cast to SchemaField.
        if( builderConfig().getCustomBuilderFactory().isPresent() ){
            ret = (SchemaField) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                builderConfig(),
                descriptor(), 
                _name,
                _type,
                _mode,
                _description,
                _fields,
                _precision,
                _scale,
                _max_length
            );
        }
        else{
            ret = new SchemaField$_SchemaFieldConcrete(_name,_type,_mode,_description,_fields,_precision,_scale,_max_length);
        }
        // Validation runs only when the config enables it. Without it, nested field lists are not
        // checked at build time.
        if( builderConfig().shouldValidateOnBuild() )
            ret.validate(builderConfig());
        return ret;
    }

    /**
     * The short index widens to int for BitSet.clear.
     */
    private void clearMissingFlag(short index){
        this.__missingFields.clear(index);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField", 
            new String[] {"name", "type", "mode", "description", "fields", "precision", "scale", "max_length"}, 
            new Object[] {_name, _type, _mode, _description, _fields, _precision, _scale, _max_length});
    }
}
