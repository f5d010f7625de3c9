/*
 * Describes the Schema record type at runtime so generic code can read and write its seven fields
 * without knowing the class. Each field gets a data type, a consumer that pulls a value from a
 * DataSupplier into a Schema$_SchemaBuilderImpl, and a supplier that pushes a record's value into
 * a DataConsumer. All three are bundled in a FieldMeta and indexed by name in _fieldsMeta_.
 * Decoding goes from DataSupplier through the consumer to a builder setter and then build();
 * encoding goes from a record getter through the supplier to the DataConsumer.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class Schema$SchemaDescriptor extends DefaultTypeDescriptor
{


    /**
     * TYPE_NAME is not final, so it is not a compile-time constant; it must stay declared above
     * INSTANCE, because static fields initialize in textual order and constructing INSTANCE reads
     * it when building _asUdtType_.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.gcp.bigquery.model.Schema";
    public static Schema$SchemaDescriptor INSTANCE = new Schema$SchemaDescriptor();
    /**
     * Marks Schema as a record UDT by its fully qualified name; getUdtDataType returns this same
     * object on every call.
     */
    private UdtDataType _asUdtType_ =
            UdtDataType.builder().setUdtType(UdtMetaType.recordType)
                    .setFullyQualifiedName(TYPE_NAME).build();

/**
 * Each field has a numeric id and a name; ids run 0 to 6 in declaration order and fieldIdName maps
 * them back, so a new field needs both constants, a switch case and a _fieldsMeta_ entry.
 */
public static final short FIELD_ID_TYPENAME = 0;
public static final String FIELD_TYPENAME = "typeName";
public static final short FIELD_ID_TABLENAME = 1;
public static final String FIELD_TABLENAME = "tableName";
public static final short FIELD_ID_PARTITIONFIELDS = 2;
public static final String FIELD_PARTITIONFIELDS = "partitionFields";
public static final short FIELD_ID_CLUSTERFIELDS = 3;
public static final String FIELD_CLUSTERFIELDS = "clusterFields";
public static final short FIELD_ID_PARTITIONEXPRESSION = 4;
public static final String FIELD_PARTITIONEXPRESSION = "partitionExpression";
public static final short FIELD_ID_OPTIONS = 5;
public static final String FIELD_OPTIONS = "options";
public static final short FIELD_ID_FIELDS = 6;
public static final String FIELD_FIELDS = "fields";


/**
 * These type objects drive both directions: the consumers pass them to the DataSupplier and the
 * suppliers pass them to the DataConsumer, so changing one alters how every value of that field is
 * read and written.
 */
private ScalarDataType _typeNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
private ScalarDataType _tableNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
/**
 * Nested three levels, Optional of List of string; the lambdas below unwrap it with
 * getComponentType once to reach the list type and twice to reach the element type.
 */
private OptionalDataType _partitionFieldsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
private OptionalDataType _clusterFieldsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
private OptionalDataType _partitionExpressionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
private OptionalDataType _optionsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
/**
 * The element type names SchemaField as a record UDT; objectValue and consume receive this
 * UdtDataType for each element.
 */
private ListDataType _fieldsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField").setUdtType(UdtMetaType.recordType).build()).build();


/**
 * Reads one string with the field's scalar type; the inner function returns the bare value without
 * touching a builder, and FieldMeta stores it alongside the outer consumer that calls the setter.
 */
Function<DataSupplier, String> _typeNameConsumerInner1 = (__supplier) -> (String) __supplier.stringValue(_typeNameType);
BiConsumer<Schema$_SchemaBuilderImpl, DataSupplier> _typeNameConsumer = (__impl, __supplier) -> __impl.setTypeName(_typeNameConsumerInner1.apply(__supplier));

Function<DataSupplier, String> _tableNameConsumerInner1 = (__supplier) -> (String) __supplier.stringValue(_tableNameType);
BiConsumer<Schema$_SchemaBuilderImpl, DataSupplier> _tableNameConsumer = (__impl, __supplier) -> __impl.setTableName(_tableNameConsumerInner1.apply(__supplier));

