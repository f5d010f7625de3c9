package jalnerex.alfa.runtime.model.avro;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

/**
 * Modifier set bound to its descriptor; the type has no modifiers.
 */
class AvroLogicalTypeAvroLogicalTypeDescriptorClosure3 extends HashSet<ModifierType> {

    final AvroLogicalType$AvroLogicalTypeDescriptor descriptor;

    AvroLogicalTypeAvroLogicalTypeDescriptorClosure3(AvroLogicalType$AvroLogicalTypeDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
