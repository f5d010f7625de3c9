/*
 * An initially empty HashSet of ModifierType values that holds a reference to the PathElement
 * descriptor. As a HashSet, it keeps no iteration order.
 */
package jalnerex.alfa.runtime.model.path;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class PathElementPathElementDescriptorClosure3 extends HashSet<ModifierType> {

    final PathElement$PathElementDescriptor descriptor;

    PathElementPathElementDescriptorClosure3(PathElement$PathElementDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
