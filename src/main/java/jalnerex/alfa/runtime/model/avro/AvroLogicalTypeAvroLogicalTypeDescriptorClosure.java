package jalnerex.alfa.runtime.model.avro;

import java.util.LinkedHashMap;

/**
 * Asserts of AvroLogicalType, bound to its descriptor; the type declares none.
 */
class AvroLogicalTypeAvroLogicalTypeDescriptorClosure extends LinkedHashMap {

    final AvroLogicalType$AvroLogicalTypeDescriptor descriptor;

    AvroLogicalTypeAvroLogicalTypeDescriptorClosure(AvroLogicalType$AvroLogicalTypeDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
