/*
 * Describes the Assert record type to the runtime: its nine fields, the data type each field
 * carries, and how each field is read into a builder or written out from an instance. Each field
 * has a reader pair and a writer pair. The reader pair is an inner Function that pulls a typed
 * value from a DataSupplier, plus a BiConsumer that stores that value into an
 * Assert$_AssertBuilderImpl. The writer pair is an inner BiConsumer that pushes a value to a
 * DataConsumer, plus an outer one that first gets the value from an Assert. Both pairs, the
 * field's data type and its name go into a FieldMeta, which getFieldSupplier and getFieldConsumer
 * look up by name through _fieldsMeta_.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The shared instance is INSTANCE, but the public constructor allows further instances, each with
 * its own data types, lambdas and FieldMeta objects.
 */
public final class Assert$AssertDescriptor extends DefaultTypeDescriptor
{
    /**
     * Must stay declared above INSTANCE: static initializers run in textual order, and the
     * descriptor created there reads TYPE_NAME while building _asUdtType_, so it would see null if
     * this line came later.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Assert";


    public static Assert$AssertDescriptor INSTANCE = new Assert$AssertDescriptor();
    /**
     * Record-kind UDT type naming Assert itself, returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids 0 to 8 follow the order of the fields and match the cases in fieldIdName; the
     * string beside each id is the name used as the key for that field's FieldMeta lookups.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public static final short FIELD_ID_ANNOTATIONS = 1;
    public static final String FIELD_ANNOTATIONS = "Annotations";
    public static final short FIELD_ID_DOC = 2;
    public static final String FIELD_DOC = "Doc";
    public static final short FIELD_ID_CONTAINERNAME = 3;
    public static final String FIELD_CONTAINERNAME = "ContainerName";
    public static final short FIELD_ID_CONTAINERTYPE = 4;
    public static final String FIELD_CONTAINERTYPE = "ContainerType";
    public static final short FIELD_ID_CONSTRUCTORFORMALS = 5;
    public static final String FIELD_CONSTRUCTORFORMALS = "ConstructorFormals";
    public static final short FIELD_ID_METHODS = 6;
    public static final String FIELD_METHODS = "Methods";
    public static final short FIELD_ID_NAME = 7;
    public static final String FIELD_NAME = "Name";
    public static final short FIELD_ID_ISASSERTALL = 8;
    public static final String FIELD_ISASSERTALL = "IsAssertAll";


    /**
     * Optional of a map from string to string; the readers and writers below reach the key and
     * value scalar types by casting getComponentType() to MapDataType, so they must change
     * together with this nesting.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build() ;
    /**
     * Two-level map inside an Optional: annotation name, with the key named "AnnotationName",
     * mapped to an inner map from string to IExpression, where IExpression is declared as a
     * trait-kind UDT rather than a record.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build() ;
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build() ;
    private UdtDataType _containerNameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build() ;
    private UdtDataType _containerTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.MethodsContainerType").setUdtType(UdtMetaType.enumType).build() ;
    /**
     * Plain, non-optional map from string keys to Formal records; _methodsType below has the same
     * shape with Method values.
     */
    private MapDataType _constructorFormalsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Formal").setUdtType(UdtMetaType.recordType).build()).build() ;
    private MapDataType _methodsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Method").setUdtType(UdtMetaType.recordType).build()).build() ;
    private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build() ;
    private ScalarDataType _isAssertAllType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build() ;



