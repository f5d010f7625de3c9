/*
 * A LinkedHashMap that starts out empty and keeps a reference to the PathElement descriptor it
 * belongs to.
 */
package jalnerex.alfa.runtime.model.path;

import java.util.LinkedHashMap;

class PathElementPathElementDescriptorClosure extends LinkedHashMap {

    final PathElement$PathElementDescriptor descriptor;

    PathElementPathElementDescriptorClosure(PathElement$PathElementDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