/**
 * Decoding partitionFields: optionalValue receives the Optional type and listFn; listFn calls
 * listValue with the list type and elementFn, which reads each string with the element's scalar
 * type, and the outer consumer passes the result to setPartitionFields.
 */
Function<DataSupplier, Optional<List<String>>> _partitionFieldsConsumerInner1 = (__supplier) -> {
    Function listFn = (Function<DataSupplier, List>) (__listSupplier) -> {
        Function<DataSupplier, String> elementFn = (elSupplier) -> (String) elSupplier.stringValue((ScalarDataType) ((ListDataType) _partitionFieldsType.getComponentType()).getComponentType());
        return __listSupplier.listValue((ListDataType) _partitionFieldsType.getComponentType(), elementFn);
    };
    return __supplier.optionalValue(_partitionFieldsType, listFn);
};
BiConsumer<Schema$_SchemaBuilderImpl, DataSupplier> _partitionFieldsConsumer = (__impl, __supplier) -> __impl.setPartitionFields(_partitionFieldsConsumerInner1.apply(__supplier));

/**
 * Same three-step decoding as partitionFields, bound to _clusterFieldsType and setClusterFields.
 */
Function<DataSupplier, Optional<List<String>>> _clusterFieldsConsumerInner1 = (__supplier) -> {
    Function listFn = (Function<DataSupplier, List>) (__listSupplier) -> {
        Function<DataSupplier, String> elementFn = (elSupplier) -> (String) elSupplier.stringValue((ScalarDataType) ((ListDataType) _clusterFieldsType.getComponentType()).getComponentType());
        return __listSupplier.listValue((ListDataType) _clusterFieldsType.getComponentType(), elementFn);
    };
    return __supplier.optionalValue(_clusterFieldsType, listFn);
};
BiConsumer<Schema$_SchemaBuilderImpl, DataSupplier> _clusterFieldsConsumer = (__impl, __supplier) -> __impl.setClusterFields(_clusterFieldsConsumerInner1.apply(__supplier));

/**
 * Only one level sits under the Optional here, so stringFn reads the string directly with the
 * component scalar type instead of going through listValue.
 */
Function<DataSupplier, Optional<String>> _partitionExpressionConsumerInner1 = (__supplier) -> {
    Function<DataSupplier, String> stringFn = (__listSupplier) -> {
        return __listSupplier.stringValue((ScalarDataType) _partitionExpressionType.getComponentType());
    };
    return __supplier.optionalValue(_partitionExpressionType, stringFn);
};
BiConsumer<Schema$_SchemaBuilderImpl, DataSupplier> _partitionExpressionConsumer = (__impl, __supplier) -> __impl.setPartitionExpression(_partitionExpressionConsumerInner1.apply(__supplier));

/**
 * Same decoding shape as partitionFields, bound to _optionsType and setOptions.
 */
Function<DataSupplier, Optional<List<String>>> _optionsConsumerInner1 = (__supplier) -> {
    Function listFn = (Function<DataSupplier, List>) (__listSupplier) -> {
        Function<DataSupplier, String> elementFn = (elSupplier) -> (String) elSupplier.stringValue((ScalarDataType) ((ListDataType) _optionsType.getComponentType()).getComponentType());
        return __listSupplier.listValue((ListDataType) _optionsType.getComponentType(), elementFn);
    };
    return __supplier.optionalValue(_optionsType, listFn);
};
BiConsumer<Schema$_SchemaBuilderImpl, DataSupplier> _optionsConsumer = (__impl, __supplier) -> __impl.setOptions(_optionsConsumerInner1.apply(__supplier));

/**
 * Each element is read with objectValue and the SchemaField UDT type, then cast; the list is not
 * wrapped in Optional, matching the non-optional getFields.
 */
Function<DataSupplier, List<SchemaField>> _fieldsConsumerInner1 = (__supplier) -> {
    Function<DataSupplier, SchemaField> fieldFn = (fieldSupplier) -> (SchemaField) fieldSupplier.objectValue((UdtDataType) _fieldsType.getComponentType());
    return __supplier.listValue(_fieldsType, fieldFn);
};
BiConsumer<Schema$_SchemaBuilderImpl, DataSupplier> _fieldsConsumer = (__impl, __supplier) -> __impl.addAllFields(_fieldsConsumerInner1.apply(__supplier));



