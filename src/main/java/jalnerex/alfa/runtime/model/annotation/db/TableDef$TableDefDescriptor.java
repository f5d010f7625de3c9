/*
 * Describes the TableDef record at runtime: ten fields, each with a short id, a name and a
 * data-type object (optional strings, plain strings, an enum, string sets and a map from string to
 * string set). For every field a reader lambda pulls the value from a DataSupplier and passes it
 * to a TableDef builder, and a writer lambda takes the value from a TableDef getter and pushes it
 * into a DataConsumer. FieldMeta objects bundle each pair with its type and name; _fieldsMeta_
 * gives lookup by name and fieldIdName gives lookup by id. Instance initializers run top to
 * bottom, so declaration order matters.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.SetDataType;
import jalnerex.alfa.runtime.model.UdtDataType;

/**
 * Marked final, so the field tables here cannot be changed by subclassing; DefaultTypeDescriptor
 * supplies whatever is not overridden below.
 */
public final class TableDef$TableDefDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {

    /**
     * Not final, so this is not an inlined constant: it is set when static initialization reaches
     * this line. It must stay above INSTANCE, because building INSTANCE runs the _asUdtType_
     * initializer, which reads this name and would otherwise get null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.annotation.db.TableDef";
    /**
     * Created during class initialization; creating it runs every instance field initializer below
     * in declaration order, and then the init() call in the constructor.
     */
    public static TableDef$TableDefDescriptor INSTANCE=new TableDef$TableDefDescriptor();
    /**
     * Describes TableDef itself as a record UDT named by TYPE_NAME; getUdtDataType hands out this
     * same object on each call.
     */
    private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_=
                    jalnerex.alfa.runtime.model.UdtDataType.builder()
                      .setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType)
                      .setFullyQualifiedName(TableDef$TableDefDescriptor.TYPE_NAME)
                      .build();
    
    /**
     * Ids run from 0 to 9 in declaration order, and each pairs with the name string that follows
     * it. They are compile-time constants, so the switch in fieldIdName can use them as case
     * labels and their place in the file does not affect initialization.
     */
    public static final short FIELD_ID_NAME = 0;
    public static final String FIELD_NAME = "Name";
    public static final short FIELD_ID_SCHEMA = 1;
    public static final String FIELD_SCHEMA = "Schema";
    public static final short FIELD_ID_PAYLOADCOLUMNNAME = 2;
    public static final String FIELD_PAYLOADCOLUMNNAME = "PayloadColumnName";
    public static final short FIELD_ID_STORAGEMODE = 3;
    public static final String FIELD_STORAGEMODE = "StorageMode";
    public static final short FIELD_ID_QUERYABLE = 4;
    public static final String FIELD_QUERYABLE = "Queryable";
    public static final short FIELD_ID_INDEXES = 5;
    public static final String FIELD_INDEXES = "Indexes";
    public static final short FIELD_ID_PARTITIONFIELDS = 6;
    public static final String FIELD_PARTITIONFIELDS = "PartitionFields";
    public static final short FIELD_ID_CLUSTERFIELDS = 7;
    public static final String FIELD_CLUSTERFIELDS = "ClusterFields";
    public static final short FIELD_ID_PARTITIONEXPRESSION = 8;
    public static final String FIELD_PARTITIONEXPRESSION = "PartitionExpression";
    public static final short FIELD_ID_OPTIONS = 9;
    public static final String FIELD_OPTIONS = "Options";

    /**
     * Name is an optional string: an OptionalDataType wraps a ScalarDataType. The read and write
     * lambdas cast getComponentType() back to ScalarDataType, and that cast holds only while the
     * component built here is scalar.
     */
    private jalnerex.alfa.runtime.model.OptionalDataType _nameType =
                   jalnerex.alfa.runtime.model.OptionalDataType.builder()
              .setComponentType(
        jalnerex.alfa.runtime.model.ScalarDataType.builder()
                    .setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType).build()).build();
    /**
     * Same optional-string shape as the name type, built as a separate object so the schema field
     * has its own descriptor.
     */
    private jalnerex.alfa.runtime.model.OptionalDataType _schemaType =
                   jalnerex.alfa.runtime.model.OptionalDataType.builder()
              .setComponentType(
        jalnerex.alfa.runtime.model.ScalarDataType.builder()
                    .setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType).build()).build();
    /**
     * A plain string, not optional, so its reader calls stringValue directly with no wrapper or
     * element reader.
     */
    private jalnerex.alfa.runtime.model.ScalarDataType _payloadColumnNameType =
                   jalnerex.alfa.runtime.model.ScalarDataType.builder()
              .setScalarType(
                   jalnerex.alfa.runtime.model.ScalarType.stringType
                  )
                .build();
    /** Do not build on this type since its an enum */
                    private jalnerex.alfa.runtime.model.UdtDataType _storageModeType =
                           jalnerex.alfa.runtime.model.UdtDataType
                             .builder()
                             .setFullyQualifiedName("jalnerex.alfa.runtime.model.annotation.db.StorageMode")
                             .setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.enumType)
                .build();
    /**
     * Queryable is a set of strings. Reading uses setValue with a per-element string reader, and
     * writing uses consume with a per-element string writer.
     */
    private jalnerex.alfa.runtime.model.SetDataType _queryableType =
                   jalnerex.alfa.runtime.model.SetDataType.builder()
              .setComponentType(
        jalnerex.alfa.runtime.model.ScalarDataType.builder()
                    .setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType).build()).build();
    /**
     * Indexes is a map whose key, labelled name, is a string and whose value, labelled cols, is a
     * set of strings, for example byDate -> {date, id}. The lambdas cast getKeyType() to
     * ScalarDataType and getValueType() to SetDataType, so those casts break if the key or value
     * shapes built here change.
     */
    private jalnerex.alfa.runtime.model.MapDataType _indexesType =
                   jalnerex.alfa.runtime.model.MapDataType.builder()
                                .setKeyName(java.util.Optional.of("name"))
                                .setKeyType(
              jalnerex.alfa.runtime.model.ScalarDataType.builder()
                    .setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType).build())
                          .setValueName(java.util.Optional.of("cols"))
                                .setValueType(
              jalnerex.alfa.runtime.model.SetDataType.builder()
              .setComponentType(
        jalnerex.alfa.runtime.model.ScalarDataType.builder()
                    .setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType).build()).build()).build();
    /**
     * Partition fields, cluster fields and options share the set-of-strings shape of the queryable
     * type, each as its own descriptor object.
     */
    private jalnerex.alfa.runtime.model.SetDataType _partitionFieldsType =
                   jalnerex.alfa.runtime.model.SetDataType.builder()
              .setComponentType(
        jalnerex.alfa.runtime.model.ScalarDataType.builder()
                    .setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType).build()).build();
    private jalnerex.alfa.runtime.model.SetDataType _clusterFieldsType =
                   jalnerex.alfa.runtime.model.SetDataType.builder()
              .setComponentType(
        jalnerex.alfa.runtime.model.ScalarDataType.builder()
                    .setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType).build()).build();
    /**
     * A plain string, with the same shape as the payload column name type.
     */
    private jalnerex.alfa.runtime.model.ScalarDataType _partitionExpressionType =
                   jalnerex.alfa.runtime.model.ScalarDataType.builder()
              .setScalarType(
                   jalnerex.alfa.runtime.model.ScalarType.stringType
                  )
                .build();
    private jalnerex.alfa.runtime.model.SetDataType _optionsType =
                   jalnerex.alfa.runtime.model.SetDataType.builder()
              .setComponentType(
        jalnerex.alfa.runtime.model.ScalarDataType.builder()
                    .setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType).build()).build();



    /**
     * Reads the name: optionalValue gets the optional type and the inner reader r2, which reads
     * one string using the component type. The lambda reads _nameType when it is called, not when
     * it is created.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<String>> _nameConsumerInner1 =
        (v) -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,String> r2 =         (v2)->v2.stringValue((ScalarDataType)_nameType.getComponentType());
  return v.optionalValue(_nameType, r2);
    };
    /**
     * Applies the read value to a builder. The matching writer, _nameSupplier, uses the same
     * _nameType, so changing that type changes reading and writing together.
     */
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _nameConsumer = (b,v) -> b.setName(_nameConsumerInner1.apply(v));
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<String>> _schemaConsumerInner1 =
        (v) -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,String> r2 =         (v2)->v2.stringValue((ScalarDataType)_schemaType.getComponentType());
  return v.optionalValue(_schemaType, r2);
    };
    /**
     * Schema follows the same optional-string path as name, from reader to setSchema.
     */
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _schemaConsumer = (b,v) -> b.setSchema(_schemaConsumerInner1.apply(v));
    /**
     * Non-optional field, so the whole value comes from one stringValue call on the scalar type.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.String> _payloadColumnNameConsumerInner1 =
        (v) -> {
  return v.stringValue(_payloadColumnNameType);
    };
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _payloadColumnNameConsumer = (b,v) -> b.setPayloadColumnName(_payloadColumnNameConsumerInner1.apply(v));
    /**
     * Reads the enum with objectValue, which is loosely typed, then casts the result to
     * StorageMode; a value of any other class fails at this cast with ClassCastException.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, jalnerex.alfa.runtime.model.annotation.db.StorageMode> _storageModeConsumerInner1 =
        (v) -> {
                    jalnerex.alfa.runtime.model.annotation.db.StorageMode r2 = 
                      (jalnerex.alfa.runtime.model.annotation.db.StorageMode)v.objectValue(_storageModeType);
          return r2;
    };
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _storageModeConsumer = (b,v) -> b.setStorageMode(_storageModeConsumerInner1.apply(v));
    /**
     * Set reader: setValue gets the set type and r2, which reads each element as a string.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Set<String>> _queryableConsumerInner1 =
        (v) -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,String> r2 =         (v2)->v2.stringValue((ScalarDataType)_queryableType.getComponentType());
  return v.setValue( _queryableType, r2);
    };
    /**
     * Passes the whole set to addAllQueryable in one call rather than through a plain setter.
     */
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _queryableConsumer = (b,v) -> b.addAllQueryable(_queryableConsumerInner1.apply(v));
    /**
     * Reads the map in three layers. r2 reads each key as a string, r3 reads each value as a set,
     * and inside r3, r5 reads each element of that set as a string. For byDate -> {date, id}, r2
     * yields byDate, r3 yields the set, and r5 is the reader used for date and for id.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Map<String, java.util.Set<String>>> _indexesConsumerInner1 =
        (v) -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,String> r2 =         (v2)->v2.stringValue((ScalarDataType)_indexesType.getKeyType());
  java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,java.util.Set<String>> r3 =         (v3)->{
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,String> r5 =         (v5)->v5.stringValue((ScalarDataType)((SetDataType)_indexesType.getValueType())
                .getComponentType());
  return v3.setValue((SetDataType)_indexesType.getValueType(), r5);
};
  return v.mapValue( _indexesType, r2, r3);
    };
    /**
     * Hands the whole map to putAllIndexes in one call.
     */
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _indexesConsumer = (b,v) -> b.putAllIndexes(_indexesConsumerInner1.apply(v));
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Set<String>> _partitionFieldsConsumerInner1 =
        (v) -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,String> r2 =         (v2)->v2.stringValue((ScalarDataType)_partitionFieldsType.getComponentType());
  return v.setValue( _partitionFieldsType, r2);
    };
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _partitionFieldsConsumer = (b,v) -> b.addAllPartitionFields(_partitionFieldsConsumerInner1.apply(v));
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Set<String>> _clusterFieldsConsumerInner1 =
        (v) -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,String> r2 =         (v2)->v2.stringValue((ScalarDataType)_clusterFieldsType.getComponentType());
  return v.setValue( _clusterFieldsType, r2);
    };
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _clusterFieldsConsumer = (b,v) -> b.addAllClusterFields(_clusterFieldsConsumerInner1.apply(v));
    /**
     * Plain string reader, with the same shape as the payload column name reader.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.String> _partitionExpressionConsumerInner1 =
        (v) -> {
  return v.stringValue(_partitionExpressionType);
    };
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _partitionExpressionConsumer = (b,v) -> b.setPartitionExpression(_partitionExpressionConsumerInner1.apply(v));
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Set<String>> _optionsConsumerInner1 =
        (v) -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier,String> r2 =         (v2)->v2.stringValue((ScalarDataType)_optionsType.getComponentType());
  return v.setValue( _optionsType, r2);
    };
    BiConsumer<TableDef$_TableDefBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _optionsConsumer = (b,v) -> b.addAllOptions(_optionsConsumerInner1.apply(v));
    /**
     * Writes the name: consume gets the optional type, the Optional<String> from the getter, and
     * r2, which writes the inner string using the scalar component type. This lambda passes an
     * empty Optional on unchanged and does not test for it.
     */
    BiConsumer<Optional<String>, com.jalnerex.alfa.runtime.DataConsumer> _nameSupplierInner1 =
        (v,c) -> {
                    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> r2 =         (v2,c2)->{
    c2.consume((ScalarDataType)_nameType.getComponentType(),v2);

};
  c.consume(_nameType, v, r2);
    };
    /**
     * Takes getName() from a TableDef and hands it to the inner writer together with the consumer.
     * FieldMeta keeps this wrapper and the inner writer side by side.
     */
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _nameSupplier = (b,c) -> _nameSupplierInner1.accept(b.getName(), c);
    BiConsumer<Optional<String>, com.jalnerex.alfa.runtime.DataConsumer> _schemaSupplierInner1 =
        (v,c) -> {
                    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> r2 =         (v2,c2)->{
    c2.consume((ScalarDataType)_schemaType.getComponentType(),v2);

};
  c.consume(_schemaType, v, r2);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _schemaSupplier = (b,c) -> _schemaSupplierInner1.accept(b.getSchema(), c);
    BiConsumer<java.lang.String, com.jalnerex.alfa.runtime.DataConsumer> _payloadColumnNameSupplierInner1 =
        (v,c) -> {
  // A non-optional string, written with a single consume call and no element writer.
  c.consume(_payloadColumnNameType, v);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _payloadColumnNameSupplier = (b,c) -> _payloadColumnNameSupplierInner1.accept(b.getPayloadColumnName(), c);
    BiConsumer<jalnerex.alfa.runtime.model.annotation.db.StorageMode, com.jalnerex.alfa.runtime.DataConsumer> _storageModeSupplierInner1 =
        (v,c) -> {
  // The enum is written directly against the enum UDT type, mirroring objectValue on the read
  // side.
  c.consume(_storageModeType, v);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _storageModeSupplier = (b,c) -> _storageModeSupplierInner1.accept(b.getStorageMode(), c);
    /**
     * Set writer: r2 writes one string element using the component type.
     */
    BiConsumer<java.util.Set<String>, com.jalnerex.alfa.runtime.DataConsumer> _queryableSupplierInner1 =
        (v,c) -> {
                    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> r2 =         (v2,c2)->{
    c2.consume((ScalarDataType)_queryableType.getComponentType(),v2);

};
  c.consume(_queryableType, v, r2);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _queryableSupplier = (b,c) -> _queryableSupplierInner1.accept(b.getQueryable(), c);
    /**
     * Writes the map in layers that mirror the reader. r2 writes each key with the key type, r3
     * writes each value set with the value type, and r5 inside r3 writes each element. Both r2 and
     * r3 name their consumer parameter c3, but these are separate lambda parameters that share no
     * value.
     */
    BiConsumer<java.util.Map<String, java.util.Set<String>>, com.jalnerex.alfa.runtime.DataConsumer> _indexesSupplierInner1 =
        (v,c) -> {
                    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> r2 =         (v2,c3)->{
    c3.consume((ScalarDataType)_indexesType.getKeyType(),v2);

};
  BiConsumer<java.util.Set<String>,com.jalnerex.alfa.runtime.DataConsumer> r3 =         (v3,c3)->{
    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> r5 =         (v5,c5)->{
    c5.consume((ScalarDataType)((SetDataType)_indexesType.getValueType())
                .getComponentType(),v5);

};
  c3.consume((SetDataType)_indexesType.getValueType(), v3, r5);

};
  c.consume(_indexesType, v, r2, r3);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _indexesSupplier = (b,c) -> _indexesSupplierInner1.accept(b.getIndexes(), c);
    BiConsumer<java.util.Set<String>, com.jalnerex.alfa.runtime.DataConsumer> _partitionFieldsSupplierInner1 =
        (v,c) -> {
                    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> r2 =         (v2,c2)->{
    c2.consume((ScalarDataType)_partitionFieldsType.getComponentType(),v2);

};
  c.consume(_partitionFieldsType, v, r2);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _partitionFieldsSupplier = (b,c) -> _partitionFieldsSupplierInner1.accept(b.getPartitionFields(), c);
    BiConsumer<java.util.Set<String>, com.jalnerex.alfa.runtime.DataConsumer> _clusterFieldsSupplierInner1 =
        (v,c) -> {
                    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> r2 =         (v2,c2)->{
    c2.consume((ScalarDataType)_clusterFieldsType.getComponentType(),v2);

};
  c.consume(_clusterFieldsType, v, r2);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _clusterFieldsSupplier = (b,c) -> _clusterFieldsSupplierInner1.accept(b.getClusterFields(), c);
    BiConsumer<java.lang.String, com.jalnerex.alfa.runtime.DataConsumer> _partitionExpressionSupplierInner1 =
        (v,c) -> {
  c.consume(_partitionExpressionType, v);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _partitionExpressionSupplier = (b,c) -> _partitionExpressionSupplierInner1.accept(b.getPartitionExpression(), c);
    BiConsumer<java.util.Set<String>, com.jalnerex.alfa.runtime.DataConsumer> _optionsSupplierInner1 =
        (v,c) -> {
                    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> r2 =         (v2,c2)->{
    c2.consume((ScalarDataType)_optionsType.getComponentType(),v2);

};
  c.consume(_optionsType, v, r2);
    };
    private BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer> _optionsSupplier = (b,c) -> _optionsSupplierInner1.accept(b.getOptions(), c);


    /**
     * Looks up the field's meta by name and returns its outer writer. The name must be a key of
     * _fieldsMeta_: Map.get returns null for any other name, and calling getSupplier on that null
     * throws NullPointerException.
     */
    @Override
    public java.util.Optional<BiConsumer<TableDef, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String fieldName){ 
        return _fieldsMeta_.get(fieldName).getSupplier(); 
    }
    /**
     * Same lookup as getFieldSupplier, but returns the outer reader that feeds a builder; an
     * unknown name fails the same way.
     */
    @Override
    public java.util.Optional<BiConsumer<Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String fieldName){ 
        return _fieldsMeta_.get(fieldName).getConsumer(); 
    }

        /**
         * Each FieldMeta holds one field's outer writer and reader, its inner writer and reader,
         * its data type and its name. These fields are read here as values, not lazily, so every
         * lambda and type they use must be declared above; Optional.of throws NullPointerException
         * on a field that is not yet set.
         */
        public FieldMeta nameMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_nameSupplier), java.util.Optional.of(_nameConsumer), 
                       java.util.Optional.of(_nameSupplierInner1), java.util.Optional.of(_nameConsumerInner1),
                       _nameType, FIELD_NAME, java.util.Optional.empty());
    public FieldMeta schemaMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_schemaSupplier), java.util.Optional.of(_schemaConsumer), 
                       java.util.Optional.of(_schemaSupplierInner1), java.util.Optional.of(_schemaConsumerInner1),
                       _schemaType, FIELD_SCHEMA, java.util.Optional.empty());
    public FieldMeta payloadColumnNameMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_payloadColumnNameSupplier), java.util.Optional.of(_payloadColumnNameConsumer), 
                       java.util.Optional.of(_payloadColumnNameSupplierInner1), java.util.Optional.of(_payloadColumnNameConsumerInner1),
                       _payloadColumnNameType, FIELD_PAYLOADCOLUMNNAME, java.util.Optional.empty());
    public FieldMeta storageModeMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_storageModeSupplier), java.util.Optional.of(_storageModeConsumer), 
                       java.util.Optional.of(_storageModeSupplierInner1), java.util.Optional.of(_storageModeConsumerInner1),
                       _storageModeType, FIELD_STORAGEMODE, java.util.Optional.empty());
    public FieldMeta queryableMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_queryableSupplier), java.util.Optional.of(_queryableConsumer), 
                       java.util.Optional.of(_queryableSupplierInner1), java.util.Optional.of(_queryableConsumerInner1),
                       _queryableType, FIELD_QUERYABLE, java.util.Optional.empty());
    public FieldMeta indexesMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_indexesSupplier), java.util.Optional.of(_indexesConsumer), 
                       java.util.Optional.of(_indexesSupplierInner1), java.util.Optional.of(_indexesConsumerInner1),
                       _indexesType, FIELD_INDEXES, java.util.Optional.empty());
    public FieldMeta partitionFieldsMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_partitionFieldsSupplier), java.util.Optional.of(_partitionFieldsConsumer), 
                       java.util.Optional.of(_partitionFieldsSupplierInner1), java.util.Optional.of(_partitionFieldsConsumerInner1),
                       _partitionFieldsType, FIELD_PARTITIONFIELDS, java.util.Optional.empty());
    public FieldMeta clusterFieldsMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_clusterFieldsSupplier), java.util.Optional.of(_clusterFieldsConsumer), 
                       java.util.Optional.of(_clusterFieldsSupplierInner1), java.util.Optional.of(_clusterFieldsConsumerInner1),
                       _clusterFieldsType, FIELD_CLUSTERFIELDS, java.util.Optional.empty());
    public FieldMeta partitionExpressionMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_partitionExpressionSupplier), java.util.Optional.of(_partitionExpressionConsumer), 
                       java.util.Optional.of(_partitionExpressionSupplierInner1), java.util.Optional.of(_partitionExpressionConsumerInner1),
                       _partitionExpressionType, FIELD_PARTITIONEXPRESSION, java.util.Optional.empty());
    public FieldMeta optionsMeta = 
      new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_optionsSupplier), java.util.Optional.of(_optionsConsumer), 
                       java.util.Optional.of(_optionsSupplierInner1), java.util.Optional.of(_optionsConsumerInner1),
                       _optionsType, FIELD_OPTIONS, java.util.Optional.empty());


    /**
     * Both flags report true, which matches builder() and builder(cfg) below: each of them returns
     * a builder.
     */
    @Override
    public boolean hasBuilder(){ return true;}

    @Override
    public boolean convertableToBuilder(){ return true;}

    /**
     * Returns a new builder on each call, so callers never share builder state.
     */
    @Override
    public TableDef$TableDefBuilder builder(){
        return new TableDef$_TableDefBuilderImpl();
    }

    /**
     * Same as builder(), but passes the config to the builder's constructor.
     */
    @Override
    public TableDef$TableDefBuilder builder(IBuilderConfig cfg){
        return new TableDef$_TableDefBuilderImpl(cfg);
    }

    /**
     * Instance field initializers run before this body, including the _asserts_ and _fieldsMeta_
     * maps declared further down, so init() runs only after every field is set.
     */
    public TableDef$TableDefDescriptor(){
        super.init();
    }

    /**
     * Wraps the map from TableDef$TableDefDescriptor$1, which is built with this descriptor.
     * Because the map is unmodifiable, a put or remove through getAsserts throws
     * UnsupportedOperationException.
     */
    protected Map<String, Assert> _asserts_ = 
      Collections.unmodifiableMap(new TableDef$TableDefDescriptor$1(this));
    /**
     * Name-to-meta table used by getFieldSupplier and getFieldConsumer. It is declared after the
     * FieldMeta fields, so those fields are already set when its helper is constructed with this.
     */
    protected Map<String, FieldMeta<TableDef>> _fieldsMeta_ = 
      Collections.unmodifiableMap(new TableDef$TableDefDescriptor$2(this));


    @Override
    public UdtDataType getUdtDataType(){
        return this._asUdtType_;
    }

    /**
     * Returns the same unmodifiable map on each call.
     */
    @Override
    public Map<String, Assert> getAsserts(){
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<TableDef>> getAllFieldsMeta(){
        return _fieldsMeta_;
    }

    /**
     * Returns empty: no key descriptor is attached to this type.
     */
    @Override
    public java.util.Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel(){
        return java.util.Optional.empty();
    }

    /**
     * Maps an id back to its field name. For example, 4 gives Queryable and 8 gives
     * PartitionExpression, while 10 or -1 falls to default and throws AlfaRuntimeException with
     * the message Unknown field id 10 or -1. The short constants work as case labels on an int
     * because they are constant values that fit in int.
     */
    @Override
    public String fieldIdName(int fieldId){ 
        switch( fieldId){
           case FIELD_ID_NAME: return FIELD_NAME; 
           case FIELD_ID_SCHEMA: return FIELD_SCHEMA; 
           case FIELD_ID_PAYLOADCOLUMNNAME: return FIELD_PAYLOADCOLUMNNAME; 
           case FIELD_ID_STORAGEMODE: return FIELD_STORAGEMODE; 
           case FIELD_ID_QUERYABLE: return FIELD_QUERYABLE; 
           case FIELD_ID_INDEXES: return FIELD_INDEXES; 
           case FIELD_ID_PARTITIONFIELDS: return FIELD_PARTITIONFIELDS; 
           case FIELD_ID_CLUSTERFIELDS: return FIELD_CLUSTERFIELDS; 
           case FIELD_ID_PARTITIONEXPRESSION: return FIELD_PARTITIONEXPRESSION; 
           case FIELD_ID_OPTIONS: return FIELD_OPTIONS; 
           default: throw new AlfaRuntimeException("Unknown field id " + fieldId);
       }
    }

    /**
     * Returns a fixed false rather than inspecting the field types.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    /**
     * Returns the immutable empty set from Collections, so callers cannot add to it.
     */
    @Override
    public Set<String> getImmediateDescendants(){ 
        return Collections.emptySet();
    }

    /**
     * No annotations are recorded, so this returns an empty Optional rather than an empty map.
     */
    @Override
    public Optional<Map<java.lang.String,Expression>> getAnnotations(){ 
        return Optional.empty();
    }

    /**
     * Builds a new modifier set from TableDef$TableDefDescriptor$3 on every call, so each caller
     * gets a fresh object.
     */
    @Override
    public Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers(){ 
        return new TableDef$TableDefDescriptor$3(this);
    }
    /**
     * Fixed string built into the descriptor and returned unchanged on each call.
     */
    @Override
    public String getChecksum() {
        return "568d3ba8:e62f4a78";
    }



}
