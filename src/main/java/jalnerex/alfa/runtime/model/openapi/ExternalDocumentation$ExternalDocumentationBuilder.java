package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

/*** Allows referencing an external resource for extended documentation.
 */
 public  interface  ExternalDocumentation$ExternalDocumentationBuilder extends AlfaObject, Builder{

    /*** A short description of the target documentation. */
         ExternalDocumentation$ExternalDocumentationBuilder setDescription(Optional<String> value);

    /*** A short description of the target documentation. */
         ExternalDocumentation$ExternalDocumentationBuilder setDescription(String value);

        /**
         * Never returns null on the built-in builder: it starts at Optional.empty().
         */
        Optional<String> getDescription();



        /**
         * Narrows the return type of Builder.build to ExternalDocumentation.
         */
        @Override
        ExternalDocumentation build();


}
