/*
 * The mutable builder for TableDef, holding ten fields that it inherits from the shared base
 * class. Each setter or adder stores its value and clears that field's bit in a ten-bit missing
 * set. Name and Schema are cleared in the constructor by setting them to empty. build() checks the
 * missing bits through Utils and then copies each collection through VectorCloner. It then creates
 * the object either through the config's custom factory or the concrete class, and validates it
 * when the config asks for that. The config passed to the constructor decides both of those
 * branches for every build() on this builder.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Mutable builder; a bit set tracks the fields not yet assigned.
 */
public final class TableDef$_TableDefBuilderImpl extends TableDef$_TableDef__Base__ implements TableDef$TableDefBuilder {

    /**
     * The config is fixed at construction. It selects the factory path in build() and decides
     * whether build() validates.
     */
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    TableDef$_TableDefBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    TableDef$_TableDefBuilderImpl(IBuilderConfig cc) {
        __builderConfig = cc;
        // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
        __missingFields = new BitSet(10);
        // Bits 0 to 9, one for each of the ten fields, all start out set.
        __missingFields.set(0, 10);
        // Optional fields start empty, which counts as assigned.
        setName(Optional.empty());
        setSchema(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return TableDef$TableDefDescriptor.INSTANCE;
    }

    public TableDef$TableDefBuilder setName(Optional<String> v) {
        // The Optional form stores the Optional exactly as given, including an empty one, and an
        // empty Optional still counts as assigned.
        AlfaUtils.notNull("Name", v);
        _name = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_NAME);
        return this;
    }

    /**
     * The String form has no null check: setName(null) stores Optional.empty() and is the same as
     * setName(Optional.empty()).
     */
    public TableDef$TableDefBuilder setName(String v) {
        _name = Optional.ofNullable(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_NAME);
        return this;
    }

