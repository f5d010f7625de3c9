/*
 * An initially empty set of ModifierType values that also holds a reference to its Entity
 * descriptor.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class EntityEntityDescriptorClosure3 extends HashSet<ModifierType> {
    final Entity$EntityDescriptor descriptor;

EntityEntityDescriptorClosure3(Entity$EntityDescriptor descriptor)
{
    super();
    this.descriptor = descriptor;
}
}
