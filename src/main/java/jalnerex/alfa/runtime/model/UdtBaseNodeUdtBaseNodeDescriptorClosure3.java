/*
 * An initially empty set of ModifierType values that keeps a reference to the UdtBaseNode
 * descriptor it was built for.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class UdtBaseNodeUdtBaseNodeDescriptorClosure3 extends HashSet<ModifierType> {
    final UdtBaseNode$UdtBaseNodeDescriptor descriptor;

    @SuppressWarnings("serial")
    UdtBaseNodeUdtBaseNodeDescriptorClosure3(UdtBaseNode$UdtBaseNodeDescriptor descriptor) {
   super();
   this.descriptor = descriptor;
}
}