    public TableDef$TableDefBuilder setSchema(Optional<String> v) {
        AlfaUtils.notNull("Schema", v);
        _schema = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_SCHEMA);
        return this;
    }

    public TableDef$TableDefBuilder setSchema(String v) {
        // As with setName(String), a null schema turns into Optional.empty() rather than being
        // refused.
        _schema = Optional.ofNullable(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_SCHEMA);
        return this;
    }

    public TableDef$TableDefBuilder setPayloadColumnName(String v) {
        AlfaUtils.notNull("PayloadColumnName", v);
        // A repeat call overwrites the earlier value, and the last call wins. The same holds for
        // setStorageMode and setPartitionExpression.
        _payloadColumnName = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_PAYLOADCOLUMNNAME);
        return this;
    }

    public TableDef$TableDefBuilder setStorageMode(StorageMode v) {
        AlfaUtils.notNull("StorageMode", v);
        _storageMode = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_STORAGEMODE);
        return this;
    }

    private void createQueryable() {
        // LinkedHashSet keeps insertion order and drops duplicates, so addQueryable("a") twice
        // leaves a single "a".
        _queryable = new LinkedHashSet<>();
    }

    public TableDef$TableDefBuilder addQueryable(String v) {
        AlfaUtils.notNull("Queryable", v);
        // The set is created lazily. If nothing is ever added, _queryable stays null and its
        // missing bit stays set when build() runs.
        if (_queryable == null)
            createQueryable();
        _queryable.add(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_QUERYABLE);
        return this;
    }

    /**
     * Merges into any existing set rather than replacing it, so addQueryable("a") followed by
     * addAllQueryable({"b"}) holds a and b.
     */
    public TableDef$TableDefBuilder addAllQueryable(Set<String> v) {
        AlfaUtils.notNull("Queryable", v);
        if (_queryable == null)
            createQueryable();
        _queryable.addAll(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_QUERYABLE);
        return this;
    }

    /**
     * Keeps the given collection itself; build() copies it.
     */
    private TableDef$TableDefBuilder setQueryable(Set<String> v) {
        AlfaUtils.notNull("Queryable", v);
        // Because the field now points at the caller's collection, a later addQueryable adds into
        // that same collection.
        _queryable = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_QUERYABLE);
        return this;
    }

    private void createIndexes() {
        // A LinkedHashMap keeps index names in the order they were first put.
        _indexes = new LinkedHashMap<>();
    }

    public TableDef$TableDefBuilder putIndexes(String k, Set<String> v) {
        AlfaUtils.notNull("Key Indexes", k);
        AlfaUtils.notNull("Value Indexes", v);
        if (_indexes == null)
            createIndexes();
        // A repeated key replaces the earlier set: putIndexes("i", {a}) then putIndexes("i", {b})
        // leaves i mapped to {b}.
        _indexes.put(k, v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_INDEXES);
        return this;
    }

    public TableDef$TableDefBuilder putAllIndexes(Map<String, Set<String>> v) {
        AlfaUtils.notNull("Indexes", v);
        if (_indexes == null)
            createIndexes();
        // Merges into any existing map, with entries from v overriding earlier ones that have the
        // same key.
        _indexes.putAll(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_INDEXES);
        return this;
    }

    /**
     * Keeps the given collection itself; build() copies it.
     */
    private TableDef$TableDefBuilder setIndexes(Map<String, Set<String>> v) {
        AlfaUtils.notNull("Indexes", v);
        _indexes = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_INDEXES);
        return this;
    }

    private void createPartitionFields() {
        _partitionFields = new LinkedHashSet<>();
    }

    public TableDef$TableDefBuilder addPartitionFields(String v) {
        AlfaUtils.notNull("PartitionFields", v);
        if (_partitionFields == null)
            createPartitionFields();
        // Same lazy-create and merge rules as queryable. Duplicate partition fields collapse to
        // one.
        _partitionFields.add(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_PARTITIONFIELDS);
        return this;
    }

    public TableDef$TableDefBuilder addAllPartitionFields(Set<String> v) {
        AlfaUtils.notNull("PartitionFields", v);
        if (_partitionFields == null)
            createPartitionFields();
        _partitionFields.addAll(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_PARTITIONFIELDS);
        return this;
    }

    /**
     * Keeps the given collection itself; build() copies it.
     */
    private TableDef$TableDefBuilder setPartitionFields(Set<String> v) {
        AlfaUtils.notNull("PartitionFields", v);
        _partitionFields = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_PARTITIONFIELDS);
        return this;
    }

    private void createClusterFields() {
        _clusterFields = new LinkedHashSet<>();
    }

    public TableDef$TableDefBuilder addClusterFields(String v) {
        AlfaUtils.notNull("ClusterFields", v);
        if (_clusterFields == null)
            createClusterFields();
        // Same rules again for cluster fields: insertion order is kept and duplicates are dropped.
        _clusterFields.add(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_CLUSTERFIELDS);
        return this;
    }

    public TableDef$TableDefBuilder addAllClusterFields(Set<String> v) {
        AlfaUtils.notNull("ClusterFields", v);
        if (_clusterFields == null)
            createClusterFields();
        _clusterFields.addAll(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_CLUSTERFIELDS);
        return this;
    }

    /**
     * Keeps the given collection itself; build() copies it.
     */
    private TableDef$TableDefBuilder setClusterFields(Set<String> v) {
        AlfaUtils.notNull("ClusterFields", v);
        _clusterFields = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_CLUSTERFIELDS);
        return this;
    }

    public TableDef$TableDefBuilder setPartitionExpression(String v) {
        AlfaUtils.notNull("PartitionExpression", v);
        // Stores the expression as given. The builder does not parse or check it against the
        // partition fields.
        _partitionExpression = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_PARTITIONEXPRESSION);
        return this;
    }

    private void createOptions() {
        _options = new LinkedHashSet<>();
    }

    public TableDef$TableDefBuilder addOptions(String v) {
        AlfaUtils.notNull("Options", v);
        if (_options == null)
            createOptions();
        // Options follow the same set rules as the other collection fields.
        _options.add(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_OPTIONS);
        return this;
    }

    public TableDef$TableDefBuilder addAllOptions(Set<String> v) {
        AlfaUtils.notNull("Options", v);
        if (_options == null)
            createOptions();
        _options.addAll(v);
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_OPTIONS);
        return this;
    }

    /**
     * Keeps the given collection itself; build() copies it.
     */
    private TableDef$TableDefBuilder setOptions(Set<String> v) {
        AlfaUtils.notNull("Options", v);
        _options = v;
        clearMissingFlag(TableDef$TableDefDescriptor.FIELD_ID_OPTIONS);
        return this;
    }

    @Override
    public void modify(String fieldName, Object val) {
        // The cases match on the descriptor's field-name constants. Name and Schema expect an
        // Optional here, not a bare String. Collection fields go through the private set methods,
        // which replace the whole collection rather than merging into it.
        switch (fieldName) {
            case TableDef$TableDefDescriptor.FIELD_NAME:
                setName((Optional<String>) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_SCHEMA:
                setSchema((Optional<String>) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_PAYLOADCOLUMNNAME:
                setPayloadColumnName((String) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_STORAGEMODE:
                setStorageMode((StorageMode) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_QUERYABLE:
                setQueryable((Set<String>) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_INDEXES:
                setIndexes((Map<String, Set<String>>) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_PARTITIONFIELDS:
                setPartitionFields((Set<String>) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_CLUSTERFIELDS:
                setClusterFields((Set<String>) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_PARTITIONEXPRESSION:
                setPartitionExpression((String) val);
                break;
            case TableDef$TableDefDescriptor.FIELD_OPTIONS:
                setOptions((Set<String>) val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public TableDef build() {
        // Runs before any object is created, with 10 as the field count, so the check sees the
        // missing bits as the setters left them.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 10, TableDef$TableDefDescriptor.INSTANCE);

        TableDef obj;
        if (builderConfig().getCustomBuilderFactory().isPresent())
            obj = (TableDef) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _name, _schema, _payloadColumnName, _storageMode, VectorCloner.immutableSet(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._queryableSupplierInner1, _queryable), VectorCloner.immutableMap(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._indexesSupplierInner1, _indexes), VectorCloner.immutableSet(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._partitionFieldsSupplierInner1, _partitionFields), VectorCloner.immutableSet(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._clusterFieldsSupplierInner1, _clusterFields), _partitionExpression, VectorCloner.immutableSet(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._optionsSupplierInner1, _options) });
        else
            obj = new TableDef$_TableDefConcrete(_name, _schema, _payloadColumnName, _storageMode, VectorCloner.immutableSet(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._queryableSupplierInner1, _queryable), VectorCloner.immutableMap(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._indexesSupplierInner1, _indexes), VectorCloner.immutableSet(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._partitionFieldsSupplierInner1, _partitionFields), VectorCloner.immutableSet(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._clusterFieldsSupplierInner1, _clusterFields), _partitionExpression, VectorCloner.immutableSet(builderConfig(), TableDef$TableDefDescriptor.INSTANCE._optionsSupplierInner1, _options));

        // Validation only runs when the config asks for it on build. Otherwise the object is
        // returned as built.
        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());

        return obj;
    }

    private void clearMissingFlag(short flag) {
        // This only clears the bit and does not refuse a repeated assignment, so setters may be
        // called any number of times, unlike the union builder.
        __missingFields.clear(flag);
    }

    @Override
    public String toString() {
        // Prints the current builder state, so a collection that was never added to shows as null.
        return Utils.udtToString(TableDef$TableDefDescriptor.TYPE_NAME, new String[] { TableDef$TableDefDescriptor.FIELD_NAME, TableDef$TableDefDescriptor.FIELD_SCHEMA, TableDef$TableDefDescriptor.FIELD_PAYLOADCOLUMNNAME, TableDef$TableDefDescriptor.FIELD_STORAGEMODE, TableDef$TableDefDescriptor.FIELD_QUERYABLE, TableDef$TableDefDescriptor.FIELD_INDEXES, TableDef$TableDefDescriptor.FIELD_PARTITIONFIELDS, TableDef$TableDefDescriptor.FIELD_CLUSTERFIELDS, TableDef$TableDefDescriptor.FIELD_PARTITIONEXPRESSION, TableDef$TableDefDescriptor.FIELD_OPTIONS }, new Object[] { _name, _schema, _payloadColumnName, _storageMode, _queryable, _indexes, _partitionFields, _clusterFields, _partitionExpression, _options });
    }
}
