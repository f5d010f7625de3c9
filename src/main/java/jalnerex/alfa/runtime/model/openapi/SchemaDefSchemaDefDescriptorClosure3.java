package jalnerex.alfa.runtime.model.openapi;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

/**
 * Modifier set bound to its descriptor; the type has no modifiers.
 */
class SchemaDefSchemaDefDescriptorClosure3 extends HashSet<ModifierType> {

    final SchemaDefDescriptor descriptor;

    SchemaDefSchemaDefDescriptorClosure3(SchemaDefDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
