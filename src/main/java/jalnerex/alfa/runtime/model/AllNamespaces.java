/*
 * Public record interface for the namespaces map, with static entry points that create builders
 * and defaults that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface AllNamespaces extends com.jalnerex.alfa.runtime.Record
{



    java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> getNamespaces();

    public static AllNamespaces$AllNamespacesBuilder builder()
    {
        return new AllNamespaces$_AllNamespacesBuilderImpl();
    }

    public static AllNamespaces$AllNamespacesBuilder builder(IBuilderConfig config)
    {
        // With a custom builder factory configured, the factory supplies the builder and the
        // result is cast to the builder interface; otherwise the standard implementation is used.
        if ( config.getCustomBuilderFactory().isPresent())
            return (AllNamespaces$AllNamespacesBuilder) config.getCustomBuilderFactory().get().builder( config, AllNamespaces$AllNamespacesDescriptor.INSTANCE);
        else
            return new AllNamespaces$_AllNamespacesBuilderImpl(config);
    }



    public default <B extends Builder> B toBuilder(IBuilderConfig config)
    {
        return (B)AlfaUtils.toBuilder( config, this );
    }


    public default <B extends Builder> B toBuilder()
    {
        return toBuilder( com.jalnerex.alfa.runtime.BuilderConfig.getInstance() );
    }

}
