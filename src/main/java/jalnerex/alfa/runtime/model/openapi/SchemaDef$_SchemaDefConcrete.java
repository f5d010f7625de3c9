/*
 * Carries the 27 Optional values of a built SchemaDef by handing them straight to the shared base
 * class. The builder creates it in build when the config has no custom factory.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.Optional;

@SuppressWarnings("all")
public final class SchemaDef$_SchemaDefConcrete extends SchemaDef$_SchemaDef__Base__ implements SchemaDef {
    /**
     * Being private, this no-argument form cannot be called from outside this class.
     */
    private SchemaDef$_SchemaDefConcrete() {
        super();
    }

    /**
     * Package-private, so objects come from the builder in this package. The parameters ref,
     * _default and enumValue stand for $ref, default and enum, because default and enum are Java
     * keywords. Their order must stay aligned with the builder's call.
     */
    SchemaDef$_SchemaDefConcrete(Optional<java.lang.String> type, Optional<java.lang.String> ref, Optional<java.lang.String> description, Optional<java.lang.Boolean> uniqueItems, Optional<java.lang.String> format, Optional<AnyValue> _default, Optional<SchemaDef> items, Optional<java.util.List<java.lang.String>> enumValue, Optional<java.lang.Long> minimum, Optional<java.lang.Long> maximum, Optional<java.lang.Long> maxItems, Optional<java.lang.Long> minItems, Optional<java.lang.Long> maxLength, Optional<java.lang.Long> minLength, Optional<java.lang.String> pattern, Optional<java.util.Map<java.lang.String, SchemaDef>> properties, Optional<SchemaDef> additionalProperties, Optional<AnyValue> example, Optional<java.util.List<java.lang.String>> required, Optional<java.lang.Boolean> deprecated, Optional<java.lang.Boolean> writeOnly, Optional<java.lang.Boolean> readOnly, Optional<SchemaDef> attributes, Optional<java.util.List<SchemaDef>> allOf, Optional<java.util.List<SchemaDef>> anyOf, Optional<java.util.List<SchemaDef>> oneOf, Optional<java.util.List<SchemaDef>> not) {
        super(type, ref, description, uniqueItems, format, _default, items, enumValue, minimum, maximum, maxItems, minItems, maxLength, minLength, pattern, properties, additionalProperties, example, required, deprecated, writeOnly, readOnly, attributes, allOf, anyOf, oneOf, not);
    }

}
