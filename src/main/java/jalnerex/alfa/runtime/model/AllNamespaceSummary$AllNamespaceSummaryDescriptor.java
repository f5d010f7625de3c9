/*
 * Describes the AllNamespaceSummary record to the runtime through its one map field, namespaces.
 * Consumer lambdas decode a string-keyed map of NamespaceSummary values from a DataSupplier and
 * load it into a builder. Supplier lambdas hand each key and value of a record's map to a
 * DataConsumer, using the element types held in _namespacesType. Both kinds are bundled in a
 * FieldMeta that is looked up by name through _fieldsMeta_.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class AllNamespaceSummary$AllNamespaceSummaryDescriptor extends DefaultTypeDescriptor {

public static String TYPE_NAME = "jalnerex.alfa.runtime.model.AllNamespaceSummary";
/**
 * Declared after TYPE_NAME so that the static field is already set when this instance's
 * _asUdtType_ initializer reads it.
 */
public static AllNamespaceSummary$AllNamespaceSummaryDescriptor INSTANCE = new AllNamespaceSummary$AllNamespaceSummaryDescriptor();

private  UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

/**
 * Field id 0 is the bit index the builder uses in its missing-fields set, and it is the only id
 * fieldIdName accepts.
 */
public static final short FIELD_ID_NAMESPACES = 0;
public static final String FIELD_NAMESPACES = "namespaces";
/**
 * A map type with string keys and NamespaceSummary record values; the lambdas below cast its key
 * and value types back to ScalarDataType and UdtDataType when reading and writing.
 */
private MapDataType _namespacesType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.NamespaceSummary").setUdtType(UdtMetaType.recordType).build()).build();

/**
 * Reads the whole map in one mapValue call, which applies stringValue to each key and objectValue
 * to each value with the matching element type.
 */
Function<DataSupplier,Map<String,NamespaceSummary>> _namespacesConsumerInner1 = (dataSupplier) -> {
    Function<DataSupplier,String> __fNamespacesKey = (__d2) -> __d2.<String>stringValue((ScalarDataType)this._namespacesType.getKeyType());
    Function<DataSupplier,NamespaceSummary> __fNamespacesValue = (__d3) -> __d3.objectValue((UdtDataType)this._namespacesType.getValueType());
    Map<String,NamespaceSummary> __namespaces = dataSupplier.mapValue(_namespacesType,__fNamespacesKey,__fNamespacesValue);
    return __namespaces;
};

/**
 * Bulk-loads the decoded map with putAllNamespaces, so the entries merge into any already in the
 * builder and the missing flag is cleared.
 */
BiConsumer<AllNamespaceSummary$_AllNamespaceSummaryBuilderImpl,DataSupplier> _namespacesConsumer = (fb,dataSupplier) -> {
    fb.putAllNamespaces(_namespacesConsumerInner1.apply(dataSupplier));
};

BiConsumer<Map<String,NamespaceSummary>,DataConsumer> _namespacesSupplierInner1 = (fv,dc) -> {
    BiConsumer<String,DataConsumer> __nconsumerFn = (__d,__dc) -> { 
        __dc.consume((ScalarDataType)_namespacesType.getKeyType(), __d); 
    };
    
    BiConsumer<NamespaceSummary,DataConsumer> __vconsumerFn = (__d,__dc) -> { 
        __dc.consume((UdtDataType)_namespacesType.getValueType(), __d); 
    };
    dc.consume(_namespacesType,fv,__nconsumerFn,__vconsumerFn);
};

/**
 * Must stay declared before namespacesMeta: instance initializers run in text order, and
 * Optional.of would otherwise be handed a null that is still unset.
 */
private BiConsumer<AllNamespaceSummary,DataConsumer> _namespacesSupplier = (obj,dc) -> _namespacesSupplierInner1.accept(obj.getNamespaces(), dc);

@Override
public Optional<BiConsumer<AllNamespaceSummary,DataConsumer>> getFieldSupplier(String name) {
    return _fieldsMeta_.get(name).getSupplier();
}

@Override
public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String name) {
    return _fieldsMeta_.get(name).getConsumer();
}

public FieldMeta namespacesMeta = new FieldMeta<>(
Optional.of(_namespacesSupplier),
Optional.of(_namespacesConsumer), 
Optional.of(_namespacesSupplierInner1),
Optional.of(_namespacesConsumerInner1),
_namespacesType,
FIELD_NAMESPACES,
Optional.empty()
);


@Override
public boolean hasBuilder() {
    return true;
}

@Override
public boolean convertableToBuilder() {
    return true;
}

@Override
public AllNamespaceSummary$AllNamespaceSummaryBuilder builder() {
    return new AllNamespaceSummary$_AllNamespaceSummaryBuilderImpl();
}

@Override
public AllNamespaceSummary$AllNamespaceSummaryBuilder builder(IBuilderConfig builderConfig) {
    return new AllNamespaceSummary$_AllNamespaceSummaryBuilderImpl(builderConfig);
}

    public AllNamespaceSummary$AllNamespaceSummaryDescriptor() {
        // Field initializers have already run when init is called, so the field metadata map is
        // populated by then.
        super.init();
    }
    
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>() {{
        
    }});
    
    
    /**
     * Initialized after namespacesMeta for the same ordering reason; it is the lookup behind
     * getFieldSupplier and getFieldConsumer.
     */
    protected Map<String, FieldMeta<AllNamespaceSummary>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<AllNamespaceSummary>>() {{
        put(FIELD_NAMESPACES, namespacesMeta);
    }});

    
    
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String,Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<AllNamespaceSummary>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldId) {
        if (fieldId==0) return "namespaces";
        throw new AlfaRuntimeException("Unknown field id " + fieldId);
    }
    
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }    
    
    
    public Optional<Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // Returns a new, empty mutable set on each call, so a caller adding to it does not affect
        // the descriptor.
        return new HashSet<ModifierType>(){{
        }};
    }    
    
    
    public String getChecksum() { 
        return "12207e05:";
    }     
}
