/*
 * Defines the read-only view of a recorded change to a data product, extending IModification with
 * the product name and two lists of impact paths. Static factories create builders. The default
 * toBuilder methods turn an existing record back into a builder through AlfaUtils, and the shared
 * BuilderConfig instance is used when no config is given.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Optional;

/**
 * record for capturing changes
 */
@SuppressWarnings({"UnusedReturnValue","unused"})
public interface DataproductModifications extends Record,jalnerex.alfa.runtime.model.diff.IModification {

        @Override
        EditType getEditType();

        @Override
        ChangeCategoryType getChangeCategory();

        @Override
        Optional<Snippet> getBeforeSnippet();

        @Override
        Optional<Snippet> getAfterSnippet();

        @Override
        Optional<String> getMessage();

        String getDataproductName();

        List<String> getPublishImpactPaths();

        List<String> getConsumeImpactPaths();

        // Returns the default builder implementation without looking at any config.
        static DataproductModifications$DataproductModificationsBuilder builder() {
                return new DataproductModifications$_DataproductModificationsBuilderImpl();
        }

        /**
         * Uses the configured custom builder factory when one is present.
         */
        static DataproductModifications$DataproductModificationsBuilder builder(IBuilderConfig config) {
                // When a custom factory is configured, it receives the config and the shared
                // descriptor INSTANCE, and its result is cast to this builder type.
                if (config.getCustomBuilderFactory().isPresent()) {
                        return (DataproductModifications$DataproductModificationsBuilder) ((IBuilderFactory) config
                                .getCustomBuilderFactory()
                                .get())
                                .builder(config, DataproductModifications$DataproductModificationsDescriptor.INSTANCE);
                }
                // Without a custom factory, the default implementation is created and given the
                // config.
                return new DataproductModifications$_DataproductModificationsBuilderImpl(config);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        default <B extends Builder> B toBuilder(IBuilderConfig config) {
                return AlfaUtils.toBuilder(config, this);
        }        

        /**
         * {@inheritDoc}
         */
        @Override
        default <B extends Builder> B toBuilder() {
                // Delegates to the config-taking overload, so both forms go through one conversion
                // in AlfaUtils.
                return this.toBuilder(BuilderConfig.getInstance());
        }

}
