/*
 * Describes the Record model type at runtime. For each of its 19 fields it keeps a data-type tree
 * and two lambda pairs. The reader pair pulls a value from a DataSupplier into a
 * Record$_RecordBuilderImpl. The writer pair pushes a Record's value into a DataConsumer. Each
 * field's writers, readers, type and name are bundled into a FieldMeta, and the FieldMeta objects
 * sit in the read-only _fieldsMeta_ map that getFieldSupplier, getFieldConsumer and
 * getAllFieldsMeta search by field name. fieldIdName maps the numeric ids 0 to 18 back to those
 * names, and the constructor calls super.init() only after every instance field has been set.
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

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Descriptor for record jalnerex.alfa.runtime.model.Record
 *
 */
public final class Record$RecordDescriptor extends DefaultTypeDescriptor {

    /**
     * This field is not final, so it is not a compile-time constant and its value is assigned
     * while static initializers run in textual order. It is declared before INSTANCE so that when
     * INSTANCE's constructor initializes _asUdtType_, this name is already set. Moving INSTANCE
     * above it would hand a null name to setFullyQualifiedName.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Record";

    /**
     * This shared descriptor is created during class initialization. Constructing it runs every
     * instance initializer below, including the one for _sourceType, which reads the union
     * descriptor's own INSTANCE. Loading this class therefore also initializes that descriptor
     * class if it has not been initialized yet.
     */
    public static Record$RecordDescriptor INSTANCE = new Record$RecordDescriptor();

    /**
     * Type reference to the Record type itself, tagged as a record UDT. getUdtDataType at the end
     * returns this same object on every call.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(
            Record$RecordDescriptor.TYPE_NAME).build();

    /**
     * Field ids run from 0 to 18 with no gaps, and each is paired with the name constant that
     * follows it. The same numbering is hard-coded in the fieldIdName switch and matches the order
     * of the entries in _fieldsMeta_. Adding or renumbering a field means updating all three
     * places together.
     */
    public final static short FIELD_ID_EXTENDEDATTRIBS = 0;

    public final static String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public final static short FIELD_ID_ANNOTATIONS = 1;

    public final static String FIELD_ANNOTATIONS = "Annotations";
    public final static short FIELD_ID_DOC = 2;

    public final static String FIELD_DOC = "Doc";
    public final static short FIELD_ID_NAME = 3;

    public final static String FIELD_NAME = "Name";
    public final static short FIELD_ID_CHECKSUM = 4;

    public final static String FIELD_CHECKSUM = "Checksum";
    public final static short FIELD_ID_MODIFIERS = 5;

    public final static String FIELD_MODIFIERS = "Modifiers";
    public final static short FIELD_ID_SOURCE = 6;

    public final static String FIELD_SOURCE = "Source";
    public final static short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 7;

    public final static String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";
    public final static short FIELD_ID_INCLUDES = 8;

    public final static String FIELD_INCLUDES = "Includes";
    public final static short FIELD_ID_SCOPE = 9;

    public final static String FIELD_SCOPE = "Scope";
    public final static short FIELD_ID_INCLUDEDFROM = 10;

    public final static String FIELD_INCLUDEDFROM = "IncludedFrom";
    public final static short FIELD_ID_MODELID = 11;

    public final static String FIELD_MODELID = "ModelId";
    public final static short FIELD_ID_ALLFIELDS = 12;

    public final static String FIELD_ALLFIELDS = "AllFields";
    public final static short FIELD_ID_EXTENDS = 13;

    public final static String FIELD_EXTENDS = "Extends";
    public final static short FIELD_ID_LOCALFIELDNAMES = 14;

    public final static String FIELD_LOCALFIELDNAMES = "LocalFieldNames";
    public final static short FIELD_ID_INHERITEDFIELDS = 15;

    public final static String FIELD_INHERITEDFIELDS = "InheritedFields";
    public final static short FIELD_ID_ISSYNTHETIC = 16;

    public final static String FIELD_ISSYNTHETIC = "IsSynthetic";
    public final static short FIELD_ID_ASSERTS = 17;

    public final static String FIELD_ASSERTS = "Asserts";
    public final static short FIELD_ID_LINKAGES = 18;

    public final static String FIELD_LINKAGES = "Linkages";

    /**
     * Type of ExtendedAttribs: an optional map from string to string. The extendedAttribs reader
     * and writer reach into this object with casts, such as ((MapDataType)
     * getComponentType()).getKeyType() cast to ScalarDataType. The shape built here and those
     * casts must change together, or reading and writing fail with ClassCastException.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
            .setComponentType(
                    MapDataType.builder()
                            .setKeyType(ScalarDataType.builder()
                                            .setScalarType(ScalarType.stringType)
                                            .build()
                            )
                            .setValueType(ScalarDataType.builder()
                                            .setScalarType(ScalarType.stringType)
                                            .build()
                            )
                            .build()
            )
            .build();

    /**
     * Type of Annotations: an optional map whose string keys carry the key name AnnotationName
     * through setKeyName. Its values are themselves maps from string to IExpression, declared as a
     * trait UDT. This is the deepest nesting in the file, two map levels inside the Optional, and
     * the annotations lambdas cast down through each level of it.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder()
            .setComponentType(
                    MapDataType.builder()
                            .setKeyType(ScalarDataType.builder()
                                            .setScalarType(ScalarType.stringType)
                                            .build()
                            )
                            .setKeyName(Optional.of("AnnotationName"))
                            .setValueType(
                                    MapDataType.builder()
                                            .setKeyType(ScalarDataType.builder()
                                                            .setScalarType(ScalarType.stringType)
                                                            .build()
                                            )
                                            .setValueType(
                                                    UdtDataType.builder()
                                                            .setFullyQualifiedName(
                                                                    "jalnerex.alfa.runtime.model.IExpression"
                                                            )
                                                            .setUdtType(UdtMetaType.traitType)
                                                            .build()
                                            )
                                            .build()
                            )
                            .build()
            )
            .build();

    /**
     * Doc and ModelId have the same shape, an optional string. Each field still keeps its own type
     * instance, which only its own lambdas and FieldMeta refer to.
     */
    private OptionalDataType _docType = OptionalDataType.builder()
            .setComponentType(
                    ScalarDataType.builder()
                            .setScalarType(ScalarType.stringType)
                            .build()
            )
            .build();

    /**
     * Name is required, with no Optional wrapper, and refers to the UdtVersionedName record type.
     * Its reader casts the object returned by the supplier to UdtVersionedName.
     */
    private UdtDataType _nameType = UdtDataType.builder()
            .setFullyQualifiedName(
                    "jalnerex.alfa.runtime.model.UdtVersionedName"
            )
            .setUdtType(UdtMetaType.recordType)
            .build();

    /**
     * Type of the per-record Checksum value: a required string. It is separate from the fixed
     * string that getChecksum returns for the descriptor further down.
     */
    private ScalarDataType _checksumType = ScalarDataType.builder()
            .setScalarType(ScalarType.stringType)
            .build();

    /**
     * Modifiers is a required set whose elements are the ModifierType enum. There is no Optional
     * layer, so its reader calls setValue directly on this type.
     */
    private SetDataType _modifiersType = SetDataType.builder()
            .setComponentType(
                    UdtDataType.builder()
                            .setFullyQualifiedName(
                                    "jalnerex.alfa.runtime.model.ModifierType"
                            )
                            .setUdtType(UdtMetaType.enumType)
                            .build()
            )
            .build();

