/*
 * Describes the Blocks record to the runtime: its type name, its one list-of-Block field, and
 * lambdas that read that field from a DataSupplier into a builder or write it from a record into a
 * DataConsumer. These lambdas are bundled into blocksMeta and registered under "blocks" in
 * _fieldsMeta_, where getFieldSupplier and getFieldConsumer look them up by name. The builder and
 * record classes refer to the shared INSTANCE.
 */
package jalnerex.alfa.runtime.model.blk;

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
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class Blocks$BlocksDescriptor extends DefaultTypeDescriptor {

    /**
     * TYPE_NAME is declared above INSTANCE because static fields initialize in textual order; it
     * is not a compile-time constant, so swapping them would leave it null when _asUdtType_ reads
     * it.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.blk.Blocks";
    public static Blocks$BlocksDescriptor INSTANCE = new Blocks$BlocksDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();


    /**
     * Id 0 is also the bit index in the builder's missing-fields BitSet, and fieldIdName maps it
     * back to "blocks".
     */
    public static final short FIELD_ID_BLOCKS =  0;

    public final static String FIELD_BLOCKS = "blocks";



    private ListDataType _blocksType = ListDataType.builder().setComponentType(
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.Block").setUdtType(UdtMetaType.recordType).build())
    .build();

    /**
     * Decodes a list whose elements are each read as a Block record of the component UdtDataType
     * of _blocksType.
     */
    Function<DataSupplier, List< Block>> _blocksConsumerInner1 = (dataInput) ->
    {
        Function< DataSupplier, Block> consumer = (dataInput1) ->  (Block) dataInput1.objectValue((UdtDataType) _blocksType.getComponentType());
        return (List< Block>) dataInput.listValue(_blocksType, consumer);
    };

    /**
     * Appends the decoded list through addAllBlocks, so blocks already in the builder are kept
     * ahead of the new ones.
     */
    BiConsumer< Blocks$_BlocksBuilderImpl, DataSupplier> _blocksConsumer = (builder, dataInput) -> {
        builder.addAllBlocks(_blocksConsumerInner1.apply(dataInput));
    };

    /**
     * Writes a list by passing the consumer a per-element callback that emits each Block as a
     * record of the component type; build also hands this to VectorCloner.
     */
    BiConsumer< List< Block>, DataConsumer> _blocksSupplierInner1 = (vb, dc) ->
    {
        BiConsumer< Block, DataConsumer> consumer =
        (v, dc1) -> {
        dc1.consume((UdtDataType)_blocksType.getComponentType(), v);
    };
    dc.consume(_blocksType, vb, consumer);
};

    private BiConsumer<Blocks, DataConsumer> _blocksSupplier = (model, dataOutput) -> {
        _blocksSupplierInner1.accept(model.getBlocks(), dataOutput);
    };



    @Override
    public Optional< BiConsumer<Blocks, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

/**
 * blocksMeta must stay above _fieldsMeta_: instance fields initialize in textual order, so it
 * already holds its value when the map below puts it.
 */
public FieldMeta blocksMeta = new FieldMeta<Blocks>(Optional.of(_blocksSupplier), Optional.of(_blocksConsumer),
    Optional.of(_blocksSupplierInner1), Optional.of(_blocksConsumerInner1), _blocksType, "blocks", Optional.empty());




    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() { return true; }

    @Override
    public Blocks$BlocksBuilder builder() {
        return new Blocks$_BlocksBuilderImpl();
    }

    @Override
    public Blocks$BlocksBuilder builder(IBuilderConfig config) {
        return new Blocks$_BlocksBuilderImpl(config);
    }

    public Blocks$BlocksDescriptor(
) {

    // init() runs only after every instance field initializer above, so the lambdas and maps
    // already exist when it is called.
    super.init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<>() {
    });

/**
 * A LinkedHashMap keeps fields in declaration order and is wrapped read-only, so "blocks" is the
 * only name the lookups accept.
 */
protected Map<String, FieldMeta<Blocks>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<>() {{

    put(FIELD_BLOCKS, blocksMeta);
}});

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }


    @Override
    public Map<String, FieldMeta<Blocks>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldId) {
        // For example, fieldIdName(0) returns "blocks", while fieldIdName(1) throws
        // AlfaRuntimeException.
        switch (fieldId) {

            case FIELD_ID_BLOCKS:
            return FIELD_BLOCKS;


            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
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
    public Optional< Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<>();
    }

    @Override
    public String getChecksum() {
        return "8bcc44f0:3ec52c08";
    }
}
