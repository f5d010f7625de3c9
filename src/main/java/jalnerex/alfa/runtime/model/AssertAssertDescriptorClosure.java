/*
 * Empty insertion-ordered map that keeps a reference to the given Assert descriptor.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class AssertAssertDescriptorClosure extends LinkedHashMap {

  final Assert$AssertDescriptor descriptor;

  AssertAssertDescriptorClosure(Assert$AssertDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
