/*
 * Public record type for a reference to external documentation, with one optional description. Its
 * static builder methods return the package-private builder, using a factory from the config when
 * the caller passes one that has it. toBuilder turns an existing record back into a builder
 * through AlfaUtils, defaulting to the shared BuilderConfig.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

/*** Allows referencing an external resource for extended documentation.
 */
 public  interface  ExternalDocumentation extends Record{

    /*** A short description of the target documentation. */
        Optional<String> getDescription();

        /**
         * Creates the builder directly with the shared config and never asks a factory for the
         * builder; build still uses any factory that config holds.
         */
        static ExternalDocumentation$ExternalDocumentationBuilder builder(){
        return new ExternalDocumentation$_ExternalDocumentationBuilderImpl();
    }

        static ExternalDocumentation$ExternalDocumentationBuilder builder(IBuilderConfig builderConfig){

            // When the config holds a factory, it supplies the builder, and the result is cast to
            // this builder type.
            if ( builderConfig.getCustomBuilderFactory().isPresent() ){
                return (ExternalDocumentation$ExternalDocumentationBuilder)
                    ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, ExternalDocumentation$ExternalDocumentationDescriptor.INSTANCE);
            }
            else{
                return new ExternalDocumentation$_ExternalDocumentationBuilderImpl(builderConfig);
            }
            
        }

@SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        // The caller chooses B; a type that does not match what AlfaUtils returns fails with
        // ClassCastException where the result is assigned.
        return (B) AlfaUtils.toBuilder(builderConfig, this);
    }

    default <B extends Builder> B toBuilder() {
        // Uses the shared default configuration.
        return toBuilder(BuilderConfig.getInstance());
    }

}
