/*
 * Public record interface for Server, with three optional fields and several ways to get a
 * builder. builder uses the default configuration, builder with a config lets a custom factory
 * supply the builder, and toBuilder turns an existing record back into a builder through
 * AlfaUtils.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface Server extends Record
{

    public Optional<String> getUrl();
    public Optional<String> getDescription();
    public Optional<Map<String,ServerVariableObject>> getVariables();

    static jalnerex.alfa.runtime.model.openapi.Server$ServerBuilder builder() {
        return new jalnerex.alfa.runtime.model.openapi.Server$_ServerBuilderImpl();
    }

    static jalnerex.alfa.runtime.model.openapi.Server$ServerBuilder builder(IBuilderConfig config) {

        // When a custom factory is present, it supplies the builder and is handed the shared
        // descriptor; the result is cast to Server$ServerBuilder.
        if (config.getCustomBuilderFactory().isPresent()) {
            return (jalnerex.alfa.runtime.model.openapi.Server$ServerBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, jalnerex.alfa.runtime.model.openapi.Server$ServerDescriptor.INSTANCE);
        } else {
            return new jalnerex.alfa.runtime.model.openapi.Server$_ServerBuilderImpl(config);
        }
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config,this);
    }

    default <B extends Builder> B toBuilder() {
        // Uses the shared default configuration.
        return toBuilder(BuilderConfig.getInstance());
    }
}
