/*
 * Fills an insertion-ordered map with the descriptor's three FieldMeta objects, keyed by field
 * name, so iteration follows name, doc, type.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.LinkedHashMap;

class AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$2 extends LinkedHashMap {
    AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$2(final AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor descriptor) {
        this.put("name", descriptor.nameMeta);
        this.put("doc", descriptor.docMeta);
        this.put("type", descriptor.typeMeta);
    }
}