/**
 * Encoding direction: each inner BiConsumer writes a bare value to a DataConsumer with the field's
 * type, and the outer one first fetches that value from a Schema through its getter.
 */
BiConsumer<String, DataConsumer> _typeNameSupplierInner1 = (x, __consumer) -> __consumer.consume(_typeNameType, x);
private BiConsumer<Schema, DataConsumer> _typeNameSupplier = (rec, __consumer) -> _typeNameSupplierInner1.accept(rec.getTypeName(),__consumer);

BiConsumer<String, DataConsumer> _tableNameSupplierInner1 = (x, __consumer) -> __consumer.consume(_tableNameType, x);
private BiConsumer<Schema, DataConsumer> _tableNameSupplier = (rec, __consumer) -> _tableNameSupplierInner1.accept(rec.getTableName(),__consumer);

/**
 * Encoding mirrors the decoding nest: consume gets the Optional type with listFn, listFn passes
 * the list type and elementFn, and elementFn writes each string with the scalar element type.
 */
BiConsumer<Optional<List<String>>, DataConsumer> _partitionFieldsSupplierInner1 = (x, __consumer) -> {
    BiConsumer listFn = (BiConsumer<List, DataConsumer>) (__valList, __listConsumer) -> {
        BiConsumer<String, DataConsumer> elementFn = (elVal, elConsumer) -> {
            elConsumer.consume((ScalarDataType) ((ListDataType) _partitionFieldsType.getComponentType()).getComponentType(), elVal);
        };
        __listConsumer.consume((ListDataType) _partitionFieldsType.getComponentType(), __valList, elementFn);
    };
    __consumer.consume(_partitionFieldsType, x, listFn);
};
private BiConsumer<Schema, DataConsumer> _partitionFieldsSupplier = (rec, __consumer) -> _partitionFieldsSupplierInner1.accept(rec.getPartitionFields(),__consumer);

/**
 * Same nest as partitionFields, bound to _clusterFieldsType.
 */
BiConsumer<Optional<List<String>>, DataConsumer> _clusterFieldsSupplierInner1 = (x, __consumer) -> {
    BiConsumer listFn = (BiConsumer<List, DataConsumer>) (__valList, __listConsumer) -> {
        BiConsumer<String, DataConsumer> elementFn = (elVal, elConsumer) -> {
            elConsumer.consume((ScalarDataType) ((ListDataType) _clusterFieldsType.getComponentType()).getComponentType(), elVal);
        };
        __listConsumer.consume((ListDataType) _clusterFieldsType.getComponentType(), __valList, elementFn);
    };
    __consumer.consume(_clusterFieldsType, x, listFn);
};
private BiConsumer<Schema, DataConsumer> _clusterFieldsSupplier = (rec, __consumer) -> _clusterFieldsSupplierInner1.accept(rec.getClusterFields(),__consumer);

/**
 * One level under the Optional, so stringFn writes the string directly with the scalar component
 * type.
 */
BiConsumer<Optional<String>, DataConsumer> _partitionExpressionSupplierInner1 = (x, __consumer) -> {
    BiConsumer stringFn = (BiConsumer<String, DataConsumer>) (__valList, __listConsumer) -> {
        __listConsumer.consume((ScalarDataType) _partitionExpressionType.getComponentType(), __valList);
    };
    __consumer.consume(_partitionExpressionType, x, stringFn);
};
private BiConsumer<Schema, DataConsumer> _partitionExpressionSupplier = (rec, __consumer) -> _partitionExpressionSupplierInner1.accept(rec.getPartitionExpression(),__consumer);

/**
 * Same nest as partitionFields, bound to _optionsType.
 */
