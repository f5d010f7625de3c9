/*
 * Describes the AllNamespaces record to the runtime: its name, its single map field keyed by
 * string with Namespace values, and how to create builders for it. The field's reading and writing
 * lambdas are bundled into one FieldMeta, which is registered by name in the fields map that
 * getFieldSupplier and getFieldConsumer consult. The shared INSTANCE is what the builder and the
 * record return from descriptor(), and build uses it to reach the map-writing lambda.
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class AllNamespaces$AllNamespacesDescriptor extends DefaultTypeDescriptor
{
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.AllNamespaces";
    /**
     * TYPE_NAME is declared above, so its value is already set when this static initializer
     * constructs the instance and builds _asUdtType_ from it.
     */
    public static AllNamespaces$AllNamespacesDescriptor INSTANCE = new AllNamespaces$AllNamespacesDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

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

    @Override
    public AllNamespaces$AllNamespacesBuilder builder()
    {
        return new AllNamespaces$_AllNamespacesBuilderImpl();
    }

    @Override
    public AllNamespaces$AllNamespacesBuilder builder(IBuilderConfig config)
    {
        return new AllNamespaces$_AllNamespacesBuilderImpl(config);
    }


    public AllNamespaces$AllNamespacesDescriptor()
    {
        // Java runs all instance field initializers before this body, so init sees the FieldMeta
        // and the fields map already built.
        super.init();
    }

    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }

    public static final short FIELD_ID_NAMESPACES = 0;
    public static final String FIELD_NAMESPACES = "namespaces";
    /**
     * Describes the field as a map from string scalar keys to Namespace record values; the lambdas
     * below cast its key and value types back to these concrete kinds.
     */
    private MapDataType _namespacesType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Namespace").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * Reads a whole map from the supplier, decoding each key as a string and each value as a
     * Namespace object.
     */
    Function<DataSupplier, java.util.Map<String, jalnerex.alfa.runtime.model.Namespace>> _namespacesConsumerInner1 = (DataSupplier ds) ->
    {
        Function<DataSupplier, String> kD = (DataSupplier kds) -> kds.stringValue((ScalarDataType) _namespacesType.getKeyType());
        Function<DataSupplier, jalnerex.alfa.runtime.model.Namespace> vD = (DataSupplier vds) -> (jalnerex.alfa.runtime.model.Namespace) vds.objectValue((UdtDataType) _namespacesType.getValueType());
        return ds.mapValue(_namespacesType, kD, vD);
    };
    /**
     * Feeds a decoded map into a builder through putAllNamespaces, which also marks the field as
     * set.
     */
    BiConsumer<AllNamespaces$_AllNamespacesBuilderImpl, DataSupplier> _namespacesConsumer = (AllNamespaces$_AllNamespacesBuilderImpl b, DataSupplier ds)
            -> b.putAllNamespaces(_namespacesConsumerInner1.apply(ds));

    /**
     * Writes a map to the consumer, encoding keys as string scalars and values as Namespace
     * records; build also passes this lambda to VectorCloner when preparing the record's map.
     */
    BiConsumer<java.util.Map<String, jalnerex.alfa.runtime.model.Namespace>, DataConsumer> _namespacesSupplierInner1 = (java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> v, DataConsumer dc) ->
    {
        BiConsumer<String, DataConsumer> kC = (String k, DataConsumer dc2) -> dc2.consume((ScalarDataType)_namespacesType.getKeyType(), k);
        BiConsumer<jalnerex.alfa.runtime.model.Namespace, DataConsumer> vC = (jalnerex.alfa.runtime.model.Namespace v2, DataConsumer dc3) -> dc3.consume((UdtDataType)_namespacesType.getValueType(), v2);
        dc.consume(_namespacesType, v, kC, vC);
    };

    private BiConsumer<AllNamespaces, DataConsumer> _namespacesSupplier = (AllNamespaces self, DataConsumer dc)
            -> _namespacesSupplierInner1.accept(self.getNamespaces(), dc);
    /**
     * Instance fields initialise in textual order, so every lambda bundled here is already
     * assigned; moving this above them would fail, since Optional.of rejects null.
     */
    public FieldMeta namespacesMeta = new FieldMeta(
            java.util.Optional.of(_namespacesSupplier), java.util.Optional.of(_namespacesConsumer), java.util.Optional.of(_namespacesSupplierInner1),
            java.util.Optional.of(_namespacesConsumerInner1), _namespacesType, "namespaces", Optional.empty());


    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap()
    {
    });

    /**
     * Must stay after namespacesMeta for the same ordering reason; the map is wrapped unmodifiable
     * and holds one entry.
     */
    protected java.util.Map<String, FieldMeta<AllNamespaces>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap()
    {
        {
            this.put("namespaces", namespacesMeta);
        }
    });

    @Override
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return true;
    }

    @Override
    public java.util.Map<String, Assert> getAsserts()
    {
        return _asserts_;
    }

    @Override
    public java.util.Map<String, FieldMeta<AllNamespaces>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    @Override
    public java.util.Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }


    @Override
    public String fieldIdName(int i)
    {
        // Maps field ids to names: only id 0, FIELD_ID_NAMESPACES, is known and any other value
        // throws.
        switch (i)
        {
            case 0:
                return "namespaces";
            default:
                throw new AlfaRuntimeException("Unknown field id " + i);
        }
    }

    @Override
    public Optional<java.util.Map<String, Expression>> getAnnotations()
    {
        return Optional.empty();
    }

    public Optional<BiConsumer<AllNamespaces, DataConsumer>> getFieldSupplier(String name)
    {
        // Looks the name up in the fields map, where only "namespaces" is registered.
        return _fieldsMeta_.get(name).getSupplier();

    }

    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name)
    {
        return _fieldsMeta_.get(name).getConsumer();
    }

    @Override
    public java.util.Set<ModifierType> getModifiers()
    {
        // Returns a fresh empty set on every call.
        return new java.util.HashSet<ModifierType>()
        {
        };
    }


    public String getChecksum()
    {
        return "954ba477:";
    }

    @Override
    public Set<String> getImmediateDescendants()
    {
      return Collections.emptySet();
    }

}
