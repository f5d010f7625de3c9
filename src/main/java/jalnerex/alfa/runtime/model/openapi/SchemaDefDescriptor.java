/*
 * Describes the SchemaDef record to the alfa runtime by giving each of its 27 fields a declared
 * data type, a reader that pulls the value from a DataSupplier into a
 * SchemaDef$_SchemaDefBuilderImpl, and a writer that pushes a SchemaDef's value out to a
 * DataConsumer. For each field, the type, the reader pair and the writer pair are bundled into a
 * public FieldMeta. The name-keyed map in _fieldsMeta_ lets callers fetch these by field name
 * through getFieldSupplier, getFieldConsumer and getAllFieldsMeta. Every field type is wrapped in
 * an OptionalDataType, so each value travels as a java.util.Optional. Several fields name the
 * SchemaDef record itself as their value, element or map-value type, so schemas nest inside
 * schemas. Numeric field ids 0 to 26 map back to names through fieldIdName.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

/**
 * Each instance builds its own copies of every data type, lambda and FieldMeta in its field
 * initializers, and INSTANCE is one ready-made copy built when the class is initialised.
 */
public final class SchemaDefDescriptor extends DefaultTypeDescriptor {
    /**
     * The recursive field types further down spell this same string out literally rather than
     * using this constant, so renaming the record means changing every copy.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.SchemaDef";
    /**
     * Creating this instance during class initialisation runs all the field initializers below and
     * then the constructor, so the descriptor is fully built before INSTANCE can be read.
     */
    public static SchemaDefDescriptor INSTANCE = new SchemaDefDescriptor();

    /**
     * Record-kind UdtDataType that names this type; getUdtDataType returns this one object for the
     * life of the descriptor.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME).build();


    /**
     * Field ids run from 0 (type) to 26 (not) without gaps, and fieldIdName pairs each id with its
     * name constant, so adding a field means adding both constants and a new case there.
     */
    public static final short FIELD_ID_TYPE = 0;

    public static final String FIELD_TYPE = "type";

    /**
     * The name constant keeps the leading dollar sign, so the key is "$ref", in step with the
     * builder setter set$ref and the record getter get$ref.
     */
    public static final short FIELD_ID_$REF = 1;

    public static final String FIELD_$REF = "$ref";

    public static final short FIELD_ID_DESCRIPTION = 2;

    public static final String FIELD_DESCRIPTION = "description";

    public static final short FIELD_ID_UNIQUEITEMS = 3;

    public static final String FIELD_UNIQUEITEMS = "uniqueItems";

    public static final short FIELD_ID_FORMAT = 4;

    public static final String FIELD_FORMAT = "format";

    public static final short FIELD_ID_DEFAULT = 5;

    public static final String FIELD_DEFAULT = "default";

    public static final short FIELD_ID_ITEMS = 6;

    public static final String FIELD_ITEMS = "items";

    public static final short FIELD_ID_ENUM = 7;

    public static final String FIELD_ENUM = "enum";

    public static final short FIELD_ID_MINIMUM = 8;

    public static final String FIELD_MINIMUM = "minimum";

    public static final short FIELD_ID_MAXIMUM = 9;

    public static final String FIELD_MAXIMUM = "maximum";

    public static final short FIELD_ID_MAXITEMS = 10;

    public static final String FIELD_MAXITEMS = "maxItems";

    public static final short FIELD_ID_MINITEMS = 11;

    public static final String FIELD_MINITEMS = "minItems";

    public static final short FIELD_ID_MAXLENGTH = 12;

    public static final String FIELD_MAXLENGTH = "maxLength";

    public static final short FIELD_ID_MINLENGTH = 13;

    public static final String FIELD_MINLENGTH = "minLength";

    public static final short FIELD_ID_PATTERN = 14;

    public static final String FIELD_PATTERN = "pattern";

    /**
     * Field 15; its value is a map from names to nested SchemaDef values, as declared in
     * _propertiesType.
     */
    public static final short FIELD_ID_PROPERTIES = 15;

    public static final String FIELD_PROPERTIES = "properties";

    public static final short FIELD_ID_ADDITIONALPROPERTIES = 16;

    public static final String FIELD_ADDITIONALPROPERTIES = "additionalProperties";

    public static final short FIELD_ID_EXAMPLE = 17;

    public static final String FIELD_EXAMPLE = "example";

    public static final short FIELD_ID_REQUIRED = 18;

    public static final String FIELD_REQUIRED = "required";

    public static final short FIELD_ID_DEPRECATED = 19;

    public static final String FIELD_DEPRECATED = "deprecated";

    public static final short FIELD_ID_WRITEONLY = 20;

    public static final String FIELD_WRITEONLY = "writeOnly";

    public static final short FIELD_ID_READONLY = 21;

    public static final String FIELD_READONLY = "readOnly";

    public static final short FIELD_ID_ATTRIBUTES = 22;

    public static final String FIELD_ATTRIBUTES = "attributes";

    public static final short FIELD_ID_ALLOF = 23;

    public static final String FIELD_ALLOF = "allOf";

    public static final short FIELD_ID_ANYOF = 24;

    public static final String FIELD_ANYOF = "anyOf";

    public static final short FIELD_ID_ONEOF = 25;

    public static final String FIELD_ONEOF = "oneOf";

    public static final short FIELD_ID_NOT = 26;

    public static final String FIELD_NOT = "not";

