/*
 * Builder contract for Header: setters for the optional description that return the builder for
 * chaining, a getter, and build().
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Header$HeaderBuilder extends AlfaObject, Builder {

    Header$HeaderBuilder setDescription(java.util.Optional<String> value);

    Header$HeaderBuilder setDescription(String value);

    java.util.Optional<String> getDescription();


    Header build();
}
