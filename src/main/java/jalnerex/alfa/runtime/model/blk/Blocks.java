/*
 * Public face of the Blocks record, a single list of Block values, with static builder factories
 * and conversion back to a builder. builder(config) uses the config's custom factory when one is
 * present and otherwise the default builder; toBuilder() uses the global BuilderConfig instance.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;

public interface Blocks extends Record {

    List<Block >  getBlocks();

    public static Blocks$BlocksBuilder builder() {
        return new Blocks$_BlocksBuilderImpl();
    }

    public static Blocks$BlocksBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (Blocks$BlocksBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, Blocks$BlocksDescriptor.INSTANCE);
        else
            return new Blocks$_BlocksBuilderImpl(config);
    }

    default  <B extends Builder> B toBuilder(IBuilderConfig config) {
            return AlfaUtils.toBuilder(config, this);
        }

    default  <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

}
