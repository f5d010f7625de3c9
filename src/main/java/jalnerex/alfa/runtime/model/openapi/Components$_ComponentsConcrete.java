/*
 * The record class build() creates when the config has no custom factory. All of its state and
 * behaviour come from Components$_Components__Base__.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.Map;
import java.util.Optional;

public final class Components$_ComponentsConcrete extends Components$_Components__Base__ implements Components {

    private  Components$_ComponentsConcrete() {
        super();
    }

    Components$_ComponentsConcrete(Map<String,SchemaDef> schemas, Optional<Map<String,SecuritySchemeDef>> securitySchemes) {
        super(schemas, securitySchemes);
    }

}