    /**
     * Source is a tagged union whose member list is copied from the union's own descriptor. Each
     * entry of that descriptor's getAllFieldsMeta map becomes a Field with the same name and with
     * the data type taken from that entry's FieldMeta. Collectors.toMap throws
     * IllegalStateException on a repeated key, which cannot occur here because the source is
     * itself a map with unique keys.
     */
    private UnionDataType _sourceType = UnionDataType.builder()
            .setSynthFullyQualifiedName(
                    "jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source"
            )
            .setUnionType(UnionType.Tagged)
            .putAllFields(
                    Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(
                            e -> e.getKey(),
                            e -> Field.builder()
                                    .setName(e.getKey())
                                    .setDataType(e.getValue().getDataType())
                                    .build()
                            )
                    )
            )
            .build();

    /**
     * ReferencedInFieldTypeFrom, Includes, Scope, IncludedFrom, InheritedFields, Asserts and
     * Linkages all follow one pattern: an Optional wrapping a list of a record UDT. Only the
     * element type differs between them; here it is UdtVersionedName.
     */
    private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder()
            .setComponentType(
                    ListDataType.builder()
                            .setComponentType(
                                    UdtDataType.builder()
                                            .setFullyQualifiedName(
                                                    "jalnerex.alfa.runtime.model.UdtVersionedName"
                                            )
                                            .setUdtType(UdtMetaType.recordType)
                                            .build()
                            )
                            .build()
            )
            .build();

    /**
     * Includes and Scope have identical shapes, optional lists of UdtDataType records. They are
     * still separate objects, so each field's lambdas cast from their own type field.
     */
    private OptionalDataType _includesType = OptionalDataType.builder()
            .setComponentType(
                    ListDataType.builder()
                            .setComponentType(
                                    UdtDataType.builder()
                                            .setFullyQualifiedName(
                                                    "jalnerex.alfa.runtime.model.UdtDataType"
                                            )
                                            .setUdtType(UdtMetaType.recordType)
                                            .build()
                            )
                            .build()
            )
            .build();

    private OptionalDataType _scopeType = OptionalDataType.builder()
            .setComponentType(
                    ListDataType.builder()
                            .setComponentType(
                                    UdtDataType.builder()
                                            .setFullyQualifiedName(
                                                    "jalnerex.alfa.runtime.model.UdtDataType"
                                            )
                                            .setUdtType(UdtMetaType.recordType)
                                            .build()
                            )
                            .build()
            )
            .build();

    private OptionalDataType _includedFromType = OptionalDataType.builder()
            .setComponentType(
                    ListDataType.builder()
                            .setComponentType(
                                    UdtDataType.builder()
                                            .setFullyQualifiedName(
                                                    "jalnerex.alfa.runtime.model.UdtVersionedName"
                                            )
                                            .setUdtType(UdtMetaType.recordType)
                                            .build()
                            )
                            .build()
            )
            .build();

    private OptionalDataType _modelIdType = OptionalDataType.builder()
            .setComponentType(
                    ScalarDataType.builder()
                            .setScalarType(ScalarType.stringType)
                            .build()
            )
            .build();

    /**
     * AllFields is a required map from string to the Field record. Unlike ExtendedAttribs it has
     * no Optional wrapper, so its reader and writer use this map's key and value types directly.
     */
    private MapDataType _allFieldsType = MapDataType.builder()
            .setKeyType(
                    ScalarDataType.builder()
                            .setScalarType(ScalarType.stringType)
                            .build()
            )
            .setValueType(
                    UdtDataType.builder()
                            .setFullyQualifiedName(
                                    "jalnerex.alfa.runtime.model.Field"
                            )
                            .setUdtType(UdtMetaType.recordType)
                            .build()
            )
            .build();

    /**
     * Extends is an optional single reference to a UdtDataType record, not a list.
     */
    private OptionalDataType _extendsType = OptionalDataType.builder()
            .setComponentType(
                    UdtDataType.builder()
                            .setFullyQualifiedName(
                                    "jalnerex.alfa.runtime.model.UdtDataType"
                            )
                            .setUdtType(UdtMetaType.recordType)
                            .build()
            )
            .build();

    /**
     * LocalFieldNames is a required list of strings. It is read through listValue with no Optional
     * layer and handed to the builder with addAllLocalFieldNames.
     */
    private ListDataType _localFieldNamesType = ListDataType.builder()
            .setComponentType(
                    ScalarDataType.builder()
                            .setScalarType(ScalarType.stringType)
                            .build()
            )
            .build();

    private OptionalDataType _inheritedFieldsType = OptionalDataType.builder()
            .setComponentType(
                    ListDataType.builder()
                            .setComponentType(
                                    UdtDataType.builder()
                                            .setFullyQualifiedName(
                                                    "jalnerex.alfa.runtime.model.InheritedFields"
                                            )
                                            .setUdtType(UdtMetaType.recordType)
                                            .build()
                            )
                            .build()
            )
            .build();

    /**
     * IsSynthetic is a required boolean scalar. Its writer further down unboxes the Boolean it
     * gets from the record.
     */
    private ScalarDataType _isSyntheticType = ScalarDataType.builder()
            .setScalarType(ScalarType.booleanType)
            .build();

    private OptionalDataType _assertsType = OptionalDataType.builder()
            .setComponentType(
                    ListDataType.builder()
                            .setComponentType(
                                    UdtDataType.builder()
                                            .setFullyQualifiedName(
                                                    "jalnerex.alfa.runtime.model.Assert"
                                            )
                                            .setUdtType(UdtMetaType.recordType)
                                            .build()
                            )
                            .build()
            )
            .build();

    private OptionalDataType _linkagesType = OptionalDataType.builder()
            .setComponentType(
                    ListDataType.builder()
                            .setComponentType(
                                    UdtDataType.builder()
                                            .setFullyQualifiedName(
                                                    "jalnerex.alfa.runtime.model.Linkage"
                                            )
                                            .setUdtType(UdtMetaType.recordType)
                                            .build()
                            )
                            .build()
            )
            .build();

    /**
     * Reader for ExtendedAttribs. Its nested functions mirror the nesting of _extendedAttribsType:
     * the outer call asks the supplier for the Optional and passes extendedAttribs_Function, which
     * reads the map with one function for keys and one for values, each reading a string with the
     * matching scalar type. The lambdas read the type fields only when they run, so they see the
     * fully initialized descriptor.
     */
    Function<DataSupplier, Optional<java.util.Map<String,String>>> _extendedAttribsConsumerInner1 =
        supplier -> {
            Function<DataSupplier, Map<String,String>> extendedAttribs_Function = supplier1 -> {
                Function<DataSupplier, String> extendedAttribs_Function_1 = supplier2 -> supplier2.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                Function<DataSupplier, String> extendedAttribs_Function_2 = supplier2 -> supplier2.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                // mapValue gets the map type taken back out of _extendedAttribsType rather than a
                // freshly built one, so the reader and the FieldMeta always describe the same type
                // object.
                return supplier1.mapValue((MapDataType) _extendedAttribsType.getComponentType(), extendedAttribs_Function_1, extendedAttribs_Function_2);
            };

            return supplier.optionalValue(_extendedAttribsType, extendedAttribs_Function);
        };

    /**
     * Binds the reader to the builder: the Optional produced by the reader is stored with
     * setExtendedAttribs. Every field has such a pair, a ConsumerInner1 function that only reads
     * and a Consumer that reads and then stores, and its FieldMeta receives both.
     */
    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _extendedAttribsConsumer = 
        (me,supplier) -> me.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

    /**
     * Reader for Annotations, two maps deep. annotations_Function reads the outer map with string
     * keys and uses annotations_Function_2 for each value, which in turn reads an inner map from
     * string keys to IExpression objects. Each level takes its types from the matching level of
     * _annotationsType.
     */
    Function<DataSupplier, Optional<java.util.Map<String,Map<String,IExpression>>>> _annotationsConsumerInner1 =
        supplier -> {
            Function<DataSupplier, Map<String,Map<String,IExpression>>> annotations_Function = supplier1 -> {
                Function<DataSupplier, String> annotations_Function_1 = supplier2 -> supplier2.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
                Function<DataSupplier, Map<String,IExpression>> annotations_Function_2 = supplier2 -> {
                    Function<DataSupplier, String> annotations_Function_2_1 = supplier3 -> supplier3.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                    // The value from objectValue is cast to IExpression. An object of any other
                    // class makes this cast throw ClassCastException while the inner map is being
                    // read.
                    Function<DataSupplier, IExpression> annotations_Function_2_2 = supplier3 -> (IExpression) supplier3.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                    return supplier2.mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), annotations_Function_2_1, annotations_Function_2_2);
                };
                // The lambdas above are only defined at this point; none of them reads anything
                // until it is applied.
                return supplier1.mapValue((MapDataType) _annotationsType.getComponentType(), annotations_Function_1, annotations_Function_2);
            };

            return supplier.optionalValue(_annotationsType, annotations_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _annotationsConsumer = 
        (me,supplier) -> me.setAnnotations(_annotationsConsumerInner1.apply(supplier));

    Function<DataSupplier, Optional<String>> _docConsumerInner1 =
        supplier -> {
            Function<DataSupplier, String> doc_Function = supplier1 -> supplier1.stringValue((ScalarDataType) _docType.getComponentType());

            return supplier.optionalValue(_docType, doc_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _docConsumer = 
        (me,supplier) -> me.setDoc(_docConsumerInner1.apply(supplier));

    /**
     * Name has no Optional layer, so the reader asks for the object directly and casts it to
     * UdtVersionedName.
     */
    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 =
        supplier -> {

            return (UdtVersionedName) supplier.objectValue(_nameType);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _nameConsumer = 
        (me,supplier) -> me.setName(_nameConsumerInner1.apply(supplier));

    /**
     * Checksum is read as a plain string using the required scalar type.
     */
    Function<DataSupplier, String> _checksumConsumerInner1 =
        supplier -> {

            return supplier.stringValue(_checksumType);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _checksumConsumer = 
        (me,supplier) -> me.setChecksum(_checksumConsumerInner1.apply(supplier));

    /**
     * Modifiers reader: setValue gets the set type plus a function that reads and casts one
     * ModifierType per element.
     */
    Function<DataSupplier, java.util.Set<ModifierType>> _modifiersConsumerInner1 =
        supplier -> {
            Function<DataSupplier, ModifierType> modifiers_Function = supplier1 -> {

                return (ModifierType) supplier1.objectValue((UdtDataType) _modifiersType.getComponentType());
            };

            return supplier.setValue(_modifiersType, modifiers_Function);
        };

    /**
     * The set goes to addAllModifiers rather than to a setter. The other required collections do
     * the same, AllFields through putAllAllFields and LocalFieldNames through
     * addAllLocalFieldNames, while fields wrapped in Optional go through set methods.
     */
    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _modifiersConsumer = 
        (me,supplier) -> me.addAllModifiers(_modifiersConsumerInner1.apply(supplier));

    /**
     * The union is read in one call with the full union type, and the result is cast to
     * Union__ModelBaseNode__Source.
     */
    Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 =
        supplier -> {

            return (Union__ModelBaseNode__Source) supplier.unionValue(_sourceType);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _sourceConsumer = 
        (me,supplier) -> me.setSource(_sourceConsumerInner1.apply(supplier));

    /**
     * Reader for an optional list, the shape shared by seven fields. optionalValue gets the
     * Optional type and a function that calls listValue with the list type and an element reader.
     * The element reader fetches one UdtVersionedName through objectValue and a cast. The other
     * six fields differ only in the type field and element class they use.
     */
    Function<DataSupplier, Optional<java.util.List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 =
        supplier -> {
            Function<DataSupplier, List<UdtVersionedName>> referencedInFieldTypeFrom_Function = supplier1 -> {
                Function<DataSupplier, UdtVersionedName> referencedInFieldTypeFrom_Function_1 = supplier2 -> (UdtVersionedName) supplier2.objectValue((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType());

                return supplier1.listValue((ListDataType) _referencedInFieldTypeFromType.getComponentType(), referencedInFieldTypeFrom_Function_1);
            };

            return supplier.optionalValue(_referencedInFieldTypeFromType, referencedInFieldTypeFrom_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = 
        (me,supplier) -> me.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(supplier));

    Function<DataSupplier, Optional<java.util.List<UdtDataType>>> _includesConsumerInner1 =
        supplier -> {
            Function<DataSupplier, List<UdtDataType>> includes_Function = supplier1 -> {
                Function<DataSupplier, UdtDataType> includes_Function_1 = supplier2 -> (UdtDataType) supplier2.objectValue((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType());

                return supplier1.listValue((ListDataType) _includesType.getComponentType(), includes_Function_1);
            };

            return supplier.optionalValue(_includesType, includes_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _includesConsumer = 
        (me,supplier) -> me.setIncludes(_includesConsumerInner1.apply(supplier));

    Function<DataSupplier, Optional<java.util.List<UdtDataType>>> _scopeConsumerInner1 =
        supplier -> {
            Function<DataSupplier, List<UdtDataType>> scope_Function = supplier1 -> {
                Function<DataSupplier, UdtDataType> scope_Function_1 = supplier2 -> (UdtDataType) supplier2.objectValue((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType());

                return supplier1.listValue((ListDataType) _scopeType.getComponentType(), scope_Function_1);
            };

            return supplier.optionalValue(_scopeType, scope_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _scopeConsumer = 
        (me,supplier) -> me.setScope(_scopeConsumerInner1.apply(supplier));

    Function<DataSupplier, Optional<java.util.List<UdtVersionedName>>> _includedFromConsumerInner1 =
        supplier -> {
            Function<DataSupplier, List<UdtVersionedName>> includedFrom_Function = supplier1 -> {
                Function<DataSupplier, UdtVersionedName> includedFrom_Function_1 = supplier2 -> (UdtVersionedName) supplier2.objectValue((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType());

                return supplier1.listValue((ListDataType) _includedFromType.getComponentType(), includedFrom_Function_1);
            };

            return supplier.optionalValue(_includedFromType, includedFrom_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _includedFromConsumer = 
        (me,supplier) -> me.setIncludedFrom(_includedFromConsumerInner1.apply(supplier));

    Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 =
        supplier -> {
            Function<DataSupplier, String> modelId_Function = supplier1 -> supplier1.stringValue((ScalarDataType) _modelIdType.getComponentType());

            return supplier.optionalValue(_modelIdType, modelId_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _modelIdConsumer = 
        (me,supplier) -> me.setModelId(_modelIdConsumerInner1.apply(supplier));

    /**
     * AllFields reader: the map is required, so mapValue is called directly with a key function
     * that reads strings and a value function that reads and casts Field objects.
     */
    Function<DataSupplier, java.util.Map<String,Field>> _allFieldsConsumerInner1 =
        supplier -> {
            Function<DataSupplier, String> allFields_Function = supplier1 -> supplier1.stringValue((ScalarDataType) _allFieldsType.getKeyType());
            Function<DataSupplier, Field> allFields_Function_1 = supplier1 -> (Field) supplier1.objectValue((UdtDataType) _allFieldsType.getValueType());

            return supplier.mapValue(_allFieldsType, allFields_Function, allFields_Function_1);
        };

    /**
     * The map goes to putAllAllFields rather than to a setter, the same pattern used for the other
     * required collections.
     */
    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _allFieldsConsumer = 
        (me,supplier) -> me.putAllAllFields(_allFieldsConsumerInner1.apply(supplier));

    /**
     * Extends reader: the Optional wraps a single object rather than a list, so the inner function
     * reads one UdtDataType.
     */
    Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1 =
        supplier -> {
            Function<DataSupplier, UdtDataType> _extends_Function = supplier1 -> (UdtDataType) supplier1.objectValue((UdtDataType) _extendsType.getComponentType());

            return supplier.optionalValue(_extendsType, _extends_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _extendsConsumer = 
        (me,supplier) -> me.setExtends(_extendsConsumerInner1.apply(supplier));

    /**
     * LocalFieldNames reader: listValue is called directly on the required list type and reads one
     * string per element.
     */
    Function<DataSupplier, java.util.List<String>> _localFieldNamesConsumerInner1 =
        supplier -> {
            Function<DataSupplier, String> localFieldNames_Function = supplier1 -> supplier1.stringValue((ScalarDataType) _localFieldNamesType.getComponentType());

            return supplier.listValue(_localFieldNamesType, localFieldNames_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _localFieldNamesConsumer = 
        (me,supplier) -> me.addAllLocalFieldNames(_localFieldNamesConsumerInner1.apply(supplier));

    Function<DataSupplier, Optional<java.util.List<InheritedFields>>> _inheritedFieldsConsumerInner1 =
        supplier -> {
            Function<DataSupplier, List<InheritedFields>> inheritedFields_Function = supplier1 -> {
                Function<DataSupplier, InheritedFields> inheritedFields_Function_1 = supplier2 -> (InheritedFields) supplier2.objectValue((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType());

                return supplier1.listValue((ListDataType) _inheritedFieldsType.getComponentType(), inheritedFields_Function_1);
            };

            return supplier.optionalValue(_inheritedFieldsType, inheritedFields_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _inheritedFieldsConsumer = 
        (me,supplier) -> me.setInheritedFields(_inheritedFieldsConsumerInner1.apply(supplier));

    /**
     * IsSynthetic reader: the boolean read with the scalar type is passed to setIsSynthetic.
     */
    Function<DataSupplier, Boolean> _isSyntheticConsumerInner1 =
        supplier -> {

            return supplier.booleanValue(_isSyntheticType);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _isSyntheticConsumer = 
        (me,supplier) -> me.setIsSynthetic(_isSyntheticConsumerInner1.apply(supplier));

    Function<DataSupplier, Optional<java.util.List<Assert>>> _assertsConsumerInner1 =
        supplier -> {
            Function<DataSupplier, List<Assert>> asserts_Function = supplier1 -> {
                Function<DataSupplier, Assert> asserts_Function_1 = supplier2 -> (Assert) supplier2.objectValue((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType());

                return supplier1.listValue((ListDataType) _assertsType.getComponentType(), asserts_Function_1);
            };

            return supplier.optionalValue(_assertsType, asserts_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _assertsConsumer = 
        (me,supplier) -> me.setAsserts(_assertsConsumerInner1.apply(supplier));

    Function<DataSupplier, Optional<java.util.List<Linkage>>> _linkagesConsumerInner1 =
        supplier -> {
            Function<DataSupplier, List<Linkage>> linkages_Function = supplier1 -> {
                Function<DataSupplier, Linkage> linkages_Function_1 = supplier2 -> (Linkage) supplier2.objectValue((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType());

                return supplier1.listValue((ListDataType) _linkagesType.getComponentType(), linkages_Function_1);
            };

            return supplier.optionalValue(_linkagesType, linkages_Function);
        };

    BiConsumer<Record$_RecordBuilderImpl, DataSupplier> _linkagesConsumer = 
        (me,supplier) -> me.setLinkages(_linkagesConsumerInner1.apply(supplier));

    /**
     * Writer for ExtendedAttribs, the mirror of its reader. The parameter called supplier is the
     * DataConsumer that receives the output. It gets the Optional together with
     * extendedAttribs_BiConsumer. That callback emits the contained map by passing the map type,
     * the map, and one callback each for keys and values, and each of those emits a string with
     * the matching scalar type.
     */
    BiConsumer<Optional<java.util.Map<String,String>>, DataConsumer> _extendedAttribsSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.Map<String,String>,DataConsumer> extendedAttribs_BiConsumer = (map,mapConsumer) -> {

                BiConsumer<String,DataConsumer> extendedAttribs_Key = (key,keyConsumer) -> keyConsumer.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(),key);
                BiConsumer<String,DataConsumer> extendedAttribs_Value = (value,valueConsumer) -> valueConsumer.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(),value);
                mapConsumer.consume((MapDataType) _extendedAttribsType.getComponentType(), map,extendedAttribs_Key, extendedAttribs_Value);

            };

            supplier.consume(_extendedAttribsType, me, extendedAttribs_BiConsumer);
        };

    /**
     * Whole-record writer: it takes a Record, reads getExtendedAttribs and forwards that value
     * with the consumer to the value-only writer above. Every field has this split, and FieldMeta
     * receives both the whole-record writer and the value-only writer.
     */
    private BiConsumer<Record, DataConsumer> _extendedAttribsSupplier = 
        (me,consumer) -> _extendedAttribsSupplierInner1.accept(((Record)me).getExtendedAttribs(),consumer);

    /**
     * Annotations writer: two nested map callbacks mirror the two map levels of _annotationsType.
     * The outer map emits string keys, and for each value annotations_Value emits the inner map
     * with its own key and value callbacks.
     */
    BiConsumer<Optional<java.util.Map<String,Map<String,IExpression>>>, DataConsumer> _annotationsSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.Map<String,Map<String,IExpression>>,DataConsumer> annotations_BiConsumer = (map,mapConsumer) -> {

                BiConsumer<String,DataConsumer> annotations_Key = (key,keyConsumer) -> keyConsumer.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(),key);
                BiConsumer<Map<String,IExpression>,DataConsumer> annotations_Value = (value,valueConsumer) -> {

                    BiConsumer<String,DataConsumer> annotations_Value_Key = (key,keyConsumer) -> keyConsumer.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(),key);
                    // Inner map values are emitted with the IExpression trait type taken from the
                    // innermost level of _annotationsType.
                    BiConsumer<IExpression,DataConsumer> annotations_Value_Value = (value1,valueConsumer1) -> valueConsumer1.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(),(IExpression)value1);
                    valueConsumer.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(),value,annotations_Value_Key, annotations_Value_Value);

                };
                mapConsumer.consume((MapDataType) _annotationsType.getComponentType(), map,annotations_Key, annotations_Value);

            };

            supplier.consume(_annotationsType, me, annotations_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _annotationsSupplier = 
        (me,consumer) -> _annotationsSupplierInner1.accept(((Record)me).getAnnotations(),consumer);

    /**
     * Doc writer: the Optional and a callback that emits the contained string are both handed to
     * the consumer.
     */
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<String,DataConsumer> doc_BiConsumer = (value,consumer) -> consumer.consume((ScalarDataType) _docType.getComponentType(), (String)value);

            supplier.consume(_docType, me, doc_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _docSupplier = 
        (me,consumer) -> _docSupplierInner1.accept(((Record)me).getDoc(),consumer);

    /**
     * Name writer: the field is required, so the value goes to consume with its type and no
     * callback.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 =
        (me,supplier) -> supplier.consume(_nameType, me);

    private BiConsumer<Record, DataConsumer> _nameSupplier = 
        (me,consumer) -> _nameSupplierInner1.accept(((Record)me).getName(),consumer);

    BiConsumer<String, DataConsumer> _checksumSupplierInner1 =
        (me,supplier) -> supplier.consume(_checksumType, me);

    private BiConsumer<Record, DataConsumer> _checksumSupplier = 
        (me,consumer) -> _checksumSupplierInner1.accept(((Record)me).getChecksum(),consumer);

    /**
     * Modifiers writer: passes the set type, the set and a per-element callback that emits each
     * ModifierType with the enum UDT type.
     */
    BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<ModifierType,DataConsumer> modifiers_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) _modifiersType.getComponentType(), (ModifierType)value);

            supplier.consume(_modifiersType, me, modifiers_Value);
        };

    private BiConsumer<Record, DataConsumer> _modifiersSupplier = 
        (me,consumer) -> _modifiersSupplierInner1.accept(((Record)me).getModifiers(),consumer);

    /**
     * Source writer: emits the union value in one call with the full union type.
     */
    BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 =
        (me,supplier) -> supplier.consume(_sourceType, me);

    private BiConsumer<Record, DataConsumer> _sourceSupplier = 
        (me,consumer) -> _sourceSupplierInner1.accept(((Record)me).getSource(),consumer);

    /**
     * Writer for an optional list, the shape shared by seven fields. The Optional goes to the
     * consumer with a callback that, for the contained list, passes the list type, the list and an
     * element callback that emits each element with the element UDT type.
     */
    BiConsumer<Optional<java.util.List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.List<UdtVersionedName>,DataConsumer> referencedInFieldTypeFrom_BiConsumer = (list,listConsumer) -> {

                BiConsumer<UdtVersionedName,DataConsumer> referencedInFieldTypeFrom_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType(), (UdtVersionedName)value);
                listConsumer.consume((ListDataType) _referencedInFieldTypeFromType.getComponentType(), list, referencedInFieldTypeFrom_Value);
            };

            supplier.consume(_referencedInFieldTypeFromType, me, referencedInFieldTypeFrom_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _referencedInFieldTypeFromSupplier = 
        (me,consumer) -> _referencedInFieldTypeFromSupplierInner1.accept(((Record)me).getReferencedInFieldTypeFrom(),consumer);

    BiConsumer<Optional<java.util.List<UdtDataType>>, DataConsumer> _includesSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.List<UdtDataType>,DataConsumer> includes_BiConsumer = (list,listConsumer) -> {

                BiConsumer<UdtDataType,DataConsumer> includes_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType(), (UdtDataType)value);
                listConsumer.consume((ListDataType) _includesType.getComponentType(), list, includes_Value);
            };

            supplier.consume(_includesType, me, includes_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _includesSupplier = 
        (me,consumer) -> _includesSupplierInner1.accept(((Record)me).getIncludes(),consumer);

    BiConsumer<Optional<java.util.List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.List<UdtDataType>,DataConsumer> scope_BiConsumer = (list,listConsumer) -> {

                BiConsumer<UdtDataType,DataConsumer> scope_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType(), (UdtDataType)value);
                listConsumer.consume((ListDataType) _scopeType.getComponentType(), list, scope_Value);
            };

            supplier.consume(_scopeType, me, scope_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _scopeSupplier = 
        (me,consumer) -> _scopeSupplierInner1.accept(((Record)me).getScope(),consumer);

    BiConsumer<Optional<java.util.List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.List<UdtVersionedName>,DataConsumer> includedFrom_BiConsumer = (list,listConsumer) -> {

                BiConsumer<UdtVersionedName,DataConsumer> includedFrom_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType(), (UdtVersionedName)value);
                listConsumer.consume((ListDataType) _includedFromType.getComponentType(), list, includedFrom_Value);
            };

            supplier.consume(_includedFromType, me, includedFrom_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _includedFromSupplier = 
        (me,consumer) -> _includedFromSupplierInner1.accept(((Record)me).getIncludedFrom(),consumer);

    BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<String,DataConsumer> modelId_BiConsumer = (value,consumer) -> consumer.consume((ScalarDataType) _modelIdType.getComponentType(), (String)value);

            supplier.consume(_modelIdType, me, modelId_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _modelIdSupplier = 
        (me,consumer) -> _modelIdSupplierInner1.accept(((Record)me).getModelId(),consumer);

    /**
     * AllFields writer: the map is required, so the consumer gets the map type, the map and the
     * key and value callbacks directly, with no Optional callback around them.
     */
    BiConsumer<java.util.Map<String,Field>, DataConsumer> _allFieldsSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<String,DataConsumer> allFields_Key = (key,keyConsumer) -> keyConsumer.consume((ScalarDataType) _allFieldsType.getKeyType(),key);
            BiConsumer<Field,DataConsumer> allFields_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) _allFieldsType.getValueType(),(Field)value);

            supplier.consume(_allFieldsType, me, allFields_Key, allFields_Value);
        };

    private BiConsumer<Record, DataConsumer> _allFieldsSupplier = 
        (me,consumer) -> _allFieldsSupplierInner1.accept(((Record)me).getAllFields(),consumer);

    BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<UdtDataType,DataConsumer> _extends_BiConsumer = (value,consumer) -> consumer.consume((UdtDataType) _extendsType.getComponentType(), (UdtDataType)value);

            supplier.consume(_extendsType, me, _extends_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _extendsSupplier = 
        (me,consumer) -> _extendsSupplierInner1.accept(((Record)me).getExtends(),consumer);

    /**
     * LocalFieldNames writer: each string in the required list is emitted with the element scalar
     * type.
     */
    BiConsumer<java.util.List<String>, DataConsumer> _localFieldNamesSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<String,DataConsumer> localFieldNames_Value = (value,valueConsumer) -> valueConsumer.consume((ScalarDataType) _localFieldNamesType.getComponentType(), (String)value);

            supplier.consume(_localFieldNamesType, me, localFieldNames_Value);
        };

    private BiConsumer<Record, DataConsumer> _localFieldNamesSupplier = 
        (me,consumer) -> _localFieldNamesSupplierInner1.accept(((Record)me).getLocalFieldNames(),consumer);

    BiConsumer<Optional<java.util.List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.List<InheritedFields>,DataConsumer> inheritedFields_BiConsumer = (list,listConsumer) -> {

                BiConsumer<InheritedFields,DataConsumer> inheritedFields_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType(), (InheritedFields)value);
                listConsumer.consume((ListDataType) _inheritedFieldsType.getComponentType(), list, inheritedFields_Value);
            };

            supplier.consume(_inheritedFieldsType, me, inheritedFields_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _inheritedFieldsSupplier = 
        (me,consumer) -> _inheritedFieldsSupplierInner1.accept(((Record)me).getInheritedFields(),consumer);

    /**
     * Unboxes the Boolean taken from getIsSynthetic. A null value there throws
     * NullPointerException at me.booleanValue() before anything is written.
     */
    BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 =
        (me,supplier) -> supplier.consume(_isSyntheticType, me.booleanValue());

    private BiConsumer<Record, DataConsumer> _isSyntheticSupplier = 
        (me,consumer) -> _isSyntheticSupplierInner1.accept(((Record)me).getIsSynthetic(),consumer);

    BiConsumer<Optional<java.util.List<Assert>>, DataConsumer> _assertsSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.List<Assert>,DataConsumer> asserts_BiConsumer = (list,listConsumer) -> {

                BiConsumer<Assert,DataConsumer> asserts_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType(), (Assert)value);
                listConsumer.consume((ListDataType) _assertsType.getComponentType(), list, asserts_Value);
            };

            supplier.consume(_assertsType, me, asserts_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _assertsSupplier = 
        (me,consumer) -> _assertsSupplierInner1.accept(((Record)me).getAsserts(),consumer);

    BiConsumer<Optional<java.util.List<Linkage>>, DataConsumer> _linkagesSupplierInner1 =
        (me,supplier) -> {

            BiConsumer<java.util.List<Linkage>,DataConsumer> linkages_BiConsumer = (list,listConsumer) -> {

                BiConsumer<Linkage,DataConsumer> linkages_Value = (value,valueConsumer) -> valueConsumer.consume((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType(), (Linkage)value);
                listConsumer.consume((ListDataType) _linkagesType.getComponentType(), list, linkages_Value);
            };

            supplier.consume(_linkagesType, me, linkages_BiConsumer);
        };

    private BiConsumer<Record, DataConsumer> _linkagesSupplier = 
        (me,consumer) -> _linkagesSupplierInner1.accept(((Record)me).getLinkages(),consumer);

    /**
     * Looks up the field's FieldMeta by its name string and returns its whole-record writer; for
     * example, "Doc" (FIELD_DOC) yields docMeta's writer. An unknown name makes the map's get
     * return null, so the getSupplier call then throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<Record, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier, but returns the reader that fills a builder. The stored
     * readers are typed for Record$_RecordBuilderImpl, which is the class builder() creates. An
     * unknown name fails the same way as in getFieldSupplier.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Each FieldMeta bundles, in this order, the whole-record writer, the builder reader, the
     * value-only writer, the value-only reader, the data type and the field name. Optional.of
     * rejects null, and instance fields are initialized in declaration order. These FieldMeta
     * fields must therefore stay below the lambdas they wrap, or construction throws
     * NullPointerException.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta<Record>(
            Optional.of(_extendedAttribsSupplier),
            Optional.of(_extendedAttribsConsumer),
            Optional.of(_extendedAttribsSupplierInner1),
            Optional.of(_extendedAttribsConsumerInner1),
            _extendedAttribsType,
            FIELD_EXTENDEDATTRIBS,
            Optional.empty()
        );

    public FieldMeta annotationsMeta = new FieldMeta<Record>(
            Optional.of(_annotationsSupplier),
            Optional.of(_annotationsConsumer),
            Optional.of(_annotationsSupplierInner1),
            Optional.of(_annotationsConsumerInner1),
            _annotationsType,
            FIELD_ANNOTATIONS,
            Optional.empty()
        );

    public FieldMeta docMeta = new FieldMeta<Record>(
            Optional.of(_docSupplier),
            Optional.of(_docConsumer),
            Optional.of(_docSupplierInner1),
            Optional.of(_docConsumerInner1),
            _docType,
            FIELD_DOC,
            Optional.empty()
        );

    public FieldMeta nameMeta = new FieldMeta<Record>(
            Optional.of(_nameSupplier),
            Optional.of(_nameConsumer),
            Optional.of(_nameSupplierInner1),
            Optional.of(_nameConsumerInner1),
            _nameType,
            FIELD_NAME,
            Optional.empty()
        );

    public FieldMeta checksumMeta = new FieldMeta<Record>(
            Optional.of(_checksumSupplier),
            Optional.of(_checksumConsumer),
            Optional.of(_checksumSupplierInner1),
            Optional.of(_checksumConsumerInner1),
            _checksumType,
            FIELD_CHECKSUM,
            Optional.empty()
        );

    public FieldMeta modifiersMeta = new FieldMeta<Record>(
            Optional.of(_modifiersSupplier),
            Optional.of(_modifiersConsumer),
            Optional.of(_modifiersSupplierInner1),
            Optional.of(_modifiersConsumerInner1),
            _modifiersType,
            FIELD_MODIFIERS,
            Optional.empty()
        );

    public FieldMeta sourceMeta = new FieldMeta<Record>(
            Optional.of(_sourceSupplier),
            Optional.of(_sourceConsumer),
            Optional.of(_sourceSupplierInner1),
            Optional.of(_sourceConsumerInner1),
            _sourceType,
            FIELD_SOURCE,
            Optional.empty()
        );

    public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<Record>(
            Optional.of(_referencedInFieldTypeFromSupplier),
            Optional.of(_referencedInFieldTypeFromConsumer),
            Optional.of(_referencedInFieldTypeFromSupplierInner1),
            Optional.of(_referencedInFieldTypeFromConsumerInner1),
            _referencedInFieldTypeFromType,
            FIELD_REFERENCEDINFIELDTYPEFROM,
            Optional.empty()
        );

    public FieldMeta includesMeta = new FieldMeta<Record>(
            Optional.of(_includesSupplier),
            Optional.of(_includesConsumer),
            Optional.of(_includesSupplierInner1),
            Optional.of(_includesConsumerInner1),
            _includesType,
            FIELD_INCLUDES,
            Optional.empty()
        );

    public FieldMeta scopeMeta = new FieldMeta<Record>(
            Optional.of(_scopeSupplier),
            Optional.of(_scopeConsumer),
            Optional.of(_scopeSupplierInner1),
            Optional.of(_scopeConsumerInner1),
            _scopeType,
            FIELD_SCOPE,
            Optional.empty()
        );

    public FieldMeta includedFromMeta = new FieldMeta<Record>(
            Optional.of(_includedFromSupplier),
            Optional.of(_includedFromConsumer),
            Optional.of(_includedFromSupplierInner1),
            Optional.of(_includedFromConsumerInner1),
            _includedFromType,
            FIELD_INCLUDEDFROM,
            Optional.empty()
        );

    public FieldMeta modelIdMeta = new FieldMeta<Record>(
            Optional.of(_modelIdSupplier),
            Optional.of(_modelIdConsumer),
            Optional.of(_modelIdSupplierInner1),
            Optional.of(_modelIdConsumerInner1),
            _modelIdType,
            FIELD_MODELID,
            Optional.empty()
        );

    public FieldMeta allFieldsMeta = new FieldMeta<Record>(
            Optional.of(_allFieldsSupplier),
            Optional.of(_allFieldsConsumer),
            Optional.of(_allFieldsSupplierInner1),
            Optional.of(_allFieldsConsumerInner1),
            _allFieldsType,
            FIELD_ALLFIELDS,
            Optional.empty()
        );

    public FieldMeta _extendsMeta = new FieldMeta<Record>(
            Optional.of(_extendsSupplier),
            Optional.of(_extendsConsumer),
            Optional.of(_extendsSupplierInner1),
            Optional.of(_extendsConsumerInner1),
            _extendsType,
            FIELD_EXTENDS,
            Optional.empty()
        );

    public FieldMeta localFieldNamesMeta = new FieldMeta<Record>(
            Optional.of(_localFieldNamesSupplier),
            Optional.of(_localFieldNamesConsumer),
            Optional.of(_localFieldNamesSupplierInner1),
            Optional.of(_localFieldNamesConsumerInner1),
            _localFieldNamesType,
            FIELD_LOCALFIELDNAMES,
            Optional.empty()
        );

    public FieldMeta inheritedFieldsMeta = new FieldMeta<Record>(
            Optional.of(_inheritedFieldsSupplier),
            Optional.of(_inheritedFieldsConsumer),
            Optional.of(_inheritedFieldsSupplierInner1),
            Optional.of(_inheritedFieldsConsumerInner1),
            _inheritedFieldsType,
            FIELD_INHERITEDFIELDS,
            Optional.empty()
        );

    public FieldMeta isSyntheticMeta = new FieldMeta<Record>(
            Optional.of(_isSyntheticSupplier),
            Optional.of(_isSyntheticConsumer),
            Optional.of(_isSyntheticSupplierInner1),
            Optional.of(_isSyntheticConsumerInner1),
            _isSyntheticType,
            FIELD_ISSYNTHETIC,
            Optional.empty()
        );

    public FieldMeta assertsMeta = new FieldMeta<Record>(
            Optional.of(_assertsSupplier),
            Optional.of(_assertsConsumer),
            Optional.of(_assertsSupplierInner1),
            Optional.of(_assertsConsumerInner1),
            _assertsType,
            FIELD_ASSERTS,
            Optional.empty()
        );

    /**
     * Last of the 19 FieldMeta fields; each one is returned by exactly one entry of _fieldsMeta_.
     */
    public FieldMeta linkagesMeta = new FieldMeta<Record>(
            Optional.of(_linkagesSupplier),
            Optional.of(_linkagesConsumer),
            Optional.of(_linkagesSupplierInner1),
            Optional.of(_linkagesConsumerInner1),
            _linkagesType,
            FIELD_LINKAGES,
            Optional.empty()
        );

    /**
     * Both this flag and convertableToBuilder are constant true. builder() and builder(config)
     * below always return a new Record$_RecordBuilderImpl.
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
     * Each call creates a fresh builder instead of reusing one held on the shared descriptor.
     */
    @Override
    public Record$RecordBuilder builder() {
        return new Record$_RecordBuilderImpl();
    }

    /**
     * Variant that passes the given IBuilderConfig to the builder's constructor.
     */
    @Override
    public Record$RecordBuilder builder(IBuilderConfig config) {
        return new Record$_RecordBuilderImpl(config);
    }

    /**
     * super.init() sits in the constructor body, which Java runs only after all the instance field
     * initializers of this class. init therefore sees the type objects, lambdas, FieldMeta fields
     * and _fieldsMeta_ already set. Anything the superclass constructor does on its own runs
     * before those initializers and would see them still null.
     */
    public Record$RecordDescriptor() {
        super.init();
    }

    /**
     * Constant true. Among the types built in this file, the inner value of Annotations is the one
     * declared with UdtMetaType.traitType.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * No descendants are listed; the result is always the immutable empty set from Collections.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    /**
     * Descriptor-level annotations, always empty. This is unrelated to the per-record Annotations
     * field handled above.
     */
    @Override
    public Optional<java.util.Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Returns a new anonymous, always-empty set on each call. Its mutators do not throw: add,
     * addAll, remove, removeAll and retainAll return false, and clear does nothing. contains is
     * false for every argument.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new Set<ModifierType>() {

            @Override
            public boolean contains(Object o) {
                return false;
            }

            @Override
            public int size() {
                return 0;
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public Iterator<ModifierType> iterator() {
                return Collections.emptyIterator();
            }

            @Override
            public boolean containsAll(Collection<?> arg0) {
                return false;
            }

            @Override
            public Object[] toArray() {
                return new Object[ 0 ];
            }

            // Delegates to an empty set, so the passed array is handled by the standard
            // Collection.toArray rules for zero elements.
            @Override
            public <T> T[] toArray(T[] arg0) {
                return Collections.<ModifierType>emptySet().toArray(arg0);
            }

            @Override
            public boolean add(ModifierType e) {
                return false;
            }

            @Override
            public boolean addAll(Collection<? extends ModifierType> c) {
                return false;
            }

            @Override
            public void clear() {
                
            }

            @Override
            public boolean remove(Object o) {
                return false;
            }

            @Override
            public boolean removeAll(Collection<?> c) {
                return false;
            }

            @Override
            public boolean retainAll(Collection<?> c) {
                return false;
            }
        };
    }

    /**
     * Returns a fixed literal for the descriptor. It is distinct from any record's own Checksum
     * field value, which the lambdas above read and write.
     */
    @Override
    public java.lang.String getChecksum() {
        return "61d4ed2:6c8651af";
    }

    /**
     * The descriptor's assertions are an empty map wrapped by Collections.unmodifiableMap. put,
     * remove, putAll and clear through the wrapper throw UnsupportedOperationException before
     * reaching the anonymous map, whose own mutators do nothing.
     */
    protected Map<String, Assert> _asserts_ = java.util.Collections.unmodifiableMap(
        new Map<String, Assert>() {

            @Override
            public java.lang.String toString() {
                return "{}";
            }

            @Override public void clear() { }

            @Override
            public boolean containsKey(Object arg0) {
                return false;
            }

            @Override
            public boolean containsValue(Object arg0) {
                return false;
            }

            @Override
            public java.util.Set<java.util.Map.Entry<String, Assert>> entrySet() {
                return Collections.emptySet();
            }

            // Every lookup misses and returns null, consistent with the zero size below.
            @Override
            public Assert get(Object arg0) {
                return null;
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public java.util.Set<String> keySet() {
                return Collections.emptySet();
            }

            @Override
            public Assert put(String arg0, Assert arg1) {
                return null;
            }

            @Override
            public void putAll(Map<? extends String, ? extends Assert> arg0) {
                
            }

            @Override
            public Assert remove(Object arg0) {
                return null;
            }

            @Override
            public int size() {
                return 0;
            }

            @Override
            public java.util.Collection<Assert> values() {
                return Collections.emptySet();
            }
    
        }
    );

    /**
     * Returns the same empty read-only map on every call.
     */
    @Override
    public java.util.Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    /**
     * Returns the read-only field table; its keys are the FIELD_ name constants and its values are
     * the FieldMeta fields.
     */
    @Override
    public java.util.Map<String, FieldMeta<Record>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * There is no entity key model; the result is always empty.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Field-name-to-FieldMeta table behind getAllFieldsMeta, getFieldSupplier and
     * getFieldConsumer. The anonymous map holds no hash table; every query walks the fixed entry
     * list in entrySet_. Wrapping it in Collections.unmodifiableMap makes put, remove, putAll and
     * clear throw UnsupportedOperationException instead of reaching the no-op methods inside.
     */
    protected Map<String, FieldMeta<Record>> _fieldsMeta_ = java.util.Collections.unmodifiableMap(
        new Map<String, FieldMeta<Record>>() {

            // Prints the keys in the iteration order of a newly collected set, which need not
            // match field id order.
            @Override
            public java.lang.String toString() {
                return keySet().toString();
            }

            @Override public void clear() { }

            // Entry set backed by a fixed list. Its entries are created once per descriptor, and
            // each returns one FIELD_ name constant and the matching FieldMeta field.
            private java.util.Set<java.util.Map.Entry<String, FieldMeta<Record>>> entrySet_ = 
                    new Set<java.util.Map.Entry<String, FieldMeta<Record>>>() {
                
                        // Arrays.asList gives a fixed-size list in declaration order, which is
                        // field id order 0 to 18. Iterating entrySet or values therefore yields
                        // ExtendedAttribs first and Linkages last. Each getValue reads its
                        // FieldMeta field when called, not when the list is created.
                        private java.util.List<java.util.Map.Entry<String, FieldMeta<Record>>> _facetsList_ = java.util.Arrays.asList(
                            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_EXTENDEDATTRIBS;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return extendedAttribsMeta;
            }

            // setValue ignores its argument and returns null, leaving the entry unchanged; every
            // entry below behaves the same way.
            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_ANNOTATIONS;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return annotationsMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_DOC;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return docMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_NAME;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return nameMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_CHECKSUM;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return checksumMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_MODIFIERS;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return modifiersMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_SOURCE;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return sourceMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_REFERENCEDINFIELDTYPEFROM;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return referencedInFieldTypeFromMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_INCLUDES;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return includesMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_SCOPE;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return scopeMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_INCLUDEDFROM;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return includedFromMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_MODELID;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return modelIdMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_ALLFIELDS;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return allFieldsMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_EXTENDS;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return _extendsMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_LOCALFIELDNAMES;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return localFieldNamesMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_INHERITEDFIELDS;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return inheritedFieldsMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_ISSYNTHETIC;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return isSyntheticMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_ASSERTS;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return assertsMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }, 
            new java.util.Map.Entry<String, FieldMeta<Record>>() {
    

            @Override
            public String getKey() {
                return FIELD_LINKAGES;
            }

            @Override
            public FieldMeta<Record> getValue() {
                return linkagesMeta;
            }

            @Override
            public FieldMeta<Record> setValue(FieldMeta<Record> arg0) {
                return null;
            }
    

            }
                    );
                    

                    // Iteration follows _facetsList_, so entries come in field id order.
                    @Override
                    public java.util.Iterator<java.util.Map.Entry<String, FieldMeta<Record>>> iterator() {
                        return _facetsList_.iterator();
                    }

                    // Objects that are not map entries return false at once; entries are tested
                    // with the fixed list's contains.
                    @Override
                    public boolean contains(Object o) {
                        if (o instanceof Map.Entry<?, ?>)
                            return _facetsList_.contains((java.util.Map.Entry<String, FieldMeta<Record>>) o);
                        else
                            return false;
                    }

                    @Override
                    public int size() {
                        return _facetsList_.size();
                    }

                    @Override
                    public boolean isEmpty() {
                        return _facetsList_.isEmpty();
                    }

                    @Override
                    public Object[] toArray() {
                        return _facetsList_.toArray();
                    }

                    @Override
                    public boolean containsAll(Collection<?> col) {
                        return _facetsList_.containsAll(col);
                    }

                    @Override
                    public <T> T[] toArray(T[] arr) {
                        return (T[]) _facetsList_.toArray(arr);
                    }

                    // retainAll, add, addAll, remove and removeAll all return false and clear does
                    // nothing, so the 19 entries in _facetsList_ stay as listed.
                    @Override
                    public boolean retainAll(Collection<?> arg0) {
                        return false;
                    }

                    @Override
                    public boolean add(java.util.Map.Entry<String, FieldMeta<Record>> arg0) {
                        return false;
                    }

                    @Override
                    public boolean addAll(Collection<? extends java.util.Map.Entry<String, FieldMeta<Record>>> arg0) {
                        return false;
                    }

                    @Override
                    public void clear() {
                        
                    }

                    @Override
                    public boolean remove(Object arg0) {
                        return false;
                    }

                    @Override
                    public boolean removeAll(Collection<?> arg0) {
                        return false;
                    }
            };
                
            // Builds a fresh key set from all 19 entries on every call and then tests membership
            // in it.
            @Override
            public boolean containsKey(Object arg0) {
                return keySet().contains(arg0);
            }

            @Override
            public boolean containsValue(Object arg0) {
                return false;
            }

            @Override
            public Set<java.util.Map.Entry<String, FieldMeta<Record>>> entrySet() {
                return entrySet_;
            }

            // Scans linearly for the first entry whose key equals the argument; for example,
            // get("Name") returns nameMeta. A missing key returns null. A null argument does not
            // throw, because equals is called on each stored key with the argument.
            @Override
            public FieldMeta<Record> get(Object arg0) {
                return entrySet_.stream().filter(e -> e.getKey().equals(arg0)).map(e -> e.getValue()).findFirst().orElse(null);
            }

            // Constant false, consistent with the fixed list of 19 entries.
            @Override
            public boolean isEmpty() {
                return false;
            }

            // Collects the keys into a new set on each call; that set is separate from the entry
            // list.
            @Override
            public Set<String> keySet() {
                return entrySet_.stream().map(e -> e.getKey()).collect(java.util.stream.Collectors.toSet());
            }

            @Override
            public FieldMeta<Record> put(String arg0, FieldMeta<Record> arg1) {
                return null;
            }

            @Override
            public void putAll(Map<? extends String, ? extends FieldMeta<Record>> arg0) {
                
            }

            @Override
            public FieldMeta<Record> remove(Object arg0) {
                return null;
            }

            // Always 19, the length of _facetsList_.
            @Override
            public int size() {
                return entrySet_.size();
            }

            // Builds a new list of the FieldMeta values, in field id order, on each call.
            @Override
            public java.util.Collection<FieldMeta<Record>> values() {
                return entrySet_.stream().map(e -> e.getValue()).collect(java.util.stream.Collectors.toList());
            }
    
        }
    );

    /**
     * Reverse of the FIELD_ID constants: fieldIdName(3) returns "Name" and fieldIdName(18) returns
     * "Linkages". The case labels are literals, so they must be kept equal to the FIELD_ID values
     * by hand.
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch(fieldId) {
            case 0: return FIELD_EXTENDEDATTRIBS;
            case 1: return FIELD_ANNOTATIONS;
            case 2: return FIELD_DOC;
            case 3: return FIELD_NAME;
            case 4: return FIELD_CHECKSUM;
            case 5: return FIELD_MODIFIERS;
            case 6: return FIELD_SOURCE;
            case 7: return FIELD_REFERENCEDINFIELDTYPEFROM;
            case 8: return FIELD_INCLUDES;
            case 9: return FIELD_SCOPE;
            case 10: return FIELD_INCLUDEDFROM;
            case 11: return FIELD_MODELID;
            case 12: return FIELD_ALLFIELDS;
            case 13: return FIELD_EXTENDS;
            case 14: return FIELD_LOCALFIELDNAMES;
            case 15: return FIELD_INHERITEDFIELDS;
            case 16: return FIELD_ISSYNTHETIC;
            case 17: return FIELD_ASSERTS;
            case 18: return FIELD_LINKAGES;
            // Any id outside 0 to 18, including negative ones, ends here; for example,
            // fieldIdName(19) throws AlfaRuntimeException with the message "Unknown field id 19".
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    /**
     * Returns the record-type reference built during construction, the same object on every call.
     */
    @Override
    public UdtDataType getUdtDataType() { return _asUdtType_; }

}
