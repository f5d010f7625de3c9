/*
 * Fills a LinkedHashMap with one entry for each of the seven PathElement cases, keyed by case
 * name, and keeps a reference to the owning descriptor.
 */
package jalnerex.alfa.runtime.model.path;

import java.util.LinkedHashMap;

// Case name to case metadata, in declaration order
class PathElementPathElementDescriptorClosure2 extends LinkedHashMap {

    final PathElement$PathElementDescriptor descriptor;

    PathElementPathElementDescriptorClosure2(PathElement$PathElementDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        // The meta fields are read once, here. They must be assigned on the descriptor before this
        // map is built, because a field that is still null at that point is stored as null.
        put("ScalarValue", this.descriptor.scalarValueMeta);
        put("ListEntry", this.descriptor.listEntryMeta);
        put("SetEntry", this.descriptor.setEntryMeta);
        put("MapEntry", this.descriptor.mapEntryMeta);
        put("MapKey", this.descriptor.mapKeyMeta);
        put("Udt", this.descriptor.udtMeta);
        put("EndOfPath", this.descriptor.endOfPathMeta);
    }
}
