/*
 * Public record interface for Header with a read-only description. Its static builder methods are
 * the entry point for making instances, and toBuilder converts a record back into a builder.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Header extends Record {

    java.util.Optional<String> getDescription();

    public static Header$HeaderBuilder builder() {
        return new Header$_HeaderBuilderImpl();
    }

    public static Header$HeaderBuilder builder(IBuilderConfig builderConfig) {
        // A configured custom factory supplies the builder instead of the default implementation.
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            return (Header$HeaderBuilder) ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, Header$HeaderDescriptor.INSTANCE);
        } else
            return new Header$_HeaderBuilderImpl(builderConfig);
    }

    public default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    /**
     * Same as the config overload, using the shared default BuilderConfig instance.
     */
    public default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

}
