package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

/**
 * Asserts map bound to its descriptor; the type declares no asserts, so it stays empty.
 */
class SchemaDefSchemaDefDescriptorClosure extends LinkedHashMap {

    final SchemaDefDescriptor descriptor;

    SchemaDefSchemaDefDescriptorClosure(SchemaDefDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
