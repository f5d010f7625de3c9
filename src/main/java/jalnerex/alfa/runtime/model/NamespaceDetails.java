/*
 * Defines the read side of the namespace details record: optional extended attributes and doc,
 * plus qualified name, UDT summaries and checksum, with static builder() entry points. toBuilder()
 * turns a built record back into a builder through AlfaUtils and uses the shared default
 * BuilderConfig when none is given.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface NamespaceDetails
        extends com.jalnerex.alfa.runtime.Record, ExtendedAttribs, IDocumentation {

    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    Optional<String> getDoc();

    String getQualifiedName();

    List<UdtSummary> getUdts();

    String getChecksum();

    static NamespaceDetails$NamespaceDetailsBuilder builder() {
        return new NamespaceDetails$_NamespaceDetailsBuilderImpl();
    }

    /**
     * If the config carries a custom builder factory, that factory is asked for a builder with the
     * shared descriptor and the result is cast to this builder type; otherwise the default
     * implementation receives the config.
     */
    static NamespaceDetails$NamespaceDetailsBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (NamespaceDetails$NamespaceDetailsBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, NamespaceDetails$NamespaceDetailsDescriptor.INSTANCE);
        else
            return new NamespaceDetails$_NamespaceDetailsBuilderImpl(config);
    }

    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    @Override
    default <B extends Builder> B toBuilder() {
        return (B) toBuilder(BuilderConfig.getInstance());
    }
}
