/*
 * Models a field of a record type as a value with eight attributes, together with a builder to
 * create it and a descriptor that exposes each attribute's type, reader and writer by name. Values
 * go in through _FieldBuilderImpl in one of three ways: typed setters, modify by attribute name,
 * or the descriptor's consumer lambdas, which pull values from a DataSupplier. build checks that
 * Name and DataType were set, then creates either a _FieldConcrete or an object from the
 * configured custom builder factory, and can validate the result. Values come out through getters,
 * get by name, or the descriptor's supplier lambdas, which push them into a DataConsumer. The
 * builder and the concrete value share their storage and accessors through _Field__Base__. The
 * FieldDescriptor ids 0 to 7 also serve as bit positions in the builder's missing-field set.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Read-only view of a field definition, with eight attributes. Name and DataType hold plain
 * values; the other six are wrapped in Optional.
 */
public interface Field extends com.jalnerex.alfa.runtime.Record, IAttribute, ExtendedAttribs {

    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    @Override
    Optional<String> getDoc();

    @Override
    String getName();

    @Override
    IDataType getDataType();

    @Override
    Optional<Location> getSrcLocation();

    @Override
    Optional<IExpression> getDefaultValue();

    /**
     * The only accessor here that is not an override; it belongs to Field itself rather than to
     * IAttribute or ExtendedAttribs.
     */
    Optional<String> getEnumLexical();


    /**
     * Always returns a default builder bound to BuilderConfig.getInstance(). It does not consult
     * any custom builder factory at this point, although build later still uses the factory from
     * that default config if one is present.
     */
    static Field.FieldBuilder builder() {
        return new _FieldBuilderImpl();
    }

