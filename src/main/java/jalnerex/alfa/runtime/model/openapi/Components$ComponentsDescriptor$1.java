/*
 * An empty map subclass bound to a descriptor, which wraps it as its read-only assert map, so
 * Components has no asserts.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

class Components$ComponentsDescriptor$1 extends LinkedHashMap
{

    final Components$ComponentsDescriptor descriptor;

    Components$ComponentsDescriptor$1(Components$ComponentsDescriptor descriptor)
    {
        super();
        this.descriptor = descriptor;
    }
}
