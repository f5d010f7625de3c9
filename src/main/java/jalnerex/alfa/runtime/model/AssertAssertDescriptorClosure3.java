/*
 * Empty set of modifier types that keeps a reference to the given Assert descriptor.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class AssertAssertDescriptorClosure3 extends HashSet<ModifierType> {

  final Assert$AssertDescriptor descriptor;

  AssertAssertDescriptorClosure3(Assert$AssertDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
