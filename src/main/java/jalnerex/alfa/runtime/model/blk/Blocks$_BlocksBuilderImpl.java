/*
 * Collects Block values into a mutable list and turns them into a Blocks record. Each adder or
 * setter creates the inherited _blocks list if needed, stores the value and clears bit 0 of
 * __missingFields. build checks that bitset, passes the list through VectorCloner.immutableList,
 * creates the record through a configured custom factory or as Blocks$_BlocksConcrete, and
 * validates it when the config asks.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Blocks$_BlocksBuilderImpl extends Blocks$_Blocks__Base__ implements Blocks$BlocksBuilder {

    private final IBuilderConfig __builderConfig;
    /**
     * A set bit n means field id n has not been supplied yet.
     */
    private BitSet __missingFields;

    Blocks$_BlocksBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Blocks$_BlocksBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(1);

        // set(0, 1) covers the range [0, 1), so only bit 0 is set, marking blocks missing until an
        // add or set.
        __missingFields.set(0, 1);

}

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Blocks$BlocksDescriptor.INSTANCE;
    }
    private void createBlocks() {
        _blocks = new ArrayList< Block>();
    }

    @Override
    public Blocks$BlocksBuilder addBlocks( Block newBlocks ) { 
        // A null element is rejected before the list is touched, so the builder stays unchanged.
        AlfaUtils.notNull("Blocks", newBlocks);

        if (_blocks == null){
            createBlocks();
        }
        _blocks.add(newBlocks);

        clearMissingFlag(Blocks$BlocksDescriptor.FIELD_ID_BLOCKS);


        return this;
    }

    /**
     * i must be an index already in the list; on a newly created empty list, setBlocks(0, b) makes
     * ArrayList.set throw IndexOutOfBoundsException.
     */
    public Blocks$BlocksBuilder setBlocks(int i, Block newBlocks ) { 
        AlfaUtils.notNull("Blocks", newBlocks);

        if (_blocks == null){
            createBlocks();
        }
        _blocks.set(i, newBlocks);

        clearMissingFlag(Blocks$BlocksDescriptor.FIELD_ID_BLOCKS);

        return this;
    }

    @Override
    public Blocks$BlocksBuilder addAllBlocks( List<Block> newBlocks ) { 
        AlfaUtils.notNull("Blocks", newBlocks);

        if (_blocks == null){
            createBlocks();
        }
        // An empty list still creates _blocks and clears the flag, so build then gives a record
        // with zero blocks.
        _blocks.addAll(newBlocks);

        clearMissingFlag(Blocks$BlocksDescriptor.FIELD_ID_BLOCKS);

        return this;
    }

    private Blocks$BlocksBuilder setBlocks(List<Block > v) {
        AlfaUtils.notNull("Blocks", v);
        // Stores the caller's list itself, so later adders append to that same list.
        _blocks = v;

        clearMissingFlag(Blocks$BlocksDescriptor.FIELD_ID_BLOCKS);

        return this;
    }

    @Override
    public void modify(String field, Object value) {
        switch (field) {
            // Only "blocks" is handled; the value is cast unchecked to a list of Block.
            case Blocks$BlocksDescriptor.FIELD_BLOCKS: setBlocks((List<Block>) value); return;
        };

        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
    }

    @Override
    public Blocks build() {

        // The count 1 is the number of fields tracked; a still-set bit 0 means blocks was never
        // supplied.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, Blocks$BlocksDescriptor.INSTANCE);

        Blocks obj;

        if ( builderConfig().getCustomBuilderFactory().isPresent()) {
            obj = (Blocks) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), VectorCloner.immutableList(builderConfig(), Blocks$BlocksDescriptor.INSTANCE._blocksSupplierInner1, _blocks));
        }
        else {
            obj = new Blocks$_BlocksConcrete(VectorCloner.immutableList(builderConfig(), Blocks$BlocksDescriptor.INSTANCE._blocksSupplierInner1, _blocks) );
        }

        // Without this setting the record is returned without validating any Block.
        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());

        return obj;
    }

    private void clearMissingFlag(short field) {
        __missingFields.clear(field);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.blk.Blocks", new String[]{Blocks$BlocksDescriptor.FIELD_BLOCKS}, new Object[]{_blocks});
    }
};
