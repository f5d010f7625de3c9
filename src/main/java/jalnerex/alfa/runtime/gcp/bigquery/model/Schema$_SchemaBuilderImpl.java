/*
 * Collects the seven values of a Schema through chained setters and turns them into a Schema in
 * build. A BitSet tracks which fields are still unset. Each setter clears its bit, and the
 * constructor clears the four Optional fields' bits by defaulting them to empty, so only typeName,
 * tableName and fields (bits 0, 1 and 6) start out missing. build hands that BitSet to
 * Utils.assertMandatoryFieldsSet. It then creates the result through the config's custom factory
 * if one is present, or directly as Schema$_SchemaConcrete, and validates it when the config asks.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Schema$_SchemaBuilderImpl extends jalnerex.alfa.runtime.gcp.bigquery.model.Schema$_Schema__Base__ implements Schema$SchemaBuilder {

    /**
     * Supplies the custom factory and validation policy that build consults; fixed for the life of
     * the builder.
     */
    private final IBuilderConfig __builderConfig;

    Schema$_SchemaBuilderImpl() {
        // Falls back to the shared BuilderConfig instance when no config is given.
        this(BuilderConfig.getInstance());
    }

    Schema$_SchemaBuilderImpl(IBuilderConfig __builderConfig) {
        this.__builderConfig = __builderConfig;
        // One bit per field in declaration order, from 0 for typeName to 6 for fields; all seven
        // start set, meaning missing.
        this.__missingFields = new BitSet(7);
        this.__missingFields.set(0, 7);

        // Defaulting the four Optional fields to empty clears bits 2 to 5, leaving bits 0, 1 and 6
        // as the ones a caller must supply.
        setPartitionFields(Optional.<List<String>>empty());
        setClusterFields(Optional.<List<String>>empty());
        setPartitionExpression(Optional.<String>empty());
        setOptions(Optional.<List<String>>empty());
    }

    protected IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Schema$SchemaDescriptor.INSTANCE;
    }

    @Override
    public Schema$SchemaBuilder setTypeName(String val) {
        // A null name is rejected by AlfaUtils.notNull before the field or its flag changes.
        AlfaUtils.notNull("TypeName", val);
        _typeName = val;
        clearMissingFlag((short)0);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setTableName(String val) {
        AlfaUtils.notNull("TableName", val);
        _tableName = val;
        clearMissingFlag((short)1);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setPartitionFields(Optional<List<String>> val) {
        // The Optional overloads reject a null Optional itself; to state absence pass
        // Optional.empty() or use the List overload.
        AlfaUtils.notNull("PartitionFields", val);
        _partitionFields = val;
        clearMissingFlag((short)2);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setPartitionFields(List<String> val) {
        // Optional.ofNullable turns null into an empty Optional, so this overload accepts null and
        // still marks the field as set.
        _partitionFields = Optional.ofNullable(val);
        clearMissingFlag((short)2);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setClusterFields(Optional<List<String>> val) {
        AlfaUtils.notNull("ClusterFields", val);
        _clusterFields = val;
        clearMissingFlag((short)3);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setClusterFields(List<String> val) {
        _clusterFields = Optional.ofNullable(val);
        clearMissingFlag((short)3);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setPartitionExpression(Optional<String> val) {
        AlfaUtils.notNull("PartitionExpression", val);
        _partitionExpression = val;
        clearMissingFlag((short)4);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setPartitionExpression(String val) {
        _partitionExpression = Optional.ofNullable(val);
        clearMissingFlag((short)4);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setOptions(Optional<List<String>> val) {
        AlfaUtils.notNull("Options", val);
        _options = val;
        clearMissingFlag((short)5);
        return this;
    }

    @Override
    public Schema$SchemaBuilder setOptions(List<String> val) {
        _options = Optional.ofNullable(val);
        clearMissingFlag((short)5);
        return this;
    }

    /**
     * Creates the list on first use so the add and set methods work before any list has been
     * assigned.
     */
    private void createFields() {
        _fields = new ArrayList<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField>();
    }

    @Override
    public Schema$SchemaBuilder addFields(SchemaField val) {
        AlfaUtils.notNull("Fields", val);
        if (_fields == null) {
            createFields();
        }
        _fields.add(val);
        clearMissingFlag((short)6);
        return this;
    }

    /**
     * If the list was just created here it is empty, so any ix fails with
     * IndexOutOfBoundsException from ArrayList.set; otherwise ix must be below the current size.
     */
    public Schema$SchemaBuilder setFields(int ix, SchemaField val) {
        AlfaUtils.notNull("Fields", val);
        if (_fields == null) {
            createFields();
        }
        _fields.set(ix, val);
        clearMissingFlag((short)6);
        return this;
    }

    @Override
    public Schema$SchemaBuilder addAllFields(List<SchemaField> val) {
        // An empty argument still clears the fields flag, so build treats fields as set with zero
        // elements.
        AlfaUtils.notNull("Fields", val);
        if (_fields == null) {
            createFields();
        }
        _fields.addAll(val);
        clearMissingFlag((short)6);
        return this;
    }

    /**
     * Replaces the whole list with the caller's own list instead of appending to it; reached only
     * through modify.
     */
    private Schema$SchemaBuilder setFields(List<SchemaField> val) {
        AlfaUtils.notNull("Fields", val);
        _fields = val;
        clearMissingFlag((short)6);
        return this;
    }

    @Override
    public void modify(String fieldName, Object val) {
        // A value of the wrong type raises ClassCastException. For the Optional fields only the
        // Optional overload is reachable from here, so a null value is rejected rather than turned
        // into empty.
        switch (fieldName) {
            case "typeName" : {
                setTypeName((String) val);
                break;
            }
            case "tableName" : {
                setTableName((String) val);
                break;
            }
            case "partitionFields" : {
                setPartitionFields((Optional<List<String>>) val);
                break;
            }
            case "clusterFields" : {
                setClusterFields((Optional<List<String>>) val);
                break;
            }
            case "partitionExpression" : {
                setPartitionExpression((Optional<String>) val);
                break;
            }
            case "options" : {
                setOptions((Optional<List<String>>) val);
                break;
            }
            case "fields" : {
                // Goes through the private whole-list setter, discarding any elements added
                // earlier with addFields.
                setFields((List<SchemaField>) val);
                break;
            }
            default : {
                // Unknown names raise AlfaRuntimeException tagged with
                // ConstraintType.UnknownField.
                throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + fieldName);
            }
        }
    }

    @Override
    public Schema build() {
        // Passes the still-set bits, the total count of 7 and the descriptor to the
        // mandatory-field check before anything is created.
        Utils.assertMandatoryFieldsSet(builderConfig(),__missingFields, 7, Schema$SchemaDescriptor.INSTANCE);
        Schema built;
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            // The factory receives the config and descriptor followed by the seven values in
            // declaration order; both branches pass fields through VectorCloner.immutableList with
            // the descriptor's element supplier.
            built = (Schema)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _typeName, _tableName, _partitionFields, _clusterFields, _partitionExpression, _options, VectorCloner.immutableList(builderConfig(), Schema$SchemaDescriptor.INSTANCE._fieldsSupplierInner1, _fields));
        }
        else {
            built = new Schema$_SchemaConcrete(_typeName, _tableName, _partitionFields, _clusterFields, _partitionExpression, _options, VectorCloner.immutableList(builderConfig(), Schema$SchemaDescriptor.INSTANCE._fieldsSupplierInner1, _fields));
        }
        // Runs only when the config enables it; Schema validation validates each SchemaField in
        // turn.
        if (builderConfig().shouldValidateOnBuild()) {
            built.validate(builderConfig());
        }
        return built;
    }

    /**
     * The short index matches the bit positions laid out in the constructor.
     */
    private void clearMissingFlag(short ix) {
        __missingFields.clear(ix);
    }

    private BitSet __missingFields;

    @Override
    public String toString() {
        // Shows the values gathered so far, so fields not yet set appear as null.
        return Utils.udtToString("jalnerex.alfa.runtime.gcp.bigquery.model.Schema", new String[]{"typeName","tableName","partitionFields","clusterFields","partitionExpression","options","fields"}, new Object[]{_typeName,_tableName,_partitionFields,_clusterFields,_partitionExpression,_options,_fields});
    }
}
