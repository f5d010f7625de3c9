/*
 * Immutable record class built by the builder: it adds no state and inherits the description
 * field, accessors, equality and field lookup from the shared base. Only classes in this package
 * can call its constructor, and the builder does so when no custom factory is configured.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.Optional;

public final class ExternalDocumentation$_ExternalDocumentationConcrete
                    extends ExternalDocumentation$_ExternalDocumentation__Base__
                    implements ExternalDocumentation {

    /**
     * Private and empty, so no code outside this class can make an instance without a description.
     */
    private ExternalDocumentation$_ExternalDocumentationConcrete(){
        
    }

    /**
     * Hands the Optional straight to the base class without checking it.
     */
    ExternalDocumentation$_ExternalDocumentationConcrete(
        Optional<String> lDescription) {
        super(
            lDescription);
    }        

}
