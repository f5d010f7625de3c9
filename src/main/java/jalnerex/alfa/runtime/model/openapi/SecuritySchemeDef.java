/*
 * Public record interface for a security scheme definition, made of a SecurityScheme type and a
 * scheme string. It adds static builder factories and default methods that copy a record back into
 * a builder.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.utils.AlfaUtils;

@SuppressWarnings("all")
public interface SecuritySchemeDef extends com.jalnerex.alfa.runtime.Record  {

    SecurityScheme getType();

    java.lang.String getScheme();

    /* Creates a builder for this record */
    static SecuritySchemeDef$SecuritySchemeDefBuilder builder()   {
        return new SecuritySchemeDef$_SecuritySchemeDefBuilderImpl();
    }

    /* Creates a builder for this record, using the custom builder factory if one is configured */
    static SecuritySchemeDef$SecuritySchemeDefBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig)   {
        // Unlike the no-argument builder, this one returns the custom factory's builder when one
        // is configured, cast to this record's builder type.
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            return (SecuritySchemeDef$SecuritySchemeDefBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, SecuritySchemeDef$SecuritySchemeDefDescriptor.INSTANCE);
        }
        else {
            return new SecuritySchemeDef$_SecuritySchemeDefBuilderImpl(builderConfig);
        }            
    }


    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig cfg) {
        // The conversion is left to AlfaUtils with the given config, and the result is typed by
        // the caller's generic parameter.
        return AlfaUtils.toBuilder(cfg, this);
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        // Uses the shared default BuilderConfig instance.
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }
}
