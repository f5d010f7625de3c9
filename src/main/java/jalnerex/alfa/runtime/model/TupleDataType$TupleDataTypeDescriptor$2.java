/*
 * Name-to-FieldMeta table for the descriptor, filled in field-id order 0 to 5. getFieldSupplier,
 * getFieldConsumer and getAllFieldsMeta all read it.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

@SuppressWarnings("all")
class TupleDataType$TupleDataTypeDescriptor$2 extends LinkedHashMap {
    final TupleDataType$TupleDataTypeDescriptor descriptor;

    TupleDataType$TupleDataTypeDescriptor$2(TupleDataType$TupleDataTypeDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        // This reads the descriptor's meta fields, so the descriptor must initialise them before
        // constructing this map.
        put("Annotations", descriptor.annotationsMeta);
        put("ExtendedAttribs", descriptor.extendedAttribsMeta);
        put("TypeDefName", descriptor.typeDefNameMeta);
        put("SynthFullyQualifiedName", descriptor.synthFullyQualifiedNameMeta);
        put("Fields", descriptor.fieldsMeta);
        put("SyntheticFieldNames", descriptor.syntheticFieldNamesMeta);
    }
}
