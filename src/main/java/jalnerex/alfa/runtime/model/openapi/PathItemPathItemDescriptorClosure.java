/*
 * Empty insertion-ordered map that keeps a reference to the PathItem descriptor passed in. It adds
 * no entries itself.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

class PathItemPathItemDescriptorClosure extends LinkedHashMap {
    final PathItem$PathItemDescriptor descriptor;

    PathItemPathItemDescriptorClosure(PathItem$PathItemDescriptor args) {
        super();
        this.descriptor = args;
    }

}
