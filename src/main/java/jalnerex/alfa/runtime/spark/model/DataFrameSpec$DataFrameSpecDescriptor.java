/*
 * Describes the DataFrameSpec record at run time so that generic code can read, write and rebuild
 * it field by field. Each of the five fields has a data type, a reader that pulls a value from a
 * DataSupplier into the builder impl, and a writer that pushes the value from a finished record
 * into a DataConsumer. These pieces are bundled into a FieldMeta per field and indexed by field
 * name in _fieldsMeta_. Field ids 0 to 4 match the names, the builder's missing-field bits and
 * fieldIdName. Instance field initializers run in textual order, so each piece must be declared
 * after the pieces it uses.
 */
package jalnerex.alfa.runtime.spark.model;

import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class DataFrameSpec$DataFrameSpecDescriptor 
    extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor
{
    /**
     * TYPE_NAME is a plain static, not a compile-time constant, so it must stay above INSTANCE:
     * statics initialize top to bottom, and INSTANCE's _asUdtType_ reads TYPE_NAME, which would
     * still be null if it were declared below.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.spark.model.DataFrameSpec";
    /**
     * Shared descriptor returned by the builder's descriptor() and passed to the mandatory-field
     * check and to custom builder factories.
     */
    public static DataFrameSpec$DataFrameSpecDescriptor INSTANCE = new DataFrameSpec$DataFrameSpecDescriptor();

    /**
     * Identifies this type as a record under its full type name; getUdtDataType returns this same
     * object.
     */
    private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_ = jalnerex.alfa.runtime.model.UdtDataType
        .builder()
        .setUdtType( jalnerex.alfa.runtime.model.UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

    /**
     * Each id is both the bit index in the builder's missing-field BitSet and the case number in
     * fieldIdName, so ids must stay 0 to 4 with no gaps or repeats.
     */
    public static final short FIELD_ID_ALFATYPENAME = 0;
    public static final String FIELD_ALFATYPENAME = "AlfaTypeName";

    public static final short FIELD_ID_FORMAT = 1;
    public static final String FIELD_FORMAT = "format";

    public static final short FIELD_ID_OPTIONS = 2;
    public static final String FIELD_OPTIONS = "options";

    public static final short FIELD_ID_LOAD = 3;
    public static final String FIELD_LOAD = "load";

    public static final short FIELD_ID_WHERE = 4;
    public static final String FIELD_WHERE = "where";

    /**
     * Both mandatory fields are plain strings; these type objects are also handed to the
     * DataSupplier and DataConsumer so they know what kind of value to read or write.
     */
    private jalnerex.alfa.runtime.model.ScalarDataType _alfaTypeNameType = jalnerex.alfa.runtime.model.ScalarDataType
        .builder()
        .setScalarType( jalnerex.alfa.runtime.model.ScalarType.stringType)
        .build();

    private jalnerex.alfa.runtime.model.ScalarDataType _formatType = jalnerex.alfa.runtime.model.ScalarDataType
        .builder()
        .setScalarType( jalnerex.alfa.runtime.model.ScalarType.stringType)
        .build();

    /**
     * Optional of a map from string to string; the reader and writer below cast getComponentType()
     * to MapDataType, which holds only because the component is built as a MapDataType here.
     */
    private jalnerex.alfa.runtime.model.OptionalDataType _optionsType = jalnerex.alfa.runtime.model.OptionalDataType
        .builder()
        .setComponentType( jalnerex.alfa.runtime.model.MapDataType
            .builder()
            .setKeyType( jalnerex.alfa.runtime.model.ScalarDataType
                .builder()
                .setScalarType( jalnerex.alfa.runtime.model.ScalarType.stringType)
                .build())
            .setValueType( jalnerex.alfa.runtime.model.ScalarDataType
                .builder()
                .setScalarType( jalnerex.alfa.runtime.model.ScalarType.stringType)
                .build())
            .build())
        .build();

    /**
     * load and where have the same shape, an optional string, but each keeps its own type instance
     * that its reader and writer refer to.
     */
    private jalnerex.alfa.runtime.model.OptionalDataType _loadType = jalnerex.alfa.runtime.model.OptionalDataType
        .builder()
        .setComponentType( jalnerex.alfa.runtime.model.ScalarDataType
            .builder()
            .setScalarType( jalnerex.alfa.runtime.model.ScalarType.stringType)
            .build())
        .build();

    private jalnerex.alfa.runtime.model.OptionalDataType _whereType = jalnerex.alfa.runtime.model.OptionalDataType
        .builder()
        .setComponentType( jalnerex.alfa.runtime.model.ScalarDataType
            .builder()
            .setScalarType( jalnerex.alfa.runtime.model.ScalarType.stringType)
            .build())
        .build();

    /**
     * Reader half for AlfaTypeName: the inner function only turns supplier data into a String, and
     * the BiConsumer below stores that result on the builder impl, whose setter clears the field's
     * missing bit.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier,String> _alfaTypeNameConsumerInner1 = (supplier) -> {
        String ret = supplier.stringValue(_alfaTypeNameType);
        return ret;
    };

    BiConsumer<DataFrameSpec$_DataFrameSpecBuilderImpl,com.jalnerex.alfa.runtime.DataSupplier> _alfaTypeNameConsumer = (impl, supplier) -> {
        String value = _alfaTypeNameConsumerInner1.apply(supplier);
        impl.setAlfaTypeName(value);
    };

    Function<com.jalnerex.alfa.runtime.DataSupplier,String> _formatConsumerInner1 = (supplier) -> {
        String ret = supplier.stringValue(_formatType);
        return ret;
    };

    BiConsumer<DataFrameSpec$_DataFrameSpecBuilderImpl,com.jalnerex.alfa.runtime.DataSupplier> _formatConsumer = (impl, supplier) -> {
        String value = _formatConsumerInner1.apply(supplier);
        impl.setFormat(value);
    };

    /**
     * Reads options in three layers: optionalValue gets the outer type and mapReader, mapReader
     * hands mapValue the map type plus one reader for keys and one for values, and each of those
     * reads a single string typed by the map's key or value type.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier,Optional<Map<String,String>>> _optionsConsumerInner1 = (supplier) -> {
        Function<com.jalnerex.alfa.runtime.DataSupplier,Map<String,String>> mapReader = (mapSupplier) -> {
            Function<com.jalnerex.alfa.runtime.DataSupplier,String> keyReader = (stringSupplier) -> {
                String ret = stringSupplier.stringValue( (jalnerex.alfa.runtime.model.ScalarDataType)( (jalnerex.alfa.runtime.model.MapDataType) _optionsType.getComponentType()).getKeyType());
                return (String) ret;
            };

            Function<com.jalnerex.alfa.runtime.DataSupplier,String> valueReader = (stringSupplier) -> {
                String ret = stringSupplier.stringValue( (jalnerex.alfa.runtime.model.ScalarDataType)( (jalnerex.alfa.runtime.model.MapDataType) _optionsType.getComponentType()).getValueType());
                return (String) ret;
            };

            Map ret = mapSupplier.mapValue((jalnerex.alfa.runtime.model.MapDataType) _optionsType.getComponentType(), keyReader, valueReader);
            return (Map) ret;
        };

        Optional<Map<String,String>> ret = supplier.optionalValue(_optionsType, mapReader);
        return ret;
    };

    /**
     * Stores the returned Optional through the Optional overload of setOptions, which rejects a
     * null Optional.
     */
    BiConsumer<DataFrameSpec$_DataFrameSpecBuilderImpl,com.jalnerex.alfa.runtime.DataSupplier> _optionsConsumer = (impl, supplier) -> {
        Optional<Map<String,String>> value = _optionsConsumerInner1.apply(supplier);
        impl.setOptions(value);
    };

    /**
     * Same pattern as options but one level shallower: the Optional wraps a single string read
     * with the component type of _loadType.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier,Optional<String>> _loadConsumerInner1 = (supplier) -> {
        Function<com.jalnerex.alfa.runtime.DataSupplier,String> reader = (stringSupplier) -> {
            String ret = stringSupplier.stringValue( (jalnerex.alfa.runtime.model.ScalarDataType) _loadType.getComponentType());
            return (String) ret;
        };

        Optional<String> ret = supplier.optionalValue(_loadType, reader);
        return ret;
    };

    BiConsumer<DataFrameSpec$_DataFrameSpecBuilderImpl,com.jalnerex.alfa.runtime.DataSupplier> _loadConsumer = (impl, supplier) -> {
        Optional<String> value = _loadConsumerInner1.apply(supplier);
        impl.setLoad(value);
    };

    Function<com.jalnerex.alfa.runtime.DataSupplier,Optional<String>> _whereConsumerInner1 = (supplier) -> {
        Function<com.jalnerex.alfa.runtime.DataSupplier,String> reader = (stringSupplier) -> {
            String ret = stringSupplier.stringValue( (jalnerex.alfa.runtime.model.ScalarDataType) _whereType.getComponentType());
            return (String) ret;
        };

        Optional<String> ret = supplier.optionalValue(_whereType, reader);
        return ret;
    };

    BiConsumer<DataFrameSpec$_DataFrameSpecBuilderImpl,com.jalnerex.alfa.runtime.DataSupplier> _whereConsumer = (impl, supplier) -> {
        Optional<String> value = _whereConsumerInner1.apply(supplier);
        impl.setWhere(value);
    };

    /**
     * Writer half: the inner consumer sends one value with its type to the DataConsumer, and the
     * outer one below first pulls that value off a finished DataFrameSpec.
     */
    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> _alfaTypeNameSupplierInner1 = (value, consumer) -> {
        consumer.consume(_alfaTypeNameType, value);
    };

    private BiConsumer<DataFrameSpec,com.jalnerex.alfa.runtime.DataConsumer> _alfaTypeNameSupplier = (spec, consumer) -> {
        _alfaTypeNameSupplierInner1.accept(spec.getAlfaTypeName(), consumer);
    };

    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> _formatSupplierInner1 = (value, consumer) -> {
        consumer.consume(_formatType, value);
    };

    private BiConsumer<DataFrameSpec,com.jalnerex.alfa.runtime.DataConsumer> _formatSupplier = (spec, consumer) -> {
        _formatSupplierInner1.accept(spec.getFormat(), consumer);
    };

    /**
     * Writes options as the mirror of its reader: the outer consume gets the Optional with
     * mapConsumer, which passes the map with per-key and per-value writers typed by the map's key
     * and value types.
     */
    BiConsumer<Optional<Map<String,String>>,com.jalnerex.alfa.runtime.DataConsumer> _optionsSupplierInner1 = (optional, consumer) -> {
        BiConsumer<Map<String,String>,com.jalnerex.alfa.runtime.DataConsumer> mapConsumer = (map, entryConsumer) -> {
            BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> keyConsumer = (value, stringConsumer) -> {
                stringConsumer.consume( (jalnerex.alfa.runtime.model.ScalarDataType)( (jalnerex.alfa.runtime.model.MapDataType) _optionsType.getComponentType()).getKeyType(), value);
            };

            BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> valueConsumer = (value, stringConsumer) -> {
                stringConsumer.consume( (jalnerex.alfa.runtime.model.ScalarDataType)( (jalnerex.alfa.runtime.model.MapDataType) _optionsType.getComponentType()).getValueType(), value);
            };

            entryConsumer.consume( (jalnerex.alfa.runtime.model.MapDataType) _optionsType.getComponentType(), map, keyConsumer, valueConsumer);
        };

        consumer.consume(_optionsType, optional, mapConsumer);
    };

    private BiConsumer<DataFrameSpec,com.jalnerex.alfa.runtime.DataConsumer> _optionsSupplier = (spec, consumer) -> {
        _optionsSupplierInner1.accept(spec.getOptions(), consumer);
    };

    /**
     * The load and where writers hand the Optional and a string writer to the consumer in one
     * call; how an empty Optional is written is left to the DataConsumer.
     */
    BiConsumer<Optional<String>,com.jalnerex.alfa.runtime.DataConsumer> _loadSupplierInner1 = (optional, consumer) -> {
        BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> valueConsumer = (value, innerConsumer) -> {
            innerConsumer.consume( (jalnerex.alfa.runtime.model.ScalarDataType) _loadType.getComponentType(), value);
        };

        consumer.consume(_loadType, optional, valueConsumer);
    };

    private BiConsumer<DataFrameSpec,com.jalnerex.alfa.runtime.DataConsumer> _loadSupplier = (spec, consumer) -> {
        _loadSupplierInner1.accept(spec.getLoad(), consumer);
    };

    BiConsumer<Optional<String>,com.jalnerex.alfa.runtime.DataConsumer> _whereSupplierInner1 = (optional, consumer) -> {
        BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> valueConsumer = (value, innerConsumer) -> {
            innerConsumer.consume( (jalnerex.alfa.runtime.model.ScalarDataType) _whereType.getComponentType(), value);
        };

        consumer.consume(_whereType, optional, valueConsumer);
    };

    private BiConsumer<DataFrameSpec,com.jalnerex.alfa.runtime.DataConsumer> _whereSupplier = (spec, consumer) -> {
        _whereSupplierInner1.accept(spec.getWhere(), consumer);
    };


    /**
     * Bundles the field's record writer, builder reader and their value-level inner parts with its
     * type and name; these must come after the lambdas, since Optional.of throws on a field not
     * yet assigned.
     */
    public com.jalnerex.alfa.runtime.FieldMeta alfaTypeNameMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
                    Optional.of(_alfaTypeNameSupplier),
                    Optional.of(_alfaTypeNameConsumer),
                    Optional.of(_alfaTypeNameSupplierInner1),
                    Optional.of(_alfaTypeNameConsumerInner1),
                    _alfaTypeNameType, FIELD_ALFATYPENAME, Optional.empty());

    public com.jalnerex.alfa.runtime.FieldMeta formatMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
                    Optional.of(_formatSupplier),
                    Optional.of(_formatConsumer),
                    Optional.of(_formatSupplierInner1),
                    Optional.of(_formatConsumerInner1),
                    _formatType, FIELD_FORMAT, Optional.empty());

    public com.jalnerex.alfa.runtime.FieldMeta optionsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
                    Optional.of(_optionsSupplier),
                    Optional.of(_optionsConsumer),
                    Optional.of(_optionsSupplierInner1),
                    Optional.of(_optionsConsumerInner1),
                    _optionsType, FIELD_OPTIONS, Optional.empty());

    public com.jalnerex.alfa.runtime.FieldMeta loadMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
                    Optional.of(_loadSupplier),
                    Optional.of(_loadConsumer),
                    Optional.of(_loadSupplierInner1),
                    Optional.of(_loadConsumerInner1),
                    _loadType, FIELD_LOAD, Optional.empty());

    public com.jalnerex.alfa.runtime.FieldMeta whereMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
                    Optional.of(_whereSupplier),
                    Optional.of(_whereConsumer),
                    Optional.of(_whereSupplierInner1),
                    Optional.of(_whereConsumerInner1),
                    _whereType, FIELD_WHERE, Optional.empty());


    /**
     * Looks the name up in _fieldsMeta_; a name outside the five keys has no entry, so get returns
     * null and calling getSupplier on it throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<DataFrameSpec,com.jalnerex.alfa.runtime.DataConsumer>> 
    getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder,
            com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String field) {
        return _fieldsMeta_.get(field).getConsumer();
    }

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Unlike the static DataFrameSpec.builder(config), these overloads always create the built-in
     * impl and never consult a custom builder factory.
     */
    @Override
    public DataFrameSpec$DataFrameSpecBuilder builder() { 
        return new DataFrameSpec$_DataFrameSpecBuilderImpl(); 
    }

    @Override
    public DataFrameSpec$DataFrameSpecBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        return new DataFrameSpec$_DataFrameSpecBuilderImpl(config);
    }

    /**
     * super.init() runs after every field initializer in this class, so anything it reads, such as
     * the field metadata map, is already filled in.
     */
    public DataFrameSpec$DataFrameSpecDescriptor() {
        super.init();
    }

    @Override
    public jalnerex.alfa.runtime.model.UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    /**
     * No assertions are declared for this type; the map is empty and read-only.
     */
    protected Map<String,jalnerex.alfa.runtime.model.Assert> _asserts_ = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String,jalnerex.alfa.runtime.model.Assert>() {});

    @Override
    public Map<String,jalnerex.alfa.runtime.model.Assert> getAsserts() {
        return _asserts_;
    }

    /**
     * LinkedHashMap insertion order keeps the fields in id order 0 to 4 for callers that iterate
     * getAllFieldsMeta, and the unmodifiable wrapper makes the map read-only.
     */
    protected Map<String,com.jalnerex.alfa.runtime.FieldMeta<DataFrameSpec>> _fieldsMeta_ =
                java.util.Collections.unmodifiableMap(
                    new java.util.LinkedHashMap<String,com.jalnerex.alfa.runtime.FieldMeta<DataFrameSpec>>()
                {{
                    put(FIELD_ALFATYPENAME, alfaTypeNameMeta);
                    put(FIELD_FORMAT, formatMeta);
                    put(FIELD_OPTIONS, optionsMeta);
                    put(FIELD_LOAD, loadMeta);
                    put(FIELD_WHERE, whereMeta);
                }});

    @Override
    public Map<String,com.jalnerex.alfa.runtime.FieldMeta<DataFrameSpec>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * No entity key model, so this record has no separate key part.
     */
    @Override
    public Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric id back to its field name; for example 3 yields "load", while 5 or -1 falls
     * to the default case and throws AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch(fieldId)
        {
            case 0:
                return FIELD_ALFATYPENAME;
            case 1:
                return FIELD_FORMAT;
            case 2:
                return FIELD_OPTIONS;
            case 3:
                return FIELD_LOAD;
            case 4:
                return FIELD_WHERE;
            default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return java.util.Collections.emptySet();
    }

    @Override
    public Optional<Map<String, jalnerex.alfa.runtime.model.Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Returns a new empty set on each call, so a caller that adds to it does not affect later
     * calls.
     */
    @Override
    public Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() {
        return new HashSet<jalnerex.alfa.runtime.model.ModifierType>() {};
    }

    /**
     * Returns a fixed string; it is not computed from field values at run time.
     */
    @Override
    public String getChecksum() {
        return "451d3eff:959d2731";
    }

};
