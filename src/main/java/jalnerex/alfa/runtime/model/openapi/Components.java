/*
 * The public view of a Components record: two getters, static factories for builders, and default
 * methods that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Components extends Record 
{

    java.util.Map<String, SchemaDef> getSchemas();

    java.util.Optional<java.util.Map<String, SecuritySchemeDef>> getSecuritySchemes();

    /**
     * Always creates the default builder with the default config and never checks for a custom
     * factory.
     */
    public static Components$ComponentsBuilder builder()
    {
        return new Components$_ComponentsBuilderImpl();
    }

    /**
     * If the config has a custom factory, asks it for a builder for this descriptor. Otherwise it
     * creates the default builder with that config.
     */
    public static Components$ComponentsBuilder builder(IBuilderConfig builderConfig)
    {
        if (builderConfig.getCustomBuilderFactory().isPresent())
            return (Components$ComponentsBuilder) ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, Components$ComponentsDescriptor.INSTANCE);
        else
            return new Components$_ComponentsBuilderImpl(builderConfig);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return (B) AlfaUtils.toBuilder(builderConfig, this);
    };

    /**
     * Delegates with BuilderConfig.getInstance().
     */
    default <B extends Builder> B toBuilder() {
        return (B) toBuilder(BuilderConfig.getInstance());
    };
}