BiConsumer<Optional<List<String>>, DataConsumer> _optionsSupplierInner1 = (x, __consumer) -> {
    BiConsumer listFn = (BiConsumer<List, DataConsumer>) (__valList, __listConsumer) -> {
        BiConsumer<String, DataConsumer> elementFn = (elVal, elConsumer) -> {
            elConsumer.consume((ScalarDataType) ((ListDataType) _optionsType.getComponentType()).getComponentType(), elVal);
        };
        __listConsumer.consume((ListDataType) _optionsType.getComponentType(), __valList, elementFn);
    };
    __consumer.consume(_optionsType, x, listFn);
};
private BiConsumer<Schema, DataConsumer> _optionsSupplier = (rec, __consumer) -> _optionsSupplierInner1.accept(rec.getOptions(),__consumer);

/**
 * Each SchemaField element is written with the UDT element type; the list itself is consumed with
 * _fieldsType, which has no Optional wrapper.
 */
BiConsumer<List<SchemaField>, DataConsumer> _fieldsSupplierInner1 = (x, __consumer) -> {
    BiConsumer<SchemaField, DataConsumer> fieldFn = (fieldVal, __creator) -> __creator.consume((UdtDataType) _fieldsType.getComponentType(), fieldVal);
    __consumer.consume(_fieldsType, x, fieldFn);
};
private BiConsumer<Schema, DataConsumer> _fieldsSupplier = (rec, __consumer) -> _fieldsSupplierInner1.accept(rec.getFields(),__consumer);






    /**
     * The name must be a key of _fieldsMeta_, such as FIELD_OPTIONS; the returned supplier is the
     * one stored in that field's FieldMeta.
     */
    @Override
    public Optional<BiConsumer<Schema, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier, returning the decoding half; the stored lambdas take a
     * Schema$_SchemaBuilderImpl, so the Builder passed to them is expected to be that class.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }


    /**
     * Arguments in order: record supplier, builder consumer, bare-value supplier, bare-value
     * reader, data type, field name, and an empty final Optional.
     */
    public FieldMeta typeNameMeta = new FieldMeta<>(Optional.of(_typeNameSupplier),
           Optional.of(_typeNameConsumer),
             Optional.of(_typeNameSupplierInner1),
             Optional.of(_typeNameConsumerInner1),
           _typeNameType, FIELD_TYPENAME, Optional.empty());

    public FieldMeta tableNameMeta = new FieldMeta<>(Optional.of(_tableNameSupplier),
           Optional.of(_tableNameConsumer),
             Optional.of(_tableNameSupplierInner1),
             Optional.of(_tableNameConsumerInner1),
           _tableNameType, FIELD_TABLENAME, Optional.empty());

    public FieldMeta partitionFieldsMeta = new FieldMeta<>(Optional.of(_partitionFieldsSupplier),
           Optional.of(_partitionFieldsConsumer),
             Optional.of(_partitionFieldsSupplierInner1),
             Optional.of(_partitionFieldsConsumerInner1),
           _partitionFieldsType, FIELD_PARTITIONFIELDS, Optional.empty());

    public FieldMeta clusterFieldsMeta = new FieldMeta<>(Optional.of(_clusterFieldsSupplier),
           Optional.of(_clusterFieldsConsumer),
             Optional.of(_clusterFieldsSupplierInner1),
             Optional.of(_clusterFieldsConsumerInner1),
           _clusterFieldsType, FIELD_CLUSTERFIELDS, Optional.empty());

    public FieldMeta partitionExpressionMeta = new FieldMeta<>(Optional.of(_partitionExpressionSupplier),
           Optional.of(_partitionExpressionConsumer),
             Optional.of(_partitionExpressionSupplierInner1),
             Optional.of(_partitionExpressionConsumerInner1),
           _partitionExpressionType, FIELD_PARTITIONEXPRESSION, Optional.empty());

    public FieldMeta optionsMeta = new FieldMeta<>(Optional.of(_optionsSupplier),
           Optional.of(_optionsConsumer),
             Optional.of(_optionsSupplierInner1),
             Optional.of(_optionsConsumerInner1),
           _optionsType, FIELD_OPTIONS, Optional.empty());

    public FieldMeta fieldsMeta = new FieldMeta<>(Optional.of(_fieldsSupplier),
           Optional.of(_fieldsConsumer),
             Optional.of(_fieldsSupplierInner1),
             Optional.of(_fieldsConsumerInner1),
           _fieldsType, FIELD_FIELDS, Optional.empty());

    /**
     * Both flags are true, matching builder() and builder(config) below, which each return a new
     * Schema$_SchemaBuilderImpl.
     */
    @Override public boolean hasBuilder() { return true; }
    @Override public boolean convertableToBuilder() { return true; }
    @Override public Schema$SchemaBuilder builder() { return new jalnerex.alfa.runtime.gcp.bigquery.model.Schema$_SchemaBuilderImpl(); }
    /**
     * Unlike Schema.builder(IBuilderConfig), this does not check the config for a custom builder
     * factory.
     */
    @Override public Schema$SchemaBuilder builder(IBuilderConfig config) { return new jalnerex.alfa.runtime.gcp.bigquery.model.Schema$_SchemaBuilderImpl(config); }
    /**
     * The constructor body runs after every instance field initializer of this class, so
     * _fieldsMeta_, _asserts_ and the FieldMeta fields are already set when init is called.
     */
    public Schema$SchemaDescriptor() { super.init(); }

    /**
     * No assertions are declared for Schema; the map is empty and read-only.
     */
    protected Map<String, Assert> _asserts_
                    = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
    {
    });

    /**
     * LinkedHashMap keeps insertion order, which follows the field ids 0 to 6, and the wrapper
     * makes the map read-only. It must stay below the FieldMeta fields it reads, because instance
     * fields initialize in textual order and a field declared later would still be null here.
     */
    protected Map<String, FieldMeta<Schema>> _fieldsMeta_
        = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Schema>>()
    {
        { put(FIELD_TYPENAME, typeNameMeta); }
        { put(FIELD_TABLENAME, tableNameMeta); }
        { put(FIELD_PARTITIONFIELDS, partitionFieldsMeta); }
        { put(FIELD_CLUSTERFIELDS, clusterFieldsMeta); }
        { put(FIELD_PARTITIONEXPRESSION, partitionExpressionMeta); }
        { put(FIELD_OPTIONS, optionsMeta); }
        { put(FIELD_FIELDS, fieldsMeta); }
    });

    @Override public UdtDataType getUdtDataType() { return _asUdtType_; }
    @Override public Map<String, Assert> getAsserts() { return _asserts_; }
    @Override public Map<String, FieldMeta<Schema>> getAllFieldsMeta() { return _fieldsMeta_; }
    /**
     * Schema has no entity key, and the next lines report no abstract-type fields, no descendants
     * and no annotations.
     */
    @Override public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }

    /**
     * Maps a numeric id back to its field name, for example 4 to "partitionExpression"; any id
     * outside 0 to 6 falls through the switch and reaches the throw.
     */
    @Override
    public String fieldIdName(int id) {
        switch (id) {
        case FIELD_ID_TYPENAME: return FIELD_TYPENAME;
        case FIELD_ID_TABLENAME: return FIELD_TABLENAME;
        case FIELD_ID_PARTITIONFIELDS: return FIELD_PARTITIONFIELDS;
        case FIELD_ID_CLUSTERFIELDS: return FIELD_CLUSTERFIELDS;
        case FIELD_ID_PARTITIONEXPRESSION: return FIELD_PARTITIONEXPRESSION;
        case FIELD_ID_OPTIONS: return FIELD_OPTIONS;
        case FIELD_ID_FIELDS: return FIELD_FIELDS;
        }

        throw new AlfaRuntimeException("Unknown field id " + id);
    }
    @Override public boolean hasAbstractTypeFieldsInClosure() { return false; }
    @Override public Set<String> getImmediateDescendants() { return Collections.emptySet(); }
    @Override public Optional<Map<String, Expression>> getAnnotations() { return Optional.empty(); }
    /**
     * Builds a new empty anonymous HashSet on each call, so no modifiers are reported and callers
     * get separate sets.
     */
    @Override public java.util.Set<ModifierType> getModifiers() { return new HashSet<ModifierType>(){}; }
    /**
     * Fixed literal returned as is; nothing here computes it from the fields.
     */
    @Override public String getChecksum() { return "fe8371b1:37bc18c8"; }
}
