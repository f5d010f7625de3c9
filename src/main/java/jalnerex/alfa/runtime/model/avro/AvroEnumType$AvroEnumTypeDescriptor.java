/*
 * Describes the AvroEnumType record to the runtime: its qualified name, the data type of each of
 * its five fields, and per-field functions that read a field from a DataSupplier into a builder or
 * write it from an instance to a DataConsumer. Each field's functions, data type and name are
 * bundled into a FieldMeta and registered by name in an ordered map, which the lookup methods read
 * and super.init() runs after. Field ids 0 to 4 follow the same order and are the bit positions
 * the builder uses to track unset fields. The builder and the record interface share the single
 * INSTANCE.
 */
package jalnerex.alfa.runtime.model.avro;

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
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class AvroEnumType$AvroEnumTypeDescriptor extends DefaultTypeDescriptor
{
    /**
     * Static fields initialize in textual order, so TYPE_NAME must stay above INSTANCE: building
     * INSTANCE builds _asUdtType_ from TYPE_NAME, which would still be null if it were declared
     * below.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroEnumType";
    public static AvroEnumType$AvroEnumTypeDescriptor INSTANCE = new AvroEnumType$AvroEnumTypeDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Ids 0 to 4 are the builder's missing-field bit indices and are mapped back to names by
     * fieldIdName. A new field needs an id, a name, a data type, a reader, a writer, a FieldMeta
     * entry and a larger count in the builder.
     */
    public static final short FIELD_ID_TYPE = 0;
    public final static String FIELD_TYPE = "type";
    public static final short FIELD_ID_NAME = 1;
    public final static String FIELD_NAME = "name";
    public static final short FIELD_ID_NAMESPACE = 2;
    public final static String FIELD_NAMESPACE = "namespace";
    public static final short FIELD_ID_DOC = 3;
    public final static String FIELD_DOC = "doc";
    public static final short FIELD_ID_SYMBOLS = 4;
    public final static String FIELD_SYMBOLS = "symbols";
    /**
     * These data types tell the DataSupplier and DataConsumer calls how to read or write each
     * field: type is an enum UDT, name and namespace are strings, doc is an optional string and
     * symbols is a list of strings.
     */
    private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroSchemaEnums").setUdtType(UdtMetaType.enumType).build();
    private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    private ScalarDataType _namespaceType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private ListDataType _symbolsType = ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

    /**
     * Each field has a pair of readers: the Inner1 function pulls one value of the field's data
     * type from the supplier, and the outer BiConsumer stores that value in the builder through
     * the matching setter.
     */
    Function<DataSupplier, AvroSchemaEnums> _typeConsumerInner1 = (supplier) -> {
        return (AvroSchemaEnums) supplier.objectValue(this._typeType);
    };
    BiConsumer<AvroEnumType$_AvroEnumTypeBuilderImpl, DataSupplier> _typeConsumer = (impl, supplier) -> {
         impl.setType(_typeConsumerInner1.apply(supplier));
    };
    Function<DataSupplier, String> _nameConsumerInner1 = (supplier) -> {
        return supplier.stringValue(this._nameType);
    };
    BiConsumer<AvroEnumType$_AvroEnumTypeBuilderImpl, DataSupplier> _nameConsumer = (impl, supplier) -> {
         impl.setName(_nameConsumerInner1.apply(supplier));
    };
    Function<DataSupplier, String> _namespaceConsumerInner1 = (supplier) -> {
        return supplier.stringValue(this._namespaceType);
    };
    BiConsumer<AvroEnumType$_AvroEnumTypeBuilderImpl, DataSupplier> _namespaceConsumer = (impl, supplier) -> {
         impl.setNamespace(_namespaceConsumerInner1.apply(supplier));
    };
    /**
     * Doc is read in two levels: optionalValue gets the optional's data type plus an element
     * reader that reads the inner string with the optional's component type.
     */
    Function<DataSupplier, Optional<String>> _docConsumerInner1 = (supplier) -> {
        Function consumer1 = (Function<DataSupplier, String>) (supplier2) -> {
            return supplier2.stringValue((ScalarDataType) _docType.getComponentType());
        };
        return supplier.optionalValue(this._docType, consumer1);
    };
    BiConsumer<AvroEnumType$_AvroEnumTypeBuilderImpl, DataSupplier> _docConsumer = (impl, supplier) -> {
         impl.setDoc(_docConsumerInner1.apply(supplier));
    };
    /**
     * Symbols work the same way: listValue gets the list's data type and an element reader for
     * strings of the list's component type.
     */
    Function<DataSupplier, List<String>> _symbolsConsumerInner1 = (supplier) -> {
        Function consumer1 = (Function<DataSupplier, String>) (supplier2) -> {
            return supplier2.stringValue((ScalarDataType) _symbolsType.getComponentType());
        };
        return supplier.listValue(this._symbolsType, consumer1);
    };
    BiConsumer<AvroEnumType$_AvroEnumTypeBuilderImpl, DataSupplier> _symbolsConsumer = (impl, supplier) -> {
         // addAllSymbols appends, so symbols already staged in the builder stay ahead of the ones
         // read here.
         impl.addAllSymbols(_symbolsConsumerInner1.apply(supplier));
    };
    /**
     * Writers mirror the readers: the Inner1 BiConsumer sends one value with its data type to the
     * DataConsumer, and the outer one takes that value from an instance's getter.
     */
    BiConsumer<AvroSchemaEnums, DataConsumer> _typeSupplierInner1 = (val, consumer) -> {
        consumer.consume(this._typeType, val);
    };
    private BiConsumer<AvroEnumType, DataConsumer> _typeSupplier = (udtInstance, consumer) -> {
        _typeSupplierInner1.accept(udtInstance.getType(), consumer);
    };
    BiConsumer<String, DataConsumer> _nameSupplierInner1 = (val, consumer) -> {
        consumer.consume(this._nameType, val);
    };
    private BiConsumer<AvroEnumType, DataConsumer> _nameSupplier = (udtInstance, consumer) -> {
        _nameSupplierInner1.accept(udtInstance.getName(), consumer);
    };
    BiConsumer<String, DataConsumer> _namespaceSupplierInner1 = (val, consumer) -> {
        consumer.consume(this._namespaceType, val);
    };
    private BiConsumer<AvroEnumType, DataConsumer> _namespaceSupplier = (udtInstance, consumer) -> {
        _namespaceSupplierInner1.accept(udtInstance.getNamespace(), consumer);
    };
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (val, consumer) -> {
        BiConsumer consumer1 = (BiConsumer<String, DataConsumer>) (element, consumer2) -> {
            consumer2.consume((ScalarDataType) _docType.getComponentType(), element);
        };
        consumer.consume(this._docType, val, consumer1);
    };
    private BiConsumer<AvroEnumType, DataConsumer> _docSupplier = (udtInstance, consumer) -> {
        _docSupplierInner1.accept(udtInstance.getDoc(), consumer);
    };
    /**
     * The builder also passes this inner writer to VectorCloner.immutableList when it builds, so
     * it has to stay visible within the package.
     */
    BiConsumer<List<String>, DataConsumer> _symbolsSupplierInner1 = (val, consumer) -> {
        BiConsumer consumer1 = (BiConsumer<String, DataConsumer>) (element, consumer2) -> {
            consumer2.consume((ScalarDataType) _symbolsType.getComponentType(), element);
        };
        consumer.consume(this._symbolsType, val, consumer1);
    };
    private BiConsumer<AvroEnumType, DataConsumer> _symbolsSupplier = (udtInstance, consumer) -> {
        _symbolsSupplierInner1.accept(udtInstance.getSymbols(), consumer);
    };
    @Override
    public Optional<BiConsumer<AvroEnumType, DataConsumer>> getFieldSupplier(String fieldName)
    {
        // fieldName must be a key of _fieldsMeta_. Any other name finds no entry, get returns
        // null, and this call throws NullPointerException; getFieldConsumer below behaves the same
        // way.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
    {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }
    /**
     * Instance fields initialize in textual order, so these FieldMeta objects must come after the
     * lambdas they wrap and before _fieldsMeta_, which stores them. Otherwise the map would hold
     * nulls.
     */
    public FieldMeta typeMeta = new FieldMeta<>(Optional.of(_typeSupplier), Optional.of(_typeConsumer), Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, FIELD_TYPE, Optional.empty());
    public FieldMeta nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
    public FieldMeta namespaceMeta = new FieldMeta<>(Optional.of(_namespaceSupplier), Optional.of(_namespaceConsumer), Optional.of(_namespaceSupplierInner1), Optional.of(_namespaceConsumerInner1), _namespaceType, FIELD_NAMESPACE, Optional.empty());
    public FieldMeta docMeta = new FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
    public FieldMeta symbolsMeta = new FieldMeta<>(Optional.of(_symbolsSupplier), Optional.of(_symbolsConsumer), Optional.of(_symbolsSupplierInner1), Optional.of(_symbolsConsumerInner1), _symbolsType, FIELD_SYMBOLS, Optional.empty());

    @Override
    public boolean hasBuilder() { return true; }

    @Override
    public boolean convertableToBuilder() { return true; }
    
    @Override
    public AvroEnumType$AvroEnumTypeBuilder builder() {
        // Both builder methods construct the built-in implementation directly and never consult a
        // custom builder factory, unlike AvroEnumType.builder(IBuilderConfig).
        return new AvroEnumType$_AvroEnumTypeBuilderImpl();
    }

    @Override
    public AvroEnumType$AvroEnumTypeBuilder builder(IBuilderConfig config) {
        return new AvroEnumType$_AvroEnumTypeBuilderImpl(config);
    }

    public AvroEnumType$AvroEnumTypeDescriptor()
    {
        // Java runs every instance field initializer after the implicit super constructor and
        // before this body. So init runs with the FieldMeta fields, _asserts_ and _fieldsMeta_
        // already filled in.
        super.init();
    }
    
        /**
         * No assertions are declared for this type, so the map stays empty and read-only.
         */
        protected Map<java.lang.String, Assert> _asserts_
            = Collections.<java.lang.String, Assert>unmodifiableMap(new LinkedHashMap<java.lang.String, Assert>() { {
            }
        });

    
        /**
         * LinkedHashMap keeps insertion order, so iteration yields type, name, namespace, doc and
         * symbols, the same order as the field ids. The wrapper makes the map read-only to
         * callers.
         */
        protected Map<java.lang.String, FieldMeta<AvroEnumType>> _fieldsMeta_
            = Collections.<java.lang.String, FieldMeta<AvroEnumType>>unmodifiableMap(new LinkedHashMap<java.lang.String, FieldMeta<AvroEnumType>>() { {
                put(FIELD_TYPE, typeMeta);
                put(FIELD_NAME, nameMeta);
                put(FIELD_NAMESPACE, namespaceMeta);
                put(FIELD_DOC, docMeta);
                put(FIELD_SYMBOLS, symbolsMeta);
            }
        });

    @Override public UdtDataType getUdtDataType() { return _asUdtType_; }
    @Override public Map<java.lang.String, Assert> getAsserts() { return _asserts_; }

    @Override
    public Map<java.lang.String, FieldMeta<AvroEnumType>> getAllFieldsMeta() { 
        return _fieldsMeta_;
    }

    @Override public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Example: fieldIdName(3) returns "doc". Ids outside 0 to 4, such as 5 or -1, fall through the
     * switch and throw AlfaRuntimeException.
     */
    @Override public String fieldIdName(
        int id)
    {
        switch(id)
        { 
            case FIELD_ID_TYPE: return FIELD_TYPE;
            case FIELD_ID_NAME: return FIELD_NAME;
            case FIELD_ID_NAMESPACE: return FIELD_NAMESPACE;
            case FIELD_ID_DOC: return FIELD_DOC;
            case FIELD_ID_SYMBOLS: return FIELD_SYMBOLS;
        }

        throw new AlfaRuntimeException("Unknown field id " + id);
    }


    @Override public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {return Collections.emptySet();
}

    @Override public Optional<Map<String, Expression>> getAnnotations() {return Optional.empty();
}

    /**
     * Each call returns a new empty set, so a caller that adds to it changes nothing shared.
     */
    @Override
    public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>() { {
            }
        }; 
    
    }
    
    @Override public String getChecksum() { return "2d4f49e:4937fa"; }
}
