/*
 * Describes the Union model type to the runtime as a single descriptor that holds, for each of its
 * twenty fields, a numeric id, a name, a data-type tree and four lambdas that move values between
 * Union objects, builders and generic data streams. Reading runs from a DataSupplier through a
 * field's consumer lambda into a Union$_UnionBuilderImpl setter. Writing runs from a Union getter
 * through a field's supplier lambda into a DataConsumer. Each field's lambdas, type and name are
 * bundled into a public FieldMeta, and the field map built from this descriptor serves lookups by
 * a String key. Field initializers run in textual order, so every type tree and lambda must stay
 * declared above the FieldMeta that wraps it.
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
 * Final descriptor whose instance state is filled entirely by field initializers and initializer
 * blocks before the constructor body calls super.init().
 */
public final class Union$UnionDescriptor extends DefaultTypeDescriptor {

    /**
     * Static initializers run in textual order, and constructing INSTANCE below reads this name
     * through _asUdtType_. Keeping it declared above INSTANCE is what stops that instance from
     * seeing a null name.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Union";

    /**
     * Shared instance that other descriptors reach through this field, as this class does with the
     * Source union's descriptor. It is built during static initialization, after TYPE_NAME has
     * been assigned.
     */
    public static Union$UnionDescriptor INSTANCE = new Union$UnionDescriptor();

    /**
     * The UDT type this descriptor reports from getUdtDataType, built once per descriptor as a
     * record-type UDT named by TYPE_NAME.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    // @formatter:off

    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    /**
     * Ids run from 0 to 19 with no gaps, and each pairs with the name constant below it.
     * fieldIdName maps an id back to its name, so a new field needs both constants and a new
     * switch case.
     */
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

    public static final short FIELD_ID_UNIONTYPE = 19;
    public static final String FIELD_UNIONTYPE = "UnionType";

    // @formatter:on

    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1;
    /**
     * Each field has two read-side lambdas. The Inner1 function pulls a typed value out of a
     * DataSupplier, and the BiConsumer applies that value to a builder. The builder-level lambda
     * is the one returned by getFieldConsumer, while the Inner1 form is also kept in the FieldMeta
     * for reuse on its own.
     */
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _extendedAttribsConsumer;

    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _annotationsConsumer;

    Function<DataSupplier, Optional<String>> _docConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _docConsumer;

    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _nameConsumer;

    Function<DataSupplier, String> _checksumConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _checksumConsumer;

    Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _modifiersConsumer;

    Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _sourceConsumer;

    Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer;

    Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _includesConsumer;

    Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _scopeConsumer;

    Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _includedFromConsumer;

    Function<DataSupplier, Optional<String>> _modelIdConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _modelIdConsumer;

    Function<DataSupplier, Map<String, Field>> _allFieldsConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _allFieldsConsumer;

    Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _extendsConsumer;

    Function<DataSupplier, List<String>> _localFieldNamesConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _localFieldNamesConsumer;

    Function<DataSupplier, Optional<List<InheritedFields>>> _inheritedFieldsConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _inheritedFieldsConsumer;

    Function<DataSupplier, Boolean> _isSyntheticConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _isSyntheticConsumer;

    Function<DataSupplier, Optional<List<Assert>>> _assertsConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _assertsConsumer;

    Function<DataSupplier, Optional<List<Linkage>>> _linkagesConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _linkagesConsumer;

    Function<DataSupplier, UnionType> _unionTypeConsumerInner1;
    BiConsumer<Union$_UnionBuilderImpl, DataSupplier> _unionTypeConsumer;

