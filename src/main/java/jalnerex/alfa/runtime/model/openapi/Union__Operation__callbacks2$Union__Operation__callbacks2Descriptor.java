/*
 * Describes the two-case union of a Callback record and a SchemaDef record, so generic runtime
 * code can read, write and build it without knowing the concrete classes. Each case has a field
 * id, a name, a record type and four lambdas: consumers that pull a value from a DataSupplier into
 * the builder, and suppliers that push a value from a built union into a DataConsumer. These are
 * wrapped in one FieldMeta per case and kept in a name-keyed map that backs the field lookups. The
 * shared INSTANCE is what the builder and both case classes return as their descriptor.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;

public final class Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Union__Operation__callbacks2";
    /**
     * TYPE_NAME must stay declared above INSTANCE: it is not final, so statics are assigned in
     * textual order, and the _asUdtType_ initializer run while creating INSTANCE would otherwise
     * read null.
     */
    public static Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor INSTANCE = new Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor();

    private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_ = jalnerex.alfa.runtime.model.UdtDataType.builder().setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.unionType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * These ids are also bit positions in the builder's two-bit missing-field set and the keys of
     * fieldIdName, so they must stay distinct and below 2.
     */
    public static final short FIELD_ID_CALLBACK=0;
    public static final String FIELD_CALLBACK="callback";

    public static final short FIELD_ID_REFERENCE=1;
    public static final String FIELD_REFERENCE="reference";

    /**
     * Both cases are records; these type objects tell the DataSupplier and DataConsumer which
     * record to read or write.
     */
    private jalnerex.alfa.runtime.model.UdtDataType _callbackType=jalnerex.alfa.runtime.model.UdtDataType.builder().
                setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Callback").
                setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType).
                build();

    private jalnerex.alfa.runtime.model.UdtDataType _referenceType=jalnerex.alfa.runtime.model.UdtDataType.builder().
                setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").
                setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType).
                build();

    /**
     * Reads one Callback from the supplier as the record type above; the outer consumer then
     * stores it through setCallback, which rejects null and marks the callback case as set.
     */
    Function<DataSupplier, Callback> _callbackConsumerInner1 = (ds) ->
        {
            return (Callback)(ds.<Callback>objectValue(_callbackType));
        }
    ;
    BiConsumer<Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl, DataSupplier> _callbackConsumer = (pojo, ds)->
        {
            pojo.setCallback(_callbackConsumerInner1.apply(ds));
        }
    ;

    Function<DataSupplier, SchemaDef> _referenceConsumerInner1 = (ds) ->
        {
            return (SchemaDef)(ds.<SchemaDef>objectValue(_referenceType));
        }
    ;
    BiConsumer<Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl, DataSupplier> _referenceConsumer = (pojo, ds)->
        {
            pojo.setReference(_referenceConsumerInner1.apply(ds));
        }
    ;

    BiConsumer<Callback, DataConsumer> _callbackSupplierInner1 = (v,ds)->
        {
            ds.consume(_callbackType, v);
        }
    ;
    /**
     * Takes the value through getCallback, so applying this to a union holding the reference case
     * throws IllegalStateException from the interface default instead of writing anything.
     */
    private BiConsumer<Union__Operation__callbacks2, DataConsumer> _callbackSupplier = (pojo, ds)->
        {
            _callbackSupplierInner1.accept(pojo.getCallback(), ds);
        }
    ;
    BiConsumer<SchemaDef, DataConsumer> _referenceSupplierInner1 = (v,ds)->
        {
            ds.consume(_referenceType, v);
        }
    ;
    private BiConsumer<Union__Operation__callbacks2, DataConsumer> _referenceSupplier = (pojo, ds)->
        {
            _referenceSupplierInner1.accept(pojo.getReference(), ds);
        }
    ;

    /**
     * A name other than callback or reference makes the map return null, so this throws
     * NullPointerException rather than returning an empty Optional.
     */
    @Override
    public Optional<BiConsumer<Union__Operation__callbacks2, DataConsumer>> getFieldSupplier(String name) {
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder, DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer();
    }

    /**
     * These must come after the lambdas they wrap, since instance fields initialize top to bottom
     * and Optional.of throws on null.
     */
    public com.jalnerex.alfa.runtime.FieldMeta callbackMeta=new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_callbackSupplier),Optional.of(_callbackConsumer),Optional.of(_callbackSupplierInner1),Optional.of(_callbackConsumerInner1),_callbackType,"callback",Optional.ofNullable(null));
    public com.jalnerex.alfa.runtime.FieldMeta referenceMeta=new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_referenceSupplier),Optional.of(_referenceConsumer),Optional.of(_referenceSupplierInner1),Optional.of(_referenceConsumerInner1),_referenceType,"reference",Optional.ofNullable(null));

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public Union__Operation__callbacks2$Union__Operation__callbacks2Builder builder() {
        return new Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl();
    }

    @Override
    public Union__Operation__callbacks2$Union__Operation__callbacks2Builder builder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
        return new Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl(builderConfig);
    }

    /**
     * The constructor body runs after every field initializer of this class, so whatever init
     * reads from these fields is already set.
     */
    public Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor() {
        super.init();
    }

    @Override
    public jalnerex.alfa.runtime.model.UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, com.jalnerex.alfa.runtime.FieldMeta<Union__Operation__callbacks2>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public java.util.Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel() {
        return java.util.Optional.empty();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
    });
    /**
     * Declared after callbackMeta and referenceMeta so the double-brace initializer stores the
     * finished objects, not null; LinkedHashMap keeps callback before reference, and the wrapper
     * rejects later changes.
     */
    protected Map<String, FieldMeta<Union__Operation__callbacks2>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Union__Operation__callbacks2>>() {{
        put("callback", Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.this.callbackMeta);
        put("reference", Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.this.referenceMeta);
        }});

    /**
     * For example, 1 gives reference; any other index, such as 2, throws AlfaRuntimeException.
     */
    @Override 
    public String fieldIdName(int index) {
        switch(index) {
            case FIELD_ID_CALLBACK:
                return FIELD_CALLBACK;
            case FIELD_ID_REFERENCE:
                return FIELD_REFERENCE;
            default:
                throw new AlfaRuntimeException("Unknown field id " + index);
        }
    }

    @Override 
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override 
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Each call returns a new empty mutable set, so a caller changing it does not affect later
     * results.
     */
    @Override
    public java.util.Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {
        };
    }

    @Override
    public String getChecksum() {
        return "118a6e42:410a7cf8";
    }
}
