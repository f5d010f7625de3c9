/*
 * Public record type for a map of namespace summaries keyed by name, with static factories for
 * builders and default methods that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;

public interface AllNamespaceSummary extends com.jalnerex.alfa.runtime.Record {

Map<String, NamespaceSummary> getNamespaces();

static AllNamespaceSummary$AllNamespaceSummaryBuilder builder() {
    return new AllNamespaceSummary$_AllNamespaceSummaryBuilderImpl();
}

static AllNamespaceSummary$AllNamespaceSummaryBuilder builder(IBuilderConfig builderConfig) {
    // When a custom factory is configured, the builder comes from that factory and is cast to this
    // builder interface; otherwise the default builder implementation is used.
    if (builderConfig.getCustomBuilderFactory().isPresent()) {
        final AllNamespaceSummary$AllNamespaceSummaryBuilder bldr = (AllNamespaceSummary$AllNamespaceSummaryBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, AllNamespaceSummary$AllNamespaceSummaryDescriptor.INSTANCE);
        return bldr;
    } else {
        return new AllNamespaceSummary$_AllNamespaceSummaryBuilderImpl(builderConfig);
    }
}

default <T extends Builder> T toBuilder(IBuilderConfig builderConfig) {
    return AlfaUtils.toBuilder(builderConfig,this);
}

/**
 * Uses the shared default config.
 */
default <T extends Builder> T toBuilder() {
    return toBuilder(BuilderConfig.getInstance());
}

}