    /**
     * Reads the optional ExtendedAttribs map: optionalValue gets the optional type and mapReader,
     * and mapReader calls mapValue with one reader for keys and one for values, each reading a
     * string with the scalar type taken from the map type.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (s) ->
    {
        Function mapReader = (Function<DataSupplier, Map>) (t) ->
        {
                Function<DataSupplier, String> keyReader = (Function<DataSupplier, String>) (r) -> {return r.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());};
                Function<DataSupplier, String> valueReader = (Function<DataSupplier, String>) (r) -> {return r.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType());};
                return t.mapValue((MapDataType) _extendedAttribsType.getComponentType(), keyReader , valueReader );
        };
        return s.optionalValue(_extendedAttribsType, mapReader) ;
    };

    /**
     * Binds the reader to the builder: the first argument is the builder being filled, the second
     * is the source of data, and the Optional read is passed to setExtendedAttribs unchanged.
     */
    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _extendedAttribsConsumer = (s, i) -> s.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(i));

    /**
     * Follows the ExtendedAttribs pattern, but the value reader is itself a map reader, so for
     * each annotation name it reads a nested map whose values are read as objects and cast to
     * IExpression.
     */
    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = (s) ->
    {
        Function mapReader = (Function<DataSupplier, Map>) (t) ->
        {
                Function<DataSupplier, String> keyReader = (Function<DataSupplier, String>) (r) -> {return r.stringValue((ScalarDataType) ((MapDataType)_annotationsType.getComponentType()).getKeyType());};
                // Inner map reader; its key and value types both come from the value type of the
                // outer map, so every cast here depends on the shape set in _annotationsType.
                Function valueReader = (Function<DataSupplier, Map>) (q) ->
                {
                Function<DataSupplier, String> innerKeyReader = (Function<DataSupplier, String>) (r) -> {return r.stringValue((ScalarDataType) ((MapDataType) ((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType());};
                Function<DataSupplier, IExpression> innerValueReader = (Function<DataSupplier, IExpression>) (r) -> {return (IExpression) r.objectValue((UdtDataType) ((MapDataType) ((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType());};
                return q.mapValue((MapDataType) ((MapDataType)_annotationsType.getComponentType()).getValueType(), innerKeyReader , innerValueReader );
                };
                return t.mapValue((MapDataType) _annotationsType.getComponentType(), keyReader , valueReader );
        };
        return s.optionalValue(_annotationsType, mapReader) ;
    };

    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _annotationsConsumer = (s, i) -> s.setAnnotations(_annotationsConsumerInner1.apply(i));

    Function<DataSupplier, Optional<String>> _docConsumerInner1 = (s) ->
    {
        // Doc is an optional string: docReader reads the string with the component scalar type,
        // and optionalValue receives both the optional type and docReader.
        Function docReader = (Function<DataSupplier, String>) (t) -> {return t.stringValue((ScalarDataType) _docType.getComponentType());};
        return s.optionalValue(_docType, docReader) ;
    };

    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _docConsumer = (s, i) -> s.setDoc(_docConsumerInner1.apply(i));

    /**
     * Reads a record as an object and casts it to UdtVersionedName; a value of another class fails
     * here with ClassCastException, as the enum field does on the next reader.
     */
    Function<DataSupplier, UdtVersionedName> _containerNameConsumerInner1 = (s) -> {return (UdtVersionedName) s.objectValue(_containerNameType);};

    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _containerNameConsumer = (s, i) -> s.setContainerName(_containerNameConsumerInner1.apply(i));

    Function<DataSupplier, MethodsContainerType> _containerTypeConsumerInner1 = (s) -> {return (MethodsContainerType) s.objectValue(_containerTypeType);};

    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _containerTypeConsumer = (s, i) -> s.setContainerType(_containerTypeConsumerInner1.apply(i));

    /**
     * Reads the whole ConstructorFormals map in one mapValue call, with string keys and Formal
     * values cast from objectValue.
     */
    Function<DataSupplier, Map<String, Formal>> _constructorFormalsConsumerInner1 = (s) ->
    {
        Function keyReader = (Function<DataSupplier, String>) (t) -> {return t.stringValue((ScalarDataType) _constructorFormalsType.getKeyType());};
        Function valueReader = (Function<DataSupplier, Formal>) (t) -> {return (Formal) t.objectValue((UdtDataType) _constructorFormalsType.getValueType());};
        return s.mapValue(_constructorFormalsType, keyReader , valueReader );
    };

    /**
     * Unlike the optional and scalar fields, the two map fields reach the builder through putAll
     * methods, handing over the map read in one call.
     */
    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _constructorFormalsConsumer = (s, i) -> s.putAllConstructorFormals(_constructorFormalsConsumerInner1.apply(i));

    Function<DataSupplier, Map<String, Method>> _methodsConsumerInner1 = (s) ->
    {
        Function keyReader = (Function<DataSupplier, String>) (t) -> {return t.stringValue((ScalarDataType) _methodsType.getKeyType());};
        Function valueReader = (Function<DataSupplier, Method>) (t) -> {return (Method) t.objectValue((UdtDataType) _methodsType.getValueType());};
        return s.mapValue(_methodsType, keyReader , valueReader );
    };

    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _methodsConsumer = (s, i) -> s.putAllMethods(_methodsConsumerInner1.apply(i));

    Function<DataSupplier, String> _nameConsumerInner1 = (s) -> {return s.stringValue(_nameType);};

    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _nameConsumer = (s, i) -> s.setName(_nameConsumerInner1.apply(i));

    Function<DataSupplier, Boolean> _isAssertAllConsumerInner1 = (s) -> {return s.booleanValue(_isAssertAllType);};

    /**
     * The Boolean that booleanValue returns is unboxed before setIsAssertAll, so a null from the
     * supplier raises NullPointerException here.
     */
    BiConsumer<Assert$_AssertBuilderImpl, DataSupplier> _isAssertAllConsumer = (s, i) -> s.setIsAssertAll(_isAssertAllConsumerInner1.apply(i).booleanValue());

    /**
     * Writer for ExtendedAttribs, mirroring the reader: y.consume receives the optional type, the
     * Optional value and mapWriter, and mapWriter passes the map on with key and value writers
     * that each emit a string with the matching scalar type.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (x, y) ->
    {
        BiConsumer mapWriter = (BiConsumer<Map, DataConsumer>) (t, u) ->
        {
                    BiConsumer keyWriter = (BiConsumer<String, DataConsumer>) (vK, wK) -> { wK.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), vK);};
                    BiConsumer valueWriter = (BiConsumer<String, DataConsumer>) (vV, wV) -> { wV.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), vV);};
                    u.consume((MapDataType) _extendedAttribsType.getComponentType(), t , keyWriter, valueWriter);
        };
        y.consume(_extendedAttribsType, x, mapWriter);
    };
    /**
     * Outer writer: fetches the field from the Assert and hands it, with the DataConsumer, to the
     * inner writer; FieldMeta keeps both, so the inner one can also be used on a bare value.
     */
    private BiConsumer<Assert, DataConsumer> _extendedAttribsSupplier = (a, b) -> _extendedAttribsSupplierInner1.accept(a.getExtendedAttribs(), b);

    /**
     * Writes the annotations as nested maps: the outer value writer emits each inner map with its
     * own writer for string keys and its own writer for IExpression values, all types taken from
     * _annotationsType as in the reader.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (x, y) ->
    {
        BiConsumer mapWriter = (BiConsumer<Map, DataConsumer>) (t, u) ->
        {
                    BiConsumer keyWriter = (BiConsumer<String, DataConsumer>) (vK, wK) -> { wK.consume((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType(), vK);};
                    BiConsumer valueWriter = (BiConsumer<Map, DataConsumer>) (vV, wV) ->
        {
                    BiConsumer innerKeyWriter = (BiConsumer<String, DataConsumer>) (vIK, wIK) -> { wIK.consume((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), vIK);};
                    BiConsumer innerValueWriter = (BiConsumer<IExpression, DataConsumer>) (vIV, wIV) -> { wIV.consume((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), vIV);};
                    wV.consume((MapDataType) ((MapDataType)_annotationsType.getComponentType()).getValueType(), vV , innerKeyWriter, innerValueWriter);
        };
                    u.consume((MapDataType) _annotationsType.getComponentType(), t , keyWriter, valueWriter);
        };
        y.consume(_annotationsType, x, mapWriter);
    };
    private BiConsumer<Assert, DataConsumer> _annotationsSupplier = (a, b) -> _annotationsSupplierInner1.accept(a.getAnnotations(), b);

    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (x, y) ->
    {
        BiConsumer docWriter = (BiConsumer<String, DataConsumer>) (t, u) -> { u.consume((ScalarDataType)_docType.getComponentType(), t);};
        // Writes Doc as an optional, with docWriter emitting the string under the component scalar
        // type.
        y.consume(_docType, x, docWriter);
    };
    private BiConsumer<Assert, DataConsumer> _docSupplier = (a, b) -> _docSupplierInner1.accept(a.getDoc(), b);

    /**
     * Record and enum fields are written in a single consume call that takes their UDT type and
     * the value.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _containerNameSupplierInner1 = (x, y) -> {y.consume(_containerNameType, x);};
    private BiConsumer<Assert, DataConsumer> _containerNameSupplier = (a, b) -> _containerNameSupplierInner1.accept(a.getContainerName(), b);

    BiConsumer<MethodsContainerType, DataConsumer> _containerTypeSupplierInner1 = (x, y) -> {y.consume(_containerTypeType, x);};
    private BiConsumer<Assert, DataConsumer> _containerTypeSupplier = (a, b) -> _containerTypeSupplierInner1.accept(a.getContainerType(), b);

    BiConsumer<Map<String, Formal>, DataConsumer> _constructorFormalsSupplierInner1 = (x, y) ->
    {
        BiConsumer keyWriter = (BiConsumer<String, DataConsumer>) (vK, wK) -> { wK.consume((ScalarDataType)_constructorFormalsType.getKeyType(), vK);};
        BiConsumer valueWriter = (BiConsumer<Formal, DataConsumer>) (vV, wV) -> { wV.consume((UdtDataType)_constructorFormalsType.getValueType(), vV);};
        // Map fields use the four-argument consume: type, map, key writer, value writer.
        y.consume(_constructorFormalsType, x, keyWriter, valueWriter);
    };
    private BiConsumer<Assert, DataConsumer> _constructorFormalsSupplier = (a, b) -> _constructorFormalsSupplierInner1.accept(a.getConstructorFormals(), b);

    BiConsumer<Map<String, Method>, DataConsumer> _methodsSupplierInner1 = (x, y) ->
    {
        BiConsumer keyWriter = (BiConsumer<String, DataConsumer>) (vK, wK) -> { wK.consume((ScalarDataType)_methodsType.getKeyType(), vK);};
        BiConsumer valueWriter = (BiConsumer<Method, DataConsumer>) (vV, wV) -> { wV.consume((UdtDataType)_methodsType.getValueType(), vV);};
        y.consume(_methodsType, x, keyWriter, valueWriter);
    };
    private BiConsumer<Assert, DataConsumer> _methodsSupplier = (a, b) -> _methodsSupplierInner1.accept(a.getMethods(), b);

    BiConsumer<String, DataConsumer> _nameSupplierInner1 = (x, y) -> {y.consume(_nameType, x);};
    private BiConsumer<Assert, DataConsumer> _nameSupplier = (a, b) -> _nameSupplierInner1.accept(a.getName(), b);

    /**
     * Unboxes the Boolean from getIsAssertAll before consume, so the consumer receives a primitive
     * boolean.
     */
    BiConsumer<Boolean, DataConsumer> _isAssertAllSupplierInner1 = (x, y) -> {y.consume(_isAssertAllType, x.booleanValue());};
    private BiConsumer<Assert, DataConsumer> _isAssertAllSupplier = (a, b) -> _isAssertAllSupplierInner1.accept(a.getIsAssertAll(), b);


    /**
     * Looks up the field's FieldMeta by its name string, for example FIELD_DOC ("Doc"), and
     * returns its outer writer, which takes an Assert.
     */
    @Override
    public Optional<BiConsumer<Assert, DataConsumer>> getFieldSupplier(String name) { return _fieldsMeta_.get(name).getSupplier(); }

    /**
     * Same lookup by name, returning the outer reader that fills a builder from a DataSupplier.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) { return _fieldsMeta_.get(name).getConsumer(); }


    /**
     * Each FieldMeta receives the field's outer writer, outer reader, inner writer and inner
     * reader, then its data type and name; all nine pass Optional.empty() as the last argument.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
    public FieldMeta annotationsMeta = new FieldMeta<>(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
    public FieldMeta docMeta = new FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
    public FieldMeta containerNameMeta = new FieldMeta<>(Optional.of(_containerNameSupplier), Optional.of(_containerNameConsumer), Optional.of(_containerNameSupplierInner1), Optional.of(_containerNameConsumerInner1), _containerNameType, FIELD_CONTAINERNAME, Optional.empty());
    public FieldMeta containerTypeMeta = new FieldMeta<>(Optional.of(_containerTypeSupplier), Optional.of(_containerTypeConsumer), Optional.of(_containerTypeSupplierInner1), Optional.of(_containerTypeConsumerInner1), _containerTypeType, FIELD_CONTAINERTYPE, Optional.empty());
    public FieldMeta constructorFormalsMeta = new FieldMeta<>(Optional.of(_constructorFormalsSupplier), Optional.of(_constructorFormalsConsumer), Optional.of(_constructorFormalsSupplierInner1), Optional.of(_constructorFormalsConsumerInner1), _constructorFormalsType, FIELD_CONSTRUCTORFORMALS, Optional.empty());
    public FieldMeta methodsMeta = new FieldMeta<>(Optional.of(_methodsSupplier), Optional.of(_methodsConsumer), Optional.of(_methodsSupplierInner1), Optional.of(_methodsConsumerInner1), _methodsType, FIELD_METHODS, Optional.empty());
    public FieldMeta nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
    public FieldMeta isAssertAllMeta = new FieldMeta<>(Optional.of(_isAssertAllSupplier), Optional.of(_isAssertAllConsumer), Optional.of(_isAssertAllSupplierInner1), Optional.of(_isAssertAllConsumerInner1), _isAssertAllType, FIELD_ISASSERTALL, Optional.empty());

    @Override
    public boolean hasBuilder()
    {
        return true;
    }

    @Override
    public boolean convertableToBuilder()
    {
        return true;
    }

    /**
     * Returns a new builder on each call; the field readers above take an
     * Assert$_AssertBuilderImpl, the class created here.
     */
    @Override
    public Assert$AssertBuilder builder()
    {
        return new Assert$_AssertBuilderImpl();
    }

    /**
     * Same as the no-argument form, but passes the configuration to the new builder.
     */
    @Override
    public Assert$AssertBuilder builder(IBuilderConfig config)
    {
        return new Assert$_AssertBuilderImpl(config);
    }

    /**
     * The constructor body runs after every instance field initializer, so super.init() sees all
     * the data types, lambdas, FieldMeta objects and both lookup maps already set.
     */
    public Assert$AssertDescriptor() {
        super.init();
    }

    /**
     * Both maps are built from this descriptor during its own construction and wrapped with
     * Collections.unmodifiableMap, so callers of getAsserts and getAllFieldsMeta cannot add or
     * remove entries through them.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new AssertAssertDescriptorClosure(this));

    protected Map<String, FieldMeta<Assert>> _fieldsMeta_ = Collections.unmodifiableMap(new AssertAssertDescriptorClosure2(this));

    @Override public UdtDataType getUdtDataType() { return _asUdtType_; } ;
    @Override public Map<String, Assert> getAsserts() { return _asserts_; } ;
    @Override public Map<String, FieldMeta<Assert>> getAllFieldsMeta() { return _fieldsMeta_; };
    /**
     * No entity key descriptor is given for this type.
     */
    @Override public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }

    /**
     * Maps a numeric field id back to its field name; for example, fieldIdName(5) returns
     * "ConstructorFormals", matching FIELD_ID_CONSTRUCTORFORMALS.
     */
    @Override
    public String fieldIdName(int fieldId)
    {
        switch (fieldId) {
            case 0: return "ExtendedAttribs";
            case 1: return "Annotations";
            case 2: return "Doc";
            case 3: return "ContainerName";
            case 4: return "ContainerType";
            case 5: return "ConstructorFormals";
            case 6: return "Methods";
            case 7: return "Name";
            case 8: return "IsAssertAll";
            // Any id outside 0 to 8, such as 9 or -1, is rejected with an AlfaRuntimeException
            // naming the id.
            default: throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    /**
     * Hard-coded true; among the field types, the inner Annotations values use the trait-kind
     * IExpression UDT.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return true;
    }

    /**
     * Lists no descendants for this type.
     */
    @Override
    public Set<String> getImmediateDescendants() { return Collections.emptySet(); }

    /**
     * Refers to annotations on the Assert type itself, always empty here; this is distinct from
     * the Annotations field, whose values are IExpression rather than Expression.
     */
    @Override
    public Optional<Map<String, Expression>> getAnnotations() { return Optional.empty(); }

    /**
     * Builds a new set object on each call, and unlike the maps above it is not wrapped as
     * unmodifiable.
     */
    @Override
    public Set<ModifierType> getModifiers() { return new AssertAssertDescriptorClosure3(this); }


    /**
     * Returns a constant string; nothing in this class computes or checks it.
     */
    @Override
    public String getChecksum() { return "cbba5d77:49c8772c" ; }
}
