/*
 * Empty HashSet of modifier types; the constructor adds nothing, so the descriptor reports no
 * modifiers for this record.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$3 extends HashSet<ModifierType> {
    AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$3(final AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor descriptor) {
        
    }
}
