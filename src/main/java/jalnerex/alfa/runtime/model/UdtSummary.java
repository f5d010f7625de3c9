/*
 * The read-only view of the UdtSummary record, with static factories that create its builder and
 * default methods that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

public interface UdtSummary extends com.jalnerex.alfa.runtime.Record, IDocumentation {

    Optional<String> getDoc();

    String getFullyQualifiedName();

    UdtMetaType getUdtType();

    Optional<Integer> getAttribCount();

    Optional<Boolean> getIsSynthetic();

    Optional<Boolean> getIsInternal();

    Optional<Integer> getVersion();


    /**
     * Always creates the default builder implementation.
     */
    static UdtSummary$UdtSummaryBuilder builder() {
        return new UdtSummary$_UdtSummaryBuilderImpl();
    }

    /**
     * A custom builder factory in the config, when present, gets the shared descriptor and its
     * result is cast; anything other than a UdtSummary$UdtSummaryBuilder throws
     * ClassCastException.
     */
    static UdtSummary$UdtSummaryBuilder builder(IBuilderConfig config) {

        if(config.getCustomBuilderFactory().isPresent()){
            IBuilderFactory f=config.getCustomBuilderFactory().get();

            return (UdtSummary$UdtSummaryBuilder) f.builder(config, UdtSummary$UdtSummaryDescriptor.INSTANCE);
        }

        return new UdtSummary$_UdtSummaryBuilderImpl(config);
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses the shared BuilderConfig instance.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }


}
