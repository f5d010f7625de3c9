package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

/**
 * Asserts map bound to its descriptor; the type declares no asserts, so it stays empty.
 */
class OperationOperationDescriptorClosure extends LinkedHashMap {

    final Operation$OperationDescriptor descriptor;

    OperationOperationDescriptorClosure(Operation$OperationDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
