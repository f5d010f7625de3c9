/*
 * An initially empty insertion-ordered map that only keeps a reference to the UdtBaseNode
 * descriptor it was created with.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class UdtBaseNodeUdtBaseNodeDescriptorClosure extends LinkedHashMap {
    final UdtBaseNode$UdtBaseNodeDescriptor descriptor;

    @SuppressWarnings("serial")
    UdtBaseNodeUdtBaseNodeDescriptorClosure(UdtBaseNode$UdtBaseNodeDescriptor descriptor) {
   super();
   this.descriptor = descriptor;
}
}
