/*
 * Describes the MethodsContainer trait to the Alfa runtime: its seven fields, their data types,
 * and how each field is read and written. Reading goes through the "Consumer" lambdas, which pull
 * values from a DataSupplier and set them on a MethodsContainer builder. Writing goes through the
 * "Supplier" lambdas, which take a MethodsContainer's getter values and push them into a
 * DataConsumer. Each field's pair of lambdas and its type are bundled into a FieldMeta, and the
 * constructor's closure maps expose them by field name. Numeric field ids map to names through
 * fieldIdName.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class MethodsContainer$MethodsContainerDescriptor extends DefaultTypeDescriptor {

    /**
     * Must stay textually above INSTANCE: static initializers run in order, so the INSTANCE
     * constructor below reads TYPE_NAME for _asUdtType_ only after it has been assigned; moving it
     * lower would build the UDT type with a null name.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.MethodsContainer";
    public static MethodsContainer$MethodsContainerDescriptor INSTANCE = new MethodsContainer$MethodsContainerDescriptor();
    /**
     * The container itself is declared as a trait type, matching the four descendant record names
     * returned by getImmediateDescendants.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();
    /**
     * Ids run 0 to 6 in declaration order, and fieldIdName resolves exactly these seven; any new
     * field needs an id here, a name constant and a case there.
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

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public MethodsContainer$MethodsContainerBuilder builder() {
        return new MethodsContainer$_MethodsContainerBuilderImpl();
    }

    @Override
    public MethodsContainer$MethodsContainerBuilder builder(IBuilderConfig cfg) {
        return new MethodsContainer$_MethodsContainerBuilderImpl(cfg);
    }

    /**
     * Optional map of string to string; the ExtendedAttribs reader and writer cast
     * getComponentType() to MapDataType, so this nesting shape must not change without updating
     * both.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
    /**
     * Optional map from annotation name to a map of string to IExpression, where IExpression is a
     * trait type; the annotation lambdas walk two levels of MapDataType casts into this structure.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private UdtDataType _containerNameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
    private UdtDataType _containerTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.MethodsContainerType").setUdtType(UdtMetaType.enumType).build();
    /**
     * Unlike the first three fields, ConstructorFormals and Methods are plain maps, not Optional,
     * so their readers call mapValue directly without an optionalValue wrapper.
     */
    private MapDataType _constructorFormalsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Formal").setUdtType(UdtMetaType.recordType).build()).build();
    private MapDataType _methodsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Method").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * Reads ExtendedAttribs by handing optionalValue a function that decodes the present value as
     * a string-keyed map; key and value decoders fetch their scalar types lazily from
     * _extendedAttribsType at call time.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = supplier -> {
        Function<DataSupplier, Map<String, String>> toMap = s -> {
            Function<DataSupplier, String> k = s2 -> (String) s2.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
            Function<DataSupplier, String> v = s2 -> (String) s2.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
            return s.mapValue((MapDataType) _extendedAttribsType.getComponentType(), k, v);
        };

        return supplier.optionalValue(_extendedAttribsType, toMap);
    };

    /**
     * Connects the decoder to the builder so the whole Optional, empty or present, is passed to
     * setExtendedAttribs.
     */
    BiConsumer<MethodsContainer$_MethodsContainerBuilderImpl, DataSupplier> _extendedAttribsConsumer = (impl, s) -> impl.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(s));
    /**
     * Two-level decode: the outer map's value decoder v itself calls mapValue with the inner
     * MapDataType, and each inner value is read as an object of the IExpression UDT type and cast.
     */
    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = supplier -> {
        Function<DataSupplier, Map<String, Map<String, IExpression>>> toMap = s -> {
            Function<DataSupplier, String> k = s2 -> (String) s2.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
            Function<DataSupplier, Map<String, IExpression>> v = s2 -> {
                Function<DataSupplier, String> k2 = s3 -> (String) s3.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                Function<DataSupplier, IExpression> v2 = s3 -> (IExpression) s3.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                return s2.mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), k2, v2);
            };
            return s.mapValue((MapDataType) _annotationsType.getComponentType(), k, v);
        };

        return supplier.optionalValue(_annotationsType, toMap);
    };

    BiConsumer<MethodsContainer$_MethodsContainerBuilderImpl, DataSupplier> _annotationsConsumer = (impl, s) -> impl.setAnnotations(_annotationsConsumerInner1.apply(s));
    Function<DataSupplier, Optional<String>> _docConsumerInner1 = supplier -> {
        // The local name toMap is reused here even though the present value decodes to a single
        // string, not a map.
        Function<DataSupplier, String> toMap = s -> (String) s.stringValue((ScalarDataType) _docType.getComponentType());

        return supplier.optionalValue(_docType, toMap);
    };

    BiConsumer<MethodsContainer$_MethodsContainerBuilderImpl, DataSupplier> _docConsumer = (impl, s) -> impl.setDoc(_docConsumerInner1.apply(s));
    /**
     * Reads the name as a UDT object and casts it; a supplier yielding another type fails with
     * ClassCastException at this cast.
     */
    Function<DataSupplier, UdtVersionedName> _containerNameConsumerInner1 = supplier -> (UdtVersionedName) supplier.objectValue(_containerNameType);

    BiConsumer<MethodsContainer$_MethodsContainerBuilderImpl, DataSupplier> _containerNameConsumer = (impl, s) -> impl.setContainerName(_containerNameConsumerInner1.apply(s));
    Function<DataSupplier, MethodsContainerType> _containerTypeConsumerInner1 = supplier -> (MethodsContainerType) supplier.objectValue(_containerTypeType);

    BiConsumer<MethodsContainer$_MethodsContainerBuilderImpl, DataSupplier> _containerTypeConsumer = (impl, s) -> impl.setContainerType(_containerTypeConsumerInner1.apply(s));
    Function<DataSupplier, Map<String, Formal>> _constructorFormalsConsumerInner1 = supplier -> {
        Function<DataSupplier, String> k = s2 -> (String) s2.stringValue((ScalarDataType) _constructorFormalsType.getKeyType());
        Function<DataSupplier, Formal> v = s2 -> (Formal) s2.objectValue((UdtDataType) _constructorFormalsType.getValueType());

        return supplier.mapValue(_constructorFormalsType, k, v);
    };

    /**
     * Uses putAllConstructorFormals instead of a setter, so decoded entries are added to whatever
     * the builder already holds rather than replacing it.
     */
    BiConsumer<MethodsContainer$_MethodsContainerBuilderImpl, DataSupplier> _constructorFormalsConsumer = (impl, s) -> impl.putAllConstructorFormals(_constructorFormalsConsumerInner1.apply(s));
    Function<DataSupplier, Map<String, Method>> _methodsConsumerInner1 = supplier -> {
        Function<DataSupplier, String> k = s2 -> (String) s2.stringValue((ScalarDataType) _methodsType.getKeyType());
        Function<DataSupplier, Method> v = s2 -> (Method) s2.objectValue((UdtDataType) _methodsType.getValueType());

        return supplier.mapValue(_methodsType, k, v);
    };

    /**
     * Same merge behaviour as ConstructorFormals: entries go through putAllMethods.
     */
    BiConsumer<MethodsContainer$_MethodsContainerBuilderImpl, DataSupplier> _methodsConsumer = (impl, s) -> impl.putAllMethods(_methodsConsumerInner1.apply(s));
    /**
     * Writes ExtendedAttribs: cons.consume receives the Optional and the dc callback that writes a
     * present map entry by entry with scalar key and value writers.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (val, cons) -> {
        BiConsumer<Map<String, String>, DataConsumer> dc = (val2, s2) -> {
            BiConsumer<String, DataConsumer> k = (val3, s3) -> s3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), val3);
            BiConsumer<String, DataConsumer> v = (val4, s3) -> s3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), val4);

            s2.consume((MapDataType) _extendedAttribsType.getComponentType(), val2, k, v);
        };

        cons.consume(_extendedAttribsType, val, dc);
    };

    private BiConsumer<MethodsContainer, DataConsumer> _extendedAttribsSupplier = (object, supplier) -> _extendedAttribsSupplierInner1.accept(object.getExtendedAttribs(), supplier);
    /**
     * Mirror of the annotations reader: dc writes the outer map, and its value writer v writes
     * each inner map with IExpression values as UDT objects.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (val, cons) -> {
        BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> dc = (val2, s2) -> {
            BiConsumer<String, DataConsumer> k = (val3, s3) -> s3.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(), val3);
            BiConsumer<Map<String, IExpression>, DataConsumer> v = (val4, s3) -> {
                BiConsumer<String, DataConsumer> k2 = (val5, s5) -> s5.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), val5);
                BiConsumer<IExpression, DataConsumer> v2 = (val6, s5) -> s5.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), val6);

                s3.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), val4, k2, v2);
            };

            s2.consume((MapDataType) _annotationsType.getComponentType(), val2, k, v);
        };

        cons.consume(_annotationsType, val, dc);
    };

    /**
     * Pulls the Optional from the object's getter and forwards it unchanged; the DataConsumer
     * decides how an empty Optional is written.
     */
    private BiConsumer<MethodsContainer, DataConsumer> _annotationsSupplier = (object, supplier) -> _annotationsSupplierInner1.accept(object.getAnnotations(), supplier);
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (val, cons) -> {
        BiConsumer<String, DataConsumer> dc = (val2, s2) -> s2.consume((ScalarDataType) _docType.getComponentType(), val2);

        cons.consume(_docType, val, dc);
    };

    private BiConsumer<MethodsContainer, DataConsumer> _docSupplier = (object, supplier) -> _docSupplierInner1.accept(object.getDoc(), supplier);
    /**
     * The UdtDataType cast is a no-op on an already-typed field; it only selects the consume
     * overload taking a UdtDataType.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _containerNameSupplierInner1 = (val, s) -> {
        s.consume((UdtDataType) _containerNameType, val);
    };

    private BiConsumer<MethodsContainer, DataConsumer> _containerNameSupplier = (object, supplier) -> _containerNameSupplierInner1.accept(object.getContainerName(), supplier);
    BiConsumer<MethodsContainerType, DataConsumer> _containerTypeSupplierInner1 = (val, s) -> {
        s.consume((UdtDataType) _containerTypeType, val);
    };

    private BiConsumer<MethodsContainer, DataConsumer> _containerTypeSupplier = (object, supplier) -> _containerTypeSupplierInner1.accept(object.getContainerType(), supplier);
    /**
     * Map writer for ConstructorFormals: keys go out as string scalars, values as Formal record
     * UDTs, both typed from _constructorFormalsType.
     */
    BiConsumer<Map<String, Formal>, DataConsumer> _constructorFormalsSupplierInner1 = (v, cons) -> {
        BiConsumer<String, DataConsumer> k = (val2, s2) -> s2.consume((ScalarDataType) _constructorFormalsType.getKeyType(), val2);
        BiConsumer<Formal, DataConsumer> v2 = (val2, s2) -> s2.consume((UdtDataType) _constructorFormalsType.getValueType(), val2);

        cons.consume(_constructorFormalsType, v, k, v2);
    };

    private BiConsumer<MethodsContainer, DataConsumer> _constructorFormalsSupplier = (object, supplier) -> _constructorFormalsSupplierInner1.accept(object.getConstructorFormals(), supplier);
    /**
     * Same pattern as ConstructorFormals, with Method records as values.
     */
    BiConsumer<Map<String, Method>, DataConsumer> _methodsSupplierInner1 = (v, cons) -> {
        BiConsumer<String, DataConsumer> k = (val2, s2) -> s2.consume((ScalarDataType) _methodsType.getKeyType(), val2);
        BiConsumer<Method, DataConsumer> v2 = (val2, s2) -> s2.consume((UdtDataType) _methodsType.getValueType(), val2);

        cons.consume(_methodsType, v, k, v2);
    };

    private BiConsumer<MethodsContainer, DataConsumer> _methodsSupplier = (object, supplier) -> _methodsSupplierInner1.accept(object.getMethods(), supplier);
    /**
     * Argument order for each FieldMeta is object-level writer, builder-level reader, value-level
     * writer, value-level reader, data type, field name, then an empty Optional in the last slot
     * for every field.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, "ExtendedAttribs", Optional.empty());
    public FieldMeta annotationsMeta = new FieldMeta<>(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, "Annotations", Optional.empty());
    public FieldMeta docMeta = new FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, "Doc", Optional.empty());
    public FieldMeta containerNameMeta = new FieldMeta<>(Optional.of(_containerNameSupplier), Optional.of(_containerNameConsumer), Optional.of(_containerNameSupplierInner1), Optional.of(_containerNameConsumerInner1), _containerNameType, "ContainerName", Optional.empty());
    public FieldMeta containerTypeMeta = new FieldMeta<>(Optional.of(_containerTypeSupplier), Optional.of(_containerTypeConsumer), Optional.of(_containerTypeSupplierInner1), Optional.of(_containerTypeConsumerInner1), _containerTypeType, "ContainerType", Optional.empty());
    public FieldMeta constructorFormalsMeta = new FieldMeta<>(Optional.of(_constructorFormalsSupplier), Optional.of(_constructorFormalsConsumer), Optional.of(_constructorFormalsSupplierInner1), Optional.of(_constructorFormalsConsumerInner1), _constructorFormalsType, "ConstructorFormals", Optional.empty());
    public FieldMeta methodsMeta = new FieldMeta<>(Optional.of(_methodsSupplier), Optional.of(_methodsConsumer), Optional.of(_methodsSupplierInner1), Optional.of(_methodsConsumerInner1), _methodsType, "Methods", Optional.empty());

    @Override
    public Optional<BiConsumer<MethodsContainer, DataConsumer>> getFieldSupplier(String fieldName) {
        // Looks the field up by its name string, for example "Doc" or "Methods", in the closure
        // map built at construction, and returns the object-level writer stored in its FieldMeta.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        // Returns the builder-level reader from the same FieldMeta entry used by getFieldSupplier.
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    public MethodsContainer$MethodsContainerDescriptor() {
        // Runs after every field initializer in this class, since Java runs instance initializers
        // before the rest of the constructor body; init therefore sees the FieldMeta fields and
        // both closure maps already assigned.
        super.init();
    }

    /**
     * Wrapped unmodifiable so callers of getAsserts cannot alter the shared singleton's map.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new MethodsContainerMethodsContainerDescriptorClosure(this));
    /**
     * Declared below the seven FieldMeta fields, so they are already assigned when the closure is
     * constructed with this.
     */
    protected Map<String, FieldMeta<MethodsContainer>> _fieldsMeta_ = Collections.unmodifiableMap(new MethodsContainerMethodsContainerDescriptorClosure2(this));

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<MethodsContainer>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id back to its name; for example fieldIdName(4) returns
     * "ContainerType", while 7 or -1 falls to default and throws.
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch (fieldId) {
            case FIELD_ID_EXTENDEDATTRIBS:
                return FIELD_EXTENDEDATTRIBS;
            case FIELD_ID_ANNOTATIONS:
                return FIELD_ANNOTATIONS;
            case FIELD_ID_DOC:
                return FIELD_DOC;
            case FIELD_ID_CONTAINERNAME:
                return FIELD_CONTAINERNAME;
            case FIELD_ID_CONTAINERTYPE:
                return FIELD_CONTAINERTYPE;
            case FIELD_ID_CONSTRUCTORFORMALS:
                return FIELD_CONSTRUCTORFORMALS;
            case FIELD_ID_METHODS:
                return FIELD_METHODS;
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
        // Builds a new mutable set on each call, so a caller that modifies the result does not
        // affect later calls.
        return new HashSet<String>(Arrays.asList("jalnerex.alfa.runtime.model.Assert", "jalnerex.alfa.runtime.model.Library", "jalnerex.alfa.runtime.model.Service", "jalnerex.alfa.runtime.model.Testcase"));
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // A new closure instance is returned per call, like getImmediateDescendants, rather than a
        // cached set.
        return new MethodsContainerMethodsContainerDescriptorClosure3(this);
    }

    @Override
    public String getChecksum() {
        return "d104929c:afb4ec3c";
    }
}
