/*
 * Defines the read-only view of a security requirement and the entry points for making one.
 * builder(config) asks the config's custom builder factory for a builder when one is present.
 * Otherwise it creates the default builder implementation with that config. toBuilder turns an
 * existing record back into a builder through AlfaUtils, using the default config when none is
 * given.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Record;

public interface SecurityRequirement extends Record {

    SecurityScheme getScheme();

    java.util.List<String> getScopes();

    static SecurityRequirement$SecurityRequirementBuilder builder() {
        return new SecurityRequirement$_SecurityRequirementBuilderImpl();
    }

    static SecurityRequirement$SecurityRequirementBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config)      {
        if (config.getCustomBuilderFactory().isPresent())       {
            com.jalnerex.alfa.runtime.IBuilderFactory bldr = config.getCustomBuilderFactory().get();
            return (SecurityRequirement$SecurityRequirementBuilder) bldr.builder(config, SecurityRequirement$SecurityRequirementDescriptor.INSTANCE);
        }
        else
            return new SecurityRequirement$_SecurityRequirementBuilderImpl(config);
    }

    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(builderConfig, this);
    }

    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }
}
