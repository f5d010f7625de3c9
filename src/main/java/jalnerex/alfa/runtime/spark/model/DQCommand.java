/*
 * Defines the read view of a DQCommand record through getters for its seven fields. It also offers
 * ways to get a builder: a plain one, one chosen by a builder config, and one taken from an
 * existing instance through AlfaUtils.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

public interface DQCommand extends Record {

    UUID getRequestId();

    String getMaster();

    Optional<Map<String, String>> getSparkConfs();

    DataFrameSpec getSourceSpec();

    String getLogLevel();

    Optional<Set<ReferenceSpec>> getReferencedSpecs();

    Optional<OutputDataFrameSpec> getOutputSpec();


    static DQCommand$DQCommandBuilder builder() {
        return new DQCommand$_DQCommandBuilderImpl();
    }

    static DQCommand$DQCommandBuilder builder(IBuilderConfig config) {
        // If the config carries a custom builder factory, that factory is asked for a builder,
        // given the shared descriptor, and the result is cast to DQCommand$DQCommandBuilder.
        // Otherwise the default implementation is created with the config.
        if (config.getCustomBuilderFactory().isPresent()) {
            return (DQCommand$DQCommandBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, DQCommand$DQCommandDescriptor.INSTANCE);
        } else {
            return new DQCommand$_DQCommandBuilderImpl(config);
        }
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    default <B extends Builder> B toBuilder() {
        // Uses the config returned by BuilderConfig.getInstance.
        return toBuilder(BuilderConfig.getInstance());
    }

}
