/*
 * Describes how a NativeType value is read from and written to a data stream, one field at a time.
 * Reading goes from getFieldConsumer(name) to the field's FieldMeta, whose consumer calls an inner
 * reader on a DataSupplier and hands the result to a setter on NativeType$_NativeTypeBuilderImpl.
 * Writing goes from getFieldSupplier(name) to an outer writer that calls the NativeType getter,
 * then to an inner writer that feeds a DataConsumer. Readers and writers share the private
 * data-type fields and cast their nested parts, so a type's shape and its lambdas must change
 * together. Instance fields must stay in order: types, then lambdas, then metas, then the maps
 * that list the metas.
 */
package jalnerex.alfa.runtime.model;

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
import java.util.stream.Collectors;

/**
 * Runtime descriptor for the NativeType record with its 20 fields. It holds each field's data type, a
 * reader from a DataSupplier into a builder, a writer from a NativeType into a DataConsumer, and the
 * FieldMeta that ties them to the field name.
 */
public final class NativeType$NativeTypeDescriptor extends DefaultTypeDescriptor {

    /**
     * TYPE_NAME must stay above INSTANCE. Building INSTANCE runs the instance initialisers, and
     * _asUdtType_ reads TYPE_NAME, which as a non-final static would still be null if it were
     * declared later.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.NativeType";
    public static NativeType$NativeTypeDescriptor INSTANCE = new NativeType$NativeTypeDescriptor();

    /**
     * NativeType is described as a record type under TYPE_NAME. This instance is built once per
     * descriptor and returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();


    /**
     * The ids follow the same order as the entries put into _fieldsMeta_: ExtendedAttribs is 0 and
     * AliasedType is 19. A new field needs a constant pair here, a type, a supplier, a consumer, a
     * FieldMeta, a map entry and a switch case in fieldIdName.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public static final short FIELD_ID_ANNOTATIONS = 1;
    public static final String FIELD_ANNOTATIONS = "Annotations";
    public static final short FIELD_ID_DOC = 2;
    public static final String FIELD_DOC = "Doc";
    public static final short FIELD_ID_NAME = 3;
    public static final String FIELD_NAME = "Name";
    public static final short FIELD_ID_CHECKSUM = 4;
    public static final String FIELD_CHECKSUM = "Checksum";
    public static final short FIELD_ID_MODIFIERS = 5;
    public static final String FIELD_MODIFIERS = "Modifiers";
    public static final short FIELD_ID_SOURCE = 6;
    public static final String FIELD_SOURCE = "Source";
    public static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 7;
    public static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";
    public static final short FIELD_ID_INCLUDES = 8;
    public static final String FIELD_INCLUDES = "Includes";
    public static final short FIELD_ID_SCOPE = 9;
    public static final String FIELD_SCOPE = "Scope";
    public static final short FIELD_ID_INCLUDEDFROM = 10;
    public static final String FIELD_INCLUDEDFROM = "IncludedFrom";
    public static final short FIELD_ID_MODELID = 11;
    public static final String FIELD_MODELID = "ModelId";
    public static final short FIELD_ID_ALLFIELDS = 12;
    public static final String FIELD_ALLFIELDS = "AllFields";
    public static final short FIELD_ID_EXTENDS = 13;
    public static final String FIELD_EXTENDS = "Extends";
    public static final short FIELD_ID_LOCALFIELDNAMES = 14;
    public static final String FIELD_LOCALFIELDNAMES = "LocalFieldNames";
    public static final short FIELD_ID_INHERITEDFIELDS = 15;
    public static final String FIELD_INHERITEDFIELDS = "InheritedFields";
    public static final short FIELD_ID_ISSYNTHETIC = 16;
    public static final String FIELD_ISSYNTHETIC = "IsSynthetic";
    public static final short FIELD_ID_ASSERTS = 17;
    public static final String FIELD_ASSERTS = "Asserts";
    public static final short FIELD_ID_LINKAGES = 18;
    public static final String FIELD_LINKAGES = "Linkages";
    public static final short FIELD_ID_ALIASEDTYPE = 19;
    public static final String FIELD_ALIASEDTYPE = "AliasedType";

    /**
     * Each reader and writer below casts parts of this object, such as getComponentType to
     * MapDataType and getKeyType to ScalarDataType. The casts rely on the nesting built here, and
     * a different shape would make them throw ClassCastException.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
        .setComponentType(
            MapDataType.builder()
                .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                .setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                .build()
        ).build();
    /**
     * Three levels deep: an optional map keyed by a string named AnnotationName, whose values are
     * maps from string to the IExpression trait. The annotations reader and writer walk exactly
     * these three levels.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder()
        .setComponentType(
            MapDataType.builder()
                .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                .setKeyName(Optional.of("AnnotationName"))
                .setValueType(
                    MapDataType.builder()
                        .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                        .setValueType(
                            UdtDataType.builder()
                                .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                                .setUdtType(UdtMetaType.traitType)
                                .build()
                        ).build()
                ).build()
        ).build();
    private OptionalDataType _docType = OptionalDataType.builder()
        .setComponentType(
            ScalarDataType.builder().setScalarType(ScalarType.stringType).build()
        ).build();
    /**
     * Name is not wrapped in an optional, unlike Doc, so its reader and writer work on the record
     * directly.
     */
    private UdtDataType _nameType = UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
        .setUdtType(UdtMetaType.recordType)
        .build();
    /**
     * Checksum is a required string on each NativeType instance.
     */
    private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    /**
     * A set of ModifierType enum constants. The modifiers reader casts each element it reads to
     * ModifierType.
     */
    private SetDataType _modifiersType = SetDataType.builder()
        .setComponentType(
            UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType")
                .setUdtType(UdtMetaType.enumType)
                .build()
        ).build();
    /**
     * The union's fields are copied from the union descriptor's own FieldMeta map, and each entry
     * becomes a Field with the same name and data type. Reading that descriptor's INSTANCE here
     * makes its class initialise while this one is being constructed. Collectors.toMap gives no
     * guarantee to keep the source order, and keys cannot clash because they come from a map.
     */
    private UnionDataType _sourceType = UnionDataType.builder()
        .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source")
        .setUnionType(UnionType.Tagged)
        .putAllFields(Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build())))
        .build();
    /**
     * An optional list of UdtVersionedName records. Includes, Scope and IncludedFrom below have
     * the same optional-list shape, with UdtDataType or UdtVersionedName elements.
     */
    private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder()
        .setComponentType(
            ListDataType.builder()
                .setComponentType(
                    UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                        .setUdtType(UdtMetaType.recordType)
                        .build()
                ).build()
        ).build();
    private OptionalDataType _includesType = OptionalDataType.builder()
        .setComponentType(
            ListDataType.builder()
                .setComponentType(
                    UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                        .setUdtType(UdtMetaType.recordType)
                        .build()
                ).build()
        ).build();
    private OptionalDataType _scopeType = OptionalDataType.builder()
        .setComponentType(
            ListDataType.builder()
                .setComponentType(
                    UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                        .setUdtType(UdtMetaType.recordType)
                        .build()
                ).build()
        ).build();
    private OptionalDataType _includedFromType = OptionalDataType.builder()
        .setComponentType(
            ListDataType.builder()
                .setComponentType(
                    UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                        .setUdtType(UdtMetaType.recordType)
                        .build()
                ).build()
        ).build();
    private OptionalDataType _modelIdType = OptionalDataType.builder()
        .setComponentType(
            ScalarDataType.builder().setScalarType(ScalarType.stringType).build()
        ).build();
    /**
     * AllFields is a required map from field name to a Field record, with no optional wrapper, so
     * its reader calls mapValue directly.
     */
    private MapDataType _allFieldsType = MapDataType.builder()
        .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
        .setValueType(
            UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.Field")
                .setUdtType(UdtMetaType.recordType)
                .build()
        ).build();
    /**
     * An optional holding a single UdtDataType, not a list.
     */
    private OptionalDataType _extendsType = OptionalDataType.builder()
        .setComponentType(
            UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                .setUdtType(UdtMetaType.recordType)
                .build()
        ).build();
    /**
     * A required list of strings. It is read with listValue directly and added to the builder with
     * addAllLocalFieldNames.
     */
    private ListDataType _localFieldNamesType = ListDataType.builder()
        .setComponentType(
            ScalarDataType.builder().setScalarType(ScalarType.stringType).build()
        ).build();
    private OptionalDataType _inheritedFieldsType = OptionalDataType.builder()
        .setComponentType(
            ListDataType.builder()
                .setComponentType(
                    UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.InheritedFields")
                        .setUdtType(UdtMetaType.recordType)
                        .build()
                ).build()
        ).build();
    private ScalarDataType _isSyntheticType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
    private OptionalDataType _assertsType = OptionalDataType.builder()
        .setComponentType(
            ListDataType.builder()
                .setComponentType(
                    UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.Assert")
                        .setUdtType(UdtMetaType.recordType)
                        .build()
                ).build()
        ).build();
    private OptionalDataType _linkagesType = OptionalDataType.builder()
        .setComponentType(
            ListDataType.builder()
                .setComponentType(
                    UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.Linkage")
                        .setUdtType(UdtMetaType.recordType)
                        .build()
                ).build()
        ).build();

    /**
     * AliasedType is a required string naming the type this native type stands for.
     */
    private ScalarDataType _aliasedTypeType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    /**
     * Looks the name up in _fieldsMeta_ and returns that meta's writer; "Doc", for example, gives
     * the writer that calls getDoc. A name not in the map makes get return null, so the call
     * throws NullPointerException instead of returning an empty Optional.
     */
    @Override
    public Optional<BiConsumer<NativeType, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Same lookup for the reader side, where the DataSupplier is the input. An unknown name throws
     * NullPointerException in the same way.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Reads ExtendedAttribs: optionalValue gets the optional type and f2, and f2 reads the present
     * map with mapValue. Each key and each value is read as a string, typed by the map's key and
     * value types. The types are fetched through this when the lambda runs, not when it is
     * created.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, Map<String, String>> f2 = mapSupplier -> {
            Function<DataSupplier, String> keyFactory = keySupplier -> keySupplier.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
            Function<DataSupplier, String> valueFactory = keySupplier -> keySupplier.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
            return mapSupplier.mapValue((MapDataType) _extendedAttribsType.getComponentType(), keyFactory, valueFactory);
        };
        return dataSupplier.optionalValue(_extendedAttribsType, f2);
    };
    /**
     * The whole Optional, present or empty, goes to setExtendedAttribs.
     */
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (b, ds) -> b.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(ds));
    /**
     * Reads Annotations three levels deep: f2 reads the outer map, and its valueFactory reads each
     * inner map with its own key and value factories. Each inner value is read with objectValue
     * against the IExpression trait type and cast, so a read object of another class throws
     * ClassCastException.
     */
    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, Map<String, Map<String, IExpression>>> f2 = mapSupplier -> {
            Function<DataSupplier, String> keyFactory = keySupplier -> keySupplier.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
            Function<DataSupplier, Map<String, IExpression>> valueFactory = keySupplier -> {
                Function<DataSupplier, String> keyFactory1 = keySupplier1 -> keySupplier1.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                Function<DataSupplier, IExpression> valueFactory1 = keySupplier2 -> (IExpression) keySupplier2.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                return keySupplier.mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), keyFactory1, valueFactory1);
            };
            return mapSupplier.mapValue((MapDataType) _annotationsType.getComponentType(), keyFactory, valueFactory);
        };
        return dataSupplier.optionalValue(_annotationsType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _annotationsConsumer = (b, ds) -> b.setAnnotations(_annotationsConsumerInner1.apply(ds));
    /**
     * Same pattern as ExtendedAttribs, with a single string inside the optional in place of a map.
     */
    Function<DataSupplier, Optional<String>> _docConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, String> f2 = valueSupplier -> valueSupplier.stringValue((ScalarDataType) _docType.getComponentType());
        return dataSupplier.optionalValue(_docType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _docConsumer = (b, ds) -> b.setDoc(_docConsumerInner1.apply(ds));
    /**
     * Name is required, so the record is read directly with objectValue and cast to
     * UdtVersionedName.
     */
    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = dataSupplier -> (UdtVersionedName) dataSupplier.objectValue(_nameType);
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _nameConsumer = (b, ds) -> b.setName(_nameConsumerInner1.apply(ds));
    /**
     * Checksum and AliasedType are plain required strings, read with stringValue against their
     * scalar types.
     */
    Function<DataSupplier, String> _checksumConsumerInner1 = dataSupplier -> dataSupplier.stringValue(_checksumType);
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _checksumConsumer = (b, ds) -> b.setChecksum(_checksumConsumerInner1.apply(ds));
    /**
     * setValue reads the set and applies f2 to each element. Each element is read as the
     * ModifierType enum UDT and cast.
     */
    Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, ModifierType> f2 = listSupplier -> (ModifierType) listSupplier.objectValue((UdtDataType) _modifiersType.getComponentType());
        return dataSupplier.setValue(_modifiersType, f2);
    };
    /**
     * Unlike most fields here, the result goes to addAllModifiers rather than to a setter.
     */
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _modifiersConsumer = (b, ds) -> b.addAllModifiers(_modifiersConsumerInner1.apply(ds));
    /**
     * The union is read with unionValue against the tagged union type built from the union
     * descriptor's fields.
     */
    Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = dataSupplier -> (Union__ModelBaseNode__Source) dataSupplier.unionValue(_sourceType);
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _sourceConsumer = (b, ds) -> b.setSource(_sourceConsumerInner1.apply(ds));
    /**
     * Reads an optional list: f2 reads the list with listValue, and valueFactory reads each
     * element as a UdtVersionedName. The Includes, Scope, IncludedFrom, InheritedFields, Asserts
     * and Linkages readers repeat this shape and differ only in their type field and element cast.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, List<UdtVersionedName>> f2 = listSupplier -> {
            Function<DataSupplier, UdtVersionedName> valueFactory = valueSupplier -> (UdtVersionedName) valueSupplier.objectValue((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType());
            return listSupplier.listValue((ListDataType) _referencedInFieldTypeFromType.getComponentType(), valueFactory);
        };
        return dataSupplier.optionalValue(_referencedInFieldTypeFromType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (b, ds) -> b.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(ds));
    Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, List<UdtDataType>> f2 = listSupplier -> {
            Function<DataSupplier, UdtDataType> valueFactory = valueSupplier -> (UdtDataType) valueSupplier.objectValue((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType());
            return listSupplier.listValue((ListDataType) _includesType.getComponentType(), valueFactory);
        };
        return dataSupplier.optionalValue(_includesType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _includesConsumer = (b, ds) -> b.setIncludes(_includesConsumerInner1.apply(ds));
    Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, List<UdtDataType>> f2 = listSupplier -> {
            Function<DataSupplier, UdtDataType> valueFactory = valueSupplier -> (UdtDataType) valueSupplier.objectValue((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType());
            return listSupplier.listValue((ListDataType) _scopeType.getComponentType(), valueFactory);
        };
        return dataSupplier.optionalValue(_scopeType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _scopeConsumer = (b, ds) -> b.setScope(_scopeConsumerInner1.apply(ds));
    Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, List<UdtVersionedName>> f2 = listSupplier -> {
            Function<DataSupplier, UdtVersionedName> valueFactory = valueSupplier -> (UdtVersionedName) valueSupplier.objectValue((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType());
            return listSupplier.listValue((ListDataType) _includedFromType.getComponentType(), valueFactory);
        };
        return dataSupplier.optionalValue(_includedFromType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _includedFromConsumer = (b, ds) -> b.setIncludedFrom(_includedFromConsumerInner1.apply(ds));
    /**
     * ModelId follows the Doc pattern: an optional wrapping one string.
     */
    Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, String> f2 = valueSupplier -> valueSupplier.stringValue((ScalarDataType) _modelIdType.getComponentType());
        return dataSupplier.optionalValue(_modelIdType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _modelIdConsumer = (b, ds) -> b.setModelId(_modelIdConsumerInner1.apply(ds));
    /**
     * There is no optional layer here: mapValue reads the map itself, with a string key and a
     * Field value for each entry.
     */
    Function<DataSupplier, Map<String, Field>> _allFieldsConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, String> keyFactory = keySupplier -> keySupplier.stringValue((ScalarDataType) _allFieldsType.getKeyType());
        Function<DataSupplier, Field> valueFactory = keySupplier -> (Field) keySupplier.objectValue((UdtDataType) _allFieldsType.getValueType());
        return dataSupplier.mapValue(_allFieldsType, keyFactory, valueFactory);
    };
    /**
     * The map goes to putAllAllFields, the builder's put-all method for AllFields.
     */
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _allFieldsConsumer = (b, ds) -> b.putAllAllFields(_allFieldsConsumerInner1.apply(ds));
    Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, UdtDataType> f2 = valSupplier -> (UdtDataType) valSupplier.objectValue((UdtDataType) _extendsType.getComponentType());
        return dataSupplier.optionalValue(_extendsType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _extendsConsumer = (b, ds) -> b.setExtends(_extendsConsumerInner1.apply(ds));
    /**
     * Reads the required list of strings directly with listValue.
     */
    Function<DataSupplier, List<String>> _localFieldNamesConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, String> f2 = listSupplier -> listSupplier.stringValue((ScalarDataType) _localFieldNamesType.getComponentType());
        return dataSupplier.listValue(_localFieldNamesType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _localFieldNamesConsumer = (b, ds) -> b.addAllLocalFieldNames(_localFieldNamesConsumerInner1.apply(ds));
    Function<DataSupplier, Optional<List<InheritedFields>>> _inheritedFieldsConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, List<InheritedFields>> f2 = listSupplier -> {
            Function<DataSupplier, InheritedFields> valueFactory = valueSupplier -> (InheritedFields) valueSupplier.objectValue((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType());
            return listSupplier.listValue((ListDataType) _inheritedFieldsType.getComponentType(), valueFactory);
        };
        return dataSupplier.optionalValue(_inheritedFieldsType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _inheritedFieldsConsumer = (b, ds) -> b.setInheritedFields(_inheritedFieldsConsumerInner1.apply(ds));
    Function<DataSupplier, Boolean> _isSyntheticConsumerInner1 = dataSupplier -> dataSupplier.booleanValue(_isSyntheticType);
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _isSyntheticConsumer = (b, ds) -> b.setIsSynthetic(_isSyntheticConsumerInner1.apply(ds));
    Function<DataSupplier, Optional<List<Assert>>> _assertsConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, List<Assert>> f2 = listSupplier -> {
            Function<DataSupplier, Assert> valueFactory = valueSupplier -> (Assert) valueSupplier.objectValue((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType());
            return listSupplier.listValue((ListDataType) _assertsType.getComponentType(), valueFactory);
        };
        return dataSupplier.optionalValue(_assertsType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _assertsConsumer = (b, ds) -> b.setAsserts(_assertsConsumerInner1.apply(ds));
    Function<DataSupplier, Optional<List<Linkage>>> _linkagesConsumerInner1 = dataSupplier -> {
        Function<DataSupplier, List<Linkage>> f2 = listSupplier -> {
            Function<DataSupplier, Linkage> valueFactory = valueSupplier -> (Linkage) valueSupplier.objectValue((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType());
            return listSupplier.listValue((ListDataType) _linkagesType.getComponentType(), valueFactory);
        };
        return dataSupplier.optionalValue(_linkagesType, f2);
    };
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _linkagesConsumer = (b, ds) -> b.setLinkages(_linkagesConsumerInner1.apply(ds));
    Function<DataSupplier, String> _aliasedTypeConsumerInner1 = dataSupplier -> dataSupplier.stringValue(_aliasedTypeType);
    BiConsumer<NativeType$_NativeTypeBuilderImpl, DataSupplier> _aliasedTypeConsumer = (b, ds) -> b.setAliasedType(_aliasedTypeConsumerInner1.apply(ds));

    /**
     * Writes ExtendedAttribs in the mirror order of its reader. dc.consume gets the optional type,
     * the Optional and consumer1, and consumer1 writes a present map by passing the map type, the
     * map, a key writer and a value writer to consume. Each key and value is written as a string
     * with the scalar types taken from the map type.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (v, dc) -> {
        BiConsumer<Map<String, String>, DataConsumer> consumer1 = (m, dcc) -> {
            BiConsumer<String, DataConsumer> keyConsumer1 = (k, dcc2) -> {
                dcc2.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), k);
            };
            BiConsumer<String, DataConsumer> valConsumer1 = (k, dcc2) -> {
                dcc2.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), k);
            };
            dcc.consume((MapDataType) _extendedAttribsType.getComponentType(), m, keyConsumer1, valConsumer1);
        };
        dc.consume(_extendedAttribsType, v, consumer1);
    };
    /**
     * This wrapper only pulls the value off the NativeType through its getter and passes it to the inner
     * writer. Keeping the inner writer separate lets FieldMeta hold a writer that works on a bare
     * value as well as one that works on a NativeType.
     */
    private BiConsumer<NativeType, DataConsumer> _extendedAttribsSupplier = (t, c) -> {
        _extendedAttribsSupplierInner1.accept(t.getExtendedAttribs(), c);
    };
    /**
     * Writes Annotations three levels deep: consumer1 writes the outer map, using keyConsumer1 for
     * each AnnotationName and c2 for each inner map. c2 writes the inner map's string keys, and
     * its IExpression values against the trait type.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (v, dc) -> {
        BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> consumer1 = (m, dcc) -> {
            BiConsumer<String, DataConsumer> keyConsumer1 = (k, dcc2) -> {
                dcc2.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(), k);
            };
            BiConsumer<Map<String, IExpression>, DataConsumer> c2 = (m2, dcc2) -> {
                BiConsumer<String, DataConsumer> keyConsumer2 = (k, dcc3) -> {
                    dcc3.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), k);
                };
                BiConsumer<IExpression, DataConsumer> valConsumer2 = (k, dcc3) -> {
                    dcc3.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), k);
                };
                dcc2.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), m2, keyConsumer2, valConsumer2);
            };
            dcc.consume((MapDataType) _annotationsType.getComponentType(), m, keyConsumer1, c2);
        };
        dc.consume(_annotationsType, v, consumer1);
    };
    /**
     * Like the ExtendedAttribs wrapper, this reads the getter and delegates to the inner writer.
     * Every outer writer in this class has this same form.
     */
    private BiConsumer<NativeType, DataConsumer> _annotationsSupplier = (t, c) -> {
        _annotationsSupplierInner1.accept(t.getAnnotations(), c);
    };
    /**
     * The Optional goes to consume together with docConsumer1, which writes a present string with
     * the scalar type inside the optional.
     */
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (v, dc) -> {
        BiConsumer<String, DataConsumer> docConsumer1 = (k, dcc2) -> {
            dcc2.consume((ScalarDataType) _docType.getComponentType(), k);
        };
        dc.consume(_docType, v, docConsumer1);
    };
    private BiConsumer<NativeType, DataConsumer> _docSupplier = (t, c) -> {
        _docSupplierInner1.accept(t.getDoc(), c);
    };
    /**
     * Name is written directly against the record type, with no optional wrapper.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (v, dc) -> {
        dc.consume(_nameType, v);
    };
    private BiConsumer<NativeType, DataConsumer> _nameSupplier = (t, c) -> {
        _nameSupplierInner1.accept(t.getName(), c);
    };
    /**
     * Writes the string with its scalar type; the AliasedType writer does the same.
     */
    BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (v, dc) -> {
        dc.consume(_checksumType, v);
    };
    private BiConsumer<NativeType, DataConsumer> _checksumSupplier = (t, c) -> {
        _checksumSupplierInner1.accept(t.getChecksum(), c);
    };
    /**
     * Writes the set of modifiers, calling itemConsumer for each ModifierType with the enum UDT
     * type.
     */
    BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (v, dc) -> {
        BiConsumer<ModifierType, DataConsumer> itemConsumer = (m, dcc2) -> {
            dcc2.consume((UdtDataType) _modifiersType.getComponentType(), m);
        };
        dc.consume(_modifiersType, v, itemConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _modifiersSupplier = (t, c) -> {
        _modifiersSupplierInner1.accept(t.getModifiers(), c);
    };
    /**
     * The union value goes to consume with the whole tagged union type.
     */
    BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (v, dc) -> {
        dc.consume(_sourceType, v);
    };
    private BiConsumer<NativeType, DataConsumer> _sourceSupplier = (t, c) -> {
        _sourceSupplierInner1.accept(t.getSource(), c);
    };
    /**
     * Writes an optional list: listConsumer writes a present list, and itemConsumer writes each
     * UdtVersionedName. The Includes, Scope, IncludedFrom, InheritedFields, Asserts and Linkages
     * writers repeat this shape with their own types.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (v, dc) -> {
        BiConsumer<List<UdtVersionedName>, DataConsumer> listConsumer = (m, dcc) -> {
            BiConsumer<UdtVersionedName, DataConsumer> itemConsumer = (k, dcc2) -> {
                dcc2.consume((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType(), k);
            };
            dcc.consume((ListDataType) _referencedInFieldTypeFromType.getComponentType(), m, itemConsumer);
        };
        dc.consume(_referencedInFieldTypeFromType, v, listConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _referencedInFieldTypeFromSupplier = (t, c) -> {
        _referencedInFieldTypeFromSupplierInner1.accept(t.getReferencedInFieldTypeFrom(), c);
    };
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (v, dc) -> {
        BiConsumer<List<UdtDataType>, DataConsumer> listConsumer = (m, dcc) -> {
            BiConsumer<UdtDataType, DataConsumer> itemConsumer = (k, dcc2) -> {
                dcc2.consume((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType(), k);
            };
            dcc.consume((ListDataType) _includesType.getComponentType(), m, itemConsumer);
        };
        dc.consume(_includesType, v, listConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _includesSupplier = (t, c) -> {
        _includesSupplierInner1.accept(t.getIncludes(), c);
    };
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (v, dc) -> {
        BiConsumer<List<UdtDataType>, DataConsumer> listConsumer = (m, dcc) -> {
            BiConsumer<UdtDataType, DataConsumer> itemConsumer = (k, dcc2) -> {
                dcc2.consume((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType(), k);
            };
            dcc.consume((ListDataType) _scopeType.getComponentType(), m, itemConsumer);
        };
        dc.consume(_scopeType, v, listConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _scopeSupplier = (t, c) -> {
        _scopeSupplierInner1.accept(t.getScope(), c);
    };
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (v, dc) -> {
        BiConsumer<List<UdtVersionedName>, DataConsumer> listConsumer = (m, dcc) -> {
            BiConsumer<UdtVersionedName, DataConsumer> itemConsumer = (k, dcc2) -> {
                dcc2.consume((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType(), k);
            };
            dcc.consume((ListDataType) _includedFromType.getComponentType(), m, itemConsumer);
        };
        dc.consume(_includedFromType, v, listConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _includedFromSupplier = (t, c) -> {
        _includedFromSupplierInner1.accept(t.getIncludedFrom(), c);
    };
    /**
     * ModelId uses the Doc writer's pattern: one optional string.
     */
    BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (v, dc) -> {
        BiConsumer<String, DataConsumer> idConsumer1 = (k, dcc2) -> {
            dcc2.consume((ScalarDataType) _modelIdType.getComponentType(), k);
        };
        dc.consume(_modelIdType, v, idConsumer1);
    };
    private BiConsumer<NativeType, DataConsumer> _modelIdSupplier = (t, c) -> {
        _modelIdSupplierInner1.accept(t.getModelId(), c);
    };
    /**
     * AllFields is written as a map directly, with a string key and a Field record for each entry
     * and no optional layer.
     */
    BiConsumer<Map<String, Field>, DataConsumer> _allFieldsSupplierInner1 = (v, dc) -> {
        BiConsumer<String, DataConsumer> keyConsumer1 = (k, dcc2) -> {
            dcc2.consume((ScalarDataType) _allFieldsType.getKeyType(), k);
        };
        BiConsumer<Field, DataConsumer> valConsumer1 = (k, dcc2) -> {
            dcc2.consume((UdtDataType) _allFieldsType.getValueType(), k);
        };
        dc.consume(_allFieldsType, v, keyConsumer1, valConsumer1);
    };
    private BiConsumer<NativeType, DataConsumer> _allFieldsSupplier = (t, c) -> {
        _allFieldsSupplierInner1.accept(t.getAllFields(), c);
    };
    /**
     * Extends writes an optional holding one UdtDataType, not a list.
     */
    BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 = (v, dc) -> {
        BiConsumer<UdtDataType, DataConsumer> consumer1 = (k, dcc2) -> {
            dcc2.consume((UdtDataType) _extendsType.getComponentType(), k);
        };
        dc.consume(_extendsType, v, consumer1);
    };
    private BiConsumer<NativeType, DataConsumer> _extendsSupplier = (t, c) -> {
        _extendsSupplierInner1.accept(t.getExtends(), c);
    };
    /**
     * Writes the required list of strings, with one itemConsumer call per name.
     */
    BiConsumer<List<String>, DataConsumer> _localFieldNamesSupplierInner1 = (v, dc) -> {
        BiConsumer<String, DataConsumer> itemConsumer = (k, dcc2) -> {
            dcc2.consume((ScalarDataType) _localFieldNamesType.getComponentType(), k);
        };
        dc.consume(_localFieldNamesType, v, itemConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _localFieldNamesSupplier = (t, c) -> {
        _localFieldNamesSupplierInner1.accept(t.getLocalFieldNames(), c);
    };
    BiConsumer<Optional<List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 = (v, dc) -> {
        BiConsumer<List<InheritedFields>, DataConsumer> listConsumer = (m, dcc) -> {
            BiConsumer<InheritedFields, DataConsumer> itemConsumer = (k, dcc2) -> {
                dcc2.consume((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType(), k);
            };
            dcc.consume((ListDataType) _inheritedFieldsType.getComponentType(), m, itemConsumer);
        };
        dc.consume(_inheritedFieldsType, v, listConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _inheritedFieldsSupplier = (t, c) -> {
        _inheritedFieldsSupplierInner1.accept(t.getInheritedFields(), c);
    };
    BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 = (v, dc) -> {
        // The Boolean is unboxed here, so a NativeType whose IsSynthetic value is null fails with
        // NullPointerException instead of writing a value.
        dc.consume(_isSyntheticType, v.booleanValue());
    };
    private BiConsumer<NativeType, DataConsumer> _isSyntheticSupplier = (t, c) -> {
        _isSyntheticSupplierInner1.accept(t.getIsSynthetic(), c);
    };
    BiConsumer<Optional<List<Assert>>, DataConsumer> _assertsSupplierInner1 = (v, dc) -> {
        BiConsumer<List<Assert>, DataConsumer> listConsumer = (m, dcc) -> {
            BiConsumer<Assert, DataConsumer> itemConsumer = (k, dcc2) -> {
                dcc2.consume((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType(), k);
            };
            dcc.consume((ListDataType) _assertsType.getComponentType(), m, itemConsumer);
        };
        dc.consume(_assertsType, v, listConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _assertsSupplier = (t, c) -> {
        _assertsSupplierInner1.accept(t.getAsserts(), c);
    };
    BiConsumer<Optional<List<Linkage>>, DataConsumer> _linkagesSupplierInner1 = (v, dc) -> {
        BiConsumer<List<Linkage>, DataConsumer> listConsumer = (m, dcc) -> {
            BiConsumer<Linkage, DataConsumer> itemConsumer = (k, dcc2) -> {
                dcc2.consume((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType(), k);
            };
            dcc.consume((ListDataType) _linkagesType.getComponentType(), m, itemConsumer);
        };
        dc.consume(_linkagesType, v, listConsumer);
    };
    private BiConsumer<NativeType, DataConsumer> _linkagesSupplier = (t, c) -> {
        _linkagesSupplierInner1.accept(t.getLinkages(), c);
    };
    BiConsumer<String, DataConsumer> _aliasedTypeSupplierInner1 = (v, dc) -> {
        dc.consume(_aliasedTypeType, v);
    };
    private BiConsumer<NativeType, DataConsumer> _aliasedTypeSupplier = (t, c) -> {
        _aliasedTypeSupplierInner1.accept(t.getAliasedType(), c);
    };

    /**
     * Each FieldMeta takes, in order: the writer on a NativeType, the reader into the builder, the
     * inner writer on a bare value, the inner reader that returns a bare value, the field's data
     * type, its name, and a final empty option. The metas must stay below the lambdas and types
     * they take, because instance fields initialise top to bottom.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
    public FieldMeta annotationsMeta = new FieldMeta<>(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
    public FieldMeta docMeta = new FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
    public FieldMeta nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
    public FieldMeta checksumMeta = new FieldMeta<>(Optional.of(_checksumSupplier), Optional.of(_checksumConsumer), Optional.of(_checksumSupplierInner1), Optional.of(_checksumConsumerInner1), _checksumType, FIELD_CHECKSUM, Optional.empty());
    public FieldMeta modifiersMeta = new FieldMeta<>(Optional.of(_modifiersSupplier), Optional.of(_modifiersConsumer), Optional.of(_modifiersSupplierInner1), Optional.of(_modifiersConsumerInner1), _modifiersType, FIELD_MODIFIERS, Optional.empty());
    public FieldMeta sourceMeta = new FieldMeta<>(Optional.of(_sourceSupplier), Optional.of(_sourceConsumer), Optional.of(_sourceSupplierInner1), Optional.of(_sourceConsumerInner1), _sourceType, FIELD_SOURCE, Optional.empty());
    public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<>(Optional.of(_referencedInFieldTypeFromSupplier), Optional.of(_referencedInFieldTypeFromConsumer), Optional.of(_referencedInFieldTypeFromSupplierInner1), Optional.of(_referencedInFieldTypeFromConsumerInner1), _referencedInFieldTypeFromType, FIELD_REFERENCEDINFIELDTYPEFROM, Optional.empty());
    public FieldMeta includesMeta = new FieldMeta<>(Optional.of(_includesSupplier), Optional.of(_includesConsumer), Optional.of(_includesSupplierInner1), Optional.of(_includesConsumerInner1), _includesType, FIELD_INCLUDES, Optional.empty());
    public FieldMeta scopeMeta = new FieldMeta<>(Optional.of(_scopeSupplier), Optional.of(_scopeConsumer), Optional.of(_scopeSupplierInner1), Optional.of(_scopeConsumerInner1), _scopeType, FIELD_SCOPE, Optional.empty());
    public FieldMeta includedFromMeta = new FieldMeta<>(Optional.of(_includedFromSupplier), Optional.of(_includedFromConsumer), Optional.of(_includedFromSupplierInner1), Optional.of(_includedFromConsumerInner1), _includedFromType, FIELD_INCLUDEDFROM, Optional.empty());
    public FieldMeta modelIdMeta = new FieldMeta<>(Optional.of(_modelIdSupplier), Optional.of(_modelIdConsumer), Optional.of(_modelIdSupplierInner1), Optional.of(_modelIdConsumerInner1), _modelIdType, FIELD_MODELID, Optional.empty());
    public FieldMeta allFieldsMeta = new FieldMeta<>(Optional.of(_allFieldsSupplier), Optional.of(_allFieldsConsumer), Optional.of(_allFieldsSupplierInner1), Optional.of(_allFieldsConsumerInner1), _allFieldsType, FIELD_ALLFIELDS, Optional.empty());
    public FieldMeta _extendsMeta = new FieldMeta<>(Optional.of(_extendsSupplier), Optional.of(_extendsConsumer), Optional.of(_extendsSupplierInner1), Optional.of(_extendsConsumerInner1), _extendsType, FIELD_EXTENDS, Optional.empty());
    public FieldMeta localFieldNamesMeta = new FieldMeta<>(Optional.of(_localFieldNamesSupplier), Optional.of(_localFieldNamesConsumer), Optional.of(_localFieldNamesSupplierInner1), Optional.of(_localFieldNamesConsumerInner1), _localFieldNamesType, FIELD_LOCALFIELDNAMES, Optional.empty());
    public FieldMeta inheritedFieldsMeta = new FieldMeta<>(Optional.of(_inheritedFieldsSupplier), Optional.of(_inheritedFieldsConsumer), Optional.of(_inheritedFieldsSupplierInner1), Optional.of(_inheritedFieldsConsumerInner1), _inheritedFieldsType, FIELD_INHERITEDFIELDS, Optional.empty());
    public FieldMeta isSyntheticMeta = new FieldMeta<>(Optional.of(_isSyntheticSupplier), Optional.of(_isSyntheticConsumer), Optional.of(_isSyntheticSupplierInner1), Optional.of(_isSyntheticConsumerInner1), _isSyntheticType, FIELD_ISSYNTHETIC, Optional.empty());
    public FieldMeta assertsMeta = new FieldMeta<>(Optional.of(_assertsSupplier), Optional.of(_assertsConsumer), Optional.of(_assertsSupplierInner1), Optional.of(_assertsConsumerInner1), _assertsType, FIELD_ASSERTS, Optional.empty());
    public FieldMeta linkagesMeta = new FieldMeta<>(Optional.of(_linkagesSupplier), Optional.of(_linkagesConsumer), Optional.of(_linkagesSupplierInner1), Optional.of(_linkagesConsumerInner1), _linkagesType, FIELD_LINKAGES, Optional.empty());
    public FieldMeta aliasedTypeMeta = new FieldMeta<>(Optional.of(_aliasedTypeSupplier), Optional.of(_aliasedTypeConsumer), Optional.of(_aliasedTypeSupplierInner1), Optional.of(_aliasedTypeConsumerInner1), _aliasedTypeType, FIELD_ALIASEDTYPE, Optional.empty());

    /**
     * NativeType can always be built through a builder.
     */
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        // Returns true like hasBuilder, and the builder methods below return a new builder instead
        // of throwing as ModifierType's descriptor does.
        return true;
    }

    @Override
    public NativeType$NativeTypeBuilder builder() {
        // Returns a new NativeType$_NativeTypeBuilderImpl on each call. The readers above are
        // typed on that class, so a builder made here is the kind they can fill.
        return new NativeType$_NativeTypeBuilderImpl();
    }

    @Override
    public NativeType$NativeTypeBuilder builder(IBuilderConfig config) {
        // Same as builder(), but passes the config to the new builder.
        return new NativeType$_NativeTypeBuilderImpl(config);
    }

    /**
     * init runs after every instance field initialiser above, since those execute right after the
     * implicit super call and before this body.
     */
    public NativeType$NativeTypeDescriptor() {
        super.init();
    }

    /**
     * Wrapped with Collections.unmodifiableMap, so a put or remove through getAsserts throws
     * UnsupportedOperationException. The closure receives this during field initialisation, before
     * the constructor body and init run.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new NativeTypeNativeTypeDescriptorClosure(this));

    // Built after the field metas above so that each entry refers to an initialised value
    protected Map<String, FieldMeta<NativeType>> _fieldsMeta_ = Collections.unmodifiableMap(new NativeTypeNativeTypeDescriptorClosure2(this));


    @Override
    public UdtDataType getUdtDataType() {
        // Returns the UdtDataType built at construction, so repeated calls give the same object.
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<NativeType>> getAllFieldsMeta() {
        // Returns the read-only map from field name to FieldMeta that getFieldSupplier and
        // getFieldConsumer look names up in.
        return _fieldsMeta_;
    }

    /**
     * NativeType has no entity key model, so this is always empty.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int id) {
        // The cases need the FIELD_ID_ values to be compile-time constants, which static final
        // literals are. Valid ids run from 0 to 19. Any other id, negative ones included, throws
        // instead of returning null.
        switch (id) {
            // For example, id 5 returns "Modifiers" and id 19 returns "AliasedType".
            case FIELD_ID_EXTENDEDATTRIBS:
                return FIELD_EXTENDEDATTRIBS;
            case FIELD_ID_ANNOTATIONS:
                return FIELD_ANNOTATIONS;
            case FIELD_ID_DOC:
                return FIELD_DOC;
            case FIELD_ID_NAME:
                return FIELD_NAME;
            case FIELD_ID_CHECKSUM:
                return FIELD_CHECKSUM;
            case FIELD_ID_MODIFIERS:
                return FIELD_MODIFIERS;
            case FIELD_ID_SOURCE:
                return FIELD_SOURCE;
            case FIELD_ID_REFERENCEDINFIELDTYPEFROM:
                return FIELD_REFERENCEDINFIELDTYPEFROM;
            case FIELD_ID_INCLUDES:
                return FIELD_INCLUDES;
            case FIELD_ID_SCOPE:
                return FIELD_SCOPE;
            case FIELD_ID_INCLUDEDFROM:
                return FIELD_INCLUDEDFROM;
            case FIELD_ID_MODELID:
                return FIELD_MODELID;
            case FIELD_ID_ALLFIELDS:
                return FIELD_ALLFIELDS;
            case FIELD_ID_EXTENDS:
                return FIELD_EXTENDS;
            case FIELD_ID_LOCALFIELDNAMES:
                return FIELD_LOCALFIELDNAMES;
            case FIELD_ID_INHERITEDFIELDS:
                return FIELD_INHERITEDFIELDS;
            case FIELD_ID_ISSYNTHETIC:
                return FIELD_ISSYNTHETIC;
            case FIELD_ID_ASSERTS:
                return FIELD_ASSERTS;
            case FIELD_ID_LINKAGES:
                return FIELD_LINKAGES;
            case FIELD_ID_ALIASEDTYPE:
                return FIELD_ALIASEDTYPE;
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        // Returns true, while ModifierType's descriptor returns false. Among this record's field
        // types, Annotations holds values of the IExpression trait type.
        return true;
    }

    /**
     * No type descends from NativeType, so the set is always empty.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    /**
     * These are annotations on the NativeType type itself, always absent here. They are separate from the
     * Annotations field carried by each NativeType value.
     */
    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // Constructs a new NativeTypeNativeTypeDescriptorClosure3 on each call and passes it this
        // descriptor.
        return new NativeTypeNativeTypeDescriptorClosure3(this);
    }

    /**
     * A fixed checksum of the type definition: the hash of the type name and the hash of its field
     * names, separate from the Checksum field of each NativeType value.
     */
    @Override
    public String getChecksum() {
        return "1bc1a97f:24327e2e";
    }

}