    /**
     * Each field type below wraps the value's real type in an OptionalDataType. The readers and
     * writers cast getComponentType() back to ScalarDataType, UdtDataType, ListDataType or
     * MapDataType, so changing a component type here also requires changing the matching cast, or
     * a ClassCastException is thrown at run time.
     */
    private OptionalDataType _typeType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.stringType).build()).build();

    private OptionalDataType _$refType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.stringType).build()).build();

    private OptionalDataType _descriptionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.stringType).build()).build();

    /**
     * Boolean scalar; booleanValue reads it, so it is stored boxed as Optional<Boolean> and
     * written back as a Boolean.
     */
    private OptionalDataType _uniqueItemsType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.booleanType).build()).build();

    private OptionalDataType _formatType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.stringType).build()).build();

    /**
     * The default value is an AnyValue, declared as an untagged union, so it is read and written
     * as a user-defined type through objectValue and a UdtDataType cast, not as a scalar.
     */
    private OptionalDataType _defaultType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName
            ("jalnerex.alfa.runtime.model.openapi.AnyValue").setUdtType(UdtMetaType.untaggedUnionType).build()).build();

    /**
     * items names the SchemaDef record by its full name, so one nested element schema hangs off
     * this field.
     */
    private OptionalDataType _itemsType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName
            ("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * enum is a list whose elements are string scalars, so each member is read and written as a
     * String.
     */
    private OptionalDataType _enumType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType
            (ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

    /**
     * minimum and maximum are long scalars, so their bounds are whole numbers in the 64-bit signed
     * range.
     */
    private OptionalDataType _minimumType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.longType).build()).build();

    private OptionalDataType _maximumType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.longType).build()).build();

    /**
     * The item counts and string lengths, from maxItems through minLength, are long scalars as
     * well.
     */
    private OptionalDataType _maxItemsType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.longType).build()).build();

    private OptionalDataType _minItemsType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.longType).build()).build();

    private OptionalDataType _maxLengthType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.longType).build()).build();

    private OptionalDataType _minLengthType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.longType).build()).build();

    /**
     * pattern is carried as a plain string scalar, and nothing in this descriptor inspects its
     * contents.
     */
    private OptionalDataType _patternType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.stringType).build()).build();

    /**
     * properties maps string keys to nested SchemaDef records. The reader and writer fetch the two
     * halves separately through getKeyType and getValueType of the MapDataType.
     */
    private OptionalDataType _propertiesType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType
            (ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName
            ("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build()).build()).build();

    /**
     * additionalProperties holds a single nested SchemaDef record rather than a boolean.
     */
    private OptionalDataType _additionalPropertiesType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName
            ("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * example uses the same untagged-union AnyValue type as default.
     */
    private OptionalDataType _exampleType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName
            ("jalnerex.alfa.runtime.model.openapi.AnyValue").setUdtType(UdtMetaType.untaggedUnionType).build()).build();

    /**
     * required is a list of string scalars, with the same shape as enum.
     */
    private OptionalDataType _requiredType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType
            (ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

    private OptionalDataType _deprecatedType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.booleanType).build()).build();

    private OptionalDataType _writeOnlyType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.booleanType).build()).build();

    private OptionalDataType _readOnlyType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType
            (ScalarType.booleanType).build()).build();

    /**
     * attributes holds a single nested SchemaDef record, like items and additionalProperties.
     */
    private OptionalDataType _attributesType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName
            ("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * allOf, anyOf and oneOf each hold a list of nested SchemaDef records.
     */
    private OptionalDataType _allOfType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType
            (UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType
                    .recordType).build()).build()).build();

    private OptionalDataType _anyOfType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType
            (UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType
                    .recordType).build()).build()).build();

    private OptionalDataType _oneOfType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType
            (UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType
                    .recordType).build()).build()).build();

    /**
     * not is declared with the same list-of-SchemaDef shape as allOf, anyOf and oneOf, so its
     * reader and writer go through listValue and a list-consuming consume.
     */
    private OptionalDataType _notType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType
            (UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType
                    .recordType).build()).build()).build();

    /**
     * This reader has two levels. The outer function passes the optional type and the inner
     * function to optionalValue. The inner function reads one string against the scalar component
     * type. Whether and when the inner function runs is decided by the DataSupplier.
     */
    Function<DataSupplier, Optional<String>> _typeConsumerInner1 = s ->
    {
        Function<DataSupplier, String> inner = runtime -> runtime.stringValue((ScalarDataType) _typeType.getComponentType());
        return s.optionalValue(_typeType, inner);
    };

    /**
     * Builder-side reader stored in typeMeta. It applies the value reader to the supplied data and
     * passes the resulting Optional, present or not, straight to setType.
     */
    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _typeConsumer = (impl, runtime) ->
    {
        impl.setType(_typeConsumerInner1.apply(runtime));
    };

    /**
     * Same two-level shape as the type reader, for the $ref string.
     */
    Function<DataSupplier, Optional<String>> _$refConsumerInner1 = s ->
    {
        Function<DataSupplier, String> inner = runtime -> runtime.stringValue((ScalarDataType) _$refType.getComponentType());
        return s.optionalValue(_$refType, inner);
    };

    /**
     * Calls set$ref on the builder with the Optional read from the supplier.
     */
    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _$refConsumer = (impl, runtime) ->
    {
        impl.set$ref(_$refConsumerInner1.apply(runtime));
    };

    /**
     * Reads description with stringValue under its own optional type; only the type object differs
     * from the type reader.
     */
    Function<DataSupplier, Optional<String>> _descriptionConsumerInner1 = s ->
    {
        Function<DataSupplier, String> inner = runtime -> runtime.stringValue((ScalarDataType) _descriptionType.getComponentType
                ());
        return s.optionalValue(_descriptionType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _descriptionConsumer = (impl, runtime) ->
    {
        impl.setDescription(_descriptionConsumerInner1.apply(runtime));
    };

    /**
     * The inner function casts the component to ScalarDataType and calls booleanValue, so the
     * result is Optional<Boolean>.
     */
    Function<DataSupplier, Optional<Boolean>> _uniqueItemsConsumerInner1 = s ->
    {
        Function<DataSupplier, Boolean> inner = runtime -> runtime.booleanValue((ScalarDataType) _uniqueItemsType.getComponentType
                ());
        return s.optionalValue(_uniqueItemsType, inner);
    };

    /**
     * Hands the Optional<Boolean> to setUniqueItems.
     */
    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _uniqueItemsConsumer = (impl, runtime) ->
    {
        impl.setUniqueItems(_uniqueItemsConsumerInner1.apply(runtime));
    };

    /**
     * Reads the format string with the same optional-then-scalar pattern.
     */
    Function<DataSupplier, Optional<String>> _formatConsumerInner1 = s ->
    {
        Function<DataSupplier, String> inner = runtime -> runtime.stringValue((ScalarDataType) _formatType.getComponentType
                ());
        return s.optionalValue(_formatType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _formatConsumer = (impl, runtime) ->
    {
        impl.setFormat(_formatConsumerInner1.apply(runtime));
    };

    /**
     * objectValue receives the untagged-union UdtDataType, and its result is assigned to AnyValue,
     * so the supplier must produce an AnyValue for that type name.
     */
    Function<DataSupplier, Optional<AnyValue>> _defaultConsumerInner1 = s ->
    {
        Function<DataSupplier, AnyValue> inner = runtime -> runtime.objectValue((UdtDataType) _defaultType.getComponentType());
        return s.optionalValue(_defaultType, inner);
    };

    /**
     * Stores the read AnyValue Optional through setDefault.
     */
    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _defaultConsumer = (impl, runtime) ->
    {
        impl.setDefault(_defaultConsumerInner1.apply(runtime));
    };

    /**
     * Asks objectValue for a value of the SchemaDef record type named in _itemsType, so the nested
     * schema arrives as a complete SchemaDef.
     */
    Function<DataSupplier, Optional<SchemaDef>> _itemsConsumerInner1 = s ->
    {
        Function<DataSupplier, SchemaDef> inner = runtime -> runtime.objectValue((UdtDataType) _itemsType.getComponentType
                ());
        return s.optionalValue(_itemsType, inner);
    };

    /**
     * Passes the nested schema Optional to setItems.
     */
    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _itemsConsumer = (impl, runtime) ->
    {
        impl.setItems(_itemsConsumerInner1.apply(runtime));
    };

    /**
     * The reader has three layers. optionalValue handles presence, listValue walks the list using
     * the ListDataType, and fsupplier reads each element as a string. listValue, not this code,
     * decides how many times fsupplier is called.
     */
    Function<DataSupplier, Optional<List<String>>> _enumConsumerInner1 = s ->
    {
        Function<DataSupplier, List<String>> inner = runtime -> {

            // The element reader re-derives the element type from _enumType on each call by
            // casting twice, first to ListDataType and then its component to ScalarDataType.
            Function<DataSupplier, String> fsupplier =
                    runtime1 -> runtime1.stringValue((ScalarDataType) ((ListDataType) _enumType.getComponentType()).getComponentType
                            ());
            return runtime.listValue((ListDataType) _enumType.getComponentType(), fsupplier);
        };
        return s.optionalValue(_enumType, inner);
    };

    /**
     * Passes the Optional list of strings to setEnum.
     */
    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _enumConsumer = (impl, runtime) ->
    {
        impl.setEnum(_enumConsumerInner1.apply(runtime));
    };

    /**
     * Reads minimum through longValue, giving an Optional<Long>.
     */
    Function<DataSupplier, Optional<Long>> _minimumConsumerInner1 = s ->
    {
        Function<DataSupplier, Long> inner = runtime -> runtime.longValue((ScalarDataType) _minimumType.getComponentType
                ());
        return s.optionalValue(_minimumType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _minimumConsumer = (impl, runtime) ->
    {
        impl.setMinimum(_minimumConsumerInner1.apply(runtime));
    };

    /**
     * Reads maximum the same way, from its own optional long type.
     */
    Function<DataSupplier, Optional<Long>> _maximumConsumerInner1 = s ->
    {
        Function<DataSupplier, Long> inner = runtime -> runtime.longValue((ScalarDataType) _maximumType.getComponentType
                ());
        return s.optionalValue(_maximumType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _maximumConsumer = (impl, runtime) ->
    {
        impl.setMaximum(_maximumConsumerInner1.apply(runtime));
    };

    /**
     * Reads maxItems as an optional long.
     */
    Function<DataSupplier, Optional<Long>> _maxItemsConsumerInner1 = s ->
    {
        Function<DataSupplier, Long> inner = runtime -> runtime.longValue((ScalarDataType) _maxItemsType.getComponentType
                ());
        return s.optionalValue(_maxItemsType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _maxItemsConsumer = (impl, runtime) ->
    {
        impl.setMaxItems(_maxItemsConsumerInner1.apply(runtime));
    };

    /**
     * Reads minItems as an optional long.
     */
    Function<DataSupplier, Optional<Long>> _minItemsConsumerInner1 = s ->
    {
        Function<DataSupplier, Long> inner = runtime -> runtime.longValue((ScalarDataType) _minItemsType.getComponentType
                ());
        return s.optionalValue(_minItemsType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _minItemsConsumer = (impl, runtime) ->
    {
        impl.setMinItems(_minItemsConsumerInner1.apply(runtime));
    };

    /**
     * Reads maxLength as an optional long.
     */
    Function<DataSupplier, Optional<Long>> _maxLengthConsumerInner1 = s ->
    {
        Function<DataSupplier, Long> inner = runtime -> runtime.longValue((ScalarDataType) _maxLengthType.getComponentType
                ());
        return s.optionalValue(_maxLengthType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _maxLengthConsumer = (impl, runtime) ->
    {
        impl.setMaxLength(_maxLengthConsumerInner1.apply(runtime));
    };

    /**
     * Reads minLength as an optional long.
     */
    Function<DataSupplier, Optional<Long>> _minLengthConsumerInner1 = s ->
    {
        Function<DataSupplier, Long> inner = runtime -> runtime.longValue((ScalarDataType) _minLengthType.getComponentType
                ());
        return s.optionalValue(_minLengthType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _minLengthConsumer = (impl, runtime) ->
    {
        impl.setMinLength(_minLengthConsumerInner1.apply(runtime));
    };

    /**
     * Reads pattern as an optional string.
     */
    Function<DataSupplier, Optional<String>> _patternConsumerInner1 = s ->
    {
        Function<DataSupplier, String> inner = runtime -> runtime.stringValue((ScalarDataType) _patternType.getComponentType
                ());
        return s.optionalValue(_patternType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _patternConsumer = (impl, runtime) ->
    {
        impl.setPattern(_patternConsumerInner1.apply(runtime));
    };

    /**
     * Map reader. kSup reads each key as a string, and vSup reads each value as a SchemaDef
     * record. mapValue receives the MapDataType with both functions, and optionalValue wraps the
     * resulting map.
     */
    Function<DataSupplier, Optional<Map<String, SchemaDef>>> _propertiesConsumerInner1 = s ->
    {
        Function<DataSupplier, Map<String, SchemaDef>> inner = runtime -> {

            // Key reader; it takes the key type from the MapDataType on each call.
            Function<DataSupplier, String> kSup =
                    runtime1 -> runtime1.stringValue((ScalarDataType) ((MapDataType) _propertiesType.getComponentType()).getKeyType
                            ());
            // Value reader; it asks objectValue for a SchemaDef by the record type held as the
            // map's value type.
            Function<DataSupplier, SchemaDef> vSup =
                    runtime1 -> runtime1.objectValue((UdtDataType) ((MapDataType) _propertiesType.getComponentType()).getValueType
                            ());
            return runtime.mapValue((MapDataType) _propertiesType.getComponentType(), kSup, vSup);
        };
        return s.optionalValue(_propertiesType, inner);
    };

    /**
     * Passes the Optional map to setProperties.
     */
    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _propertiesConsumer = (impl, runtime) ->
    {
        impl.setProperties(_propertiesConsumerInner1.apply(runtime));
    };

    /**
     * Reads one nested SchemaDef for additionalProperties through objectValue.
     */
    Function<DataSupplier, Optional<SchemaDef>> _additionalPropertiesConsumerInner1 = s ->
    {
        Function<DataSupplier, SchemaDef> inner = runtime -> runtime.objectValue((UdtDataType) _additionalPropertiesType.getComponentType
                ());
        return s.optionalValue(_additionalPropertiesType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _additionalPropertiesConsumer = (impl, runtime) ->
    {
        impl.setAdditionalProperties(_additionalPropertiesConsumerInner1.apply(runtime));
    };

    /**
     * Reads example as an AnyValue through objectValue, like default.
     */
    Function<DataSupplier, Optional<AnyValue>> _exampleConsumerInner1 = s ->
    {
        Function<DataSupplier, AnyValue> inner = runtime -> runtime.objectValue((UdtDataType) _exampleType.getComponentType());
        return s.optionalValue(_exampleType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _exampleConsumer = (impl, runtime) ->
    {
        impl.setExample(_exampleConsumerInner1.apply(runtime));
    };

    /**
     * Same three-layer list reader as enum, over the required type's string elements.
     */
    Function<DataSupplier, Optional<List<String>>> _requiredConsumerInner1 = s ->
    {
        Function<DataSupplier, List<String>> inner = runtime -> {

            Function<DataSupplier, String> fsupplier =
                    runtime1 -> runtime1.stringValue((ScalarDataType) ((ListDataType) _requiredType.getComponentType()).getComponentType
                            ());
            return runtime.listValue((ListDataType) _requiredType.getComponentType(), fsupplier);
        };
        return s.optionalValue(_requiredType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _requiredConsumer = (impl, runtime) ->
    {
        impl.setRequired(_requiredConsumerInner1.apply(runtime));
    };

    /**
     * Reads deprecated as an optional boolean.
     */
    Function<DataSupplier, Optional<Boolean>> _deprecatedConsumerInner1 = s ->
    {
        Function<DataSupplier, Boolean> inner = runtime -> runtime.booleanValue((ScalarDataType) _deprecatedType.getComponentType
                ());
        return s.optionalValue(_deprecatedType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _deprecatedConsumer = (impl, runtime) ->
    {
        impl.setDeprecated(_deprecatedConsumerInner1.apply(runtime));
    };

    /**
     * Reads writeOnly as an optional boolean.
     */
    Function<DataSupplier, Optional<Boolean>> _writeOnlyConsumerInner1 = s ->
    {
        Function<DataSupplier, Boolean> inner = runtime -> runtime.booleanValue((ScalarDataType) _writeOnlyType.getComponentType
                ());
        return s.optionalValue(_writeOnlyType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _writeOnlyConsumer = (impl, runtime) ->
    {
        impl.setWriteOnly(_writeOnlyConsumerInner1.apply(runtime));
    };

    /**
     * Reads readOnly as an optional boolean.
     */
    Function<DataSupplier, Optional<Boolean>> _readOnlyConsumerInner1 = s ->
    {
        Function<DataSupplier, Boolean> inner = runtime -> runtime.booleanValue((ScalarDataType) _readOnlyType.getComponentType
                ());
        return s.optionalValue(_readOnlyType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _readOnlyConsumer = (impl, runtime) ->
    {
        impl.setReadOnly(_readOnlyConsumerInner1.apply(runtime));
    };

    /**
     * Reads attributes as one nested SchemaDef record.
     */
    Function<DataSupplier, Optional<SchemaDef>> _attributesConsumerInner1 = s ->
    {
        Function<DataSupplier, SchemaDef> inner = runtime -> runtime.objectValue((UdtDataType) _attributesType.getComponentType
                ());
        return s.optionalValue(_attributesType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _attributesConsumer = (impl, runtime) ->
    {
        impl.setAttributes(_attributesConsumerInner1.apply(runtime));
    };

    /**
     * Works like the enum reader, except that each element is read with objectValue as a
     * SchemaDef, so the list holds nested schemas.
     */
    Function<DataSupplier, Optional<List<SchemaDef>>> _allOfConsumerInner1 = s ->
    {
        Function<DataSupplier, List<SchemaDef>> inner = runtime -> {

            Function<DataSupplier, SchemaDef> fsupplier =
                    runtime1 -> runtime1.objectValue((UdtDataType) ((ListDataType) _allOfType.getComponentType()).getComponentType
                            ());
            return runtime.listValue((ListDataType) _allOfType.getComponentType(), fsupplier);
        };
        return s.optionalValue(_allOfType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _allOfConsumer = (impl, runtime) ->
    {
        impl.setAllOf(_allOfConsumerInner1.apply(runtime));
    };

    /**
     * List reader for anyOf; elements are SchemaDef records.
     */
    Function<DataSupplier, Optional<List<SchemaDef>>> _anyOfConsumerInner1 = s ->
    {
        Function<DataSupplier, List<SchemaDef>> inner = runtime -> {

            Function<DataSupplier, SchemaDef> fsupplier =
                    runtime1 -> runtime1.objectValue((UdtDataType) ((ListDataType) _anyOfType.getComponentType()).getComponentType
                            ());
            return runtime.listValue((ListDataType) _anyOfType.getComponentType(), fsupplier);
        };
        return s.optionalValue(_anyOfType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _anyOfConsumer = (impl, runtime) ->
    {
        impl.setAnyOf(_anyOfConsumerInner1.apply(runtime));
    };

    /**
     * List reader for oneOf; elements are SchemaDef records.
     */
    Function<DataSupplier, Optional<List<SchemaDef>>> _oneOfConsumerInner1 = s ->
    {
        Function<DataSupplier, List<SchemaDef>> inner = runtime -> {

            Function<DataSupplier, SchemaDef> fsupplier =
                    runtime1 -> runtime1.objectValue((UdtDataType) ((ListDataType) _oneOfType.getComponentType()).getComponentType
                            ());
            return runtime.listValue((ListDataType) _oneOfType.getComponentType(), fsupplier);
        };
        return s.optionalValue(_oneOfType, inner);
    };

    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _oneOfConsumer = (impl, runtime) ->
    {
        impl.setOneOf(_oneOfConsumerInner1.apply(runtime));
    };

    /**
     * List reader for not; the element type is taken from _notType's ListDataType, so the builder
     * receives Optional<List<SchemaDef>>.
     */
    Function<DataSupplier, Optional<List<SchemaDef>>> _notConsumerInner1 = s ->
    {
        Function<DataSupplier, List<SchemaDef>> inner = runtime -> {

            Function<DataSupplier, SchemaDef> fsupplier =
                    runtime1 -> runtime1.objectValue((UdtDataType) ((ListDataType) _notType.getComponentType()).getComponentType());
            return runtime.listValue((ListDataType) _notType.getComponentType(), fsupplier);
        };
        return s.optionalValue(_notType, inner);
    };

    /**
     * Passes the Optional list to setNot.
     */
    BiConsumer<SchemaDef$_SchemaDefBuilderImpl, DataSupplier> _notConsumer = (impl, runtime) ->
    {
        impl.setNot(_notConsumerInner1.apply(runtime));
    };

    /**
     * Writer for type. The outer consumer takes the Optional from the record getter and calls
     * consume with the optional type, that Optional and inner. inner writes one string against the
     * scalar component type. The parameter named supplier is the DataConsumer being written to.
     */
    BiConsumer<Optional<String>, DataConsumer> _typeSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<String, DataConsumer> inner = (v,
                                                  con) -> con.consume((ScalarDataType) _typeType.getComponentType(), v);
        supplier.consume(_typeType, opt, inner);
    };

    /**
     * Record-side writer stored in typeMeta. It reads getType() from the SchemaDef and forwards
     * it; it never touches a builder.
     */
    private BiConsumer<SchemaDef, DataConsumer> _typeSupplier =
            (m, s) ->
            {
                _typeSupplierInner1.accept(m.getType(), s);
            };

    ;

    /**
     * Writer for $ref, with the same shape as the type writer.
     */
    BiConsumer<Optional<String>, DataConsumer> _$refSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<String, DataConsumer> inner = (v,
                                                  con) -> con.consume((ScalarDataType) _$refType.getComponentType(), v);
        supplier.consume(_$refType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _$refSupplier =
            (m, s) ->
            {
                _$refSupplierInner1.accept(m.get$ref(), s);
            };

    ;

    BiConsumer<Optional<String>, DataConsumer> _descriptionSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<String, DataConsumer> inner = (v,
                                                  con) -> con.consume((ScalarDataType) _descriptionType.getComponentType(), v);
        supplier.consume(_descriptionType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _descriptionSupplier =
            (m, s) ->
            {
                _descriptionSupplierInner1.accept(m.getDescription(), s);
            };

    ;

    /**
     * Writes the Boolean through the scalar component type of _uniqueItemsType.
     */
    BiConsumer<Optional<Boolean>, DataConsumer> _uniqueItemsSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Boolean, DataConsumer> inner = (v,
                                                   con) -> con.consume((ScalarDataType) _uniqueItemsType.getComponentType(), v);
        supplier.consume(_uniqueItemsType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _uniqueItemsSupplier =
            (m, s) ->
            {
                _uniqueItemsSupplierInner1.accept(m.getUniqueItems(), s);
            };

    ;

    BiConsumer<Optional<String>, DataConsumer> _formatSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<String, DataConsumer> inner = (v,
                                                  con) -> con.consume((ScalarDataType) _formatType.getComponentType(), v);
        supplier.consume(_formatType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _formatSupplier =
            (m, s) ->
            {
                _formatSupplierInner1.accept(m.getFormat(), s);
            };

    ;

    /**
     * Writes default as an AnyValue against the untagged-union UdtDataType.
     */
    BiConsumer<Optional<AnyValue>, DataConsumer> _defaultSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<AnyValue, DataConsumer> inner = (v,
                                                    con) -> con.consume((UdtDataType) _defaultType.getComponentType(), v);
        supplier.consume(_defaultType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _defaultSupplier =
            (m, s) ->
            {
                _defaultSupplierInner1.accept(m.getDefault(), s);
            };

    ;

    /**
     * Writes a nested SchemaDef against the record type named in _itemsType.
     */
    BiConsumer<Optional<SchemaDef>, DataConsumer> _itemsSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<SchemaDef, DataConsumer> inner = (v,
                                                     con) -> con.consume((UdtDataType) _itemsType.getComponentType(), v);
        supplier.consume(_itemsType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _itemsSupplier =
            (m, s) ->
            {
                _itemsSupplierInner1.accept(m.getItems(), s);
            };

    ;

    /**
     * The nested writers mirror the reader. supplier.consume handles the optional, con.consume
     * walks the list with the ListDataType, and i2 writes each string element against the element
     * type.
     */
    BiConsumer<Optional<List<String>>, DataConsumer> _enumSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<List<String>, DataConsumer> inner = (v, con) ->
        {
            BiConsumer<String, DataConsumer> i2 = (v2, c2) -> c2.consume((ScalarDataType) ((ListDataType) _enumType.getComponentType
                    ()).getComponentType(), v2);
            con.consume((ListDataType) _enumType.getComponentType(), v, i2);
        };
        supplier.consume(_enumType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _enumSupplier =
            (m, s) ->
            {
                _enumSupplierInner1.accept(m.getEnum(), s);
            };

    ;

    /**
     * Writes minimum as a Long against its scalar component type.
     */
    BiConsumer<Optional<Long>, DataConsumer> _minimumSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Long, DataConsumer> inner = (v,
                                                con) -> con.consume((ScalarDataType) _minimumType.getComponentType(), v);
        supplier.consume(_minimumType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _minimumSupplier =
            (m, s) ->
            {
                _minimumSupplierInner1.accept(m.getMinimum(), s);
            };

    ;

    /**
     * Writes maximum as a Long.
     */
    BiConsumer<Optional<Long>, DataConsumer> _maximumSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Long, DataConsumer> inner = (v,
                                                con) -> con.consume((ScalarDataType) _maximumType.getComponentType(), v);
        supplier.consume(_maximumType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _maximumSupplier =
            (m, s) ->
            {
                _maximumSupplierInner1.accept(m.getMaximum(), s);
            };

    ;

    /**
     * Writes maxItems as a Long.
     */
    BiConsumer<Optional<Long>, DataConsumer> _maxItemsSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Long, DataConsumer> inner = (v,
                                                con) -> con.consume((ScalarDataType) _maxItemsType.getComponentType(), v);
        supplier.consume(_maxItemsType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _maxItemsSupplier =
            (m, s) ->
            {
                _maxItemsSupplierInner1.accept(m.getMaxItems(), s);
            };

    ;

    /**
     * Writes minItems as a Long.
     */
    BiConsumer<Optional<Long>, DataConsumer> _minItemsSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Long, DataConsumer> inner = (v,
                                                con) -> con.consume((ScalarDataType) _minItemsType.getComponentType(), v);
        supplier.consume(_minItemsType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _minItemsSupplier =
            (m, s) ->
            {
                _minItemsSupplierInner1.accept(m.getMinItems(), s);
            };

    ;

    /**
     * Writes maxLength as a Long.
     */
    BiConsumer<Optional<Long>, DataConsumer> _maxLengthSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Long, DataConsumer> inner = (v,
                                                con) -> con.consume((ScalarDataType) _maxLengthType.getComponentType(), v);
        supplier.consume(_maxLengthType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _maxLengthSupplier =
            (m, s) ->
            {
                _maxLengthSupplierInner1.accept(m.getMaxLength(), s);
            };

    ;

    /**
     * Writes minLength as a Long.
     */
    BiConsumer<Optional<Long>, DataConsumer> _minLengthSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Long, DataConsumer> inner = (v,
                                                con) -> con.consume((ScalarDataType) _minLengthType.getComponentType(), v);
        supplier.consume(_minLengthType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _minLengthSupplier =
            (m, s) ->
            {
                _minLengthSupplierInner1.accept(m.getMinLength(), s);
            };

    ;

    /**
     * Writes pattern as a String.
     */
    BiConsumer<Optional<String>, DataConsumer> _patternSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<String, DataConsumer> inner = (v,
                                                  con) -> con.consume((ScalarDataType) _patternType.getComponentType(), v);
        supplier.consume(_patternType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _patternSupplier =
            (m, s) ->
            {
                _patternSupplierInner1.accept(m.getPattern(), s);
            };

    ;

    /**
     * Here kSup and vSup are writers despite their names: one for each String key and one for each
     * SchemaDef value. con.consume receives the MapDataType, the whole map v and both writers.
     */
    BiConsumer<Optional<Map<String, SchemaDef>>, DataConsumer> _propertiesSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Map<String, SchemaDef>, DataConsumer> inner = (v, con) ->
        {
            BiConsumer<String, DataConsumer> kSup = (k, c) -> c.consume((ScalarDataType) ((MapDataType) _propertiesType
                    .getComponentType()).getKeyType(), k);
            BiConsumer<SchemaDef, DataConsumer> vSup = (vv, c) -> c.consume((UdtDataType) ((MapDataType) _propertiesType.getComponentType
                    ()).getValueType(), vv);

            con.consume((MapDataType) _propertiesType.getComponentType(), v, kSup, vSup);
        };
        supplier.consume(_propertiesType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _propertiesSupplier =
            (m, s) ->
            {
                _propertiesSupplierInner1.accept(m.getProperties(), s);
            };

    ;

    /**
     * Writes additionalProperties as one nested SchemaDef record.
     */
    BiConsumer<Optional<SchemaDef>, DataConsumer> _additionalPropertiesSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<SchemaDef, DataConsumer> inner = (v,
                                                     con) -> con.consume((UdtDataType) _additionalPropertiesType.getComponentType(), v);
        supplier.consume(_additionalPropertiesType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _additionalPropertiesSupplier =
            (m, s) ->
            {
                _additionalPropertiesSupplierInner1.accept(m.getAdditionalProperties(), s);
            };

    ;

    /**
     * Writes example as an AnyValue, like default.
     */
    BiConsumer<Optional<AnyValue>, DataConsumer> _exampleSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<AnyValue, DataConsumer> inner = (v,
                                                    con) -> con.consume((UdtDataType) _exampleType.getComponentType(), v);
        supplier.consume(_exampleType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _exampleSupplier =
            (m, s) ->
            {
                _exampleSupplierInner1.accept(m.getExample(), s);
            };

    ;

    /**
     * Same list writer as enum, applied to the required names.
     */
    BiConsumer<Optional<List<String>>, DataConsumer> _requiredSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<List<String>, DataConsumer> inner = (v, con) ->
        {
            BiConsumer<String, DataConsumer> i2 = (v2, c2) -> c2.consume((ScalarDataType) ((ListDataType) _requiredType.getComponentType
                    ()).getComponentType(), v2);
            con.consume((ListDataType) _requiredType.getComponentType(), v, i2);
        };
        supplier.consume(_requiredType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _requiredSupplier =
            (m, s) ->
            {
                _requiredSupplierInner1.accept(m.getRequired(), s);
            };

    ;

    /**
     * Writes deprecated as a Boolean.
     */
    BiConsumer<Optional<Boolean>, DataConsumer> _deprecatedSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Boolean, DataConsumer> inner = (v,
                                                   con) -> con.consume((ScalarDataType) _deprecatedType.getComponentType(), v);
        supplier.consume(_deprecatedType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _deprecatedSupplier =
            (m, s) ->
            {
                _deprecatedSupplierInner1.accept(m.getDeprecated(), s);
            };

    ;

    /**
     * Writes writeOnly as a Boolean.
     */
    BiConsumer<Optional<Boolean>, DataConsumer> _writeOnlySupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Boolean, DataConsumer> inner = (v,
                                                   con) -> con.consume((ScalarDataType) _writeOnlyType.getComponentType(), v);
        supplier.consume(_writeOnlyType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _writeOnlySupplier =
            (m, s) ->
            {
                _writeOnlySupplierInner1.accept(m.getWriteOnly(), s);
            };

    ;

    /**
     * Writes readOnly as a Boolean.
     */
    BiConsumer<Optional<Boolean>, DataConsumer> _readOnlySupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<Boolean, DataConsumer> inner = (v,
                                                   con) -> con.consume((ScalarDataType) _readOnlyType.getComponentType(), v);
        supplier.consume(_readOnlyType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _readOnlySupplier =
            (m, s) ->
            {
                _readOnlySupplierInner1.accept(m.getReadOnly(), s);
            };

    ;

    /**
     * Writes attributes as one nested SchemaDef record.
     */
    BiConsumer<Optional<SchemaDef>, DataConsumer> _attributesSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<SchemaDef, DataConsumer> inner = (v,
                                                     con) -> con.consume((UdtDataType) _attributesType.getComponentType(), v);
        supplier.consume(_attributesType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _attributesSupplier =
            (m, s) ->
            {
                _attributesSupplierInner1.accept(m.getAttributes(), s);
            };

    ;

    /**
     * List writer for allOf; i2 writes each SchemaDef element against the list's record component
     * type.
     */
    BiConsumer<Optional<List<SchemaDef>>, DataConsumer> _allOfSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<List<SchemaDef>, DataConsumer> inner = (v, con) ->
        {
            BiConsumer<SchemaDef, DataConsumer> i2 = (v2, c2) -> c2.consume((UdtDataType) ((ListDataType) _allOfType.getComponentType
                    ()).getComponentType(), v2);
            con.consume((ListDataType) _allOfType.getComponentType(), v, i2);
        };
        supplier.consume(_allOfType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _allOfSupplier =
            (m, s) ->
            {
                _allOfSupplierInner1.accept(m.getAllOf(), s);
            };

    ;

    /**
     * List writer for anyOf, with the same shape as allOf.
     */
    BiConsumer<Optional<List<SchemaDef>>, DataConsumer> _anyOfSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<List<SchemaDef>, DataConsumer> inner = (v, con) ->
        {
            BiConsumer<SchemaDef, DataConsumer> i2 = (v2, c2) -> c2.consume((UdtDataType) ((ListDataType) _anyOfType.getComponentType
                    ()).getComponentType(), v2);
            con.consume((ListDataType) _anyOfType.getComponentType(), v, i2);
        };
        supplier.consume(_anyOfType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _anyOfSupplier =
            (m, s) ->
            {
                _anyOfSupplierInner1.accept(m.getAnyOf(), s);
            };

    ;

    /**
     * List writer for oneOf, with the same shape as allOf.
     */
    BiConsumer<Optional<List<SchemaDef>>, DataConsumer> _oneOfSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<List<SchemaDef>, DataConsumer> inner = (v, con) ->
        {
            BiConsumer<SchemaDef, DataConsumer> i2 = (v2, c2) -> c2.consume((UdtDataType) ((ListDataType) _oneOfType.getComponentType
                    ()).getComponentType(), v2);
            con.consume((ListDataType) _oneOfType.getComponentType(), v, i2);
        };
        supplier.consume(_oneOfType, opt, inner);
    };

    private BiConsumer<SchemaDef, DataConsumer> _oneOfSupplier =
            (m, s) ->
            {
                _oneOfSupplierInner1.accept(m.getOneOf(), s);
            };

    ;

    /**
     * List writer for not; since _notType is a list type, the getter's value goes through the
     * list-consuming consume.
     */
    BiConsumer<Optional<List<SchemaDef>>, DataConsumer> _notSupplierInner1 = (opt, supplier) ->
    {
        BiConsumer<List<SchemaDef>, DataConsumer> inner = (v, con) ->
        {
            BiConsumer<SchemaDef, DataConsumer> i2 = (v2, c2) -> c2.consume((UdtDataType) ((ListDataType) _notType.getComponentType
                    ()).getComponentType(), v2);
            con.consume((ListDataType) _notType.getComponentType(), v, i2);
        };
        supplier.consume(_notType, opt, inner);
    };

    /**
     * Record-side writer for not, stored in notMeta; it forwards getNot() to the list writer.
     */
    private BiConsumer<SchemaDef, DataConsumer> _notSupplier = (m, s) -> {
        _notSupplierInner1.accept(m.getNot(), s);
    };

    ;

    /**
     * Looks the name up in _fieldsMeta_ and returns the writer half of that entry. The name must
     * be a key of that map, such as "minimum" or "$ref".
     */
    @Override
    public Optional<BiConsumer<SchemaDef, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Returns the reader half of the entry for the name, typed against the generic Builder. The
     * stored lambdas call setters of SchemaDef$_SchemaDefBuilderImpl, so the Builder they receive
     * must be that implementation.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * The arguments are, in order: the record writer, the builder reader, the value-level writer,
     * the value-level reader, the optional data type and the field name. The last argument is
     * Optional.empty() for every field here.
     */
    public FieldMeta typeMeta = new FieldMeta(Optional.of(_typeSupplier), Optional.of(_typeConsumer), Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, "type", Optional.empty());

    public FieldMeta $refMeta = new FieldMeta(Optional.of(_$refSupplier), Optional.of(_$refConsumer), Optional.of(_$refSupplierInner1), Optional.of(_$refConsumerInner1), _$refType, "$ref", Optional.empty());

    public FieldMeta descriptionMeta = new FieldMeta(Optional.of(_descriptionSupplier), Optional.of(_descriptionConsumer), Optional.of(_descriptionSupplierInner1), Optional.of(_descriptionConsumerInner1), _descriptionType, "description", Optional.empty());

    public FieldMeta uniqueItemsMeta = new FieldMeta(Optional.of(_uniqueItemsSupplier), Optional.of(_uniqueItemsConsumer), Optional.of(_uniqueItemsSupplierInner1), Optional.of(_uniqueItemsConsumerInner1), _uniqueItemsType, "uniqueItems", Optional.empty());

    public FieldMeta formatMeta = new FieldMeta(Optional.of(_formatSupplier), Optional.of(_formatConsumer), Optional.of(_formatSupplierInner1), Optional.of(_formatConsumerInner1), _formatType, "format", Optional.empty());

    /**
     * default is a Java keyword, so this Java field name starts with an underscore, while the
     * field name string passed in stays "default".
     */
    public FieldMeta _defaultMeta = new FieldMeta(Optional.of(_defaultSupplier), Optional.of(_defaultConsumer), Optional.of(_defaultSupplierInner1), Optional.of(_defaultConsumerInner1), _defaultType, "default", Optional.empty());

    public FieldMeta itemsMeta = new FieldMeta(Optional.of(_itemsSupplier), Optional.of(_itemsConsumer), Optional.of(_itemsSupplierInner1), Optional.of(_itemsConsumerInner1), _itemsType, "items", Optional.empty());

    /**
     * enum is a Java keyword too, hence the underscore; the field name string stays "enum".
     */
    public FieldMeta _enumMeta = new FieldMeta(Optional.of(_enumSupplier), Optional.of(_enumConsumer), Optional.of(_enumSupplierInner1), Optional.of(_enumConsumerInner1), _enumType, "enum", Optional.empty());

    public FieldMeta minimumMeta = new FieldMeta(Optional.of(_minimumSupplier), Optional.of(_minimumConsumer), Optional.of(_minimumSupplierInner1), Optional.of(_minimumConsumerInner1), _minimumType, "minimum", Optional.empty());

    public FieldMeta maximumMeta = new FieldMeta(Optional.of(_maximumSupplier), Optional.of(_maximumConsumer), Optional.of(_maximumSupplierInner1), Optional.of(_maximumConsumerInner1), _maximumType, "maximum", Optional.empty());

    public FieldMeta maxItemsMeta = new FieldMeta(Optional.of(_maxItemsSupplier), Optional.of(_maxItemsConsumer), Optional.of(_maxItemsSupplierInner1), Optional.of(_maxItemsConsumerInner1), _maxItemsType, "maxItems", Optional.empty());

    public FieldMeta minItemsMeta = new FieldMeta(Optional.of(_minItemsSupplier), Optional.of(_minItemsConsumer), Optional.of(_minItemsSupplierInner1), Optional.of(_minItemsConsumerInner1), _minItemsType, "minItems", Optional.empty());

    public FieldMeta maxLengthMeta = new FieldMeta(Optional.of(_maxLengthSupplier), Optional.of(_maxLengthConsumer), Optional.of(_maxLengthSupplierInner1), Optional.of(_maxLengthConsumerInner1), _maxLengthType, "maxLength", Optional.empty());

    public FieldMeta minLengthMeta = new FieldMeta(Optional.of(_minLengthSupplier), Optional.of(_minLengthConsumer), Optional.of(_minLengthSupplierInner1), Optional.of(_minLengthConsumerInner1), _minLengthType, "minLength", Optional.empty());

    public FieldMeta patternMeta = new FieldMeta(Optional.of(_patternSupplier), Optional.of(_patternConsumer), Optional.of(_patternSupplierInner1), Optional.of(_patternConsumerInner1), _patternType, "pattern", Optional.empty());

    /**
     * Pairs the map reader and map writer with _propertiesType under the name "properties".
     */
    public FieldMeta propertiesMeta = new FieldMeta(Optional.of(_propertiesSupplier), Optional.of(_propertiesConsumer), Optional.of(_propertiesSupplierInner1), Optional.of(_propertiesConsumerInner1), _propertiesType, "properties", Optional.empty());

    public FieldMeta additionalPropertiesMeta = new FieldMeta(Optional.of(_additionalPropertiesSupplier), Optional.of(_additionalPropertiesConsumer), Optional.of(_additionalPropertiesSupplierInner1), Optional.of(_additionalPropertiesConsumerInner1), _additionalPropertiesType, "additionalProperties", Optional.empty());

    public FieldMeta exampleMeta = new FieldMeta(Optional.of(_exampleSupplier), Optional.of(_exampleConsumer), Optional.of(_exampleSupplierInner1), Optional.of(_exampleConsumerInner1), _exampleType, "example", Optional.empty());

    public FieldMeta requiredMeta = new FieldMeta(Optional.of(_requiredSupplier), Optional.of(_requiredConsumer), Optional.of(_requiredSupplierInner1), Optional.of(_requiredConsumerInner1), _requiredType, "required", Optional.empty());

    public FieldMeta deprecatedMeta = new FieldMeta(Optional.of(_deprecatedSupplier), Optional.of(_deprecatedConsumer), Optional.of(_deprecatedSupplierInner1), Optional.of(_deprecatedConsumerInner1), _deprecatedType, "deprecated", Optional.empty());

    public FieldMeta writeOnlyMeta = new FieldMeta(Optional.of(_writeOnlySupplier), Optional.of(_writeOnlyConsumer), Optional.of(_writeOnlySupplierInner1), Optional.of(_writeOnlyConsumerInner1), _writeOnlyType, "writeOnly", Optional.empty());

    public FieldMeta readOnlyMeta = new FieldMeta(Optional.of(_readOnlySupplier), Optional.of(_readOnlyConsumer), Optional.of(_readOnlySupplierInner1), Optional.of(_readOnlyConsumerInner1), _readOnlyType, "readOnly", Optional.empty());

    public FieldMeta attributesMeta = new FieldMeta(Optional.of(_attributesSupplier), Optional.of(_attributesConsumer), Optional.of(_attributesSupplierInner1), Optional.of(_attributesConsumerInner1), _attributesType, "attributes", Optional.empty());

    public FieldMeta allOfMeta = new FieldMeta(Optional.of(_allOfSupplier), Optional.of(_allOfConsumer), Optional.of(_allOfSupplierInner1), Optional.of(_allOfConsumerInner1), _allOfType, "allOf", Optional.empty());

    public FieldMeta anyOfMeta = new FieldMeta(Optional.of(_anyOfSupplier), Optional.of(_anyOfConsumer), Optional.of(_anyOfSupplierInner1), Optional.of(_anyOfConsumerInner1), _anyOfType, "anyOf", Optional.empty());

    public FieldMeta oneOfMeta = new FieldMeta(Optional.of(_oneOfSupplier), Optional.of(_oneOfConsumer), Optional.of(_oneOfSupplierInner1), Optional.of(_oneOfConsumerInner1), _oneOfType, "oneOf", Optional.empty());

    /**
     * Last entry, for the not list, with the same argument order as the rest.
     */
    public FieldMeta notMeta = new FieldMeta(Optional.of(_notSupplier), Optional.of(_notConsumer), Optional.of(_notSupplierInner1), Optional.of(_notConsumerInner1), _notType, "not", Optional.empty());

    /**
     * SchemaDef values are built through a builder, which builder() supplies.
     */
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Each call returns a new SchemaDef$_SchemaDefBuilderImpl, so separate reads never share
     * builder state.
     */
    @Override
    public SchemaDef$SchemaDefBuilder builder() {
        return new SchemaDef$_SchemaDefBuilderImpl();
    }

    /**
     * Same as builder(), but passes the configuration to the builder implementation, which decides
     * what it changes.
     */
    @Override
    public SchemaDef$SchemaDefBuilder builder(IBuilderConfig config) {
        return new SchemaDef$_SchemaDefBuilderImpl(config);
    }

    /**
     * Java runs every instance field initializer of this class, including the FieldMeta fields,
     * _asserts_ and _fieldsMeta_, before this body, so every lambda, type and table already exists
     * when super.init() runs.
     */
    public SchemaDefDescriptor() {
        super.init();

    }

    /**
     * Read-only view over the assertion table built from this descriptor. getAsserts returns this
     * same view, so callers cannot change it.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new SchemaDefSchemaDefDescriptorClosure(this));

    /**
     * Name-keyed field table used by getFieldSupplier, getFieldConsumer and getAllFieldsMeta. It
     * is initialised after the FieldMeta fields above, because instance initializers run in source
     * order.
     */
    protected Map<String, FieldMeta<SchemaDef>> _fieldsMeta_ = Collections.unmodifiableMap(new SchemaDefSchemaDefDescriptorClosure2(this));

    /**
     * Maps a numeric field id back to its name; for example, 15 gives "properties" and 0 gives
     * "type". It takes an int, so the short FIELD_ID_ constants widen without a cast.
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch (fieldId) {
            case 0:
                return FIELD_TYPE;
            case 1:
                return FIELD_$REF;
            case 2:
                return FIELD_DESCRIPTION;
            case 3:
                return FIELD_UNIQUEITEMS;
            case 4:
                return FIELD_FORMAT;
            case 5:
                return FIELD_DEFAULT;
            case 6:
                return FIELD_ITEMS;
            case 7:
                return FIELD_ENUM;
            case 8:
                return FIELD_MINIMUM;
            case 9:
                return FIELD_MAXIMUM;
            case 10:
                return FIELD_MAXITEMS;
            case 11:
                return FIELD_MINITEMS;
            case 12:
                return FIELD_MAXLENGTH;
            case 13:
                return FIELD_MINLENGTH;
            case 14:
                return FIELD_PATTERN;
            case 15:
                return FIELD_PROPERTIES;
            case 16:
                return FIELD_ADDITIONALPROPERTIES;
            case 17:
                return FIELD_EXAMPLE;
            case 18:
                return FIELD_REQUIRED;
            case 19:
                return FIELD_DEPRECATED;
            case 20:
                return FIELD_WRITEONLY;
            case 21:
                return FIELD_READONLY;
            case 22:
                return FIELD_ATTRIBUTES;
            case 23:
                return FIELD_ALLOF;
            case 24:
                return FIELD_ANYOF;
            case 25:
                return FIELD_ONEOF;
            case 26:
                return FIELD_NOT;
            // Any id outside 0 to 26, such as 27 or -1, throws an AlfaRuntimeException that
            // carries the id in its message.
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    /**
     * Returns the unmodifiable assertion view built at construction, the same object on every
     * call.
     */
    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    /**
     * Fixed at false here, not derived from the field types above.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    /**
     * No subtypes are listed; Collections.emptySet is immutable, so callers cannot add to it.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    /**
     * Returns a new SchemaDefSchemaDefDescriptorClosure3 bound to this descriptor on every call,
     * not a cached set.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new SchemaDefSchemaDefDescriptorClosure3(this);
    }

    /**
     * Returns the same unmodifiable field table that the by-name lookups use.
     */
    @Override
    public Map<String, FieldMeta<SchemaDef>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Returns the record-kind type built at construction, named by TYPE_NAME.
     */
    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    /**
     * Always empty: this descriptor reports no entity key model.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Always empty: this descriptor reports no annotations.
     */
    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Returned as a fixed literal, not computed from the field table at run time.
     */
    @Override
    public String getChecksum() {
        return "739f6276:8bc9509";
    }
}
