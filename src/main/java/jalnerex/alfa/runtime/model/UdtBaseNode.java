/*
 * Declares the read side of a UDT model node, adding its own accessors to those of ModelBaseNode,
 * and ties the node to its builder. Static builder() methods create a new builder, and toBuilder()
 * turns an existing node back into one through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface UdtBaseNode extends com.jalnerex.alfa.runtime.Trait, ModelBaseNode
{
    /**
     * Interface fields are implicitly static and final, so one descriptor instance is shared by
     * every implementation of this interface.
     */
    com.jalnerex.alfa.runtime.TypeDescriptor descriptor = new UdtBaseNode$UdtBaseNodeDescriptor();

    Map<String, Field> getAllFields();
    Optional<UdtDataType> getExtends();
    List<String> getLocalFieldNames();
    Optional<List<InheritedFields>> getInheritedFields();
    boolean getIsSynthetic();
    Optional<List<Assert>> getAsserts();
    Optional<List<Linkage>> getLinkages();

    static UdtBaseNode$UdtBaseNodeBuilder builder() {
        return new jalnerex.alfa.runtime.model.UdtBaseNode$_UdtBaseNodeBuilderImpl();
    }

    /**
     * When the config carries a custom builder factory, that factory is asked for a builder for
     * this type's descriptor INSTANCE and the result is cast; otherwise the standard builder
     * implementation is created with the config.
     */
    static UdtBaseNode$UdtBaseNodeBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (UdtBaseNode$UdtBaseNodeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, UdtBaseNode$UdtBaseNodeDescriptor.INSTANCE);
        else
            return new jalnerex.alfa.runtime.model.UdtBaseNode$_UdtBaseNodeBuilderImpl(config);
    }

    @Override
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(IBuilderConfig config) {
        return (B) AlfaUtils.toBuilder(config, this);
    }

    /**
     * Passes BuilderConfig.getInstance(), so calling toBuilder() gives the same result as
     * toBuilder(config) with that default config.
     */
    @Override
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return (B) toBuilder(BuilderConfig.getInstance());
    }
}
