/*
 * Describes the ExtensionDef record to the runtime so that generic code can read, write and build
 * its values field by field. Each of the nineteen fields has a numeric id, a name, a data-type
 * tree and four lambdas: a reader that pulls the value from a DataSupplier, a setter that puts it
 * on an ExtensionDef builder, a writer that pushes it into a DataConsumer, and a getter-side
 * wrapper that takes it from an ExtensionDef. These pieces are bundled into FieldMeta objects and
 * indexed by name in _fieldsMeta_, which backs getFieldSupplier, getFieldConsumer and
 * getAllFieldsMeta, while fieldIdName maps ids back to names. Everything is set up by field
 * initializers in declaration order, and the constructor calls init only after that order has run.
 * Most callers use the single INSTANCE.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

@SuppressWarnings("deprecation")
public final class ExtensionDef$ExtensionDefDescriptor  extends DefaultTypeDescriptor {

    /**
     * TYPE_NAME must stay declared above INSTANCE. Static initializers run in textual order, and
     * constructing INSTANCE runs the _asUdtType_ initializer, which reads TYPE_NAME. If the two
     * were swapped, the record type would be built with a null name.
     */
    public static String TYPE_NAME =
        "jalnerex.alfa.runtime.model.ExtensionDef";

    /**
     * Shared descriptor. The first use of this class builds it, and with it every type tree,
     * lambda and FieldMeta below, once.
     */
    public static ExtensionDef$ExtensionDefDescriptor INSTANCE = new ExtensionDef$ExtensionDefDescriptor();

    /**
     * Record-type description of ExtensionDef itself, returned by getUdtDataType; it carries only
     * the type's kind and fully qualified name.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

    /**
     * Field ids run 0 to 18 in declaration order, and fieldIdName maps them back to the names.
     * Because they are static final compile-time constants, they can serve as switch labels there.
     * The name strings must match the literal keys used in _fieldsMeta_, or a lookup by FIELD_*
     * constant finds nothing.
     */
    final public static short FIELD_ID_EXTENDEDATTRIBS = 0;
    final public static String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    final public static short FIELD_ID_ANNOTATIONS = 1;
    final public static String FIELD_ANNOTATIONS = "Annotations";

    final public static short FIELD_ID_DOC = 2;
    final public static String FIELD_DOC = "Doc";

    final public static short FIELD_ID_NAME = 3;
    final public static String FIELD_NAME = "Name";

    final public static short FIELD_ID_CHECKSUM = 4;
    final public static String FIELD_CHECKSUM = "Checksum";

    final public static short FIELD_ID_MODIFIERS = 5;
    final public static String FIELD_MODIFIERS = "Modifiers";

    final public static short FIELD_ID_SOURCE = 6;
    final public static String FIELD_SOURCE = "Source";

    final public static short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 7;
    final public static String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";

    final public static short FIELD_ID_INCLUDES = 8;
    final public static String FIELD_INCLUDES = "Includes";

    final public static short FIELD_ID_SCOPE = 9;
    final public static String FIELD_SCOPE = "Scope";

    final public static short FIELD_ID_INCLUDEDFROM = 10;
    final public static String FIELD_INCLUDEDFROM = "IncludedFrom";

    final public static short FIELD_ID_MODELID = 11;
    final public static String FIELD_MODELID = "ModelId";

    final public static short FIELD_ID_ALLFIELDS = 12;
    final public static String FIELD_ALLFIELDS = "AllFields";

    final public static short FIELD_ID_EXTENDS = 13;
    final public static String FIELD_EXTENDS = "Extends";

    final public static short FIELD_ID_LOCALFIELDNAMES = 14;
    final public static String FIELD_LOCALFIELDNAMES = "LocalFieldNames";

    final public static short FIELD_ID_INHERITEDFIELDS = 15;
    final public static String FIELD_INHERITEDFIELDS = "InheritedFields";

    final public static short FIELD_ID_ISSYNTHETIC = 16;
    final public static String FIELD_ISSYNTHETIC = "IsSynthetic";

    final public static short FIELD_ID_ASSERTS = 17;
    final public static String FIELD_ASSERTS = "Asserts";

    final public static short FIELD_ID_LINKAGES = 18;
    final public static String FIELD_LINKAGES = "Linkages";

    /**
     * Each _xType field below is the data-type tree for one field. The reader and writer lambdas
     * later cast back down this same tree (for example, getComponentType to MapDataType, then
     * getKeyType to ScalarDataType). If a tree's shape changes without the matching casts, the
     * code fails with ClassCastException when the field is read or written. Here the tree is an
     * optional map from string to string.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
        .setComponentType(
            MapDataType.builder()
                .setKeyType(
                    ScalarDataType.builder().setScalarType(ScalarType.stringType).build()
                )
                .setValueType(
                    ScalarDataType.builder().setScalarType(ScalarType.stringType).build()
                )
        .build()).build() ;

    /**
     * Three levels: an optional outer map from annotation name (the key is labelled
     * "AnnotationName") to an inner map from string to IExpression. The inner value type is
     * declared as a trait, so any implementation of IExpression can appear there, and the reader
     * casts each decoded object to IExpression.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder()
        .setComponentType(
            MapDataType.builder()
                .setKeyType(
                        ScalarDataType.builder()
                        .setScalarType(ScalarType.stringType)
                        .build()
                    )
                .setKeyName(Optional.of("AnnotationName"))
                .setValueType(
                    MapDataType.builder()
                        .setKeyType(
                            ScalarDataType.builder()
                            .setScalarType(ScalarType.stringType)
                            .build()
                        )
                        .setValueType(
                            UdtDataType.builder()
                                .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                                .setUdtType(UdtMetaType.traitType)
                            .build()
                        )
                    .build()
                )
            .build()
        )
    .build();

    /**
     * Optional string; an absent value is carried as Optional.empty rather than null.
     */
    private OptionalDataType _docType = OptionalDataType
        .builder()
        .setComponentType(
            ScalarDataType
                .builder()
                .setScalarType(ScalarType.stringType)
            .build()
        ).build();

    /**
     * Required record reference with no Optional wrapper, so the reader expects a value to always
     * be present in the supplier.
     */
    private UdtDataType _nameType = UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
        .setUdtType(UdtMetaType.recordType).build();

    /**
     * Required string holding the instance's own checksum value. It is separate from the
     * descriptor-level getChecksum at the end of the class.
     */
    private ScalarDataType _checksumType = ScalarDataType.builder()
        .setScalarType(ScalarType.stringType).build();

    /**
     * Required set whose elements are the ModifierType enum. It has no Optional wrapper, so "no
     * modifiers" is an empty set.
     */
    private SetDataType _modifiersType = SetDataType.builder()
        .setComponentType(UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType")
            .setUdtType(UdtMetaType.enumType).build()
        ).build();

    /**
     * Tagged union whose alternatives are copied from the union descriptor's field metadata. Each
     * entry becomes a Field with the entry's name and data type; for example, an alternative named
     * A with data type T becomes Field{name=A, dataType=T}. The keys come from a Map, so
     * Collectors.toMap sees no duplicate keys. This initializer also forces that descriptor's
     * INSTANCE to exist before this one is finished.
     */
    private UnionDataType _sourceType = UnionDataType.builder()
        .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source")
        .setUnionType(UnionType.Tagged)
        .putAllFields(
            Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta()
                    .entrySet()
                    .stream()
                    .collect(
                        Collectors.toMap(
                            entry -> entry.getKey(),
                            entry -> Field.builder()
                                .setName(entry.getKey())
                                .setDataType(entry.getValue().getDataType())
                            .build()
                        )
                    )
        ).build();

    /**
     * Optional list of UdtVersionedName records. The reader wraps the list inside the Optional, so
     * an absent field and an empty list stay distinguishable.
     */
    private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType
        .builder()
        .setComponentType(
            ListDataType
                .builder()
                .setComponentType(UdtDataType.builder()
                                      .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                                      .setUdtType(UdtMetaType.recordType).build())
            .build()
        ).build();

    /**
     * Optional list of UdtDataType records; same shape as _scopeType but a separate instance, so
     * each field's reader casts through its own tree.
     */
    private OptionalDataType _includesType = OptionalDataType
        .builder()
        .setComponentType(
            ListDataType
                .builder()
                .setComponentType(UdtDataType.builder()
                                      .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                                      .setUdtType(UdtMetaType.recordType).build())
                .build()
        ).build();

    private OptionalDataType _scopeType = OptionalDataType
        .builder()
        .setComponentType(
            ListDataType
                .builder()
                .setComponentType(UdtDataType.builder()
                                      .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                                      .setUdtType(UdtMetaType.recordType).build())
                .build()
        ).build();

    /**
     * Optional list of versioned names, the same shape as _referencedInFieldTypeFromType.
     */
    private OptionalDataType _includedFromType = OptionalDataType
        .builder()
        .setComponentType(
            ListDataType
                .builder()
                .setComponentType(UdtDataType.builder()
                                      .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                                      .setUdtType(UdtMetaType.recordType).build())
                .build()
        ).build();

    private OptionalDataType _modelIdType = OptionalDataType
        .builder()
        .setComponentType(
            ScalarDataType
                .builder()
                .setScalarType(ScalarType.stringType)
                .build()
        ).build();

    /**
     * Required map from field name to a Field record, with no Optional wrapper. The reader and
     * writer use getKeyType and getValueType directly on this tree, without a component-type step.
     */
    private MapDataType _allFieldsType = MapDataType.builder()
        .setKeyType(
            ScalarDataType
                .builder()
                .setScalarType(ScalarType.stringType)
                .build()
        )
        .setValueType(
            UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.Field")
                .setUdtType(UdtMetaType.recordType)
            .build()
        ).build()
    ;

    /**
     * Optional single record rather than a list, so the reader uses objectValue inside
     * optionalValue instead of listValue.
     */
    private OptionalDataType _extendsType = OptionalDataType
        .builder()
        .setComponentType(
            UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                .setUdtType(UdtMetaType.recordType)
            .build()
        ).build();

    /**
     * Required list of strings; an empty list rather than Optional.empty stands for "none".
     */
    private ListDataType _localFieldNamesType = ListDataType.builder()
        .setComponentType(
            ScalarDataType
                .builder()
                .setScalarType(ScalarType.stringType)
                .build()
        ).build();

    private OptionalDataType _inheritedFieldsType = OptionalDataType
        .builder()
        .setComponentType(
            ListDataType
                .builder()
                .setComponentType(UdtDataType.builder()
                                      .setFullyQualifiedName("jalnerex.alfa.runtime.model.InheritedFields")
                                      .setUdtType(UdtMetaType.recordType).build())
                .build()
        ).build();

    /**
     * Required boolean scalar. The reader returns it boxed, and the writer unboxes it again.
     */
    private ScalarDataType _isSyntheticType = ScalarDataType.builder()
        .setScalarType(ScalarType.booleanType).build();

    private OptionalDataType _assertsType = OptionalDataType
        .builder()
        .setComponentType(
            ListDataType
                .builder()
                .setComponentType(UdtDataType.builder()
                                      .setFullyQualifiedName("jalnerex.alfa.runtime.model.Assert")
                                      .setUdtType(UdtMetaType.recordType).build())
                .build()
        ).build();

    private OptionalDataType _linkagesType = OptionalDataType
        .builder()
        .setComponentType(
            ListDataType
                .builder()
                .setComponentType(UdtDataType.builder()
                                      .setFullyQualifiedName("jalnerex.alfa.runtime.model.Linkage")
                                      .setUdtType(UdtMetaType.recordType).build())
                .build()
        ).build();

    // Readers: each *ConsumerInner1 reads a field value from a DataSupplier, each *Consumer sets it on the builder

    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 =(urlGetter -> 
        urlGetter.optionalValue(_extendedAttribsType, (DataSupplier s1) -> s1.mapValue((MapDataType)_extendedAttribsType.getComponentType(), 
                (DataSupplier s2) -> s2.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()), 
                s3 -> s3.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType()))));

    /**
     * Setter half of the ExtensionDef attribute pair. The inner reader on the lines above does the
     * decoding: optionalValue receives the optional type and a callback for the present case, and
     * that callback calls mapValue with separate key and value readers. It is kept in its own
     * field so that FieldMeta can expose decoding without a builder.
     */
    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _extendedAttribsConsumer = (b, s) -> {
        b.setExtendedAttribs(
            _extendedAttribsConsumerInner1.apply(s)
        );
    };
    

    /**
     * The reader nests as deeply as _annotationsType. optionalValue unwraps the outer option, the
     * outer mapValue reads string keys, and for each value a second mapValue reads string keys and
     * IExpression objects. Each type passed in is re-derived from _annotationsType by casts.
     */
    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 =(s -> 
        s.optionalValue(_annotationsType, (DataSupplier d1) -> d1.mapValue((MapDataType)_annotationsType.getComponentType(), 
            (DataSupplier d2) -> d2.stringValue((ScalarDataType) ((MapDataType)_annotationsType.getComponentType()).getKeyType()), 
            (DataSupplier d3) -> 
            d3.mapValue((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), 
                (DataSupplier d4) -> d4.stringValue((ScalarDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType()), 
                (DataSupplier d5) -> (IExpression)d5.objectValue((UdtDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType())
            ))));

    /**
     * Stores the decoded Optional on the builder as is, so an absent annotations field becomes
     * Optional.empty on the builder.
     */
    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _annotationsConsumer = (b, s) -> {
        b.setAnnotations(
            this._annotationsConsumerInner1.apply(s)
        );
    };
    /**
     * optionalValue calls the stringValue callback only when the supplier holds a value.
     */
    Function<DataSupplier, Optional<String>> _docConsumerInner1 =(s -> 
        s.optionalValue(_docType, (DataSupplier s2) -> s2.stringValue((ScalarDataType) _docType.getComponentType()))
        );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _docConsumer = (b, s) -> {
        b.setDoc(
            this._docConsumerInner1.apply(s)
        );
    };

    /**
     * objectValue returns a plain Object, so the cast to UdtVersionedName is where a supplier
     * holding another record type fails with ClassCastException.
     */
    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 =(s -> 
        (UdtVersionedName)s.objectValue(this._nameType)
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _nameConsumer = (b, s) -> {
        b.setName(
            _nameConsumerInner1.apply(s)
        );
    };
    /**
     * Reads the required checksum string with the scalar type, so the supplier must hold a value
     * for it.
     */
    Function<DataSupplier, String> _checksumConsumerInner1 =(s -> 
        s.stringValue(this._checksumType)
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _checksumConsumer = (b, s) -> {
        b.setChecksum(
            _checksumConsumerInner1.apply(s)
        );
    };
    /**
     * setValue reads each element with the enum's UdtDataType and casts it to ModifierType.
     */
    Function<DataSupplier, Set<ModifierType>>  _modifiersConsumerInner1 =(s -> 
        s.setValue(_modifiersType, (DataSupplier d) -> (ModifierType)d.objectValue((UdtDataType) _modifiersType.getComponentType()))
    );

    /**
     * Hands the whole decoded set to addAllModifiers, unlike most fields here, which use a set*
     * method.
     */
    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _modifiersConsumer = (b, s) -> {
        b.addAllModifiers(
            _modifiersConsumerInner1.apply(s)
        );
    };

    /**
     * unionValue decodes against the tagged union built from the union descriptor's alternatives,
     * then casts the result.
     */
    Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 =(s -> 
        (Union__ModelBaseNode__Source)s.unionValue(this._sourceType)
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _sourceConsumer = (b, s) -> {
        b.setSource(
            _sourceConsumerInner1.apply(s)
        );
    };
    /**
     * listValue reads each element as a UdtVersionedName inside the present branch of
     * optionalValue.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 =(s -> 
        s.optionalValue(_referencedInFieldTypeFromType, (DataSupplier s1) -> s1.listValue((ListDataType)_referencedInFieldTypeFromType.getComponentType(), 
        (DataSupplier s2) -> (UdtVersionedName)s2.objectValue((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType())
            )
        )
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (b, s) -> {
        b.setReferencedInFieldTypeFrom(
            _referencedInFieldTypeFromConsumerInner1.apply(s)
        );
    };

    /**
     * Same pattern as the list above, but each element is cast to UdtDataType.
     */
    Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 =(s -> 
        s.optionalValue(_includesType, (DataSupplier s1) -> s1.listValue((ListDataType)_includesType.getComponentType(), 
        (DataSupplier s2) -> (UdtDataType)s2.objectValue((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType())
            )
        )
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _includesConsumer = (b, s) -> {
        b.setIncludes(
            _includesConsumerInner1.apply(s)
        );
    };

    Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 =(s -> 
        s.optionalValue(_scopeType, (DataSupplier s1) -> s1.listValue((ListDataType)_scopeType.getComponentType(), 
        (DataSupplier s2) -> (UdtDataType)s2.objectValue((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType())
            )
        )
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _scopeConsumer = (b, s) -> {
        b.setScope(
            _scopeConsumerInner1.apply(s)
        );
    };

    Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 =(s -> 
        s.optionalValue(_includedFromType, (DataSupplier s1) -> s1.listValue((ListDataType)_includedFromType.getComponentType(), 
        (DataSupplier s2) -> (UdtVersionedName)s2.objectValue((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType())
            )
        )
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _includedFromConsumer = (b, s) -> {
        b.setIncludedFrom(
            _includedFromConsumerInner1.apply(s)
        );
    };
    Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 =(s -> 
        s.optionalValue(_modelIdType, (DataSupplier s2) -> s2.stringValue((ScalarDataType) _modelIdType.getComponentType()))
        );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _modelIdConsumer = (b, s) -> {
        b.setModelId(
            this._modelIdConsumerInner1.apply(s)
        );
    };
    /**
     * Required map, so mapValue is called on the map type directly: the key reader uses its key
     * type and the value reader casts each object to Field.
     */
    Function<DataSupplier, Map<String, Field>> _allFieldsConsumerInner1 =(s -> 
        s.mapValue(_allFieldsType, (DataSupplier s2) -> s2.stringValue((ScalarDataType)_allFieldsType.getKeyType()), 
            (DataSupplier s3) -> (Field)s3.objectValue(((UdtDataType)_allFieldsType.getValueType()))
        )
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _allFieldsConsumer = (b, s) -> {
        // Passes the decoded map to putAllAllFields.
        b.putAllAllFields(
            _allFieldsConsumerInner1.apply(s)
        );
    };

    /**
     * Inside the present branch, reads one object and casts it to UdtDataType.
     */
    Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1 =(s -> 
        s.optionalValue(_extendsType, (DataSupplier s1) -> (UdtDataType)s1.objectValue((UdtDataType)_extendsType.getComponentType()))
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _extendsConsumer = (b, s) -> {
        b.setExtends(
            _extendsConsumerInner1.apply(s)
        );
    };
    /**
     * Reads a required list and decodes each element as a string with the list's component type.
     */
    Function<DataSupplier, List<String>> _localFieldNamesConsumerInner1 =(s -> 
        s.listValue(this._localFieldNamesType, (DataSupplier s1) -> s1.stringValue((ScalarDataType)_localFieldNamesType.getComponentType())
        )
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _localFieldNamesConsumer = (b, s) -> {
        // Passes the whole decoded list to addAllLocalFieldNames.
        b.addAllLocalFieldNames(
            _localFieldNamesConsumerInner1.apply(s)
        );
    };

    /**
     * Reads an optional list and casts each element to InheritedFields.
     */
    Function<DataSupplier, Optional<List<InheritedFields>>> _inheritedFieldsConsumerInner1 =(s -> 
        s.optionalValue(_inheritedFieldsType, (DataSupplier s1) -> s1.listValue((ListDataType)_inheritedFieldsType.getComponentType(), 
            (DataSupplier s2) -> (InheritedFields)s2.objectValue((UdtDataType)((ListDataType)_inheritedFieldsType.getComponentType()).getComponentType())
        )
    ));

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _inheritedFieldsConsumer = (b, s) -> {
        b.setInheritedFields(
            this._inheritedFieldsConsumerInner1.apply(s)
        );
    };
    /**
     * booleanValue reads the scalar, which the Function returns as a boxed Boolean.
     */
    Function<DataSupplier, Boolean> _isSyntheticConsumerInner1 =(s -> 
        s.booleanValue(this._isSyntheticType)
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _isSyntheticConsumer = (b, s) -> {
        b.setIsSynthetic(
            _isSyntheticConsumerInner1.apply(s)
        );
    };

    /**
     * Reads an optional list of Assert records, casting each element.
     */
    Function<DataSupplier, Optional<List<Assert>>> _assertsConsumerInner1 =(s -> 
        s.optionalValue(_assertsType, (DataSupplier s1) -> s1.listValue((ListDataType)_assertsType.getComponentType(), 
        (DataSupplier s2) -> (Assert)s2.objectValue((UdtDataType)((ListDataType)_assertsType.getComponentType()).getComponentType())
            )
        )
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _assertsConsumer = (b, s) -> {
        b.setAsserts(
            _assertsConsumerInner1.apply(s)
        );
    };

    /**
     * Reads an optional list of Linkage records, casting each element.
     */
    Function<DataSupplier, Optional<List<Linkage>>> _linkagesConsumerInner1 =(s -> 
        s.optionalValue(_linkagesType, (DataSupplier s1) -> s1.listValue((ListDataType)_linkagesType.getComponentType(), 
        (DataSupplier s2) -> (Linkage)s2.objectValue((UdtDataType)((ListDataType)_linkagesType.getComponentType()).getComponentType())
            )
        )
    );

    BiConsumer<ExtensionDef$_ExtensionDefBuilderImpl, DataSupplier> _linkagesConsumer = (b, s) -> {
        b.setLinkages(
            _linkagesConsumerInner1.apply(s)
        );
    };

    // Writers: each *SupplierInner1 feeds a field value to a DataConsumer, each *Supplier takes it from an ExtensionDef

    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (m1, dcMap1) -> {
        // Writes in the reverse direction of the reader. consume with the optional type decides
        // present or empty and calls back with the unwrapped map only when present; the map-level
        // consume then calls the key writer and value writer for each entry.
        dcMap1.consume(_extendedAttribsType, m1, (Map<String, String> m2, DataConsumer dcMap2) -> { 
            dcMap2.consume((MapDataType)_extendedAttribsType.getComponentType(), m2, 
                    (String key, DataConsumer kdconsumer) -> kdconsumer.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), key),
                    (String val, DataConsumer vdconsumer) -> vdconsumer.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), val)
        );}) ;
    };

    /**
     * Bridges from a whole ExtensionDef to the value-level writer by calling the getter first.
     * FieldMeta keeps both levels.
     */
    private BiConsumer<ExtensionDef, DataConsumer> _extendedAttribsSupplier = (ext, dc) -> _extendedAttribsSupplierInner1.accept(ext.getExtendedAttribs(), dc);

    /**
     * Mirrors the annotations reader. The innermost value parameter is named vdconsumer3 because
     * vdconsumer is still in scope from the enclosing lambda, and Java does not allow a lambda
     * parameter to redeclare an enclosing local. Renaming it to vdconsumer would not compile.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (m1Symbols, dcMap1) -> 
        dcMap1.consume(_annotationsType, m1Symbols, (Map<String, Map<String, IExpression>> m2Symbols, DataConsumer dcMap2) -> 
            dcMap2.consume((MapDataType)_annotationsType.getComponentType(), m2Symbols, 
                    (String key, DataConsumer kdconsumer) -> kdconsumer.consume((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType(), key),
                    (Map<String, IExpression> m3Symbols, DataConsumer vdconsumer) -> 
                        vdconsumer.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), m3Symbols,
                        (String key, DataConsumer kdconsumer) -> kdconsumer.consume((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), key),
                        (IExpression val, DataConsumer vdconsumer3) -> vdconsumer3.consume((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), val)
                    )
            )
        );

    private BiConsumer<ExtensionDef, DataConsumer> _annotationsSupplier = (ext, dc) -> _annotationsSupplierInner1.accept(ext.getAnnotations(), dc);
    /**
     * tFieldSupplier writes the unwrapped string with the optional's component type; consume with
     * _docType decides whether to call it.
     */
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (t, dc) -> {
        BiConsumer<String, DataConsumer> tFieldSupplier = (tValue, dconsumer) -> {
            dconsumer.consume((ScalarDataType)this._docType.getComponentType(), tValue);
        };
        dc.consume(_docType, t, tFieldSupplier);
    };

    private BiConsumer<ExtensionDef, DataConsumer> _docSupplier = (ext, dc) -> _docSupplierInner1.accept(ext.getDoc(), dc);

    /**
     * Writes the required name record with _nameType and no Optional handling.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (t, dc) -> dc.consume(this._nameType, (UdtVersionedName)t);


    private BiConsumer<ExtensionDef, DataConsumer> _nameSupplier = (ext, dc) -> _nameSupplierInner1.accept(ext.getName(), dc);

    BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (t, dc) -> dc.consume(this._checksumType, (String)t);

    private BiConsumer<ExtensionDef, DataConsumer> _checksumSupplier = (ext, dc) -> _checksumSupplierInner1.accept(ext.getChecksum(), dc);

    /**
     * consume with the set type walks the elements, and each ModifierType is written with the enum
     * component type.
     */
    BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (m1, dcMap1) ->             
        dcMap1.consume(_modifiersType, m1, (ModifierType val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)(this._modifiersType.getComponentType())), val));

    private BiConsumer<ExtensionDef, DataConsumer> _modifiersSupplier = (ext, dc) -> _modifiersSupplierInner1.accept(ext.getModifiers(), dc);
    /**
     * Writes the value against the tagged union type so that the consumer can emit the chosen
     * alternative.
     */
    BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (t, dc) -> dc.consume(this._sourceType, (Union__ModelBaseNode__Source)t);

    private BiConsumer<ExtensionDef, DataConsumer> _sourceSupplier = (ext, dc) -> _sourceSupplierInner1.accept(ext.getSource(), dc);
    

    /**
     * Two-step write: the optional level unwraps, then the list level writes each UdtVersionedName
     * with the element type.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (m1, dcMap1) -> {
        dcMap1.consume(_referencedInFieldTypeFromType, m1, (List<UdtVersionedName> m2, DataConsumer dcMap2) -> { 
            dcMap2.consume((ListDataType)_referencedInFieldTypeFromType.getComponentType(), m2, 
                    (UdtVersionedName val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType()), val)
        );}) ;
    };

    private BiConsumer<ExtensionDef, DataConsumer> _referencedInFieldTypeFromSupplier = (ext, dc) -> _referencedInFieldTypeFromSupplierInner1.accept(ext.getReferencedInFieldTypeFrom(), dc);
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (m1, dcMap1) -> {
        dcMap1.consume(_includesType, m1, (List<UdtDataType> m2, DataConsumer dcMap2) -> { 
            dcMap2.consume((ListDataType)_includesType.getComponentType(), m2, 
                    (UdtDataType val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType()), val)
        );}) ;
    };

    private BiConsumer<ExtensionDef, DataConsumer> _includesSupplier = (ext, dc) -> _includesSupplierInner1.accept(ext.getIncludes(), dc);
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (m1, dcMap1) -> {
        dcMap1.consume(_scopeType, m1, (List<UdtDataType> m2, DataConsumer dcMap2) -> { 
            dcMap2.consume((ListDataType)_scopeType.getComponentType(), m2, 
                    (UdtDataType val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType()), val)
        );}) ;
    };

    private BiConsumer<ExtensionDef, DataConsumer> _scopeSupplier = (ext, dc) -> _scopeSupplierInner1.accept(ext.getScope(), dc);
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (m1, dcMap1) -> {
        dcMap1.consume(_includedFromType, m1, (List<UdtVersionedName> m2, DataConsumer dcMap2) -> { 
            dcMap2.consume((ListDataType)_includedFromType.getComponentType(), m2, 
                    (UdtVersionedName val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType()), val)
        );}) ;
    };

    private BiConsumer<ExtensionDef, DataConsumer> _includedFromSupplier = (ext, dc) -> _includedFromSupplierInner1.accept(ext.getIncludedFrom(), dc);

    BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (t, dc) -> {
        BiConsumer<String, DataConsumer> tFieldSupplier = (tValue, dconsumer) -> {
            dconsumer.consume((ScalarDataType)this._modelIdType.getComponentType(), tValue);
        };
        dc.consume(_modelIdType, t, tFieldSupplier);
    };

    private BiConsumer<ExtensionDef, DataConsumer> _modelIdSupplier = (ext, dc) -> _modelIdSupplierInner1.accept(ext.getModelId(), dc);

    /**
     * Required map, so there is no optional step. The key and value writers are passed straight to
     * consume with _allFieldsType.
     */
    BiConsumer<Map<String, Field>, DataConsumer> _allFieldsSupplierInner1 = (m1, dcMap1) -> {
        dcMap1.consume(_allFieldsType, m1, (String key, DataConsumer kdconsumer) -> kdconsumer.consume((ScalarDataType)_allFieldsType.getKeyType(), key),
                                           (Field val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)_allFieldsType.getValueType()), val)
        );
    };

    private BiConsumer<ExtensionDef, DataConsumer> _allFieldsSupplier = (ext, dc) -> _allFieldsSupplierInner1.accept(ext.getAllFields(), dc);
    /**
     * Writes a present single record with the component type, the reverse of
     * _extendsConsumerInner1.
     */
    BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 = (t, dc) -> {
        BiConsumer<UdtDataType, DataConsumer> tFieldSupplier = (tValue, dconsumer) -> {
            dconsumer.consume((UdtDataType)this._extendsType.getComponentType(), tValue);
        };
        dc.consume(_extendsType, t, tFieldSupplier);
    };

    private BiConsumer<ExtensionDef, DataConsumer> _extendsSupplier = (ext, dc) -> _extendsSupplierInner1.accept(ext.getExtends(), dc);
    /**
     * Writes the required list element by element as strings.
     */
    BiConsumer<List<String>, DataConsumer> _localFieldNamesSupplierInner1 = (t, dc) -> {
        BiConsumer<String, DataConsumer> tFieldSupplier = (tValue, dconsumer) -> {
            dconsumer.consume((ScalarDataType)this._localFieldNamesType.getComponentType(), tValue);
        };
        dc.consume(_localFieldNamesType, t, tFieldSupplier);
    };

    private BiConsumer<ExtensionDef, DataConsumer> _localFieldNamesSupplier = (ext, dc) -> _localFieldNamesSupplierInner1.accept(ext.getLocalFieldNames(), dc);
    /**
     * Writes an optional list: the optional level unwraps it, then each InheritedFields element is
     * written with the list's element type.
     */
    BiConsumer<Optional<List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 = (m1, dcMap1) -> {
        dcMap1.consume(_inheritedFieldsType, m1, (List<InheritedFields> m2, DataConsumer dcMap2) -> { 
            dcMap2.consume((ListDataType)_inheritedFieldsType.getComponentType(), m2, 
                    (InheritedFields val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)((ListDataType)_inheritedFieldsType.getComponentType()).getComponentType()), val)
        );}) ;
    };

    private BiConsumer<ExtensionDef, DataConsumer> _inheritedFieldsSupplier = (ext, dc) -> _inheritedFieldsSupplierInner1.accept(ext.getInheritedFields(), dc);

    /**
     * The (boolean) cast unboxes t, so the value must not be null, or the cast throws
     * NullPointerException. It then calls the primitive boolean overload of consume.
     */
    BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 = (t, dc) -> dc.consume(_isSyntheticType, (boolean)t);

    private BiConsumer<ExtensionDef, DataConsumer> _isSyntheticSupplier = (ext, dc) -> _isSyntheticSupplierInner1.accept(ext.getIsSynthetic(), dc);
    BiConsumer<Optional<List<Assert>>, DataConsumer> _assertsSupplierInner1 = (m1, dcMap1) -> {
        dcMap1.consume(_assertsType, m1, (List<Assert> m2, DataConsumer dcMap2) -> { 
            dcMap2.consume((ListDataType)_assertsType.getComponentType(), m2, 
                    (Assert val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)((ListDataType)_assertsType.getComponentType()).getComponentType()), val)
        );}) ;
    };

    private BiConsumer<ExtensionDef, DataConsumer> _assertsSupplier = (ext, dc) -> _assertsSupplierInner1.accept(ext.getAsserts(), dc);
    /**
     * Writes an optional list of Linkage records, the reverse of _linkagesConsumerInner1.
     */
    BiConsumer<Optional<List<Linkage>>, DataConsumer> _linkagesSupplierInner1 = (m1, dcMap1) -> {
        dcMap1.consume(_linkagesType, m1, (List<Linkage> m2, DataConsumer dcMap2) -> { 
            dcMap2.consume((ListDataType)_linkagesType.getComponentType(), m2, 
                    (Linkage val, DataConsumer vdconsumer) -> vdconsumer.consume(((UdtDataType)((ListDataType)_linkagesType.getComponentType()).getComponentType()), val)
        );}) ;
    };

    private BiConsumer<ExtensionDef, DataConsumer> _linkagesSupplier = (ext, dc) -> _linkagesSupplierInner1.accept(ext.getLinkages(), dc);

    /**
     * Looks up by field name, such as "Doc", and returns the ExtensionDef-level writer. fieldName
     * must be one of the nineteen keys in _fieldsMeta_. For any other name, get returns null and
     * the getSupplier call then throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<ExtensionDef, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Returns the builder-level reader for a field name, under the same rule on valid names. The
     * stored lambda takes ExtensionDef$_ExtensionDefBuilderImpl, so the Builder it is later
     * applied to must be that type, such as one returned by builder(), or the call fails with
     * ClassCastException.
     */
    @Override
    public Optional<BiConsumer<Builder , DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * FieldMeta argument order: ExtensionDef-level writer, builder-level reader, value-level
     * writer, value-level reader, data type, name, and an empty nested descriptor. Optional.of
     * throws NullPointerException on null, so every lambda and type field must be declared above
     * this point to be initialized already.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta<>(
        Optional.of(_extendedAttribsSupplier), 
        Optional.of(_extendedAttribsConsumer), 
        Optional.of(_extendedAttribsSupplierInner1), 
        Optional.of(_extendedAttribsConsumerInner1), 
        _extendedAttribsType, 
        FIELD_EXTENDEDATTRIBS,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta annotationsMeta = new FieldMeta<>(
        Optional.of(_annotationsSupplier), 
        Optional.of(_annotationsConsumer), 
        Optional.of(_annotationsSupplierInner1), 
        Optional.of(_annotationsConsumerInner1), 
        _annotationsType, 
        FIELD_ANNOTATIONS,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta docMeta = new FieldMeta<>(
        Optional.of(_docSupplier), 
        Optional.of(_docConsumer), 
        Optional.of(_docSupplierInner1), 
        Optional.of(_docConsumerInner1), 
        _docType, 
        FIELD_DOC,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta nameMeta = new FieldMeta<>(
        Optional.of(_nameSupplier), 
        Optional.of(_nameConsumer), 
        Optional.of(_nameSupplierInner1), 
        Optional.of(_nameConsumerInner1), 
        _nameType, 
        FIELD_NAME,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta checksumMeta = new FieldMeta<>(
        Optional.of(_checksumSupplier), 
        Optional.of(_checksumConsumer), 
        Optional.of(_checksumSupplierInner1), 
        Optional.of(_checksumConsumerInner1), 
        _checksumType, 
        FIELD_CHECKSUM,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta modifiersMeta = new FieldMeta<>(
        Optional.of(_modifiersSupplier), 
        Optional.of(_modifiersConsumer), 
        Optional.of(_modifiersSupplierInner1), 
        Optional.of(_modifiersConsumerInner1), 
        _modifiersType, 
        FIELD_MODIFIERS,
        Optional.<TypeDescriptor>empty()
    );
    /**
     * The data type here is the union whose alternatives were copied from the union descriptor.
     */
    public FieldMeta sourceMeta = new FieldMeta<>(
        Optional.of(_sourceSupplier), 
        Optional.of(_sourceConsumer), 
        Optional.of(_sourceSupplierInner1), 
        Optional.of(_sourceConsumerInner1), 
        _sourceType, 
        FIELD_SOURCE,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<>(
        Optional.of(_referencedInFieldTypeFromSupplier), 
        Optional.of(_referencedInFieldTypeFromConsumer), 
        Optional.of(_referencedInFieldTypeFromSupplierInner1), 
        Optional.of(_referencedInFieldTypeFromConsumerInner1), 
        _referencedInFieldTypeFromType, 
        FIELD_REFERENCEDINFIELDTYPEFROM,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta includesMeta = new FieldMeta<>(
        Optional.of(_includesSupplier), 
        Optional.of(_includesConsumer), 
        Optional.of(_includesSupplierInner1), 
        Optional.of(_includesConsumerInner1), 
        _includesType, 
        FIELD_INCLUDES,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta scopeMeta = new FieldMeta<>(
        Optional.of(_scopeSupplier), 
        Optional.of(_scopeConsumer), 
        Optional.of(_scopeSupplierInner1), 
        Optional.of(_scopeConsumerInner1), 
        _scopeType, 
        FIELD_SCOPE,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta includedFromMeta = new FieldMeta<>(
        Optional.of(_includedFromSupplier), 
        Optional.of(_includedFromConsumer), 
        Optional.of(_includedFromSupplierInner1), 
        Optional.of(_includedFromConsumerInner1), 
        _includedFromType, 
        FIELD_INCLUDEDFROM,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta modelIdMeta = new FieldMeta<>(
        Optional.of(_modelIdSupplier), 
        Optional.of(_modelIdConsumer), 
        Optional.of(_modelIdSupplierInner1), 
        Optional.of(_modelIdConsumerInner1), 
        _modelIdType, 
        FIELD_MODELID,
        Optional.<TypeDescriptor>empty()
    );
    /**
     * Required map field; its FieldMeta is built the same way as those for the optional fields.
     */
    public FieldMeta allFieldsMeta = new FieldMeta<>(
        Optional.of(_allFieldsSupplier), 
        Optional.of(_allFieldsConsumer), 
        Optional.of(_allFieldsSupplierInner1), 
        Optional.of(_allFieldsConsumerInner1), 
        _allFieldsType, 
        FIELD_ALLFIELDS,
        Optional.<TypeDescriptor>empty()
    );
    /**
     * Registered in _fieldsMeta_ under "Extends", even though the Java field name differs from the
     * pattern the other meta fields follow.
     */
    public FieldMeta _extendsMeta = new FieldMeta<>(
        Optional.of(_extendsSupplier), 
        Optional.of(_extendsConsumer), 
        Optional.of(_extendsSupplierInner1), 
        Optional.of(_extendsConsumerInner1), 
        _extendsType, 
        FIELD_EXTENDS,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta localFieldNamesMeta = new FieldMeta<>(
        Optional.of(_localFieldNamesSupplier), 
        Optional.of(_localFieldNamesConsumer), 
        Optional.of(_localFieldNamesSupplierInner1), 
        Optional.of(_localFieldNamesConsumerInner1), 
        _localFieldNamesType, 
        FIELD_LOCALFIELDNAMES,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta inheritedFieldsMeta = new FieldMeta<>(
        Optional.of(_inheritedFieldsSupplier), 
        Optional.of(_inheritedFieldsConsumer), 
        Optional.of(_inheritedFieldsSupplierInner1), 
        Optional.of(_inheritedFieldsConsumerInner1), 
        _inheritedFieldsType, 
        FIELD_INHERITEDFIELDS,
        Optional.<TypeDescriptor>empty()
    );
    /**
     * Boolean field; its writer unboxes, so a null value fails when written.
     */
    public FieldMeta isSyntheticMeta = new FieldMeta<>(
        Optional.of(_isSyntheticSupplier), 
        Optional.of(_isSyntheticConsumer), 
        Optional.of(_isSyntheticSupplierInner1), 
        Optional.of(_isSyntheticConsumerInner1), 
        _isSyntheticType, 
        FIELD_ISSYNTHETIC,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta assertsMeta = new FieldMeta<>(
        Optional.of(_assertsSupplier), 
        Optional.of(_assertsConsumer), 
        Optional.of(_assertsSupplierInner1), 
        Optional.of(_assertsConsumerInner1), 
        _assertsType, 
        FIELD_ASSERTS,
        Optional.<TypeDescriptor>empty()
    );
    public FieldMeta linkagesMeta = new FieldMeta<>(
        Optional.of(_linkagesSupplier), 
        Optional.of(_linkagesConsumer), 
        Optional.of(_linkagesSupplierInner1), 
        Optional.of(_linkagesConsumerInner1), 
        _linkagesType, 
        FIELD_LINKAGES,
        Optional.<TypeDescriptor>empty()
    );

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() { return true; }

    /**
     * Returns a new builder on each call, so builders are never shared between callers.
     */
    @Override
    public ExtensionDef$ExtensionDefBuilder builder() {
        return new ExtensionDef$_ExtensionDefBuilderImpl();
    }

    @Override
    public ExtensionDef$ExtensionDefBuilder builder(IBuilderConfig config) {
        // Same as builder(), but passes the caller's config to the new builder.
        return new ExtensionDef$_ExtensionDefBuilderImpl(config);
    }

    /**
     * Java runs instance field initializers after the implicit super() call and before this body.
     * So init runs with every type tree, lambda and FieldMeta, including _fieldsMeta_, already
     * populated.
     */
    public ExtensionDef$ExtensionDefDescriptor() {
        super.init();
    }

    /**
     * Empty unmodifiable map; the double-brace form creates an anonymous HashMap subclass whose
     * initializer adds nothing.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new HashMap<String, Assert>() {{
    }});

    /**
     * Must be declared after every *Meta field, because its initializer reads them at
     * construction; placed earlier, it would store nulls. The keys are literals that match the
     * FIELD_* constants. Wrapping in unmodifiableMap makes put on the returned map throw
     * UnsupportedOperationException.
     */
    protected Map<String, FieldMeta<ExtensionDef>> _fieldsMeta_ = Collections.unmodifiableMap(new HashMap<String, FieldMeta<ExtensionDef>>() {{
        put("ExtendedAttribs", extendedAttribsMeta);
        put("Annotations", annotationsMeta);
        put("Doc", docMeta);
        put("Name", nameMeta);
        put("Checksum", checksumMeta);
        put("Modifiers", modifiersMeta);
        put("Source", sourceMeta);
        put("ReferencedInFieldTypeFrom", referencedInFieldTypeFromMeta);
        put("Includes", includesMeta);
        put("Scope", scopeMeta);
        put("IncludedFrom", includedFromMeta);
        put("ModelId", modelIdMeta);
        put("AllFields", allFieldsMeta);
        put("Extends", _extendsMeta);
        put("LocalFieldNames", localFieldNamesMeta);
        put("InheritedFields", inheritedFieldsMeta);
        put("IsSynthetic", isSyntheticMeta);
        put("Asserts", assertsMeta);
        put("Linkages", linkagesMeta);
    }});

    @Override
    public UdtDataType getUdtDataType() {
        // Returns the same instance on each call.
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {

        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<ExtensionDef>> getAllFieldsMeta() {
        // Returns the same unmodifiable map on each call, so callers cannot add or remove fields.
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        // No key model is defined for this type.
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldId) {
        // The int argument is compared against the short constants, which widen to int. For
        // example, fieldIdName(4) returns "Checksum". Any id outside 0–18 reaches the default
        // case; fieldIdName(19) throws AlfaRuntimeException with the message "Unknown field id
        // 19".
        switch (fieldId)
        {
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
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }

    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        // Reports no descendant types for ExtensionDef.
        return Collections.emptySet();
    }

    @Override
    public  Optional<Map<String, Expression>> getAnnotations() {
        // Annotations on the described type itself, which are always empty here. They are distinct
        // from the Annotations field of each ExtensionDef value that _annotationsConsumer reads.
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // Builds a new empty set, an anonymous HashSet subclass, on each call, so a caller that
        // mutates the result does not affect later calls.
        return new HashSet<ModifierType>() {{
        }};
    }

    @Override
    public String getChecksum() {
        // Fixed literal for the descriptor. It does not depend on any ExtensionDef value or on the
        // per-instance Checksum field.
        return "f82539e5:b3d5e4f";
    }
}
