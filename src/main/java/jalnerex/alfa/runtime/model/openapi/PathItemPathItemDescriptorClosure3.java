/*
 * Empty set of ModifierType values that keeps a reference to the PathItem descriptor it was built
 * for.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class PathItemPathItemDescriptorClosure3 extends HashSet<ModifierType> {
    final PathItem$PathItemDescriptor descriptor;

    PathItemPathItemDescriptorClosure3(PathItem$PathItemDescriptor args) {
        super();
        this.descriptor = args;
    }

}
