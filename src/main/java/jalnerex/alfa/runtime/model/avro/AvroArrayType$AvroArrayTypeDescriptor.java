/*
 * Describes the AvroArrayType record to the runtime: its qualified name, its two fields with their
 * ids and data types, and how each field is read from a DataSupplier into a builder or written
 * from a record to a DataConsumer. Per-field reader and writer lambdas are bundled into FieldMeta
 * objects. Those objects are indexed by field name in _fieldsMeta_, which getFieldSupplier and
 * getFieldConsumer look up. The shared INSTANCE is what builders and records return from
 * descriptor().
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.UdtMetaType;

@SuppressWarnings("all")
public final class AvroArrayType$AvroArrayTypeDescriptor extends DefaultTypeDescriptor {

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroArrayType";

    /**
     * Single shared descriptor; the builder implementation, the base record class and
     * AvroArrayType.builder(config) all refer to it rather than creating their own.
     */
    public static AvroArrayType$AvroArrayTypeDescriptor INSTANCE = new AvroArrayType$AvroArrayTypeDescriptor();

    private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_ =
          jalnerex.alfa.runtime.model.UdtDataType
              .builder()
              .setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType)
              .setFullyQualifiedName(TYPE_NAME)
              .build();
    

    /**
     * Field ids double as bit positions 0 and 1 in the builder's two-bit missing-field set and as
     * the cases of fieldIdName.
     */
    public static final short FIELD_ID_TYPE = 0;
    public static final String FIELD_TYPE = "type";

    public static final short FIELD_ID_ITEMS = 1;
    public static final String FIELD_ITEMS = "items";


    /**
     * Data types handed to the DataSupplier and DataConsumer for each field: type is described as
     * an enum, items as an untagged union.
     */
    private jalnerex.alfa.runtime.model.UdtDataType _typeType = jalnerex.alfa.runtime.model.UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroSchemaEnums").setUdtType(UdtMetaType.enumType).build();
    private jalnerex.alfa.runtime.model.UdtDataType _itemsType = jalnerex.alfa.runtime.model.UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroType").setUdtType(UdtMetaType.untaggedUnionType).build();


    /**
     * Reading path for type: fetch an object of _typeType from the supplier, cast it to the enum,
     * then store it through the builder's setter, which also clears the field's missing flag.
     */
    Function<DataSupplier, jalnerex.alfa.runtime.model.avro.AvroSchemaEnums> _typeConsumerInner1 = x -> ( jalnerex.alfa.runtime.model.avro.AvroSchemaEnums) x.objectValue(_typeType);
    BiConsumer<AvroArrayType$_AvroArrayTypeBuilderImpl, DataSupplier> _typeConsumer = (b, x) -> b.setType(_typeConsumerInner1.apply(x));

    Function<DataSupplier, jalnerex.alfa.runtime.model.avro.AvroType> _itemsConsumerInner1 = x -> ( jalnerex.alfa.runtime.model.avro.AvroType) x.objectValue(_itemsType);
    BiConsumer<AvroArrayType$_AvroArrayTypeBuilderImpl, DataSupplier> _itemsConsumer = (b, x) -> b.setItems(_itemsConsumerInner1.apply(x));


    /**
     * Writing path: take the field from the record and pass it, with its data type, to the
     * consumer.
     */
    BiConsumer<jalnerex.alfa.runtime.model.avro.AvroSchemaEnums, DataConsumer> _typeSupplierInner1 = ( x, d) -> d.consume( _typeType, x);
    private BiConsumer<jalnerex.alfa.runtime.model.avro.AvroArrayType, DataConsumer> _typeSupplier = ( x, d) -> _typeSupplierInner1.accept(x.getType(), d);

    BiConsumer<jalnerex.alfa.runtime.model.avro.AvroType, DataConsumer> _itemsSupplierInner1 = ( x, d) -> d.consume( _itemsType, x);
    private BiConsumer<jalnerex.alfa.runtime.model.avro.AvroArrayType, DataConsumer> _itemsSupplier = ( x, d) -> _itemsSupplierInner1.accept(x.getItems(), d);


    /**
     * name must be a key of _fieldsMeta_, that is "type" or "items"; the map holds no entry for
     * any other name, so get returns null before getSupplier is reached.
     */
    @Override
    public Optional<BiConsumer<jalnerex.alfa.runtime.model.avro.AvroArrayType, DataConsumer>> getFieldSupplier(String name) {
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer();
    }


    /**
     * Declared before _fieldsMeta_ so both are already assigned when the map initializer below
     * stores them, since field initializers run in textual order.
     */
    public FieldMeta typeMeta = new FieldMeta( Optional.of(_typeSupplier), Optional.of(_typeConsumer), Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, FIELD_TYPE, Optional.empty() );
    public FieldMeta itemsMeta = new FieldMeta( Optional.of(_itemsSupplier), Optional.of(_itemsConsumer), Optional.of(_itemsSupplierInner1), Optional.of(_itemsConsumerInner1), _itemsType, FIELD_ITEMS, Optional.empty() );


    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public jalnerex.alfa.runtime.model.avro.AvroArrayType$AvroArrayTypeBuilder builder(){
        return new AvroArrayType$_AvroArrayTypeBuilderImpl();
    }

    @Override
    public jalnerex.alfa.runtime.model.avro.AvroArrayType$AvroArrayTypeBuilder builder(IBuilderConfig config){
        return new AvroArrayType$_AvroArrayTypeBuilderImpl(config);
    }


    /**
     * super.init() runs after every field initializer of this class, so the field metadata map is
     * already populated when it is called.
     */
    public AvroArrayType$AvroArrayTypeDescriptor() {
        super.init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
    }});

    /**
     * LinkedHashMap keeps insertion order, so iteration yields type before items, matching the
     * field ids; the wrapper makes the map read-only.
     */
    protected Map<String,FieldMeta<AvroArrayType>> _fieldsMeta_ =
        Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<AvroArrayType>>() {{
            put(FIELD_TYPE, typeMeta);
            put(FIELD_ITEMS, itemsMeta);
    }});


    @Override
    public jalnerex.alfa.runtime.model.UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String,FieldMeta<jalnerex.alfa.runtime.model.avro.AvroArrayType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id back to its name, for example 1 gives "items"; any id other than 0
     * or 1 throws AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int fid) {
            switch (fid) {
                case FIELD_ID_TYPE:
                    return FIELD_TYPE;

                case FIELD_ID_ITEMS:
                    return FIELD_ITEMS;

            default:
                throw new AlfaRuntimeException( "Unknown field id " + fid);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, jalnerex.alfa.runtime.model.Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * A fresh empty set is built on each call, so changes a caller makes to it do not show up in
     * later results.
     */
    @Override
    public Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers(){
        return new HashSet<jalnerex.alfa.runtime.model.ModifierType>();
    }


    @Override
    public String getChecksum() {
        return "b95bd9de:8de30b0d";
    }

}
