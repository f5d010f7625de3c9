/*
 * Declares the Schema record's read accessors for its seven fields, static factories for new
 * builders, and default methods that turn an existing record back into a builder.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Schema extends Record {
    String getTypeName();
    String getTableName();
    java.util.Optional<java.util.List<String>> getPartitionFields();
    java.util.Optional<java.util.List<String>> getClusterFields();
    java.util.Optional<String> getPartitionExpression();
    java.util.Optional<java.util.List<String>> getOptions();
    java.util.List<SchemaField> getFields();
    public static Schema$SchemaBuilder builder() {
        return new jalnerex.alfa.runtime.gcp.bigquery.model.Schema$_SchemaBuilderImpl();
    }

    /**
     * A custom builder factory in the config takes precedence and receives the shared descriptor
     * INSTANCE; otherwise a Schema$_SchemaBuilderImpl is created with the config.
     */
    public static Schema$SchemaBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent()) {
            return (Schema$SchemaBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config,
                    jalnerex.alfa.runtime.gcp.bigquery.model.Schema$SchemaDescriptor.INSTANCE);
        }
        else {
            return new jalnerex.alfa.runtime.gcp.bigquery.model.Schema$_SchemaBuilderImpl(config);
        }
    }

    public default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses BuilderConfig.getInstance() as the config; B is chosen by the caller and is not checked
     * here, so a wrong builder type shows up only at runtime.
     */
    public default <B extends Builder> B toBuilder() {
        return this.<B>toBuilder(BuilderConfig.getInstance());
    }

}
