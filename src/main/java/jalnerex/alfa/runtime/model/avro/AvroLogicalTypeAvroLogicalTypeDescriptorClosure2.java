package jalnerex.alfa.runtime.model.avro;

import java.util.LinkedHashMap;

/**
 * Field name to field metadata, in declaration order; the descriptor's meta fields must be set
 * before this runs.
 */
class AvroLogicalTypeAvroLogicalTypeDescriptorClosure2 extends LinkedHashMap {

    final AvroLogicalType$AvroLogicalTypeDescriptor descriptor;

    AvroLogicalTypeAvroLogicalTypeDescriptorClosure2(AvroLogicalType$AvroLogicalTypeDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        put(AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_TYPE, this.descriptor.typeMeta);
        put(AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_LOGICALTYPE, this.descriptor.logicalTypeMeta);
    }
}
