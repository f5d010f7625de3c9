/*
 * Holds the seven Schema values as public fields shared by the builder and the concrete Schema,
 * with plain getters and access by name through get. equals and hashCode cover all seven values,
 * but equals treats two objects as equal only when both are Schema$_SchemaConcrete, so a builder
 * equals only itself. validate delegates to each SchemaField in the fields list. traverse visits
 * nothing and get$key returns no key.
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

public abstract class Schema$_Schema__Base__ {

    public Schema$_Schema__Base__() {
    }

    /**
     * Stores the given references without null checks or copies; the builder's checks and the
     * VectorCloner call happen before this constructor is reached.
     */
    public Schema$_Schema__Base__(String typeName, String tableName, Optional<List<String>> partitionFields, Optional<List<String>> clusterFields, Optional<String> partitionExpression, Optional<List<String>> options, List<SchemaField> fields) {
        this._typeName = typeName;
        this._tableName = tableName;
        this._partitionFields = partitionFields;
        this._clusterFields = clusterFields;
        this._partitionExpression = partitionExpression;
        this._options = options;
        this._fields = fields;
    }

    /**
     * Public and mutable so the builder subclass writes them directly; the getters return these
     * same references.
     */
    public String _typeName;
    public String _tableName;
    public Optional<List<String>> _partitionFields;
    public Optional<List<String>> _clusterFields;
    public Optional<String> _partitionExpression;
    public Optional<List<String>> _options;
    public List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField> _fields;

    public String getTypeName() {
        return this._typeName;
    }

    public String getTableName() {
        return this._tableName;
    }

    public Optional<List<String>> getPartitionFields() {
        return this._partitionFields;
    }

    public Optional<List<String>> getClusterFields() {
        return this._clusterFields;
    }

    public Optional<String> getPartitionExpression() {
        return this._partitionExpression;
    }

    public Optional<List<String>> getOptions() {
        return this._options;
    }

    public List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField> getFields() {
        return this._fields;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Both sides must be the concrete class, so a builder compared with a built Schema holding
        // the same values returns false.
        if ( !(this instanceof Schema$_SchemaConcrete) || !(o instanceof Schema$_SchemaConcrete ) ) return false;
        final Schema$_SchemaConcrete other = (Schema$_SchemaConcrete)o;
        return Objects.equals(_typeName, other._typeName) 
             && Objects.equals(_tableName, other._tableName) 
             && Objects.equals(_partitionFields, other._partitionFields) 
             && Objects.equals(_clusterFields, other._clusterFields) 
             && Objects.equals(_partitionExpression, other._partitionExpression) 
             && Objects.equals(_options, other._options) 
             && Objects.equals(_fields, other._fields);
    }

    public int hashCode() {
        // Hashes the same seven values that equals compares, so equal objects get equal hashes.
        return Objects.hash(_typeName, _tableName, _partitionFields, _clusterFields, _partitionExpression, _options, _fields);
    }

    /**
     * No nested values are passed to the visitor.
     */
    public void traverse(Visitor visitor) {
    }

    /**
     * Schema has no key, so callers always get an empty Optional.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    // region alfa internal
    public TypeDescriptor descriptor() {
        return Schema$SchemaDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {
        // Accepts the same names as the builder's modify; unknown names raise AlfaRuntimeException
        // without a constraint type.
        switch (fieldName) {
            case "typeName" : {
                return this._typeName;
            }
            case "tableName" : {
                return this._tableName;
            }
            case "partitionFields" : {
                return this._partitionFields;
            }
            case "clusterFields" : {
                return this._clusterFields;
            }
            case "partitionExpression" : {
                return this._partitionExpression;
            }
            case "options" : {
                return this._options;
            }
            case "fields" : {
                return this._fields;
            }
            default : {
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }
    }

    public void validate(IBuilderConfig builderConfig) {
        // Walks the list by index and validates each SchemaField with the same config. An empty
        // list validates nothing, and a null list raises NullPointerException.
        IntStream.range(0, this.getFields().size()).forEach(i -> this.getFields().get(i).validate(builderConfig));
    }
    // endregion alfa internal

    public String toString() {
        // Gives the same text as the builder's toString for the same values.
        return Utils.udtToString("jalnerex.alfa.runtime.gcp.bigquery.model.Schema", new String[]{"typeName","tableName","partitionFields","clusterFields","partitionExpression","options","fields"}, new Object[]{_typeName, _tableName, _partitionFields, _clusterFields, _partitionExpression, _options, _fields});
    }

}
