/*
 * Describes the Library record to the runtime: the names, numeric ids and data types of its
 * sixteen fields, plus per-field functions that read a value from a DataSupplier into a Library
 * builder and write a Library's value out to a DataConsumer. Each field's type object, reader pair
 * and writer pair are bundled into a FieldMeta. getFieldSupplier and getFieldConsumer look fields
 * up in the by-name map that getAllFieldsMeta also returns. Instance fields initialise in
 * declaration order, so each type object exists before the lambdas and FieldMeta entries that use
 * it, and the field map is built last. A shared INSTANCE is created once, at class initialisation.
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

@SuppressWarnings("all")
public final class Library$LibraryDescriptor extends DefaultTypeDescriptor {
    /**
     * Fully qualified record name. _asUdtType_ reads it while INSTANCE is being constructed, and
     * static fields initialise in textual order. It must therefore stay declared above INSTANCE;
     * moved below, it would still be null when that record type is built.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Library";

    /**
     * Shared descriptor created during class initialisation. Constructing any other instance
     * rebuilds every type object, lambda and FieldMeta below.
     */
    public static Library$LibraryDescriptor INSTANCE = new Library$LibraryDescriptor();

    /**
     * Type handle for Library itself, a record-kind UDT named by TYPE_NAME; getUdtDataType hands
     * back this same object on each call.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids 0 to 15 pair with the names declared beside them. fieldIdName repeats the same
     * strings as literals, so a renamed or renumbered field must be changed in both places.
     */
    public static final short FIELD_ID_CONTAINERNAME = 0;
    public static final String FIELD_CONTAINERNAME = "ContainerName";

    public static final short FIELD_ID_CONTAINERTYPE = 1;
    public static final String FIELD_CONTAINERTYPE = "ContainerType";

    public static final short FIELD_ID_CONSTRUCTORFORMALS = 2;
    public static final String FIELD_CONSTRUCTORFORMALS = "ConstructorFormals";

    public static final short FIELD_ID_METHODS = 3;
    public static final String FIELD_METHODS = "Methods";

    public static final short FIELD_ID_EXTENDEDATTRIBS = 4;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    public static final short FIELD_ID_ANNOTATIONS = 5;
    public static final String FIELD_ANNOTATIONS = "Annotations";

    public static final short FIELD_ID_DOC = 6;
    public static final String FIELD_DOC = "Doc";

    public static final short FIELD_ID_NAME = 7;
    public static final String FIELD_NAME = "Name";

    public static final short FIELD_ID_CHECKSUM = 8;
    public static final String FIELD_CHECKSUM = "Checksum";

    public static final short FIELD_ID_MODIFIERS = 9;
    public static final String FIELD_MODIFIERS = "Modifiers";

    public static final short FIELD_ID_SOURCE = 10;
    public static final String FIELD_SOURCE = "Source";

    public static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 11;
    public static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";

    public static final short FIELD_ID_INCLUDES = 12;
    public static final String FIELD_INCLUDES = "Includes";

    public static final short FIELD_ID_SCOPE = 13;
    public static final String FIELD_SCOPE = "Scope";

    public static final short FIELD_ID_INCLUDEDFROM = 14;
    public static final String FIELD_INCLUDEDFROM = "IncludedFrom";

    /**
     * ModelId holds the highest id, 15; fieldIdName throws for any id above it.
     */
    public static final short FIELD_ID_MODELID = 15;
    public static final String FIELD_MODELID = "ModelId";

    /**
     * Each reader and writer below passes its field's type object to the DataSupplier or
     * DataConsumer, so a change to one of these types alters how that field is both read and
     * written. ContainerName is a record-kind UDT.
     */
    private UdtDataType _containerNameType = UdtDataType.builder().setFullyQualifiedName(
        "jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();

    /**
     * ContainerType is an enum-kind UDT; its reader gets an Object back from objectValue and casts
     * it to MethodsContainerType.
     */
    private UdtDataType _containerTypeType = UdtDataType.builder().setFullyQualifiedName(
        "jalnerex.alfa.runtime.model.MethodsContainerType").setUdtType(UdtMetaType.enumType).build();

    /**
     * String-keyed map of Formal records. The reader and writer pull the key and value types back
     * out of this object with getKeyType and getValueType and cast them, so those casts hold only
     * while the key stays a ScalarDataType and the value a UdtDataType.
     */
    private MapDataType _constructorFormalsType = MapDataType.builder().setKeyType(ScalarDataType.builder()
        .setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName(
        "jalnerex.alfa.runtime.model.Formal").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * Same shape as the constructor formals map, but its values are Method records.
     */
    private MapDataType _methodsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(
        ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName(
        "jalnerex.alfa.runtime.model.Method").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * Optional map of string to string. The reader and writer unwrap it with getComponentType and
     * cast the result to MapDataType before reaching the key and value types.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(
        ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(
        ScalarType.stringType).build()).build()).build();

    /**
     * Optional map keyed by a string named AnnotationName, whose values are themselves
     * string-keyed maps of IExpression, a trait-kind UDT. The reader and writer walk down two
     * MapDataType levels to reach the innermost key and value types.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(
        ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of(
        "AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(
        ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName(
        "jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();

    /**
     * Optional scalar string; ModelId is declared with the same shape in its own type object.
     */
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder()
        .setScalarType(ScalarType.stringType).build()).build();

    /**
     * Uses the same versioned-name record type as ContainerName, but held in a separate type
     * object.
     */
    private UdtDataType _nameType = UdtDataType.builder().setFullyQualifiedName(
        "jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();

    /**
     * Plain string with no OptionalDataType wrapper, so it is read with stringValue directly.
     */
    private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    /**
     * Set of ModifierType enum values. Each element is read and written with the component type
     * taken from this object.
     */
    private SetDataType _modifiersType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName(
        "jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();

    /**
     * Tagged union whose member fields are copied from the union's own descriptor. Each entry of
     * that descriptor's field-meta map becomes a Field with the same name and that meta's data
     * type, keyed by the same name. toMap cannot meet a duplicate key because the source is
     * already a map. The copy is taken once, when this descriptor is constructed.
     */
    private UnionDataType _sourceType = UnionDataType.builder().setSynthFullyQualifiedName(
        "jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source").setUnionType(UnionType.Tagged).putAllFields(
        Union__ModelBaseNode__Source$Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(
        java.util.stream.Collectors.toMap(e -> e.getKey(),
        v -> Field.builder().setName(v.getKey()).setDataType(v.getValue().getDataType()).build()))).build();

    /**
     * Optional list of versioned-name records; IncludedFrom has the same shape in its own type
     * object.
     */
    private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(
        UdtMetaType.recordType).build()).build()).build();

    /**
     * Optional list of UdtDataType records. Scope has the same shape, but each field reads its
     * element type from its own object.
     */
    private OptionalDataType _includesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(
        UdtMetaType.recordType).build()).build()).build();

    private OptionalDataType _scopeType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(
        UdtMetaType.recordType).build()).build()).build();

    private OptionalDataType _includedFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(
        UdtMetaType.recordType).build()).build()).build();

    /**
     * Optional string, the same shape as Doc.
     */
    private OptionalDataType _modelIdType = OptionalDataType.builder().setComponentType(ScalarDataType.builder()
        .setScalarType(ScalarType.stringType).build()).build();

     /**
      * Readers: each ConsumerFn turns the next value from a DataSupplier into the field's Java
      * type, and the matching Consumer stores that value into a Library builder. objectValue
      * returns an Object that is cast here, so a value of another class fails with
      * ClassCastException.
      */
     Function<DataSupplier, UdtVersionedName> _containerNameConsumerFn = s -> (UdtVersionedName) s.objectValue(_containerNameType);
     /**
      * The builder parameter is the concrete Library$_LibraryBuilderImpl, the same class that both
      * builder methods return.
      */
     BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _containerNameConsumer = (b, c) -> b.setContainerName(_containerNameConsumerFn.apply(c));

     /**
      * Enum value, cast from objectValue to MethodsContainerType.
      */
     Function<DataSupplier, MethodsContainerType> _containerTypeConsumerFn = s -> (MethodsContainerType) s.objectValue(_containerTypeType);
     BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _containerTypeConsumer = (b, c) -> b.setContainerType(_containerTypeConsumerFn.apply(c));

     /**
      * mapValue receives the map type plus one function for keys and one for values. The key
      * function reads a string with the scalar key type, and the value function reads an object
      * with the record type and casts it to Formal.
      */
     Function<DataSupplier, Map<String, Formal>> _constructorFormalsConsumerFn = s -> s
            .mapValue(_constructorFormalsType, (Function<DataSupplier, String>) k -> k.stringValue((ScalarDataType) _constructorFormalsType.getKeyType()),
                       (Function<DataSupplier, Formal>) v -> (Formal) v.objectValue((UdtDataType) _constructorFormalsType.getValueType())
            );
     /**
      * The whole decoded map goes to the builder in a single putAllConstructorFormals call, rather
      * than through a set call as with the scalar fields.
      */
     BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _constructorFormalsConsumer = (b, c) -> b.putAllConstructorFormals(_constructorFormalsConsumerFn.apply(c));

     /**
      * Read the same way as the constructor formals, except that values are cast to Method.
      */
     Function<DataSupplier, Map<String, Method>> _methodsConsumerFn = s -> s
            .mapValue(_methodsType, (Function<DataSupplier, String>) k -> k.stringValue((ScalarDataType) _methodsType.getKeyType()),
                       (Function<DataSupplier, Method>) v -> (Method) v.objectValue((UdtDataType) _methodsType.getValueType())
            );
     /**
      * Passes the decoded map to putAllMethods in one call.
      */
     BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _methodsConsumer = (b, c) -> b.putAllMethods(_methodsConsumerFn.apply(c));

     /**
      * optionalValue receives the optional type and a function for the present value. That
      * function decodes a string map, using the component type for both the key reads and the
      * value reads.
      */
     Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerFn =
        s -> s.optionalValue(_extendedAttribsType,
                                     (Function<DataSupplier, Map<String, String>>) inner ->
                                        inner.mapValue(
                                            (MapDataType)_extendedAttribsType.getComponentType(),
                                             (Function<DataSupplier, String>) k -> k.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()),
                                            (Function<DataSupplier, String>) v -> v.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType())
            ));
    /**
     * setExtendedAttribs receives the decoded Optional itself, whether present or empty.
     */
    BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _extendedAttribsConsumer = (b, c) -> b.setExtendedAttribs(_extendedAttribsConsumerFn.apply(c));

     /**
      * Two nested mapValue calls: the outer one reads annotation names, and its value function
      * starts a second mapValue over the inner map type to read string keys and IExpression
      * values. The inner lambdas are named k_ and v_ because a lambda parameter may not reuse a
      * name that is already in scope in the enclosing lambda.
      */
     Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerFn =
        s -> s.optionalValue(_annotationsType,
                                     (Function<DataSupplier, Map<String, Map<String, IExpression>>>) inner ->
                                        inner.mapValue(
                                            (MapDataType)_annotationsType.getComponentType(),
                                             (Function<DataSupplier, String>) k -> k.stringValue((ScalarDataType) ((MapDataType)_annotationsType.getComponentType()).getKeyType()),
                                            (Function<DataSupplier, Map<String, IExpression>>) v -> {return v.mapValue(
                                                (MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(),
                                                 (Function<DataSupplier, String>) k_ -> k_.stringValue((ScalarDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType()),
                                                (Function<DataSupplier, IExpression>) v_ -> (IExpression) v_.objectValue((UdtDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType())
                            );
            }));
    /**
     * Stores the whole decoded Optional through setAnnotations.
     */
    BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _annotationsConsumer = (b, c) -> b.setAnnotations(_annotationsConsumerFn.apply(c));

     /**
      * Optional string; the present-value function reads it with the cast component scalar type.
      */
     Function<DataSupplier, Optional<String>> _docConsumerFn =
        s -> s.optionalValue(_docType,
                                     (Function<DataSupplier, String>) inner ->
                                        inner.stringValue((ScalarDataType)_docType.getComponentType())
            );
    BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _docConsumer = (b, c) -> b.setDoc(_docConsumerFn.apply(c));

     /**
      * Name is read as a record and cast to UdtVersionedName, the same as ContainerName.
      */
     Function<DataSupplier, UdtVersionedName> _nameConsumerFn = s -> (UdtVersionedName) s.objectValue(_nameType);
     BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _nameConsumer = (b, c) -> b.setName(_nameConsumerFn.apply(c));

     /**
      * Reads a bare string; unlike Doc and ModelId, this value has no empty case.
      */
     Function<DataSupplier, String> _checksumConsumerFn = s -> s.stringValue(_checksumType);
     BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _checksumConsumer = (b, c) -> b.setChecksum(_checksumConsumerFn.apply(c));

     /**
      * setValue receives the set type and an element function. Each element is read with
      * objectValue and cast to ModifierType.
      */
     Function<DataSupplier, Set<ModifierType>> _modifiersConsumerFn = s -> s
            .setValue(_modifiersType, (Function<DataSupplier, ModifierType>) v -> (ModifierType) v.objectValue((UdtDataType) _modifiersType.getComponentType())
            );
     /**
      * The decoded set goes to addAllModifiers in one call.
      */
     BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _modifiersConsumer = (b, c) -> b.addAllModifiers(_modifiersConsumerFn.apply(c));

     /**
      * unionValue decodes using the tagged union type assembled from the union descriptor's
      * fields, and the result is cast to the union class.
      */
     Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerFn = s -> (Union__ModelBaseNode__Source)s.unionValue(_sourceType);
     BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _sourceConsumer = (b, c) -> b.setSource(_sourceConsumerFn.apply(c));

     /**
      * Optional list: the present-value function calls listValue with the list type and an element
      * function that reads each versioned name as a record.
      */
     Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerFn =
        s -> s.optionalValue(_referencedInFieldTypeFromType,
                                     (Function<DataSupplier, List<UdtVersionedName>>) inner ->
                                        inner.listValue(
                                            (ListDataType)_referencedInFieldTypeFromType.getComponentType(),
                                            (Function<DataSupplier, UdtVersionedName>) k -> (UdtVersionedName) k.objectValue((UdtDataType) ((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType())

            ));
    /**
     * Stores the decoded Optional list through setReferencedInFieldTypeFrom.
     */
    BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (b, c) -> b.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerFn.apply(c));

     /**
      * Elements are read as records and cast to UdtDataType, each through this field's own type
      * object.
      */
     Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerFn =
        s -> s.optionalValue(_includesType,
                                     (Function<DataSupplier, List<UdtDataType>>) inner ->
                                        inner.listValue(
                                            (ListDataType)_includesType.getComponentType(),
                                            (Function<DataSupplier, UdtDataType>) k -> (UdtDataType) k.objectValue((UdtDataType) ((ListDataType)_includesType.getComponentType()).getComponentType())

            ));
    BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _includesConsumer = (b, c) -> b.setIncludes(_includesConsumerFn.apply(c));

     /**
      * Same decoding as Includes, but driven by _scopeType.
      */
     Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerFn =
        s -> s.optionalValue(_scopeType,
                                     (Function<DataSupplier, List<UdtDataType>>) inner ->
                                        inner.listValue(
                                            (ListDataType)_scopeType.getComponentType(),
                                            (Function<DataSupplier, UdtDataType>) k -> (UdtDataType) k.objectValue((UdtDataType) ((ListDataType)_scopeType.getComponentType()).getComponentType())

            ));
    BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _scopeConsumer = (b, c) -> b.setScope(_scopeConsumerFn.apply(c));

     /**
      * Same decoding as ReferencedInFieldTypeFrom, driven by _includedFromType.
      */
     Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerFn =
        s -> s.optionalValue(_includedFromType,
                                     (Function<DataSupplier, List<UdtVersionedName>>) inner ->
                                        inner.listValue(
                                            (ListDataType)_includedFromType.getComponentType(),
                                            (Function<DataSupplier, UdtVersionedName>) k -> (UdtVersionedName) k.objectValue((UdtDataType) ((ListDataType)_includedFromType.getComponentType()).getComponentType())

            ));
    BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _includedFromConsumer = (b, c) -> b.setIncludedFrom(_includedFromConsumerFn.apply(c));

     /**
      * Optional string read the same way as Doc, but through _modelIdType.
      */
     Function<DataSupplier, Optional<String>> _modelIdConsumerFn =
        s -> s.optionalValue(_modelIdType,
                                     (Function<DataSupplier, String>) inner ->
                                        inner.stringValue((ScalarDataType)_modelIdType.getComponentType())
            );
    BiConsumer<Library$_LibraryBuilderImpl, DataSupplier> _modelIdConsumer = (b, c) -> b.setModelId(_modelIdConsumerFn.apply(c));

    /**
     * Writers: each SupplierFn hands a Java value and its type object to a DataConsumer, and the
     * matching Supplier takes that value from a Library getter. They mirror the readers field for
     * field. A change to the type or nesting on one side must be made on the other too, or written
     * data will not read back into the same shape.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _containerNameSupplierFn = (s, v) -> v.consume(_containerNameType, s);
    private BiConsumer<Library, DataConsumer> _containerNameSupplier = (s, v) -> _containerNameSupplierFn.accept(s.getContainerName(), v);

    BiConsumer<MethodsContainerType, DataConsumer> _containerTypeSupplierFn = (s, v) -> v.consume(_containerTypeType, s);
    private BiConsumer<Library, DataConsumer> _containerTypeSupplier = (s, v) -> _containerTypeSupplierFn.accept(s.getContainerType(), v);

    /**
     * For maps, consume receives the map type, the map, and one writer for keys and one for
     * values. Keys go out with the scalar key type and values with the Formal record type.
     */
    BiConsumer<Map<String, Formal>, DataConsumer> _constructorFormalsSupplierFn =
        (s, v) -> v.consume(_constructorFormalsType, s,
                                 (BiConsumer<String, DataConsumer>) (k, kv) -> kv.consume((ScalarDataType) _constructorFormalsType.getKeyType(), k),
                                 (BiConsumer<Formal, DataConsumer>) (e, ev) -> ev.consume((UdtDataType) _constructorFormalsType.getValueType(), e)); 
   /**
    * Feeds getConstructorFormals into the map writer above.
    */
   private BiConsumer<Library, DataConsumer> _constructorFormalsSupplier = (s, v) -> _constructorFormalsSupplierFn.accept(s.getConstructorFormals(), v);

    /**
     * Same map writing as the constructor formals, with Method values.
     */
    BiConsumer<Map<String, Method>, DataConsumer> _methodsSupplierFn =
        (s, v) -> v.consume(_methodsType, s,
                                 (BiConsumer<String, DataConsumer>) (k, kv) -> kv.consume((ScalarDataType) _methodsType.getKeyType(), k),
                                 (BiConsumer<Method, DataConsumer>) (e, ev) -> ev.consume((UdtDataType) _methodsType.getValueType(), e)); 
   private BiConsumer<Library, DataConsumer> _methodsSupplier = (s, v) -> _methodsSupplierFn.accept(s.getMethods(), v);

    /**
     * Optional map: consume receives the Optional and a writer for the present map, which in turn
     * writes string keys and string values with the component map's types.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierFn =
        (s, v) -> v.consume(_extendedAttribsType, s,
                                    (BiConsumer<Map<String, String>, DataConsumer>) (b, bv) ->
                                         bv.consume((MapDataType)_extendedAttribsType.getComponentType(), b,
                                             (BiConsumer<String, DataConsumer>) (k, kv) -> kv.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), k),
                                             (BiConsumer<String, DataConsumer>) (e, ev) -> ev.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), e)
                            ));
   private BiConsumer<Library, DataConsumer> _extendedAttribsSupplier = (s, v) -> _extendedAttribsSupplierFn.accept(s.getExtendedAttribs(), v);

    /**
     * Nested writer mirroring the annotations reader. Outer keys are annotation names, and each
     * value map is written by a second consume call over the inner map type, with IExpression
     * values written as trait-kind UDTs.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierFn =
        (s, v) -> v.consume(_annotationsType, s,
                                    (BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer>) (b, bv) ->
                                         bv.consume((MapDataType)_annotationsType.getComponentType(), b,
                                             (BiConsumer<String, DataConsumer>) (k, kv) -> kv.consume((ScalarDataType) ((MapDataType)_annotationsType.getComponentType()).getKeyType(), k),
                                             (BiConsumer<Map<String, IExpression>, DataConsumer>) (e, ev) ->
                                                  ev.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), e,
                                                      (BiConsumer<String, DataConsumer>) (k_, kv_) -> kv_.consume((ScalarDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), k_),
                                                      (BiConsumer<IExpression, DataConsumer>) (e_, ev_) -> ev_.consume((UdtDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), e_)
                            )));
   private BiConsumer<Library, DataConsumer> _annotationsSupplier = (s, v) -> _annotationsSupplierFn.accept(s.getAnnotations(), v);

    /**
     * Optional string: the present-value writer emits it with the component scalar type.
     */
    BiConsumer<Optional<String>, DataConsumer> _docSupplierFn =
        (s, v) -> v.consume(_docType, s,
                                    (BiConsumer<String, DataConsumer>) (b, bv) ->
                                         bv.consume((ScalarDataType)_docType.getComponentType(), b)
                            );
   private BiConsumer<Library, DataConsumer> _docSupplier = (s, v) -> _docSupplierFn.accept(s.getDoc(), v);

    BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierFn = (s, v) -> v.consume(_nameType, s);
    private BiConsumer<Library, DataConsumer> _nameSupplier = (s, v) -> _nameSupplierFn.accept(s.getName(), v);

    /**
     * Writes the checksum as a bare string with no optional wrapper.
     */
    BiConsumer<String, DataConsumer> _checksumSupplierFn = (s, v) -> v.consume(_checksumType, s);
    private BiConsumer<Library, DataConsumer> _checksumSupplier = (s, v) -> _checksumSupplierFn.accept(s.getChecksum(), v);

    /**
     * A set needs only an element writer; each ModifierType is written with the enum component
     * type.
     */
    BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierFn =
        (s, v) -> v.consume(_modifiersType, s,
                                 (BiConsumer<ModifierType, DataConsumer>) (e, ev) -> ev.consume((UdtDataType) _modifiersType.getComponentType(), e)); 
   private BiConsumer<Library, DataConsumer> _modifiersSupplier = (s, v) -> _modifiersSupplierFn.accept(s.getModifiers(), v);

    /**
     * Writes the union value with the tagged union type assembled from the union descriptor's
     * fields.
     */
    BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierFn = (s, v) -> v.consume(_sourceType, s);
    private BiConsumer<Library, DataConsumer> _sourceSupplier = (s, v) -> _sourceSupplierFn.accept(s.getSource(), v);

    /**
     * Optional list: the present-value writer calls consume on the list type with an element
     * writer for versioned-name records.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierFn =
        (s, v) -> v.consume(_referencedInFieldTypeFromType, s,
                                    (BiConsumer<List<UdtVersionedName>, DataConsumer>) (b, bv) ->
                                         bv.consume((ListDataType)_referencedInFieldTypeFromType.getComponentType(), b,
                                             (BiConsumer<UdtVersionedName, DataConsumer>) (e, ev) -> ev.consume((UdtDataType) ((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType(), e)
                            ));
   private BiConsumer<Library, DataConsumer> _referencedInFieldTypeFromSupplier = (s, v) -> _referencedInFieldTypeFromSupplierFn.accept(s.getReferencedInFieldTypeFrom(), v);

    /**
     * Includes and Scope write identical shapes, each through its own type object.
     */
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierFn =
        (s, v) -> v.consume(_includesType, s,
                                    (BiConsumer<List<UdtDataType>, DataConsumer>) (b, bv) ->
                                         bv.consume((ListDataType)_includesType.getComponentType(), b,
                                             (BiConsumer<UdtDataType, DataConsumer>) (e, ev) -> ev.consume((UdtDataType) ((ListDataType)_includesType.getComponentType()).getComponentType(), e)
                            ));
   private BiConsumer<Library, DataConsumer> _includesSupplier = (s, v) -> _includesSupplierFn.accept(s.getIncludes(), v);

    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierFn =
        (s, v) -> v.consume(_scopeType, s,
                                    (BiConsumer<List<UdtDataType>, DataConsumer>) (b, bv) ->
                                         bv.consume((ListDataType)_scopeType.getComponentType(), b,
                                             (BiConsumer<UdtDataType, DataConsumer>) (e, ev) -> ev.consume((UdtDataType) ((ListDataType)_scopeType.getComponentType()).getComponentType(), e)
                            ));
   private BiConsumer<Library, DataConsumer> _scopeSupplier = (s, v) -> _scopeSupplierFn.accept(s.getScope(), v);

    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierFn =
        (s, v) -> v.consume(_includedFromType, s,
                                    (BiConsumer<List<UdtVersionedName>, DataConsumer>) (b, bv) ->
                                         bv.consume((ListDataType)_includedFromType.getComponentType(), b,
                                             (BiConsumer<UdtVersionedName, DataConsumer>) (e, ev) -> ev.consume((UdtDataType) ((ListDataType)_includedFromType.getComponentType()).getComponentType(), e)
                            ));
   private BiConsumer<Library, DataConsumer> _includedFromSupplier = (s, v) -> _includedFromSupplierFn.accept(s.getIncludedFrom(), v);

    /**
     * Same writing as Doc, through _modelIdType.
     */
    BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierFn =
        (s, v) -> v.consume(_modelIdType, s,
                                    (BiConsumer<String, DataConsumer>) (b, bv) ->
                                         bv.consume((ScalarDataType)_modelIdType.getComponentType(), b)
                            );
   private BiConsumer<Library, DataConsumer> _modelIdSupplier = (s, v) -> _modelIdSupplierFn.accept(s.getModelId(), v);

    /**
     * Looks the field up by the string used in the FIELD_ constants and returns the writer held in
     * its FieldMeta. The name must be a key of the field map; for any other name, get returns null
     * and the chained call throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<Library, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Same lookup, returning the reader side instead, with the same precondition on the name.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }
    /**
     * Each FieldMeta bundles, in this order, the Library-level writer, the builder-level reader,
     * the value-level writer, the value-level reader, the data type, the field name and a final
     * empty Optional. Optional.of rejects null, so each lambda field must be declared above the
     * FieldMeta that wraps it; moved below, it would still be null here and constructing the
     * descriptor would throw.
     */
    public FieldMeta containerNameMeta = new FieldMeta<>( 
                Optional.of(_containerNameSupplier),
                Optional.of(_containerNameConsumer),
                Optional.of(_containerNameSupplierFn),
                Optional.of(_containerNameConsumerFn),
                _containerNameType,
                FIELD_CONTAINERNAME,
                Optional.empty()
            );
    public FieldMeta containerTypeMeta = new FieldMeta<>( 
                Optional.of(_containerTypeSupplier),
                Optional.of(_containerTypeConsumer),
                Optional.of(_containerTypeSupplierFn),
                Optional.of(_containerTypeConsumerFn),
                _containerTypeType,
                FIELD_CONTAINERTYPE,
                Optional.empty()
            );
    public FieldMeta constructorFormalsMeta = new FieldMeta<>( 
                Optional.of(_constructorFormalsSupplier),
                Optional.of(_constructorFormalsConsumer),
                Optional.of(_constructorFormalsSupplierFn),
                Optional.of(_constructorFormalsConsumerFn),
                _constructorFormalsType,
                FIELD_CONSTRUCTORFORMALS,
                Optional.empty()
            );
    public FieldMeta methodsMeta = new FieldMeta<>( 
                Optional.of(_methodsSupplier),
                Optional.of(_methodsConsumer),
                Optional.of(_methodsSupplierFn),
                Optional.of(_methodsConsumerFn),
                _methodsType,
                FIELD_METHODS,
                Optional.empty()
            );
    /**
     * Optional fields still get present Optionals for their functions; the field's optionality is
     * expressed by its OptionalDataType, not by these slots.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta<>( 
                Optional.of(_extendedAttribsSupplier),
                Optional.of(_extendedAttribsConsumer),
                Optional.of(_extendedAttribsSupplierFn),
                Optional.of(_extendedAttribsConsumerFn),
                _extendedAttribsType,
                FIELD_EXTENDEDATTRIBS,
                Optional.empty()
            );
    public FieldMeta annotationsMeta = new FieldMeta<>( 
                Optional.of(_annotationsSupplier),
                Optional.of(_annotationsConsumer),
                Optional.of(_annotationsSupplierFn),
                Optional.of(_annotationsConsumerFn),
                _annotationsType,
                FIELD_ANNOTATIONS,
                Optional.empty()
            );
    public FieldMeta docMeta = new FieldMeta<>( 
                Optional.of(_docSupplier),
                Optional.of(_docConsumer),
                Optional.of(_docSupplierFn),
                Optional.of(_docConsumerFn),
                _docType,
                FIELD_DOC,
                Optional.empty()
            );
    public FieldMeta nameMeta = new FieldMeta<>( 
                Optional.of(_nameSupplier),
                Optional.of(_nameConsumer),
                Optional.of(_nameSupplierFn),
                Optional.of(_nameConsumerFn),
                _nameType,
                FIELD_NAME,
                Optional.empty()
            );
    public FieldMeta checksumMeta = new FieldMeta<>( 
                Optional.of(_checksumSupplier),
                Optional.of(_checksumConsumer),
                Optional.of(_checksumSupplierFn),
                Optional.of(_checksumConsumerFn),
                _checksumType,
                FIELD_CHECKSUM,
                Optional.empty()
            );
    public FieldMeta modifiersMeta = new FieldMeta<>( 
                Optional.of(_modifiersSupplier),
                Optional.of(_modifiersConsumer),
                Optional.of(_modifiersSupplierFn),
                Optional.of(_modifiersConsumerFn),
                _modifiersType,
                FIELD_MODIFIERS,
                Optional.empty()
            );
    /**
     * Carries the union type object built from the union descriptor's fields.
     */
    public FieldMeta sourceMeta = new FieldMeta<>( 
                Optional.of(_sourceSupplier),
                Optional.of(_sourceConsumer),
                Optional.of(_sourceSupplierFn),
                Optional.of(_sourceConsumerFn),
                _sourceType,
                FIELD_SOURCE,
                Optional.empty()
            );
    public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<>( 
                Optional.of(_referencedInFieldTypeFromSupplier),
                Optional.of(_referencedInFieldTypeFromConsumer),
                Optional.of(_referencedInFieldTypeFromSupplierFn),
                Optional.of(_referencedInFieldTypeFromConsumerFn),
                _referencedInFieldTypeFromType,
                FIELD_REFERENCEDINFIELDTYPEFROM,
                Optional.empty()
            );
    public FieldMeta includesMeta = new FieldMeta<>( 
                Optional.of(_includesSupplier),
                Optional.of(_includesConsumer),
                Optional.of(_includesSupplierFn),
                Optional.of(_includesConsumerFn),
                _includesType,
                FIELD_INCLUDES,
                Optional.empty()
            );
    public FieldMeta scopeMeta = new FieldMeta<>( 
                Optional.of(_scopeSupplier),
                Optional.of(_scopeConsumer),
                Optional.of(_scopeSupplierFn),
                Optional.of(_scopeConsumerFn),
                _scopeType,
                FIELD_SCOPE,
                Optional.empty()
            );
    public FieldMeta includedFromMeta = new FieldMeta<>( 
                Optional.of(_includedFromSupplier),
                Optional.of(_includedFromConsumer),
                Optional.of(_includedFromSupplierFn),
                Optional.of(_includedFromConsumerFn),
                _includedFromType,
                FIELD_INCLUDEDFROM,
                Optional.empty()
            );
    /**
     * Last of the sixteen entries; its id, 15, is the top case in fieldIdName.
     */
    public FieldMeta modelIdMeta = new FieldMeta<>( 
                Optional.of(_modelIdSupplier),
                Optional.of(_modelIdConsumer),
                Optional.of(_modelIdSupplierFn),
                Optional.of(_modelIdConsumerFn),
                _modelIdType,
                FIELD_MODELID,
                Optional.empty()
            );

    /**
     * Returns a constant true, matching builder() below, which always supplies a builder.
     */
    @Override
    public boolean hasBuilder() { return true;}

    @Override
    public boolean convertableToBuilder() { return true; }

    /**
     * Returns a new Library$_LibraryBuilderImpl on each call, the same class that every reader
     * above stores values into.
     */
    @Override
    public Library$LibraryBuilder builder() {
        return new Library$_LibraryBuilderImpl();
    }

/**
 * Same builder class, constructed with the given config.
 */
@Override
public Library$LibraryBuilder builder(IBuilderConfig config) {
return new Library$_LibraryBuilderImpl(config);
} 

    /**
     * Java runs the superclass constructor, then every instance field initialiser in order, then
     * this body. init is therefore called with each type object, lambda, FieldMeta and both maps
     * already set.
     */
    public  Library$LibraryDescriptor() {
         super.init();
    }

    /**
     * Unmodifiable view over the assert map that the closure class builds from this descriptor.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LibraryLibraryDescriptorClosure(this));

    /**
     * Field map by name, wrapped as unmodifiable. As the last instance field declared, it is
     * created after every FieldMeta above already holds its value.
     */
    protected Map<String, FieldMeta<Library>> _fieldsMeta_ = Collections.unmodifiableMap(new LibraryLibraryDescriptorClosure2(this));

    /**
     * Returns the single record-type object built at construction, not a new one.
     */
    @Override
    public UdtDataType getUdtDataType() { return _asUdtType_; }

    /**
     * Callers receive the unmodifiable view, so put or remove on it throws
     * UnsupportedOperationException.
     */
    @Override
    public  Map<String, Assert> getAsserts() {
        return _asserts_;
    }
    /**
     * Same unmodifiable map that getFieldSupplier and getFieldConsumer search.
     */
    @Override
    public  Map<String, FieldMeta<Library>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Empty: Library is described without an entity key model.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id to its name. For example, id 9 gives "Modifiers", matching
     * FIELD_ID_MODIFIERS and FIELD_MODIFIERS. Any id outside 0 to 15, such as 16 or -1, falls to
     * the default case and throws AlfaRuntimeException naming that id.
     */
    @Override
    public String fieldIdName(int id) {
        switch(id) {
        case 0: return "ContainerName";
        case 1: return "ContainerType";
        case 2: return "ConstructorFormals";
        case 3: return "Methods";
        case 4: return "ExtendedAttribs";
        case 5: return "Annotations";
        case 6: return "Doc";
        case 7: return "Name";
        case 8: return "Checksum";
        case 9: return "Modifiers";
        case 10: return "Source";
        case 11: return "ReferencedInFieldTypeFrom";
        case 12: return "Includes";
        case 13: return "Scope";
        case 14: return "IncludedFrom";
        case 15: return "ModelId";
default: 
throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    /**
     * Returns true on every call. Among the field types above, IExpression is declared trait-kind
     * rather than record or enum.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure(){
        return true;
    }

    /**
     * No descendant type names: returns the immutable empty set.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();

    }

    /**
     * Type-level annotations on the descriptor itself: none. This is separate from the Annotations
     * field that each Library value carries.
     */
    @Override
    public Optional<Map<String,Expression>> getAnnotations(){
        return Optional.empty();
    }

    /**
     * Fixed checksum string for this type description, a constant of the descriptor apart from the
     * per-value Checksum field.
     */
    @Override
    public String getChecksum() { return "a90b7a37:d2b5e698"; }

    /**
     * Builds a new closure-backed set on each call, passing in this descriptor.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new LibraryLibraryDescriptorClosure3(this);
    }

}
