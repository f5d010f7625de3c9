/*
 * Defines the read-only view of a table definition and how to create or copy one. builder()
 * returns the default implementation. builder(config) hands off to the config's custom factory,
 * passing the TableDef descriptor, when one is present. toBuilder turns an existing record back
 * into a builder through AlfaUtils, using the shared BuilderConfig when no config is given.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface TableDef extends Record {
  Optional<String> getName();  
  Optional<String> getSchema();  
  String getPayloadColumnName();  
  StorageMode getStorageMode();  
  Set<String> getQueryable();  
  Map<String,Set<String>> getIndexes();  
  Set<String> getPartitionFields();  
  Set<String> getClusterFields();  
  String getPartitionExpression();  
  Set<String> getOptions();  

	static TableDef$TableDefBuilder builder() {
        return new TableDef$_TableDefBuilderImpl();
    }

    static TableDef$TableDefBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent()) {
            // The factory's result is cast without a check, so a factory that returns a different
            // builder type fails here with a ClassCastException.
            return (TableDef$TableDefBuilder) ((IBuilderFactory) config.getCustomBuilderFactory()
                    .get())
                    .builder(config, TableDef$TableDefDescriptor.INSTANCE);
        } else {
            return new TableDef$_TableDefBuilderImpl(config);
        }
    }
    
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
