/*
 * Holds the ten fields of a table definition as public mutable fields and gives them getters,
 * by-name lookup, hashing, equality and a text form. The constructor stores each argument as
 * given, so any set or map passed in stays shared with the caller. Field names come from the
 * TableDef descriptor's constants, which tie toString and get to the same spelling. Equality and
 * hashing both use all ten fields, and validation reaches only the storage mode.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * Holds the state and accessors shared by the builder and the built value.
 */
public abstract class TableDef$_TableDef__Base__ {

    /**
     * Name and schema are Optionals, while the other fields are plain references; all of them, the
     * Optionals included, stay null when the no-argument constructor is used.
     */
    public Optional<String> _name;
    public Optional<String> _schema;
    public String _payloadColumnName;
    public StorageMode _storageMode;
    public Set<String> _queryable;
    public Map<String, Set<String>> _indexes;
    public Set<String> _partitionFields;
    public Set<String> _clusterFields;
    public String _partitionExpression;
    public Set<String> _options;

    public TableDef$_TableDef__Base__() {
    }

    /**
     * Assigns the arguments in their declared order with no copy or null check, so later equality
     * follows whatever the caller does to the collections it passed.
     */
    public TableDef$_TableDef__Base__(Optional<String> Name, Optional<String> Schema, String PayloadColumnName, StorageMode StorageMode, Set<String> Queryable, Map<String, Set<String>> Indexes, Set<String> PartitionFields, Set<String> ClusterFields, String PartitionExpression, Set<String> Options) {
        _name = Name;
        _schema = Schema;
        _payloadColumnName = PayloadColumnName;
        _storageMode = StorageMode;
        _queryable = Queryable;
        _indexes = Indexes;
        _partitionFields = PartitionFields;
        _clusterFields = ClusterFields;
        _partitionExpression = PartitionExpression;
        _options = Options;
    }

    public Optional<String> getName() {
        return _name;
    }

    public Optional<String> getSchema() {
        return _schema;
    }

    public String getPayloadColumnName() {
        return _payloadColumnName;
    }

    public StorageMode getStorageMode() {
        return _storageMode;
    }

    public Set<String> getQueryable() {
        return _queryable;
    }

    public Map<String, Set<String>> getIndexes() {
        return _indexes;
    }

    public Set<String> getPartitionFields() {
        return _partitionFields;
    }

    public Set<String> getClusterFields() {
        return _clusterFields;
    }

    public String getPartitionExpression() {
        return _partitionExpression;
    }

    public Set<String> getOptions() {
        return _options;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same ten fields that equals compares, so equal values give equal
        // hashes; a null field hashes as zero.
        return Objects.hash(_name, _schema, _payloadColumnName, _storageMode, _queryable, _indexes, _partitionFields, _clusterFields, _partitionExpression, _options);
    }

    @Override
    public String toString() {
        // Names and values are passed as two parallel arrays in the same order, so adding a field
        // means extending both at the same position.
        return Utils.udtToString(TableDef$TableDefDescriptor.TYPE_NAME, new String[] { TableDef$TableDefDescriptor.FIELD_NAME, TableDef$TableDefDescriptor.FIELD_SCHEMA, TableDef$TableDefDescriptor.FIELD_PAYLOADCOLUMNNAME, TableDef$TableDefDescriptor.FIELD_STORAGEMODE, TableDef$TableDefDescriptor.FIELD_QUERYABLE, TableDef$TableDefDescriptor.FIELD_INDEXES, TableDef$TableDefDescriptor.FIELD_PARTITIONFIELDS, TableDef$TableDefDescriptor.FIELD_CLUSTERFIELDS, TableDef$TableDefDescriptor.FIELD_PARTITIONEXPRESSION, TableDef$TableDefDescriptor.FIELD_OPTIONS }, new Object[] { _name, _schema, _payloadColumnName, _storageMode, _queryable, _indexes, _partitionFields, _clusterFields, _partitionExpression, _options });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only built values compare equal; a builder never equals a value.
        if (!(this instanceof TableDef$_TableDefConcrete) || !(o instanceof TableDef$_TableDefConcrete)) return false;
        // The cast cannot fail because the check above has already required o to be the concrete
        // class.
        TableDef$_TableDefConcrete rhs = (TableDef$_TableDefConcrete) o;
        return Objects.equals(_name, rhs._name) && Objects.equals(_schema, rhs._schema) && Objects.equals(_payloadColumnName, rhs._payloadColumnName) && Objects.equals(_storageMode, rhs._storageMode) && Objects.equals(_queryable, rhs._queryable) && Objects.equals(_indexes, rhs._indexes) && Objects.equals(_partitionFields, rhs._partitionFields) && Objects.equals(_clusterFields, rhs._clusterFields) && Objects.equals(_partitionExpression, rhs._partitionExpression) && Objects.equals(_options, rhs._options);
    }

    /**
     * Does nothing: no field is visited.
     */
    public void traverse(Visitor v) {
    }

    /**
     * Always empty; this type has no key field to return.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return TableDef$TableDefDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {
        // Matches the exact string against the ten descriptor constants, and any other name
        // reaches the default and throws AlfaRuntimeException; a null name throws
        // NullPointerException from the switch itself before any case is tried.
        switch (fieldName) {
            case TableDef$TableDefDescriptor.FIELD_NAME:
                return _name;
            case TableDef$TableDefDescriptor.FIELD_SCHEMA:
                return _schema;
            case TableDef$TableDefDescriptor.FIELD_PAYLOADCOLUMNNAME:
                return _payloadColumnName;
            case TableDef$TableDefDescriptor.FIELD_STORAGEMODE:
                return _storageMode;
            case TableDef$TableDefDescriptor.FIELD_QUERYABLE:
                return _queryable;
            case TableDef$TableDefDescriptor.FIELD_INDEXES:
                return _indexes;
            case TableDef$TableDefDescriptor.FIELD_PARTITIONFIELDS:
                return _partitionFields;
            case TableDef$TableDefDescriptor.FIELD_CLUSTERFIELDS:
                return _clusterFields;
            case TableDef$TableDefDescriptor.FIELD_PARTITIONEXPRESSION:
                return _partitionExpression;
            case TableDef$TableDefDescriptor.FIELD_OPTIONS:
                return _options;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    public void validate(IBuilderConfig cfg) {
        // Only the storage mode is checked here; the sets, the map and the strings are not
        // validated, and a null storage mode fails on this call with NullPointerException.
        getStorageMode().validate(cfg);
    }
}
