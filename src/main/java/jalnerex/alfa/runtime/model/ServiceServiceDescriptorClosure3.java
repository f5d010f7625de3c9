/*
 * A HashSet of ModifierType that also holds a Service$ServiceDescriptor reference; it starts
 * empty.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class ServiceServiceDescriptorClosure3 extends HashSet<ModifierType> {
   final Service$ServiceDescriptor descriptor;

   ServiceServiceDescriptorClosure3(Service$ServiceDescriptor descriptor) {
      this.descriptor = descriptor;
   }
}
