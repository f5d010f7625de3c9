/*
 * Read-only view of a DataFrameSpec record with two mandatory strings and three optional fields,
 * plus entry points for building one. The config-taking builder defers to a custom builder factory
 * when the config has one; otherwise both builder methods create the built-in impl. toBuilder
 * hands this record and a config to AlfaUtils.toBuilder.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.Record;

import java.util.Map;
import java.util.Optional;

public interface DataFrameSpec 
    extends Record 
{
    String getAlfaTypeName();
    String getFormat();
    Optional<Map<String,String>> getOptions();
    Optional<String> getLoad();
    Optional<String> getWhere();

    static DataFrameSpec$DataFrameSpecBuilder builder() { 
        return new DataFrameSpec$_DataFrameSpecBuilderImpl(); 
    }

    static DataFrameSpec$DataFrameSpecBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        if(config.getCustomBuilderFactory().isPresent()) {
            return (DataFrameSpec$DataFrameSpecBuilder) config.getCustomBuilderFactory().get().builder(config, DataFrameSpec$DataFrameSpecDescriptor.INSTANCE);
        } else {
            return new DataFrameSpec$_DataFrameSpecBuilderImpl(config);
        }
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses the shared default BuilderConfig instance.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

};
