/*
 * Declares the fluent builder for the union: each setter returns the builder for chaining, and
 * build turns the case that was set into a Union__PathItem__parameters2 value.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Union__PathItem__parameters2$Union__PathItem__parameters2Builder extends AlfaObject, Builder {


    Union__PathItem__parameters2$Union__PathItem__parameters2Builder setParameter(jalnerex.alfa.runtime.model.openapi.Parameter value);

    Union__PathItem__parameters2$Union__PathItem__parameters2Builder setReference(jalnerex.alfa.runtime.model.openapi.SchemaDef value);


    @Override
    Union__PathItem__parameters2 build();
}
