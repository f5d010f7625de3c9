/*
 * Describes the IDataType trait to the runtime's generic machinery: the trait UDT type, its two
 * optional fields, its builder factories and a fixed list of descendant type names. For each
 * field, a reader lambda pulls an Optional from a DataSupplier and sets it on a builder. A writer
 * lambda takes the value from an IDataType getter and pushes it into a DataConsumer. Both lambdas
 * are wrapped in a FieldMeta and indexed by field name in _fieldsMeta_, and field ids 0 and 1 map
 * back to names through fieldIdName. Several field initializers read fields declared above them,
 * so their textual order must be kept.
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class IDataType$IDataTypeDescriptor extends DefaultTypeDescriptor {
    /**
     * Must stay above INSTANCE, because static fields initialize in text order and building
     * INSTANCE reads TYPE_NAME for _asUdtType_.
     */
    public static java.lang.String TYPE_NAME = "jalnerex.alfa.runtime.model.IDataType";

    /**
     * Shared descriptor returned by the builder and the base class; IDataType.descriptor is a
     * separate instance.
     */
    public static IDataType$IDataTypeDescriptor INSTANCE = new IDataType$IDataTypeDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids double as bit positions in the builder's missing-field set and as the cases of
     * fieldIdName.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    public static final java.lang.String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public static final short FIELD_ID_TYPEDEFNAME = 1;
    public static final java.lang.String FIELD_TYPEDEFNAME = "TypeDefName";


    @Override
    public boolean hasBuilder() {
        return true;
    }


    @Override
    public boolean convertableToBuilder() {
        return true;
    }


    @Override
    public IDataType$IDataTypeBuilder builder() {
        return new IDataType$_IDataTypeBuilderImpl();
    }

    @Override
    public IDataType$IDataTypeBuilder builder(IBuilderConfig config) {
        return new IDataType$_IDataTypeBuilderImpl(config);
    }

    /**
     * Instance field initializers run before this body, so the FieldMeta objects and _fieldsMeta_
     * already exist when init() is called.
     */
    public IDataType$IDataTypeDescriptor() {
        super.init();
    }
    
    /**
     * An Optional of a string-to-string map; the lambdas below cast its component back to
     * MapDataType and its key and value types to ScalarDataType, which holds only while this
     * structure is kept.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
    private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();


    /**
     * Reads the field: optionalValue decides whether a value is present and, if so, calls un1,
     * which reads a map whose keys and values are each read as strings against the declared scalar
     * types. The type field is read when the lambda runs, not when it is created.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (__ds1) -> {
        Function<DataSupplier, java.util.Map<String, String>> un1 = (DataSupplier __ds2) -> {
            Function<DataSupplier, java.lang.String> k = (__kt)-> __kt.stringValue( (ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
            Function<DataSupplier, java.lang.String> v = (__vt)-> __vt.stringValue( (ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
            java.util.Map<String, String> __tmp1 = __ds2.mapValue((MapDataType)_extendedAttribsType.getComponentType(), k, v);
            return __tmp1;
        };
        java.util.Optional<java.util.Map<String, String>> __tmp = __ds1.optionalValue(_extendedAttribsType, un1);
        return __tmp;
    };
    /**
     * The decoded Optional goes through the Optional-taking setter, which clears the builder's
     * missing flag whether the value is present or empty.
     */
    BiConsumer<IDataType$_IDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (__b, __ds) -> {
        java.util.Optional<java.util.Map<String, String>> __tmp = _extendedAttribsConsumerInner1.apply(__ds);
        __b.setExtendedAttribs( __tmp);
    };
    /**
     * Same shape as the map reader, with a single string read for the present case.
     */
    Function<DataSupplier, Optional<java.lang.String>> _typeDefNameConsumerInner1 = (__ds1) -> {
        Function<DataSupplier, java.lang.String> un1 = (DataSupplier __ds2) -> {
            java.lang.String __tmp1 = __ds2.stringValue((ScalarDataType)_typeDefNameType.getComponentType());
            return __tmp1;
        };
        java.util.Optional<java.lang.String> __tmp = __ds1.optionalValue(_typeDefNameType, un1);
        return __tmp;
    };
    BiConsumer<IDataType$_IDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (__b, __ds) -> {
        java.util.Optional<java.lang.String> __tmp = _typeDefNameConsumerInner1.apply(__ds);
        __b.setTypeDefName( __tmp);
    };
    /**
     * Writes the field: the DataConsumer receives the Optional type, the value and un1, which
     * writes a present map by emitting each key and value against its scalar type.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (__f, __ds1) -> {
        BiConsumer<Map<String, String>, DataConsumer> un1 = (__f1, __ds2) -> {
            BiConsumer<java.lang.String,DataConsumer> k = (__k, __kt)-> __kt.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), __k);
            BiConsumer<java.lang.String,DataConsumer> v = (__v, __vt)-> __vt.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), __v);
            __ds2.consume((MapDataType) _extendedAttribsType.getComponentType(), __f1, k, v);
        };
        __ds1.consume(_extendedAttribsType, __f, un1);
    };
    /**
     * Pairs the getter with the inner writer; FieldMeta keeps both, so callers can write either
     * from a whole IDataType or from a bare field value.
     */
    private BiConsumer<jalnerex.alfa.runtime.model.IDataType, DataConsumer> _extendedAttribsSupplier = (__p, __ds) -> {
        _extendedAttribsSupplierInner1.accept(__p.getExtendedAttribs(), __ds);
    };
    BiConsumer<Optional<java.lang.String>, DataConsumer> _typeDefNameSupplierInner1 = (__f, __ds1) -> {
        BiConsumer<java.lang.String, DataConsumer> un1 = (__f1, __ds2) -> {
            __ds2.consume((ScalarDataType) _typeDefNameType.getComponentType(), __f1);
        };
        __ds1.consume(_typeDefNameType, __f, un1);
    };
    private BiConsumer<jalnerex.alfa.runtime.model.IDataType, DataConsumer> _typeDefNameSupplier = (__p, __ds) -> {
        _typeDefNameSupplierInner1.accept(__p.getTypeDefName(), __ds);
    };

    /**
     * Looks up by field name; only "ExtendedAttribs" and "TypeDefName" have entries in
     * _fieldsMeta_.
     */
    @Override
    public Optional<BiConsumer<IDataType, DataConsumer>> getFieldSupplier(String fieldName)
    {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
    {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }


    /**
     * Must be declared after the four lambdas it wraps, because Optional.of throws
     * NullPointerException when given a field whose initializer has not run yet.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta<jalnerex.alfa.runtime.model.IDataType>(
        Optional.of(_extendedAttribsSupplier),  // supplier
        Optional.of(_extendedAttribsConsumer), // consumer
        Optional.of(_extendedAttribsSupplierInner1), // supplier inner
        Optional.of(_extendedAttribsConsumerInner1), // consumer inner
        _extendedAttribsType,
        FIELD_EXTENDEDATTRIBS,
            Optional.empty()
        );
        
    public FieldMeta typeDefNameMeta = new FieldMeta<jalnerex.alfa.runtime.model.IDataType>(
        Optional.of(_typeDefNameSupplier),  // supplier
        Optional.of(_typeDefNameConsumer), // consumer
        Optional.of(_typeDefNameSupplierInner1), // supplier inner
        Optional.of(_typeDefNameConsumerInner1), // consumer inner
        _typeDefNameType,
        FIELD_TYPEDEFNAME,
            Optional.empty()
        );
        
    
    /**
     * No assertions are defined for this type, so the map is empty and read-only.
     */
    protected Map<java.lang.String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<java.lang.String, Assert>() {
        {
        }
    });

    /**
     * Insertion-ordered and read-only; it is declared after both FieldMeta fields so the values
     * put here are not null.
     */
    protected Map<java.lang.String, FieldMeta<jalnerex.alfa.runtime.model.IDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<java.lang.String, FieldMeta<jalnerex.alfa.runtime.model.IDataType>>() {
        {
        put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
        put(FIELD_TYPEDEFNAME, typeDefNameMeta);
        }
    });


    @java.lang.Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }


    @java.lang.Override
    public Map<java.lang.String, Assert> getAsserts() {
        return _asserts_;
    }


    @java.lang.Override
    public Map<java.lang.String, FieldMeta<jalnerex.alfa.runtime.model.IDataType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @java.lang.Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric id to a field name; for example, 1 gives "TypeDefName", and any id other than
     * 0 or 1 throws AlfaRuntimeException.
     */
    @java.lang.Override
    public java.lang.String fieldIdName(int i) {
        switch (i) {
            case FIELD_ID_EXTENDEDATTRIBS:  return FIELD_EXTENDEDATTRIBS;
            case FIELD_ID_TYPEDEFNAME:  return FIELD_TYPEDEFNAME;
            default: throw new AlfaRuntimeException("Unknown field id " + i);
        }
    }

    @java.lang.Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * Builds a fresh set of the fifteen fully qualified descendant names on each call, so a caller
     * that changes it does not affect later calls.
     */
    @java.lang.Override
    public Set<String> getImmediateDescendants() {
        return new HashSet<>(Arrays.asList("jalnerex.alfa.runtime.model.AnyDataType","jalnerex.alfa.runtime.model.EitherDataType","jalnerex.alfa.runtime.model.EnclosingDataType","jalnerex.alfa.runtime.model.EnumDataType","jalnerex.alfa.runtime.model.ErrorDataType","jalnerex.alfa.runtime.model.IVectorDataType","jalnerex.alfa.runtime.model.LambdaDataType","jalnerex.alfa.runtime.model.MetaDataType","jalnerex.alfa.runtime.model.PairDataType","jalnerex.alfa.runtime.model.ScalarDataType","jalnerex.alfa.runtime.model.TupleDataType","jalnerex.alfa.runtime.model.TypeDefDataType","jalnerex.alfa.runtime.model.TypeParameterDataType","jalnerex.alfa.runtime.model.UdtDataType","jalnerex.alfa.runtime.model.UnionDataType"));
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * An empty set, newly created on each call.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType> () {{
        }};
    }

    @Override
    public java.lang.String getChecksum() {
        return "4404d6a0:5fbc41ae";
    }
}