    /**
     * When the config carries a custom builder factory, that factory creates the builder and
     * receives the shared FieldDescriptor.INSTANCE; its result is cast to FieldBuilder. Otherwise
     * a _FieldBuilderImpl is created and bound to bc.
     */
    static Field.FieldBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent())
            return (FieldBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Field.FieldDescriptor.INSTANCE);

        return new _FieldBuilderImpl(bc);
    }

    /**
     * Hands this value and the config to AlfaUtils.toBuilder and casts the result to whatever
     * builder type the caller asks for. The cast is unchecked, so a mismatched B only fails where
     * the result is used.
     */
    @Override
    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc), with BuilderConfig.getInstance() as the config.
     */
    @Override
    default <B extends Builder> B toBuilder() {
        return this.<B>toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Mutable counterpart of Field. Every setter returns the same builder so calls can be chained.
     * Optional attributes have two setters: one takes an Optional, and one takes the bare value,
     * wrapped with Optional.ofNullable.
     */
    public interface FieldBuilder extends Builder, AlfaObject, IAttributeBuilder, ExtendedAttribsBuilder {

        @Override
        FieldBuilder setExtendedAttribs(Optional<Map<String, String>> value);

        @Override
        FieldBuilder setExtendedAttribs(Map<String, String> value);

        @Override
        Optional<Map<String, String>> getExtendedAttribs();

        @Override
        FieldBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> value);

        @Override
        FieldBuilder setAnnotations(Map<String, Map<String, IExpression>> value);

        @Override
        Optional<Map<String, Map<String, IExpression>>> getAnnotations();

        @Override
        FieldBuilder setDoc(Optional<String> value);

        @Override
        FieldBuilder setDoc(String value);

        @Override
        Optional<String> getDoc();

        @Override
        FieldBuilder setName(String value);

        @Override
        String getName();

        @Override
        FieldBuilder setDataType(IDataType value);

        @Override
        IDataType getDataType();

        @Override
        FieldBuilder setSrcLocation(Optional<Location> value);

        @Override
        FieldBuilder setSrcLocation(Location value);

        @Override
        Optional<Location> getSrcLocation();

        @Override
        FieldBuilder setDefaultValue(Optional<IExpression> value);

        @Override
        FieldBuilder setDefaultValue(IExpression value);

        @Override
        Optional<IExpression> getDefaultValue();

        /**
         * Setters for EnumLexical, the one attribute not inherited from a parent builder
         * interface.
         */
        FieldBuilder setEnumLexical(Optional<String> value);

        FieldBuilder setEnumLexical(String value);

        Optional<String> getEnumLexical();


        /**
         * Narrows the return type of Builder.build to Field.
         */
        @Override
        Field build();

    }

    /**
     * Runtime type metadata for Field, used through the single INSTANCE. It maps each attribute
     * name to a FieldMeta that holds the attribute's type together with lambdas that write a
     * Field's value out and read a value into a builder.
     */
    public final class FieldDescriptor extends DefaultTypeDescriptor {
        /**
         * TYPE_NAME is declared before INSTANCE. Static initializers run in text order, so
         * TYPE_NAME is already assigned when INSTANCE's constructor evaluates _asUdtType_ from it.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Field";
        public static FieldDescriptor INSTANCE = new FieldDescriptor();

        /**
         * Describes Field itself as a record type named TYPE_NAME; getUdtDataType returns it.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder()
                .setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(TYPE_NAME)
                .build();

        /**
         * Each id is also the bit index of its attribute in _FieldBuilderImpl.__missingFields and
         * the key for fieldIdName. The names are the keys of _fieldsMeta_ and the cases in get and
         * modify.
         */
        public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
        public static final short FIELD_ID_ANNOTATIONS = 1;
        public static final String FIELD_ANNOTATIONS = "Annotations";
        public static final short FIELD_ID_DOC = 2;
        public static final String FIELD_DOC = "Doc";
        public static final short FIELD_ID_NAME = 3;
        public static final String FIELD_NAME = "Name";
        public static final short FIELD_ID_DATATYPE = 4;
        public static final String FIELD_DATATYPE = "DataType";
        public static final short FIELD_ID_SRCLOCATION = 5;
        public static final String FIELD_SRCLOCATION = "SrcLocation";
        public static final short FIELD_ID_DEFAULTVALUE = 6;
        public static final String FIELD_DEFAULTVALUE = "DefaultValue";
        public static final short FIELD_ID_ENUMLEXICAL = 7;
        public static final String FIELD_ENUMLEXICAL = "EnumLexical";



        /**
         * Optional map from string to string. The consumer and supplier lambdas below walk this
         * tree with casts, so the shape built here must match those casts.
         */
        private OptionalDataType _extendedAttribsType =
                OptionalDataType.builder().setComponentType(
                        MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                                .setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

        /**
         * Optional map keyed by annotation name, each value a nested map from string to an
         * IExpression trait value. The lambdas reach the inner map's key and value types through
         * getComponentType, then getValueType, then getKeyType or getValueType.
         */
        private OptionalDataType _annotationsType =
                OptionalDataType.builder().setComponentType(
                        MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                                .setKeyName(Optional.of("AnnotationName"))
                                .setValueType(
                                        MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                                                .setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()
                                ).build()).build();

        /**
         * The type of Doc, an optional string. EnumLexical below has the same shape.
         */
        private OptionalDataType _docType =
                OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        /**
         * Name is a required string and DataType is a required trait value. Neither is wrapped in
         * Optional, and these are the only two attributes the builder constructor leaves unset.
         */
        private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        private UdtDataType _dataTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
        private OptionalDataType _srcLocationType =
                OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Location").setUdtType(UdtMetaType.recordType).build()).build();
        private OptionalDataType _defaultValueType =
                OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();
        private OptionalDataType _enumLexicalType =
                OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();


        /**
         * Reads ExtendedAttribs from a DataSupplier. optionalValue receives a reader for the map
         * element, and mapValue receives separate key and value readers that each call stringValue
         * with the scalar type taken from _extendedAttribsType. The lambdas capture this and read
         * the type fields only when called.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (supplier) -> {
            Function<DataSupplier, Map<String, String>> _extendedAttribsConsumerInner2 = (mapSupplier) -> {
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Key = (keySupplier) -> keySupplier.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Val = (valueSupplier) -> valueSupplier.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                return mapSupplier.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
            };
            return supplier.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
        };
        /**
         * Stores the value read above through the Optional-taking setter, which also clears the
         * attribute's missing flag.
         */
        BiConsumer<_FieldBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

        /**
         * Three levels of reader for Annotations: the optional wrapper, then the outer map keyed
         * by annotation name, then each inner map whose values are read with objectValue and cast
         * to IExpression.
         */
        Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = (supplier) -> {
            Function<DataSupplier, Map<String, Map<String, IExpression>>> _annotationsConsumerInner2 = (mapSupplier) -> {
                Function<DataSupplier, String> _annotationsConsumerInner3Key = (keySupplier) -> keySupplier.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
                // Reads one inner annotation map. Its key type and value type are taken from the
                // value type of the outer map.
                Function<DataSupplier, Map<String, IExpression>> _annotationsConsumerInner3Val = (valueSupplier) -> {
                    Function<DataSupplier, String> _annotationsConsumerInner4Key = (entryKeySupplier) -> entryKeySupplier.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                    Function<DataSupplier, IExpression> _annotationsConsumerInner4Val = (entryValueSupplier) -> (IExpression) entryValueSupplier.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                    return valueSupplier.mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);
                };
                return mapSupplier.mapValue((MapDataType) _annotationsType.getComponentType(), _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);
            };
            return supplier.optionalValue(_annotationsType, _annotationsConsumerInner2);
        };
        /**
         * Stores the decoded annotations map, or an empty Optional, on the builder.
         */
        BiConsumer<_FieldBuilderImpl, DataSupplier> _annotationsConsumer = (builder, supplier) -> builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<String>> _docConsumerInner1 = (supplier) -> {
            Function<DataSupplier, String> _docConsumerInner2 = (elementSupplier) -> elementSupplier.stringValue((ScalarDataType) _docType.getComponentType());
            return supplier.optionalValue(_docType, _docConsumerInner2);
        };
        BiConsumer<_FieldBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));

        /**
         * Name is required, so it is read directly with stringValue and not through optionalValue.
         */
        Function<DataSupplier, String> _nameConsumerInner1 = (supplier) -> supplier.stringValue(_nameType);
        BiConsumer<_FieldBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));

        /**
         * objectValue returns an untyped object; it is cast to IDataType here, so a supplier that
         * returns another type fails at this cast.
         */
        Function<DataSupplier, IDataType> _dataTypeConsumerInner1 = (supplier) -> (IDataType) supplier.objectValue(_dataTypeType);
        BiConsumer<_FieldBuilderImpl, DataSupplier> _dataTypeConsumer = (builder, supplier) -> builder.setDataType(_dataTypeConsumerInner1.apply(supplier));

        /**
         * SrcLocation and DefaultValue below follow the same optional-object pattern. The element
         * reader uses the component UdtDataType of the optional type, and the result is cast to
         * Location or IExpression.
         */
        Function<DataSupplier, Optional<Location>> _srcLocationConsumerInner1 = (supplier) -> {
            Function<DataSupplier, Location> _srcLocationConsumerInner2 = (elementSupplier) -> (Location) elementSupplier.objectValue((UdtDataType) _srcLocationType.getComponentType());
            return supplier.optionalValue(_srcLocationType, _srcLocationConsumerInner2);
        };
        BiConsumer<_FieldBuilderImpl, DataSupplier> _srcLocationConsumer = (builder, supplier) -> builder.setSrcLocation(_srcLocationConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<IExpression>> _defaultValueConsumerInner1 = (supplier) -> {
            Function<DataSupplier, IExpression> _defaultValueConsumerInner2 = (elementSupplier) -> (IExpression) elementSupplier.objectValue((UdtDataType) _defaultValueType.getComponentType());
            return supplier.optionalValue(_defaultValueType, _defaultValueConsumerInner2);
        };
        BiConsumer<_FieldBuilderImpl, DataSupplier> _defaultValueConsumer = (builder, supplier) -> builder.setDefaultValue(_defaultValueConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<String>> _enumLexicalConsumerInner1 = (supplier) -> {
            Function<DataSupplier, String> _enumLexicalConsumerInner2 = (elementSupplier) -> elementSupplier.stringValue((ScalarDataType) _enumLexicalType.getComponentType());
            return supplier.optionalValue(_enumLexicalType, _enumLexicalConsumerInner2);
        };
        BiConsumer<_FieldBuilderImpl, DataSupplier> _enumLexicalConsumer = (builder, supplier) -> builder.setEnumLexical(_enumLexicalConsumerInner1.apply(supplier));

        // suppliers
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (value, consumer) -> {
            // Writes one ExtendedAttribs map to the consumer. The key and value writers pass each
            // string with its scalar type, matching the readers in _extendedAttribsConsumerInner1.
            BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = (mapItem, mapConsumer) -> {
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (keyItem, keyConsumer) -> keyConsumer.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), keyItem);
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (valueItem, valueConsumer) -> valueConsumer.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), valueItem);
                mapConsumer.consume((MapDataType) _extendedAttribsType.getComponentType(), mapItem, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
            };
            // The consumer receives the whole Optional together with the element writer. Whether
            // the writer runs for an empty Optional is decided by the DataConsumer.
            consumer.consume(_extendedAttribsType, value, _extendedAttribsSupplierInner2);
        };
        /**
         * Adapts the value writer to take a whole Field, by reading the attribute through its
         * getter first. The other *Supplier fields below follow the same pattern.
         */
        private BiConsumer<Field, DataConsumer> _extendedAttribsSupplier = (p, consumer) -> _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);

        /**
         * Mirror of _annotationsConsumerInner1. It writes the optional wrapper, then the outer
         * map, then each inner map's string keys and IExpression values, using the same navigated
         * types.
         */
        BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (value, consumer) -> {
            BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> _annotationsSupplierInner2 = (mapItem, mapConsumer) -> {
                BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = (keyItem, keyConsumer) -> keyConsumer.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(), keyItem);
                // Writes one inner annotation map, whose types come from the value type of the
                // outer map.
                BiConsumer<Map<String, IExpression>, DataConsumer> _annotationsSupplierInner3Val = (valueItem, valueConsumer) -> {
                    BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = (entryKey, entryKeyConsumer) -> entryKeyConsumer.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), entryKey);
                    BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = (entryValue, entryValueConsumer) -> entryValueConsumer.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), entryValue);
                    valueConsumer.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), valueItem, _annotationsSupplierInner4Key, _annotationsSupplierInner4Val);
                };
                mapConsumer.consume((MapDataType) _annotationsType.getComponentType(), mapItem, _annotationsSupplierInner3Key, _annotationsSupplierInner3Val);
            };
            consumer.consume(_annotationsType, value, _annotationsSupplierInner2);
        };
        /**
         * Reads getAnnotations from the Field and passes it to the three-level writer above.
         */
        private BiConsumer<Field, DataConsumer> _annotationsSupplier = (p, consumer) -> _annotationsSupplierInner1.accept(p.getAnnotations(), consumer);

        BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (value, consumer) -> {
            BiConsumer<String, DataConsumer> _docSupplierInner2 = (element, elementConsumer) -> elementConsumer.consume((ScalarDataType) _docType.getComponentType(), element);
            consumer.consume(_docType, value, _docSupplierInner2);
        };
        private BiConsumer<Field, DataConsumer> _docSupplier = (p, consumer) -> _docSupplierInner1.accept(p.getDoc(), consumer);

        /**
         * Required attributes are written directly with their type, with no optional wrapper.
         */
        BiConsumer<String, DataConsumer> _nameSupplierInner1 = (value, consumer) -> consumer.consume(_nameType, value);
        private BiConsumer<Field, DataConsumer> _nameSupplier = (p, consumer) -> _nameSupplierInner1.accept(p.getName(), consumer);

        /**
         * Writes DataType with its trait UdtDataType, so the consumer sees the declared trait type
         * rather than the value's concrete class.
         */
        BiConsumer<IDataType, DataConsumer> _dataTypeSupplierInner1 = (value, consumer) -> consumer.consume(_dataTypeType, value);
        private BiConsumer<Field, DataConsumer> _dataTypeSupplier = (p, consumer) -> _dataTypeSupplierInner1.accept(p.getDataType(), consumer);

        BiConsumer<Optional<Location>, DataConsumer> _srcLocationSupplierInner1 = (value, consumer) -> {
            BiConsumer<Location, DataConsumer> _srcLocationSupplierInner2 = (element, elementConsumer) -> elementConsumer.consume((UdtDataType) _srcLocationType.getComponentType(), element);
            consumer.consume(_srcLocationType, value, _srcLocationSupplierInner2);
        };
        private BiConsumer<Field, DataConsumer> _srcLocationSupplier = (p, consumer) -> _srcLocationSupplierInner1.accept(p.getSrcLocation(), consumer);

        BiConsumer<Optional<IExpression>, DataConsumer> _defaultValueSupplierInner1 = (value, consumer) -> {
            BiConsumer<IExpression, DataConsumer> _defaultValueSupplierInner2 = (element, elementConsumer) -> elementConsumer.consume((UdtDataType) _defaultValueType.getComponentType(), element);
            consumer.consume(_defaultValueType, value, _defaultValueSupplierInner2);
        };
        private BiConsumer<Field, DataConsumer> _defaultValueSupplier = (p, consumer) -> _defaultValueSupplierInner1.accept(p.getDefaultValue(), consumer);

        BiConsumer<Optional<String>, DataConsumer> _enumLexicalSupplierInner1 = (value, consumer) -> {
            BiConsumer<String, DataConsumer> _enumLexicalSupplierInner2 = (element, elementConsumer) -> elementConsumer.consume((ScalarDataType) _enumLexicalType.getComponentType(), element);
            consumer.consume(_enumLexicalType, value, _enumLexicalSupplierInner2);
        };
        private BiConsumer<Field, DataConsumer> _enumLexicalSupplier = (p, consumer) -> _enumLexicalSupplierInner1.accept(p.getEnumLexical(), consumer);


        /**
         * Looks the name up in _fieldsMeta_. The name must be one of the eight FIELD_* names,
         * because this code has no fallback for a missing entry.
         */
        @Override
        public Optional<BiConsumer<Field, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * Looks the name up in the same map as getFieldSupplier and returns the builder-side
         * reader. It has the same precondition on the name.
         */
        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }


        /**
         * Each FieldMeta bundles six things: the Field-level writer, the builder-level reader, the
         * value-level writer and reader, the attribute type and the attribute name. These
         * initializers must follow the lambda fields they reference, because Java rejects forward
         * references in field initializers.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1),
                Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, "ExtendedAttribs", Optional.empty());
        public FieldMeta annotationsMeta = new FieldMeta<>(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1),
                Optional.of(_annotationsConsumerInner1), _annotationsType, "Annotations", Optional.empty());
        public FieldMeta docMeta = new FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1),
                Optional.of(_docConsumerInner1), _docType, "Doc", Optional.empty());
        public FieldMeta nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1),
                Optional.of(_nameConsumerInner1), _nameType, "Name", Optional.empty());
        public FieldMeta dataTypeMeta = new FieldMeta<>(Optional.of(_dataTypeSupplier), Optional.of(_dataTypeConsumer), Optional.of(_dataTypeSupplierInner1),
                Optional.of(_dataTypeConsumerInner1), _dataTypeType, "DataType", Optional.empty());
        public FieldMeta srcLocationMeta = new FieldMeta<>(Optional.of(_srcLocationSupplier), Optional.of(_srcLocationConsumer), Optional.of(_srcLocationSupplierInner1),
                Optional.of(_srcLocationConsumerInner1), _srcLocationType, "SrcLocation", Optional.empty());
        public FieldMeta defaultValueMeta = new FieldMeta<>(Optional.of(_defaultValueSupplier), Optional.of(_defaultValueConsumer), Optional.of(_defaultValueSupplierInner1),
                Optional.of(_defaultValueConsumerInner1), _defaultValueType, "DefaultValue", Optional.empty());
        public FieldMeta enumLexicalMeta = new FieldMeta<>(Optional.of(_enumLexicalSupplier), Optional.of(_enumLexicalConsumer), Optional.of(_enumLexicalSupplierInner1),
                Optional.of(_enumLexicalConsumerInner1), _enumLexicalType, "EnumLexical", Optional.empty());


        /**
         * Both return true, so Field values can be created through a builder and turned back into
         * one with toBuilder.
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
         * These always create a _FieldBuilderImpl directly. Unlike Field.builder(IBuilderConfig),
         * they do not consult a custom builder factory.
         */
        @Override
        public FieldBuilder builder() {
            return new _FieldBuilderImpl();
        }

        @Override
        public FieldBuilder builder(IBuilderConfig cc) {
            return new _FieldBuilderImpl(cc);
        }

        /**
         * super.init() is in the constructor body, so it runs only after every instance field
         * initializer, including _fieldsMeta_ and the FieldMeta fields, has been assigned.
         */
        public FieldDescriptor() {
            super.init();
        }

        /**
         * Field declares no asserts, so this is an empty, unmodifiable, insertion-ordered map.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
                new LinkedHashMap<String, Assert>() {
                });

        /**
         * Keeps the attributes in id order 0 to 7. The anonymous initializer reads the FieldMeta
         * fields declared above, so moving this field before them would store nulls. The wrapping
         * map rejects later changes.
         */
        protected Map<String, FieldMeta<Field>> _fieldsMeta_ = Collections.unmodifiableMap(
                new LinkedHashMap<String, FieldMeta<Field>>() {
                    {
                        put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
                        put(FIELD_ANNOTATIONS, annotationsMeta);
                        put(FIELD_DOC, docMeta);
                        put(FIELD_NAME, nameMeta);
                        put(FIELD_DATATYPE, dataTypeMeta);
                        put(FIELD_SRCLOCATION, srcLocationMeta);
                        put(FIELD_DEFAULTVALUE, defaultValueMeta);
                        put(FIELD_ENUMLEXICAL, enumLexicalMeta);

                    }
                });

        /**
         * Returns the record type built once in _asUdtType_.
         */
        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<Field>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        /**
         * Field has no entity key model, and _Field__Base__.get$key returns empty to match.
         */
        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Turns a numeric id into an attribute name, for example 4 gives "DataType". Any id
         * outside 0 to 7 throws AlfaRuntimeException with the id in the message.
         */
        @Override
        public String fieldIdName(int id) {
            switch (id) {
                case FIELD_ID_EXTENDEDATTRIBS:
                    return FIELD_EXTENDEDATTRIBS;
                case FIELD_ID_ANNOTATIONS:
                    return FIELD_ANNOTATIONS;
                case FIELD_ID_DOC:
                    return FIELD_DOC;
                case FIELD_ID_NAME:
                    return FIELD_NAME;
                case FIELD_ID_DATATYPE:
                    return FIELD_DATATYPE;
                case FIELD_ID_SRCLOCATION:
                    return FIELD_SRCLOCATION;
                case FIELD_ID_DEFAULTVALUE:
                    return FIELD_DEFAULTVALUE;
                case FIELD_ID_ENUMLEXICAL:
                    return FIELD_ENUMLEXICAL;

                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        /**
         * Returns true; the DataType, DefaultValue and Annotations value types are declared above
         * with UdtMetaType.traitType.
         */
        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        /**
         * Field has no descendants recorded here.
         */
        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        /**
         * These are annotations on the Field type itself, of type Map<String, Expression>,
         * separate from the Annotations attribute that a Field instance carries.
         */
        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Each call allocates a new, empty set.
         */
        @Override
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {
            };
        }

        /**
         * Returns a fixed string on every call.
         */
        @Override
        public String getChecksum() {
            return "f51f7998:a7c9ac90";
        }
    }

    /**
     * The immutable product of the builder. Its constructors are private, so only code inside
     * Field, such as _FieldBuilderImpl.build, can create one directly.
     */
    public static final class _FieldConcrete extends _Field__Base__ implements Field {
        /**
         * Leaves every attribute null.
         */
        private _FieldConcrete() {
        }

        /**
         * Passes all eight values straight to the base class, in the same order as the
         * FieldDescriptor ids.
         */
        private _FieldConcrete(Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, String _name, IDataType _dataType, Optional<Location> _srcLocation, Optional<IExpression> _defaultValue, Optional<String> _enumLexical) {
            super(_extendedAttribs, _annotations, _doc, _name, _dataType, _srcLocation, _defaultValue, _enumLexical);
        }

    }

    /**
     * Common storage and read logic for _FieldConcrete and _FieldBuilderImpl. The eight public
     * fields hold the attributes, and the getters return them exactly as stored.
     */
    public static abstract class _Field__Base__ {
        public Optional<Map<String, String>> _extendedAttribs;
        public Optional<Map<String, Map<String, IExpression>>> _annotations;
        public Optional<String> _doc;
        public String _name;
        public IDataType _dataType;
        public Optional<Location> _srcLocation;
        public Optional<IExpression> _defaultValue;
        public Optional<String> _enumLexical;

        public _Field__Base__() {

        }

        /**
         * Stores each reference as given, without copying. A _FieldConcrete built from a builder
         * therefore shares the same Optional and map objects the builder held at build time.
         */
        public _Field__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, String _name, IDataType _dataType, Optional<Location> _srcLocation, Optional<IExpression> _defaultValue, Optional<String> _enumLexical) {
            this._extendedAttribs = _extendedAttribs;
            this._annotations = _annotations;
            this._doc = _doc;
            this._name = _name;
            this._dataType = _dataType;
            this._srcLocation = _srcLocation;
            this._defaultValue = _defaultValue;
            this._enumLexical = _enumLexical;

        }

        public Optional<Map<String, String>> getExtendedAttribs() {
            return this._extendedAttribs;
        }

        public Optional<Map<String, Map<String, IExpression>>> getAnnotations() {
            return this._annotations;
        }

        public Optional<String> getDoc() {
            return this._doc;
        }

        public String getName() {
            return this._name;
        }

        public IDataType getDataType() {
            return this._dataType;
        }

        public Optional<Location> getSrcLocation() {
            return this._srcLocation;
        }

        public Optional<IExpression> getDefaultValue() {
            return this._defaultValue;
        }

        public Optional<String> getEnumLexical() {
            return this._enumLexical;
        }

        /**
         * Hashes all eight attributes, whether this is a builder or a concrete value.
         */
        @Override
        public int hashCode() {
            return Objects.hash(this._extendedAttribs, this._annotations, this._doc, this._name, this._dataType, this._srcLocation, this._defaultValue, this._enumLexical);
        }

        @Override
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Field", new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "DataType", "SrcLocation", "DefaultValue", "EnumLexical",}, new Object[]{this._extendedAttribs, this._annotations, this._doc, this._name, this._dataType, this._srcLocation, this._defaultValue, this._enumLexical,});
        }

        /**
         * Compares all eight attributes with Objects.equals, and Optionals compare their contents.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Both sides must be _FieldConcrete. A builder equals only itself through the identity
            // check above, and a value created by a custom factory never equals a _FieldConcrete.
            if (!(this instanceof _FieldConcrete) || !(o instanceof _FieldConcrete)) return false;
            _FieldConcrete rhs = (_FieldConcrete) o;
            return Objects.equals(this._extendedAttribs, rhs._extendedAttribs) && Objects.equals(this._annotations, rhs._annotations) && Objects.equals(this._doc, rhs._doc) && Objects.equals(this._name, rhs._name) && Objects.equals(this._dataType, rhs._dataType) && Objects.equals(this._srcLocation, rhs._srcLocation) && Objects.equals(this._defaultValue, rhs._defaultValue) && Objects.equals(this._enumLexical, rhs._enumLexical);
        }

        public void traverse(Visitor v) {

        }

        /**
         * Returns empty, because Field has no key.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return FieldDescriptor.INSTANCE;
        }

        /**
         * Returns the raw stored value, so optional attributes come back as Optional and not
         * unwrapped. For example, get("Doc") returns the Optional<String>. An unknown name throws
         * AlfaRuntimeException.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case FieldDescriptor.FIELD_EXTENDEDATTRIBS:
                    return _extendedAttribs;
                case FieldDescriptor.FIELD_ANNOTATIONS:
                    return _annotations;
                case FieldDescriptor.FIELD_DOC:
                    return _doc;
                case FieldDescriptor.FIELD_NAME:
                    return _name;
                case FieldDescriptor.FIELD_DATATYPE:
                    return _dataType;
                case FieldDescriptor.FIELD_SRCLOCATION:
                    return _srcLocation;
                case FieldDescriptor.FIELD_DEFAULTVALUE:
                    return _defaultValue;
                case FieldDescriptor.FIELD_ENUMLEXICAL:
                    return _enumLexical;

                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }


        /**
         * Validates only the nested model objects: every non-null IExpression in the Annotations
         * maps, then DataType, then SrcLocation and DefaultValue if present. String attributes are
         * not checked here.
         */
        public void validate(IBuilderConfig builderConfig) {
            // Null entries are skipped at both map levels, so a null inner map or a null
            // expression is passed over and does not cause a failure.
            if (getAnnotations().isPresent())
                getAnnotations().get().entrySet().stream()
                        .filter(entry -> entry.getValue() != null)
                        .forEach(entry -> entry.getValue().entrySet().stream()
                                .filter(entry2 -> entry2.getValue() != null)
                                .forEach(entry2 -> entry2.getValue().validate(builderConfig)));
            // Called with no presence check, so DataType must be non-null before validate runs.
            getDataType().validate(builderConfig);
            if (getSrcLocation().isPresent())
                getSrcLocation().get().validate(builderConfig);
            if (getDefaultValue().isPresent())
                getDefaultValue().get().validate(builderConfig);

        }
    }

    /**
     * Mutable builder that shares its attribute fields with _Field__Base__ and tracks in
     * __missingFields which attributes are still unset.
     */
    public static final class _FieldBuilderImpl extends _Field__Base__ implements FieldBuilder {
        private final IBuilderConfig __builderConfig;
        /**
         * A set bit means the attribute with that FieldDescriptor id has not been assigned. Every
         * setter clears its bit, even when the value is empty or null.
         */
        private BitSet __missingFields;

        private _FieldBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        /**
         * The config is kept for build, which uses it for the custom factory, the mandatory-field
         * check and validation.
         */
        private _FieldBuilderImpl(IBuilderConfig cc) {

            __builderConfig = cc;
            // set(0, 8) sets bits 0 to 7; the end index 8 is exclusive.
            __missingFields = new BitSet(8);
            __missingFields.set(0, 8);
            // Defaulting the six optional attributes to empty clears bits 0, 1, 2, 5, 6 and 7,
            // leaving bits 3 (Name) and 4 (DataType). After setName the set is {4}, and after
            // setDataType it is empty.
            setExtendedAttribs(Optional.empty());
            setAnnotations(Optional.empty());
            setDoc(Optional.empty());
            setSrcLocation(Optional.empty());
            setDefaultValue(Optional.empty());
            setEnumLexical(Optional.empty());

        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return FieldDescriptor.INSTANCE;
        }

        /**
         * The Optional overloads pass the value and the attribute name to AlfaUtils.notNull before
         * storing it, while the bare-value overloads map null to Optional.empty.
         */
        @Override
        public FieldBuilder setExtendedAttribs(Optional<Map<String, String>> value) {
            AlfaUtils.notNull("ExtendedAttribs", value);
            this._extendedAttribs = value;
            clearMissingFlag(FieldDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }


        /**
         * Passing null here stores Optional.empty and still marks ExtendedAttribs as set. The
         * other bare-value setters behave the same way.
         */
        @Override
        public FieldBuilder setExtendedAttribs(Map<String, String> value) {
            this._extendedAttribs = Optional.ofNullable(value);
            clearMissingFlag(FieldDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        @Override
        public FieldBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> value) {
            AlfaUtils.notNull("Annotations", value);
            this._annotations = value;
            clearMissingFlag(FieldDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }


        @Override
        public FieldBuilder setAnnotations(Map<String, Map<String, IExpression>> value) {
            this._annotations = Optional.ofNullable(value);
            clearMissingFlag(FieldDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }

        @Override
        public FieldBuilder setDoc(Optional<String> value) {
            AlfaUtils.notNull("Doc", value);
            this._doc = value;
            clearMissingFlag(FieldDescriptor.FIELD_ID_DOC);
            return this;
        }


        @Override
        public FieldBuilder setDoc(String value) {
            this._doc = Optional.ofNullable(value);
            clearMissingFlag(FieldDescriptor.FIELD_ID_DOC);
            return this;
        }

        /**
         * Name has only this one setter, and it routes the value through AlfaUtils.notNull like
         * the Optional setters do.
         */
        @Override
        public FieldBuilder setName(String value) {
            AlfaUtils.notNull("Name", value);
            this._name = value;
            clearMissingFlag(FieldDescriptor.FIELD_ID_NAME);
            return this;
        }


        /**
         * DataType is required like Name and uses the same AlfaUtils.notNull call.
         */
        @Override
        public FieldBuilder setDataType(IDataType value) {
            AlfaUtils.notNull("DataType", value);
            this._dataType = value;
            clearMissingFlag(FieldDescriptor.FIELD_ID_DATATYPE);
            return this;
        }


        @Override
        public FieldBuilder setSrcLocation(Optional<Location> value) {
            AlfaUtils.notNull("SrcLocation", value);
            this._srcLocation = value;
            clearMissingFlag(FieldDescriptor.FIELD_ID_SRCLOCATION);
            return this;
        }


        @Override
        public FieldBuilder setSrcLocation(Location value) {
            this._srcLocation = Optional.ofNullable(value);
            clearMissingFlag(FieldDescriptor.FIELD_ID_SRCLOCATION);
            return this;
        }

        @Override
        public FieldBuilder setDefaultValue(Optional<IExpression> value) {
            AlfaUtils.notNull("DefaultValue", value);
            this._defaultValue = value;
            clearMissingFlag(FieldDescriptor.FIELD_ID_DEFAULTVALUE);
            return this;
        }


        @Override
        public FieldBuilder setDefaultValue(IExpression value) {
            this._defaultValue = Optional.ofNullable(value);
            clearMissingFlag(FieldDescriptor.FIELD_ID_DEFAULTVALUE);
            return this;
        }

        @Override
        public FieldBuilder setEnumLexical(Optional<String> value) {
            AlfaUtils.notNull("EnumLexical", value);
            this._enumLexical = value;
            clearMissingFlag(FieldDescriptor.FIELD_ID_ENUMLEXICAL);
            return this;
        }


        @Override
        public FieldBuilder setEnumLexical(String value) {
            this._enumLexical = Optional.ofNullable(value);
            clearMissingFlag(FieldDescriptor.FIELD_ID_ENUMLEXICAL);
            return this;
        }

        /**
         * Sets an attribute by name through its typed setter, so missing flags stay consistent.
         * For optional attributes, val must already be an Optional, because the bare-value
         * overloads are not used here.
         */
        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case FieldDescriptor.FIELD_EXTENDEDATTRIBS:
                    // These generic casts are unchecked: a non-Optional value throws
                    // ClassCastException, but the element type inside the Optional is not checked
                    // at this point.
                    setExtendedAttribs((Optional<Map<String, String>>) val);
                    break;
                case FieldDescriptor.FIELD_ANNOTATIONS:
                    setAnnotations((Optional<Map<String, Map<String, IExpression>>>) val);
                    break;
                case FieldDescriptor.FIELD_DOC:
                    setDoc((Optional<String>) val);
                    break;
                case FieldDescriptor.FIELD_NAME:
                    setName((String) val);
                    break;
                case FieldDescriptor.FIELD_DATATYPE:
                    setDataType((IDataType) val);
                    break;
                case FieldDescriptor.FIELD_SRCLOCATION:
                    setSrcLocation((Optional<Location>) val);
                    break;
                case FieldDescriptor.FIELD_DEFAULTVALUE:
                    setDefaultValue((Optional<IExpression>) val);
                    break;
                case FieldDescriptor.FIELD_ENUMLEXICAL:
                    setEnumLexical((Optional<String>) val);
                    break;

                // An unknown name throws AlfaRuntimeException tagged with
                // ConstraintType.UnknownField.
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }


        /**
         * Order matters. The missing-field check runs first, then the object is created, and
         * validation, if enabled, runs on the created object rather than on the builder. The
         * builder can be reused afterwards, but the created object shares the references held at
         * this moment.
         */
        @Override
        public Field build() {
            // The missing-field BitSet and the attribute count 8 go to
            // Utils.assertMandatoryFieldsSet. In a fresh builder, bits 3 and 4 remain set until
            // setName and setDataType are called.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 8, FieldDescriptor.INSTANCE);
            Field obj;

            // When a custom builder factory is configured, create receives the config, this
            // descriptor and all eight attribute values in id order, and its result is cast to
            // Field. Otherwise a _FieldConcrete is made.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Field) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _extendedAttribs, _annotations, _doc, _name, _dataType, _srcLocation, _defaultValue, _enumLexical);
            else
                obj = new _FieldConcrete(_extendedAttribs, _annotations, _doc, _name, _dataType, _srcLocation, _defaultValue, _enumLexical);

            // Validation happens only when the config asks for it on build, and it uses the same
            // config that was given to the builder.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * The short id is used directly as the bit index, so the FieldDescriptor ids must stay
         * within 0 to 7 to fit the set sized in the constructor.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        /**
         * Produces the same text as _Field__Base__.toString, using the record type name and the
         * current attribute values.
         */
        @Override
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Field", new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "DataType", "SrcLocation", "DefaultValue", "EnumLexical",}, new Object[]{this._extendedAttribs, this._annotations, this._doc, this._name, this._dataType, this._srcLocation, this._defaultValue, this._enumLexical,});
        }

    }


}
