/*
 * Describes the namespace documentation record to the runtime: its type name, three field ids and
 * data types, and a reader and a writer for each field. Each consumer lambda pulls a value from a
 * DataSupplier and feeds it to a builder setter. Each supplier lambda reads a record getter and
 * pushes the value into a DataConsumer. FieldMeta objects wrap these lambdas and are indexed by
 * field name in _fieldsMeta_, which the lookup methods query. One shared INSTANCE serves the
 * builder, the record base and the public interface.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.function.BiConsumer;

public final class ExternalDocForNamespace$ExternalDocForNamespaceDescriptor extends DefaultTypeDescriptor
{
/**
 * TYPE_NAME must stay declared before INSTANCE: static fields initialize in textual order, and
 * constructing INSTANCE builds _asUdtType_ from TYPE_NAME, which would otherwise still be null.
 */
static public String TYPE_NAME = "jalnerex.alfa.runtime.model.ExternalDocForNamespace";
static public ExternalDocForNamespace$ExternalDocForNamespaceDescriptor INSTANCE = new ExternalDocForNamespace$ExternalDocForNamespaceDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    /**
     * These ids are the bit positions in the builder's missing-field set and the cases in
     * fieldIdName, so they must stay 0, 1 and 2 and match the name constants beside them.
     */
    static public final short FIELD_ID_NAMESPACENAME = 0;
    static public final String FIELD_NAMESPACENAME = "NamespaceName";
    static public final short FIELD_ID_DOC = 1;
    static public final String FIELD_DOC = "Doc";
    static public final short FIELD_ID_TYPES = 2;
    static public final String FIELD_TYPES = "Types";


    /**
     * The data types are declared above the FieldMeta fields because those initializers read them
     * at construction time; declared lower, FieldMeta would receive null.
     */
    private ScalarDataType _namespaceNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    /**
     * Types maps a string key, labelled typeName, to ExternalDocForType records referenced by
     * fully qualified name.
     */
    private MapDataType _typesType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(java.util.Optional.of("typeName")).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ExternalDocForType").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * Read path: each Inner1 function pulls a raw value from a DataSupplier, and the matching
     * consumer passes it to the builder setter.
     */
    java.util.function.Function<DataSupplier, String> _namespaceNameConsumerInner1 = __da -> __da.stringValue(_namespaceNameType);
    java.util.function.BiConsumer<ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl, DataSupplier> _namespaceNameConsumer = (__b2, __s2) -> __b2.setNamespaceName(_namespaceNameConsumerInner1.apply(__s2));
    /**
     * Doc is read through optionalValue, which is given a nested reader for the string component
     * type.
     */
    java.util.function.Function<DataSupplier, java.util.Optional<String>> _docConsumerInner1 = __da -> {
        java.util.function.Function<DataSupplier, String> _vc = __da2 -> __da2.stringValue((ScalarDataType) _docType.getComponentType());
        return __da.optionalValue(_docType, _vc);
    };
    java.util.function.BiConsumer<ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl, DataSupplier> _docConsumer = (__b2, __s2) -> __b2.setDoc(_docConsumerInner1.apply(__s2));
    /**
     * Each map entry is read with a string key reader and a value reader that casts the decoded
     * object to ExternalDocForType.
     */
    java.util.function.Function<DataSupplier, java.util.Map<String,jalnerex.alfa.runtime.model.ExternalDocForType>> _typesConsumerInner1 = __da -> {
        java.util.function.Function<DataSupplier, String> _kc = __da2 -> __da2.stringValue((ScalarDataType) _typesType.getKeyType());
        java.util.function.Function<DataSupplier, ExternalDocForType> _vc = __da2 -> (ExternalDocForType) __da2.objectValue((UdtDataType) _typesType.getValueType());
        return __da.mapValue(_typesType, _kc, _vc);
    };
    /**
     * Uses putAllTypes, so decoded entries merge into any map the builder already holds, and a key
     * already present is overwritten.
     */
    java.util.function.BiConsumer<ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl, DataSupplier> _typesConsumer = (__b2, __s2) -> __b2.putAllTypes(_typesConsumerInner1.apply(__s2));


    /**
     * Write path: each supplier reads the record getter and hands the value, together with its
     * data type, to the DataConsumer.
     */
    java.util.function.BiConsumer<String, DataConsumer> _namespaceNameSupplierInner1 = (__da, __ds) -> __ds.consume(_namespaceNameType, __da);
    private java.util.function.BiConsumer<ExternalDocForNamespace, DataConsumer> _namespaceNameSupplier = (__da2, __ic) -> _namespaceNameSupplierInner1.accept(__da2.getNamespaceName(), __ic);
    java.util.function.BiConsumer<java.util.Optional<String>, DataConsumer> _docSupplierInner1 = (__da, __ds) -> {
        java.util.function.BiConsumer<String, DataConsumer> _vs = (__k, __ks) -> __ks.consume((ScalarDataType) _docType.getComponentType(), __k);
        __ds.consume(_docType, __da,_vs);
    };
    private java.util.function.BiConsumer<ExternalDocForNamespace, DataConsumer> _docSupplier = (__da2, __ic) -> _docSupplierInner1.accept(__da2.getDoc(), __ic);
    /**
     * Separate key and value writers are supplied for the map; the builder's build also reuses
     * this writer when copying Types into an immutable map.
     */
    java.util.function.BiConsumer<java.util.Map<String,jalnerex.alfa.runtime.model.ExternalDocForType>, DataConsumer> _typesSupplierInner1 = (__da, __ds) -> {
        java.util.function.BiConsumer<String, DataConsumer> _ks = (__k, __ks) -> __ks.consume((ScalarDataType) _typesType.getKeyType(), __k);
        java.util.function.BiConsumer<ExternalDocForType, DataConsumer> _vs = (__k, __ks) -> __ks.consume((UdtDataType) _typesType.getValueType(), __k);
        __ds.consume(_typesType, __da,_ks,_vs);
    };
    private java.util.function.BiConsumer<ExternalDocForNamespace, DataConsumer> _typesSupplier = (__da2, __ic) -> _typesSupplierInner1.accept(__da2.getTypes(), __ic);

    /**
     * Only NamespaceName, Doc and Types are keys of _fieldsMeta_; any other name gets null from
     * the map, so the call throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<ExternalDocForNamespace, DataConsumer>> getFieldSupplier(String fieldName)
    {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
    {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }


    public boolean hasBuilder() { return true; }

    public boolean convertableToBuilder() { return true; }

    public ExternalDocForNamespace$ExternalDocForNamespaceBuilder builder()
    {
        return new ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl();
    }

    public ExternalDocForNamespace$ExternalDocForNamespaceBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config)
    {
        return new ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl(config);
    }




    /**
     * The constructor body runs after every instance field initializer, so init() runs with
     * _fieldsMeta_ and the FieldMeta objects already populated.
     */
    public ExternalDocForNamespace$ExternalDocForNamespaceDescriptor()
    {
        super.init();
    }


    public FieldMeta namespaceNameMeta = new FieldMeta<ExternalDocForNamespace>(Optional.of(_namespaceNameSupplier),Optional.of(_namespaceNameConsumer),Optional.of(_namespaceNameSupplierInner1),Optional.of(_namespaceNameConsumerInner1), _namespaceNameType, "NamespaceName", Optional.<Object>empty());
    public FieldMeta docMeta = new FieldMeta<ExternalDocForNamespace>(Optional.of(_docSupplier),Optional.of(_docConsumer),Optional.of(_docSupplierInner1),Optional.of(_docConsumerInner1), _docType, "Doc", Optional.<Object>empty());
    public FieldMeta typesMeta = new FieldMeta<ExternalDocForNamespace>(Optional.of(_typesSupplier),Optional.of(_typesConsumer),Optional.of(_typesSupplierInner1),Optional.of(_typesConsumerInner1), _typesType, "Types", Optional.<Object>empty());

    protected java.util.Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
    {
    });
    /**
     * LinkedHashMap keeps the fields in declaration order (NamespaceName, Doc, Types) for anyone
     * iterating getAllFieldsMeta, and the wrapper makes the map read-only.
     */
    protected java.util.Map<String, FieldMeta<ExternalDocForNamespace>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap()
    {{
    put("NamespaceName", namespaceNameMeta);
    put("Doc", docMeta);
    put("Types", typesMeta);
    }});
    public UdtDataType getUdtDataType() { return this._asUdtType_; };
    public java.util.Map<String,Assert> getAsserts() {return _asserts_;};
    public java.util.Map<String,FieldMeta<ExternalDocForNamespace>> getAllFieldsMeta() {return _fieldsMeta_;};
    public java.util.Optional<TypeDescriptor> getEntityKeyModel() { return java.util.Optional.empty();};
    /**
     * Maps a field id to its name; for example, 1 gives Doc, and any id other than 0, 1 or 2
     * throws AlfaRuntimeException.
     */
    public String fieldIdName(int i)
    {
        switch(i)
        {
            case FIELD_ID_NAMESPACENAME: return "NamespaceName";
            case FIELD_ID_DOC: return "Doc";
            case FIELD_ID_TYPES: return "Types";
        }
        throw new AlfaRuntimeException("Unknown field id " + i);
    }

    /**
     * The record has no abstract-typed fields, no recorded descendants, no annotations and no
     * entity key.
     */
    public boolean hasAbstractTypeFieldsInClosure() { return false; }

    public java.util.Set<String> getImmediateDescendants() { return java.util.Collections.emptySet(); };

    public java.util.Optional<java.util.Map<String, Expression>> getAnnotations() { return java.util.Optional.<java.util.Map<String, Expression>>empty(); };

    public java.util.Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() { return new HashSet<jalnerex.alfa.runtime.model.ModifierType>(){}; };

    @Override
    public String getChecksum() { return "70cfe391:578f3fdf"; };

}
