/*
 * Public record interface for HierarchyUdtInfo with a single Name field. It offers static
 * factories for builders and default toBuilder methods that turn a record back into a builder
 * through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

@SuppressWarnings({ "unchecked", "rawtypes" })

public interface HierarchyUdtInfo extends com.jalnerex.alfa.runtime.Record {

        /**
        * @return the Name field value
        */
            public   UdtVersionedName getName();
        
    public static HierarchyUdtInfo$HierarchyUdtInfoBuilder builder() {
        return new HierarchyUdtInfo$_HierarchyUdtInfoBuilderImpl();
    }

    public static HierarchyUdtInfo$HierarchyUdtInfoBuilder builder(IBuilderConfig cfg) {
        // When the config has a custom factory, that factory supplies the builder for this
        // descriptor; otherwise the standard builder is created with cfg.
        if (cfg.getCustomBuilderFactory().isPresent())
            return (HierarchyUdtInfo$HierarchyUdtInfoBuilder) ((IBuilderFactory) cfg.getCustomBuilderFactory().get())
                    .builder(cfg,   HierarchyUdtInfo$HierarchyUdtInfoDescriptor.INSTANCE);
        else
            return new HierarchyUdtInfo$_HierarchyUdtInfoBuilderImpl(cfg);
    }

    public default <B extends Builder> B toBuilder(IBuilderConfig cfg) {
        return AlfaUtils.toBuilder(cfg, this);
    }

    public default <B extends Builder> B toBuilder() {
        // Uses the shared default BuilderConfig.
        return toBuilder(BuilderConfig.getInstance());
    }
}
