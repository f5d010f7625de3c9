/*
 * Holds the eight schema-field values as public mutable fields shared by the builder and the
 * concrete class. The builder writes these fields directly, and the concrete class fills them
 * through the constructor. Also supplies getters, lookup by field name, value-based equality and
 * hashing, and recursive validation of type, mode and nested fields.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

public abstract class SchemaField$_SchemaField__Base__ {
    public String _name;
    public jalnerex.alfa.runtime.gcp.bigquery.model.FieldType _type;
    public jalnerex.alfa.runtime.gcp.bigquery.model.ModeType _mode;
    public Optional<String> _description;
    public Optional<List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField>> _fields;
    public Optional<Integer> _precision;
    public Optional<Integer> _scale;
    public Optional<Integer> _max_length;

    /**
     * Leaves every field null. The builder's constructor fills in the defaults afterwards.
     */
    public SchemaField$_SchemaField__Base__(){
    }

    public SchemaField$_SchemaField__Base__(String _name, FieldType _type, ModeType _mode, Optional<String> _description, Optional<List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField>> _fields, Optional<Integer> _precision, Optional<Integer> _scale, Optional<Integer> _max_length){
        this._name = _name;
        this._type = _type;
        this._mode = _mode;
        this._description = _description;
        this._fields = _fields;
        this._precision = _precision;
        this._scale = _scale;
        this._max_length = _max_length;
    }

    public String getName() {
        return this._name;
    }

	public jalnerex.alfa.runtime.gcp.bigquery.model.FieldType getType() {
        return this._type;
    }

	public jalnerex.alfa.runtime.gcp.bigquery.model.ModeType getMode() {
        return this._mode;
    }

	public Optional<String> getDescription() {
        return this._description;
    }

	public Optional<List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField>> getFields() {
        return this._fields;
    }

	public Optional<Integer> getPrecision() {
        return this._precision;
    }

	public Optional<Integer> getScale() {
        return this._scale;
    }

	public Optional<Integer> getMax_length() {
        return this._max_length;
    }

	@Override
    public int hashCode(){
        // Hashes the eight fields that equals compares, so equal objects get equal hashes.
        return Objects.hash( _name, _type, _mode, _description, _fields, _precision, _scale, _max_length);
    }

    @Override
    public String toString(){
        return Utils.udtToString("jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField", 
            new String[] {"name", "type", "mode", "description", "fields", "precision", "scale", "max_length"}, 
            new Object[] {_name, _type, _mode, _description, _fields, _precision, _scale, _max_length});
    }

    @Override
    public boolean equals(Object o){
        if( this == o )
            return true;
        // Both this and o must be the concrete class. A builder is therefore equal only to itself,
        // even when its values match a built object.
        if( !(this instanceof SchemaField$_SchemaFieldConcrete) || !(o instanceof SchemaField$_SchemaFieldConcrete) )
            return false;
        SchemaField$_SchemaFieldConcrete b = (SchemaField$_SchemaFieldConcrete) o;
        // Nested field lists are compared with List equality, which recurses into each nested
        // SchemaField's equals.
        return Objects.equals( _name, b._name ) && Objects.equals( _type, b._type ) && Objects.equals( _mode, b._mode ) && Objects.equals( _description, b._description ) && Objects.equals( _fields, b._fields ) && Objects.equals( _precision, b._precision ) && Objects.equals( _scale, b._scale ) && Objects.equals( _max_length, b._max_length );
    }

    public void traverse(Visitor v){
    }

    /**
     * Returns empty, so instances of this type expose no key.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return SchemaField$SchemaFieldDescriptor.INSTANCE;
    }

    /**
     * Accepts the same names as the builder's modify and toString. Unknown names throw
     * AlfaRuntimeException without a constraint type.
     */
    public Object get(String attribName) {
        switch (attribName) {
            case "name": return _name;
            case "type": return _type;
            case "mode": return _mode;
            case "description": return _description;
            case "fields": return _fields;
            case "precision": return _precision;
            case "scale": return _scale;
            case "max_length": return _max_length;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + attribName);
        }
    }

    /**
     * Type and mode are validated first, then each nested field in list order. A nested concrete
     * instance runs this same method, so a tree of fields is checked depth-first. Description,
     * precision, scale and max_length are not checked here.
     */
    public void validate(IBuilderConfig config){
       getType().validate(config);
       getMode().validate(config);
       if( getFields().isPresent() )
       IntStream.range(0, getFields().get().size()).forEach(i -> getFields().get().get(i).validate(config));
    }
}
