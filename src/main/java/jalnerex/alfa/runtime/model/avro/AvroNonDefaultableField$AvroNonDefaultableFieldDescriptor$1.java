/*
 * Empty insertion-ordered map that serves as the descriptor's assertion table; its constructor
 * adds no entries.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.LinkedHashMap;

class AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$1 extends LinkedHashMap {
    AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$1(final AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor descriptor) {
    }
}
