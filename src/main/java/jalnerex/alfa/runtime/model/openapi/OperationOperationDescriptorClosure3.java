package jalnerex.alfa.runtime.model.openapi;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

/**
 * Modifier set bound to its descriptor; the type has no modifiers.
 */
class OperationOperationDescriptorClosure3 extends HashSet<ModifierType> {

    final Operation$OperationDescriptor descriptor;

    OperationOperationDescriptorClosure3(Operation$OperationDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
