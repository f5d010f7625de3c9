/*
 * Public face of the namespace documentation record: read-only getters for its three fields,
 * factories for builders, and conversion of a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface ExternalDocForNamespace extends com.jalnerex.alfa.runtime.Record
{
    String getNamespaceName();
    java.util.Optional<String> getDoc();
    java.util.Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> getTypes();

    /**
     * Always constructs the default builder with BuilderConfig.getInstance() and never consults a
     * custom factory.
     */
    static ExternalDocForNamespace$ExternalDocForNamespaceBuilder builder()
    {
        return new ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl();
    }

    static ExternalDocForNamespace$ExternalDocForNamespaceBuilder builder(IBuilderConfig config)
    {
        // When the config carries a custom factory, that factory supplies the builder; otherwise
        // the default implementation is used with the given config.
        if (config.getCustomBuilderFactory().isPresent())
        {
            IBuilderFactory bf = ((IBuilderFactory) config.getCustomBuilderFactory().get());
            return (ExternalDocForNamespace$ExternalDocForNamespaceBuilder) bf.builder(config, ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.INSTANCE);
        }
        else
        {
            return new ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl(config);
        }
    }

    /**
     * Delegates to AlfaUtils.toBuilder; the cast to B is unchecked, so the caller's chosen builder
     * type is not verified here.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig config)
    {
        return (B) AlfaUtils.toBuilder(config, this);
    }

    default <B extends Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance());
    }

}
