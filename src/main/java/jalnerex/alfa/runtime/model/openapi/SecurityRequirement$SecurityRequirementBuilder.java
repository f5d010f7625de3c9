/*
 * Declares the fluent builder contract for a security requirement: each setter or scope adder
 * returns the builder itself so calls chain, and build() produces the finished SecurityRequirement
 * record.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface SecurityRequirement$SecurityRequirementBuilder extends AlfaObject, Builder {

        SecurityRequirement$SecurityRequirementBuilder setScheme(SecurityScheme val);

        SecurityScheme getScheme();

            SecurityRequirement$SecurityRequirementBuilder addScopes(String val);

    public SecurityRequirement$SecurityRequirementBuilder addAllScopes(java.util.List<String> val);

    java.util.List<String> getScopes();


        public SecurityRequirement build();
	}
