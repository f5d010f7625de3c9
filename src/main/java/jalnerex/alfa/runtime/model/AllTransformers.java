/*
 * Public record interface for AllTransformers: two map getters, static factories for builders, and
 * default methods that turn a record back into a builder. The config-taking factory uses the
 * config's custom builder factory when present and otherwise the built-in builder. toBuilder
 * without arguments falls back to BuilderConfig.getInstance().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;

public interface AllTransformers extends com.jalnerex.alfa.runtime.Record {

    public Map<String, MethodSignature> getNames();


    public Map<String, Map<String, UdtTransformUsageType>> getUdtUsages();

    public static AllTransformers$AllTransformersBuilder builder()
    {
        return new AllTransformers$_AllTransformersBuilderImpl();
    }

    public static AllTransformers$AllTransformersBuilder builder(IBuilderConfig builderConfig)
    {
        return builderConfig.getCustomBuilderFactory().isPresent() ?
                (AllTransformers$AllTransformersBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, AllTransformers$AllTransformersDescriptor.INSTANCE) :
                new AllTransformers$_AllTransformersBuilderImpl(builderConfig);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }}
