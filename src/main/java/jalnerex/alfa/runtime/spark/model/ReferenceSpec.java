/*
 * Read-only view of the ReferenceSpec record, with static entry points for building one and
 * default methods that turn an instance back into a builder.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface ReferenceSpec extends Record
{
    DataFrameSpec getSourceSpec();
    java.util.Optional<ReferenceMethodType> getRefMethod();

    static ReferenceSpec$ReferenceSpecBuilder builder() {
        return new ReferenceSpec$_ReferenceSpecBuilderImpl();
    }

    /**
     * When the config holds a custom builder factory, that factory supplies the builder for this
     * descriptor; otherwise the standard builder implementation is created with the given config.
     */
    static ReferenceSpec$ReferenceSpecBuilder builder(IBuilderConfig conf) {
        if (conf.getCustomBuilderFactory().isPresent()) {
            return (ReferenceSpec$ReferenceSpecBuilder) ((IBuilderFactory) conf.getCustomBuilderFactory().get()).builder(conf, ReferenceSpec$ReferenceSpecDescriptor.INSTANCE);
        } else {
            return (ReferenceSpec$ReferenceSpecBuilder) new ReferenceSpec$_ReferenceSpecBuilderImpl(conf);
        }
    }

    default <B extends Builder> B toBuilder(IBuilderConfig conf) {
        return AlfaUtils.toBuilder(conf, this);
    }
    /**
     * Uses the shared default BuilderConfig instance.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