    // Types of all the fields in the type
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
    /**
     * Optional map from annotation name to a second map from string to an IExpression trait value.
     * The outer key is given the name AnnotationName, and the nesting here must match the casts in
     * the annotations lambdas.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
    /**
     * The doc field is an optional string. Its lambdas unwrap getComponentType and cast the result
     * to ScalarDataType.
     */
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    /**
     * Required record-typed field, so the name lambdas call objectValue and consume directly with
     * no Optional layer.
     */
    private UdtDataType _nameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
    /**
     * Checksum is a required plain string read with stringValue, unlike the optional doc and
     * modelId strings.
     */
    private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    /**
     * A set of enum-typed UDTs. Its component type is cast to UdtDataType when each modifier is
     * read or written.
     */
    private SetDataType _modifiersType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();
    /**
     * Tagged union type for Source, whose field list is copied from the Source descriptor's field
     * metas: each entry becomes a Field with the same name and that meta's data type.
     * Collectors.toMap throws on duplicate keys, but the keys come from a map and are therefore
     * distinct. This reads that descriptor's INSTANCE, so that class is initialized first.
     */
    private UnionDataType _sourceType = UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source").setUnionType(UnionType.Tagged).putAllFields(Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap
            (e -> e.getKey(), e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build()))).build();
    /**
     * Optional list of record-typed versioned names. The same Optional-of-List-of-UDT shape is
     * used by includes, scope, includedFrom, inheritedFields, asserts and linkages.
     */
    private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
    private OptionalDataType _includesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
    private OptionalDataType _scopeType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
    private OptionalDataType _includedFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
    private OptionalDataType _modelIdType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    /**
     * Required map from string keys to Field records. Its lambdas read getKeyType and getValueType
     * directly, because there is no Optional wrapper to unwrap first.
     */
    private MapDataType _allFieldsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Field").setUdtType(UdtMetaType.recordType).build()).build();
    private OptionalDataType _extendsType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build();
    /**
     * Required list of strings, so the list lambdas take this type as it is, with no
     * getComponentType unwrapping of an Optional.
     */
    private ListDataType _localFieldNamesType = ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private OptionalDataType _inheritedFieldsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.InheritedFields").setUdtType(UdtMetaType.recordType).build()).build()).build();
    /**
     * Boolean scalar read through booleanValue, and the only boolean-typed field here.
     */
    private ScalarDataType _isSyntheticType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
    private OptionalDataType _assertsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Assert").setUdtType(UdtMetaType.recordType).build()).build()).build();
    private OptionalDataType _linkagesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Linkage").setUdtType(UdtMetaType.recordType).build()).build()).build();
    /**
     * UnionType is an enum UDT, so its value is read and written with objectValue and consume,
     * just like record fields.
     */
    private UdtDataType _unionTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UnionType").setUdtType(UdtMetaType.enumType).build();

    // functions that take a Supplier and can extract values from it for
    // the given field
    {
        // The nested lambdas mirror the type tree. optionalValue handles presence, and for a
        // present value mapValue reads entries with one function for the key and one for the
        // value, both strings. Every cast assumes the shape built into _extendedAttribsType, so
        // changing that tree without updating these casts would throw ClassCastException the first
        // time a value is read.
        _extendedAttribsConsumerInner1 = supplier -> supplier.optionalValue(_extendedAttribsType, (supplier2) -> supplier2.mapValue((MapDataType) _extendedAttribsType.getComponentType(), (supplier3) -> supplier3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType()), (supplier4) -> supplier4.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType())));
        // Applies the Optional result to the builder as it is. An absent value is passed to
        // setExtendedAttribs as Optional.empty rather than being skipped.
        _extendedAttribsConsumer = (b, supplier) -> b.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));
    }

    {
        // Three levels of nesting: the optional outer map has string keys, and each value is
        // itself a map from string to an IExpression object. supplier5 and supplier6 read that
        // inner map's key and value, and their casts walk two getValueType steps down
        // _annotationsType.
        _annotationsConsumerInner1 = supplier -> supplier.optionalValue(_annotationsType,
                (supplier2) -> supplier2.mapValue((MapDataType) _annotationsType.getComponentType(),
                        (supplier3) -> supplier3.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType()),
                        (supplier4) -> supplier4.mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(),
                                (supplier5) -> supplier5.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType()),
                                (supplier6) -> supplier6.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType()))));
        // Passes the whole Optional, present or empty, to setAnnotations.
        _annotationsConsumer = (b, supplier) -> b.setAnnotations(_annotationsConsumerInner1.apply(supplier));
    }

    {
        // Reads an optional string, where the component type is the string scalar from _docType.
        _docConsumerInner1 = supplier -> supplier.optionalValue(_docType, (supplier2) -> supplier2.stringValue((ScalarDataType) _docType.getComponentType()));
        _docConsumer = (b, supplier) -> b.setDoc(_docConsumerInner1.apply(supplier));
    }

    {
        // The cast is redundant because _nameType is already declared as a UdtDataType.
        // objectValue returns the decoded UdtVersionedName.
        _nameConsumerInner1 = supplier -> supplier.objectValue((UdtDataType) _nameType);
        _nameConsumer = (b, supplier) -> b.setName(_nameConsumerInner1.apply(supplier));
    }

    {
        // A required string. Unlike doc, no optionalValue wrapper is used, so the supplier must
        // always hold a value for this field.
        _checksumConsumerInner1 = supplier -> supplier.stringValue(_checksumType);
        _checksumConsumer = (b, supplier) -> b.setChecksum(_checksumConsumerInner1.apply(supplier));
    }

    {
        // setValue reads each element with objectValue against the enum UDT component type and
        // collects the elements into a Set<ModifierType>.
        _modifiersConsumerInner1 = supplier -> supplier.setValue(_modifiersType, (supplier2) -> supplier2.objectValue((UdtDataType) _modifiersType.getComponentType()));
        // Uses addAllModifiers instead of a setter, so the builder receives the modifiers through
        // its add-all method for this set field.
        _modifiersConsumer = (b, supplier) -> b.addAllModifiers(_modifiersConsumerInner1.apply(supplier));
    }

    {
        // unionValue decodes the tagged Source union against _sourceType, whose field list was
        // copied from the Source descriptor.
        _sourceConsumerInner1 = supplier -> supplier.unionValue(_sourceType);
        _sourceConsumer = (b, supplier) -> b.setSource(_sourceConsumerInner1.apply(supplier));
    }

    {
        // The same Optional-then-List-then-object pattern as includes, scope, includedFrom,
        // inheritedFields, asserts and linkages. Only the type field and the element type differ.
        _referencedInFieldTypeFromConsumerInner1 = supplier -> supplier.optionalValue(_referencedInFieldTypeFromType, (supplier2) -> supplier2.listValue((ListDataType) _referencedInFieldTypeFromType.getComponentType(), (supplier3) -> supplier3.objectValue((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType())));
        _referencedInFieldTypeFromConsumer = (b, supplier) -> b.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(supplier));
    }

    {
        _includesConsumerInner1 = supplier -> supplier.optionalValue(_includesType, (supplier2) -> supplier2.listValue((ListDataType) _includesType.getComponentType(), (supplier3) -> supplier3.objectValue((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType())));
        _includesConsumer = (b, supplier) -> b.setIncludes(_includesConsumerInner1.apply(supplier));
    }

    {
        _scopeConsumerInner1 = supplier -> supplier.optionalValue(_scopeType, (supplier2) -> supplier2.listValue((ListDataType) _scopeType.getComponentType(), (supplier3) -> supplier3.objectValue((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType())));
        _scopeConsumer = (b, supplier) -> b.setScope(_scopeConsumerInner1.apply(supplier));
    }

    {
        _includedFromConsumerInner1 = supplier -> supplier.optionalValue(_includedFromType, (supplier2) -> supplier2.listValue((ListDataType) _includedFromType.getComponentType(), (supplier3) -> supplier3.objectValue((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType())));
        _includedFromConsumer = (b, supplier) -> b.setIncludedFrom(_includedFromConsumerInner1.apply(supplier));
    }

    {
        _modelIdConsumerInner1 = supplier -> supplier.optionalValue(_modelIdType, (supplier2) -> supplier2.stringValue((ScalarDataType) _modelIdType.getComponentType()));
        _modelIdConsumer = (b, supplier) -> b.setModelId(_modelIdConsumerInner1.apply(supplier));
    }

    {
        // mapValue takes one reader for keys (a string) and one for values (a Field record), both
        // typed from _allFieldsType.
        _allFieldsConsumerInner1 = supplier -> supplier.mapValue(_allFieldsType, (supplier2) -> supplier2.stringValue((ScalarDataType) _allFieldsType.getKeyType()), (supplier3) -> supplier3.objectValue((UdtDataType) _allFieldsType.getValueType()));
        // Applies the decoded map through putAllAllFields rather than a setter, matching the
        // map-valued builder method.
        _allFieldsConsumer = (b, supplier) -> b.putAllAllFields(_allFieldsConsumerInner1.apply(supplier));
    }

    {
        // An optional single UDT, so there is no list layer: objectValue reads the component type
        // directly when a value is present.
        _extendsConsumerInner1 = supplier -> supplier.optionalValue(_extendsType, (supplier2) -> supplier2.objectValue((UdtDataType) _extendsType.getComponentType()));
        _extendsConsumer = (b, supplier) -> b.setExtends(_extendsConsumerInner1.apply(supplier));
    }

    {
        // Required list of strings. Each element is read with stringValue against the list's
        // component type.
        _localFieldNamesConsumerInner1 = supplier -> supplier.listValue(_localFieldNamesType, (supplier2) -> supplier2.stringValue((ScalarDataType) _localFieldNamesType.getComponentType()));
        // Passed to addAllLocalFieldNames, the builder's add-all method for this list.
        _localFieldNamesConsumer = (b, supplier) -> b.addAllLocalFieldNames(_localFieldNamesConsumerInner1.apply(supplier));
    }

    {
        _inheritedFieldsConsumerInner1 = supplier -> supplier.optionalValue(_inheritedFieldsType, (supplier2) -> supplier2.listValue((ListDataType) _inheritedFieldsType.getComponentType(), (supplier3) -> supplier3.objectValue((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType())));
        _inheritedFieldsConsumer = (b, supplier) -> b.setInheritedFields(_inheritedFieldsConsumerInner1.apply(supplier));
    }

    {
        // Returns a boxed Boolean from booleanValue, which setIsSynthetic receives.
        _isSyntheticConsumerInner1 = supplier -> supplier.booleanValue(_isSyntheticType);
        _isSyntheticConsumer = (b, supplier) -> b.setIsSynthetic(_isSyntheticConsumerInner1.apply(supplier));
    }

    {
        _assertsConsumerInner1 = supplier -> supplier.optionalValue(_assertsType, (supplier2) -> supplier2.listValue((ListDataType) _assertsType.getComponentType(), (supplier3) -> supplier3.objectValue((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType())));
        _assertsConsumer = (b, supplier) -> b.setAsserts(_assertsConsumerInner1.apply(supplier));
    }

    {
        _linkagesConsumerInner1 = supplier -> supplier.optionalValue(_linkagesType, (supplier2) -> supplier2.listValue((ListDataType) _linkagesType.getComponentType(), (supplier3) -> supplier3.objectValue((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType())));
        _linkagesConsumer = (b, supplier) -> b.setLinkages(_linkagesConsumerInner1.apply(supplier));
    }

    {
        // objectValue on the enum UDT returns the UnionType constant, which setUnionType then
        // stores.
        _unionTypeConsumerInner1 = supplier -> supplier.objectValue(_unionTypeType);
        _unionTypeConsumer = (b, supplier) -> b.setUnionType(_unionTypeConsumerInner1.apply(supplier));
    }

    // suppliers that can populate a DataConsumer with values for the
    // given field
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (optMap, consumer) -> consumer.consume(_extendedAttribsType, optMap, (_map, _consumer) -> _consumer.consume((MapDataType) _extendedAttribsType.getComponentType(), _map, (_entry, _v__consumer) -> _v__consumer.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), _entry), (_entry, _v__consumer) -> _v__consumer.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), _entry)));

    /**
     * Write side: reads the field from a Union with its getter and hands it to the Inner1 lambda.
     * That lambda calls consume on the outer Optional type and passes a callback for the map
     * inside, plus key and value callbacks for each entry.
     */
    private BiConsumer<Union, DataConsumer> _extendedAttribsSupplier = (b, consumer) -> _extendedAttribsSupplierInner1.accept(b.getExtendedAttribs(), consumer);

    /**
     * Mirrors the annotations read path in reverse. The outer consume handles the Optional, the
     * next handles the outer map with string keys, and each value is consumed as an inner map
     * whose values are IExpression objects, so casts walk the same two getValueType steps.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (optMap, consumer) -> consumer.consume(_annotationsType, optMap, (_map, _consumer) -> _consumer.consume((MapDataType) _annotationsType.getComponentType(), _map, (_entry, _v__consumer) -> _v__consumer.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(), _entry), (_entry, _v__consumer) -> _v__consumer.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), _entry, (_entry1, _v__consumer1) -> _v__consumer1.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), _entry1), (_entry1, _v__consumer1) -> _v__consumer1.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), _entry1))));

    private BiConsumer<Union, DataConsumer> _annotationsSupplier = (b, consumer) -> _annotationsSupplierInner1.accept(b.getAnnotations(), consumer);

    /**
     * Consumes the Optional first, then consumes the contained string as the component scalar when
     * it is present.
     */
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (optMap, consumer) -> consumer.consume(_docType, optMap, (_str, _consumer) -> _consumer.consume((ScalarDataType) _docType.getComponentType(), _str));

    private BiConsumer<Union, DataConsumer> _docSupplier = (b, consumer) -> _docSupplierInner1.accept(b.getDoc(), consumer);

    /**
     * Required fields have no callback layer: the value goes straight to consume with its declared
     * type.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (obj, consumer) -> consumer.consume(_nameType, obj);

    private BiConsumer<Union, DataConsumer> _nameSupplier = (b, consumer) -> _nameSupplierInner1.accept(b.getName(), consumer);

    BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (str, consumer) -> consumer.consume(_checksumType, str);

    private BiConsumer<Union, DataConsumer> _checksumSupplier = (b, consumer) -> _checksumSupplierInner1.accept(b.getChecksum(), consumer);

    /**
     * consume on the set type gets a per-element callback that writes each modifier as an enum
     * UDT.
     */
    BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (set, consumer) -> consumer.consume(_modifiersType, set, (_set, _consumer) -> _consumer.consume((UdtDataType) _modifiersType.getComponentType(), _set));

    private BiConsumer<Union, DataConsumer> _modifiersSupplier = (b, consumer) -> _modifiersSupplierInner1.accept(b.getModifiers(), consumer);

    /**
     * The union value is written against the tagged _sourceType, so the consumer sees its fields
     * in the form copied from the Source descriptor.
     */
    BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (obj, consumer) -> consumer.consume(_sourceType, obj);

    private BiConsumer<Union, DataConsumer> _sourceSupplier = (b, consumer) -> _sourceSupplierInner1.accept(b.getSource(), consumer);

    /**
     * Three layers of consume calls match the Optional, the List and each UDT element. The
     * parameter names _list and _list2 stand for the unwrapped list and a single element.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (optList, consumer) -> consumer.consume(_referencedInFieldTypeFromType, optList, (_list, _consumer) -> _consumer.consume((ListDataType) _referencedInFieldTypeFromType.getComponentType(), _list, (_list2, _v__consumer) -> _v__consumer.consume((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType(), _list2)));

    private BiConsumer<Union, DataConsumer> _referencedInFieldTypeFromSupplier = (b, consumer) -> _referencedInFieldTypeFromSupplierInner1.accept(b.getReferencedInFieldTypeFrom(), consumer);

    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (optList, consumer) -> consumer.consume(_includesType, optList, (_list, _consumer) -> _consumer.consume((ListDataType) _includesType.getComponentType(), _list, (_list2, _v__consumer) -> _v__consumer.consume((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType(), _list2)));

    private BiConsumer<Union, DataConsumer> _includesSupplier = (b, consumer) -> _includesSupplierInner1.accept(b.getIncludes(), consumer);

    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (optList, consumer) -> consumer.consume(_scopeType, optList, (_list, _consumer) -> _consumer.consume((ListDataType) _scopeType.getComponentType(), _list, (_list2, _v__consumer) -> _v__consumer.consume((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType(), _list2)));

    private BiConsumer<Union, DataConsumer> _scopeSupplier = (b, consumer) -> _scopeSupplierInner1.accept(b.getScope(), consumer);

    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (optList, consumer) -> consumer.consume(_includedFromType, optList, (_list, _consumer) -> _consumer.consume((ListDataType) _includedFromType.getComponentType(), _list, (_list2, _v__consumer) -> _v__consumer.consume((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType(), _list2)));

    private BiConsumer<Union, DataConsumer> _includedFromSupplier = (b, consumer) -> _includedFromSupplierInner1.accept(b.getIncludedFrom(), consumer);

    BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (optList, consumer) -> consumer.consume(_modelIdType, optList, (_list, _consumer) -> _consumer.consume((ScalarDataType) _modelIdType.getComponentType(), _list));

    private BiConsumer<Union, DataConsumer> _modelIdSupplier = (b, consumer) -> _modelIdSupplierInner1.accept(b.getModelId(), consumer);

    /**
     * A map type gets two callbacks: the first writes each key as a string scalar and the second
     * writes each value as a Field record.
     */
    BiConsumer<Map<String, Field>, DataConsumer> _allFieldsSupplierInner1 = (optList, consumer) -> consumer.consume(_allFieldsType, optList, (_list, _consumer) -> _consumer.consume((ScalarDataType) _allFieldsType.getKeyType(), _list), (_field, _consumer) -> _consumer.consume((UdtDataType) _allFieldsType.getValueType(), _field));

    private BiConsumer<Union, DataConsumer> _allFieldsSupplier = (b, consumer) -> _allFieldsSupplierInner1.accept(b.getAllFields(), consumer);

    /**
     * Writes an optional single UDT, with a callback that runs only on the contained value.
     */
    BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 = (optList, consumer) -> consumer.consume(_extendsType, optList, (_list, _consumer) -> _consumer.consume((UdtDataType) _extendsType.getComponentType(), _list));

    private BiConsumer<Union, DataConsumer> _extendsSupplier = (b, consumer) -> _extendsSupplierInner1.accept(b.getExtends(), consumer);

    /**
     * A required list: one consume call for the list type and a callback that writes each string
     * element.
     */
    BiConsumer<List<String>, DataConsumer> _localFieldNamesSupplierInner1 = (optList, consumer) -> consumer.consume(_localFieldNamesType, optList, (_list, _consumer) -> _consumer.consume((ScalarDataType) _localFieldNamesType.getComponentType(), _list));

    private BiConsumer<Union, DataConsumer> _localFieldNamesSupplier = (b, consumer) -> _localFieldNamesSupplierInner1.accept(b.getLocalFieldNames(), consumer);

    BiConsumer<Optional<List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 = (optList, consumer) -> consumer.consume(_inheritedFieldsType, optList, (_list, _consumer) -> _consumer.consume((ListDataType) _inheritedFieldsType.getComponentType(), _list, (_list2, _v__consumer) -> _v__consumer.consume((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType(), _list2)));

    private BiConsumer<Union, DataConsumer> _inheritedFieldsSupplier = (b, consumer) -> _inheritedFieldsSupplierInner1.accept(b.getInheritedFields(), consumer);

    /**
     * A boxed Boolean passed straight to consume with the boolean scalar type.
     */
    BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 = (bool, consumer) -> consumer.consume(_isSyntheticType, bool);

    private BiConsumer<Union, DataConsumer> _isSyntheticSupplier = (b, consumer) -> _isSyntheticSupplierInner1.accept(b.getIsSynthetic(), consumer);

    BiConsumer<Optional<List<Assert>>, DataConsumer> _assertsSupplierInner1 = (optList, consumer) -> consumer.consume(_assertsType, optList, (_list, _consumer) -> _consumer.consume((ListDataType) _assertsType.getComponentType(), _list, (_list2, _v__consumer) -> _v__consumer.consume((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType(), _list2)));

    private BiConsumer<Union, DataConsumer> _assertsSupplier = (b, consumer) -> _assertsSupplierInner1.accept(b.getAsserts(), consumer);

    BiConsumer<Optional<List<Linkage>>, DataConsumer> _linkagesSupplierInner1 = (optList, consumer) -> consumer.consume(_linkagesType, optList, (_list, _consumer) -> _consumer.consume((ListDataType) _linkagesType.getComponentType(), _list, (_list2, _v__consumer) -> _v__consumer.consume((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType(), _list2)));

    private BiConsumer<Union, DataConsumer> _linkagesSupplier = (b, consumer) -> _linkagesSupplierInner1.accept(b.getLinkages(), consumer);

    BiConsumer<UnionType, DataConsumer> _unionTypeSupplierInner1 = (obj, consumer) -> consumer.consume(_unionTypeType, obj);

    private BiConsumer<Union, DataConsumer> _unionTypeSupplier = (b, consumer) -> _unionTypeSupplierInner1.accept(b.getUnionType(), consumer);

    /**
     * Looks up the FieldMeta by field name in the unmodifiable field map and returns its supplier
     * Optional. fieldName should be one of the FIELD_ name constants, since the lookup result is
     * dereferenced without a check.
     */
    @Override
    public Optional<BiConsumer<Union, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Like getFieldSupplier, but returns the builder-level consumer lambda, typed against the
     * general Builder interface.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Argument order is builder-level supplier, builder-level consumer, Inner1 supplier, Inner1
     * consumer, data type and name. Optional.of throws on null, so this declaration must stay
     * below the lambdas and type fields it wraps.
     */
    public FieldMeta extendedAttribsMeta =
            new FieldMeta(
                    Optional.of(_extendedAttribsSupplier),
                    Optional.of(_extendedAttribsConsumer),
                    Optional.of(_extendedAttribsSupplierInner1),
                    Optional.of(_extendedAttribsConsumerInner1),
                    _extendedAttribsType,
                    FIELD_EXTENDEDATTRIBS,
                    Optional.empty());

    /**
     * Every field's lambdas are present, so each Optional here is filled, and the final argument
     * is empty for this field as for all the others.
     */
    public FieldMeta annotationsMeta =
            new FieldMeta(
                    Optional.of(_annotationsSupplier),
                    Optional.of(_annotationsConsumer),
                    Optional.of(_annotationsSupplierInner1),
                    Optional.of(_annotationsConsumerInner1),
                    _annotationsType,
                    FIELD_ANNOTATIONS,
                    Optional.empty());

    public FieldMeta docMeta =
            new FieldMeta(
                    Optional.of(_docSupplier),
                    Optional.of(_docConsumer),
                    Optional.of(_docSupplierInner1),
                    Optional.of(_docConsumerInner1),
                    _docType,
                    FIELD_DOC,
                    Optional.empty());

    /**
     * Bundles the required name field's lambdas with its record type.
     */
    public FieldMeta nameMeta =
            new FieldMeta(
                    Optional.of(_nameSupplier),
                    Optional.of(_nameConsumer),
                    Optional.of(_nameSupplierInner1),
                    Optional.of(_nameConsumerInner1),
                    _nameType,
                    FIELD_NAME,
                    Optional.empty());

    public FieldMeta checksumMeta =
            new FieldMeta(
                    Optional.of(_checksumSupplier),
                    Optional.of(_checksumConsumer),
                    Optional.of(_checksumSupplierInner1),
                    Optional.of(_checksumConsumerInner1),
                    _checksumType,
                    FIELD_CHECKSUM,
                    Optional.empty());

    public FieldMeta modifiersMeta =
            new FieldMeta(
                    Optional.of(_modifiersSupplier),
                    Optional.of(_modifiersConsumer),
                    Optional.of(_modifiersSupplierInner1),
                    Optional.of(_modifiersConsumerInner1),
                    _modifiersType,
                    FIELD_MODIFIERS,
                    Optional.empty());

    /**
     * Carries the tagged-union _sourceType, whose field list depends on the Source descriptor's
     * metadata.
     */
    public FieldMeta sourceMeta =
            new FieldMeta(
                    Optional.of(_sourceSupplier),
                    Optional.of(_sourceConsumer),
                    Optional.of(_sourceSupplierInner1),
                    Optional.of(_sourceConsumerInner1),
                    _sourceType,
                    FIELD_SOURCE,
                    Optional.empty());

    public FieldMeta referencedInFieldTypeFromMeta =
            new FieldMeta(
                    Optional.of(_referencedInFieldTypeFromSupplier),
                    Optional.of(_referencedInFieldTypeFromConsumer),
                    Optional.of(_referencedInFieldTypeFromSupplierInner1),
                    Optional.of(_referencedInFieldTypeFromConsumerInner1),
                    _referencedInFieldTypeFromType,
                    FIELD_REFERENCEDINFIELDTYPEFROM,
                    Optional.empty());

    public FieldMeta includesMeta =
            new FieldMeta(
                    Optional.of(_includesSupplier),
                    Optional.of(_includesConsumer),
                    Optional.of(_includesSupplierInner1),
                    Optional.of(_includesConsumerInner1),
                    _includesType,
                    FIELD_INCLUDES,
                    Optional.empty());

    public FieldMeta scopeMeta =
            new FieldMeta(
                    Optional.of(_scopeSupplier),
                    Optional.of(_scopeConsumer),
                    Optional.of(_scopeSupplierInner1),
                    Optional.of(_scopeConsumerInner1),
                    _scopeType,
                    FIELD_SCOPE,
                    Optional.empty());

    public FieldMeta includedFromMeta =
            new FieldMeta(
                    Optional.of(_includedFromSupplier),
                    Optional.of(_includedFromConsumer),
                    Optional.of(_includedFromSupplierInner1),
                    Optional.of(_includedFromConsumerInner1),
                    _includedFromType,
                    FIELD_INCLUDEDFROM,
                    Optional.empty());

    public FieldMeta modelIdMeta =
            new FieldMeta(
                    Optional.of(_modelIdSupplier),
                    Optional.of(_modelIdConsumer),
                    Optional.of(_modelIdSupplierInner1),
                    Optional.of(_modelIdConsumerInner1),
                    _modelIdType,
                    FIELD_MODELID,
                    Optional.empty());

    /**
     * Map-typed meta. Its consumer puts entries into the builder rather than replacing the map
     * through a setter.
     */
    public FieldMeta allFieldsMeta =
            new FieldMeta(
                    Optional.of(_allFieldsSupplier),
                    Optional.of(_allFieldsConsumer),
                    Optional.of(_allFieldsSupplierInner1),
                    Optional.of(_allFieldsConsumerInner1),
                    _allFieldsType,
                    FIELD_ALLFIELDS,
                    Optional.empty());

    /**
     * Unlike the other metas, this field's name starts with an underscore, so code that reads it
     * by name must use _extendsMeta.
     */
    public FieldMeta _extendsMeta =
            new FieldMeta(
                    Optional.of(_extendsSupplier),
                    Optional.of(_extendsConsumer),
                    Optional.of(_extendsSupplierInner1),
                    Optional.of(_extendsConsumerInner1),
                    _extendsType,
                    FIELD_EXTENDS,
                    Optional.empty());

    public FieldMeta localFieldNamesMeta =
            new FieldMeta(
                    Optional.of(_localFieldNamesSupplier),
                    Optional.of(_localFieldNamesConsumer),
                    Optional.of(_localFieldNamesSupplierInner1),
                    Optional.of(_localFieldNamesConsumerInner1),
                    _localFieldNamesType,
                    FIELD_LOCALFIELDNAMES,
                    Optional.empty());

    public FieldMeta inheritedFieldsMeta =
            new FieldMeta(
                    Optional.of(_inheritedFieldsSupplier),
                    Optional.of(_inheritedFieldsConsumer),
                    Optional.of(_inheritedFieldsSupplierInner1),
                    Optional.of(_inheritedFieldsConsumerInner1),
                    _inheritedFieldsType,
                    FIELD_INHERITEDFIELDS,
                    Optional.empty());

    public FieldMeta isSyntheticMeta =
            new FieldMeta(
                    Optional.of(_isSyntheticSupplier),
                    Optional.of(_isSyntheticConsumer),
                    Optional.of(_isSyntheticSupplierInner1),
                    Optional.of(_isSyntheticConsumerInner1),
                    _isSyntheticType,
                    FIELD_ISSYNTHETIC,
                    Optional.empty());

    public FieldMeta assertsMeta =
            new FieldMeta(
                    Optional.of(_assertsSupplier),
                    Optional.of(_assertsConsumer),
                    Optional.of(_assertsSupplierInner1),
                    Optional.of(_assertsConsumerInner1),
                    _assertsType,
                    FIELD_ASSERTS,
                    Optional.empty());

    public FieldMeta linkagesMeta =
            new FieldMeta(
                    Optional.of(_linkagesSupplier),
                    Optional.of(_linkagesConsumer),
                    Optional.of(_linkagesSupplierInner1),
                    Optional.of(_linkagesConsumerInner1),
                    _linkagesType,
                    FIELD_LINKAGES,
                    Optional.empty());

    /**
     * The last FieldMeta, declared above the field map so that it is already initialized when
     * FieldMap(this) runs.
     */
    public FieldMeta unionTypeMeta =
            new FieldMeta(
                    Optional.of(_unionTypeSupplier),
                    Optional.of(_unionTypeConsumer),
                    Optional.of(_unionTypeSupplierInner1),
                    Optional.of(_unionTypeConsumerInner1),
                    _unionTypeType,
                    FIELD_UNIONTYPE,
                    Optional.empty());

    /**
     * Tells the runtime that a builder exists for this type, which builder() and
     * builder(IBuilderConfig) provide.
     */
    public boolean hasBuilder() {
        return true;
    }

    /**
     * Always true for this type, as a fixed constant, not a check on any particular value.
     */
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Returns a new builder on each call, so builders are not shared between callers.
     */
    public Union$UnionBuilder builder() {
        return new Union$_UnionBuilderImpl();
    }

    /**
     * Same as builder(), but passes the given config to the builder's constructor.
     */
    public Union$UnionBuilder builder(IBuilderConfig builderConfig) {
        return new Union$_UnionBuilderImpl(builderConfig);
    }

    /**
     * Java runs the superclass constructor, then all instance field initializers and initializer
     * blocks in textual order, and only then this body. super.init() therefore sees every
     * FieldMeta, _asserts_ and _fieldsMeta_ already assigned, even though those are declared after
     * the constructor.
     */
    public Union$UnionDescriptor() {
        super.init();
    }

    /**
     * An unmodifiable view over an AssertsMap built from this descriptor. Writes through
     * getAsserts throw UnsupportedOperationException.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new AssertsMap(this));
    /**
     * Declared after every FieldMeta so that FieldMap(this) runs once they are set. It is wrapped
     * unmodifiable, so getAllFieldsMeta, getFieldSupplier and getFieldConsumer all read one fixed
     * map.
     */
    protected Map<String, FieldMeta<Union>> _fieldsMeta_ = Collections.unmodifiableMap(new FieldMap(this));

    /**
     * Returns the same cached UdtDataType instance on every call.
     */
    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    /**
     * Returns the unmodifiable map shared with getFieldSupplier and getFieldConsumer.
     */
    @Override
    public Map<String, FieldMeta<Union>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Always empty: this descriptor defines no entity key type.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id back to its name. For example, fieldIdName(19) returns "UnionType"
     * and fieldIdName(2) returns "Doc".
     */
    @Override
    public String fieldIdName(int id) {
        // The short id constants are compile-time constants that fit in int, so they are valid
        // case labels in a switch on int.
        switch (id) {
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
            case FIELD_ID_UNIONTYPE:
                return FIELD_UNIONTYPE;
            default:
                // Any id outside 0 to 19, including negative ids, ends here. For example, 20
                // throws with the message "Unknown field id 20".
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    /**
     * A constant true, reported for this type no matter which field values an instance holds.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * Returns the shared immutable empty set, so adding to it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    /**
     * Type-level annotations for the descriptor itself, always absent. This is separate from the
     * annotations field that Union instances carry.
     */
    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Builds a new ModifierSet over this descriptor on every call, so callers do not share one set
     * object.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new ModifierSet(this);
    }

    /**
     * Fixed checksum string for this type, returned unchanged on every call and distinct from the
     * checksum field stored in each Union instance.
     */
    @Override
    public String getChecksum() {
        return "5c5c7515:b46c495e";
    }
}
