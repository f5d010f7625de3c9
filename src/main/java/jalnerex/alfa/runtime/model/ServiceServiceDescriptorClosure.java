/*
 * A LinkedHashMap subclass that only keeps a Service$ServiceDescriptor reference; its constructor
 * adds no entries.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class ServiceServiceDescriptorClosure extends LinkedHashMap {
   final Service$ServiceDescriptor descriptor;

   ServiceServiceDescriptorClosure(Service$ServiceDescriptor descriptor) {
      this.descriptor = descriptor;
   }
}
