/*
 * An insertion-ordered map that starts empty and holds a reference to the Entity descriptor it was
 * made for.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class EntityEntityDescriptorClosure extends LinkedHashMap
{
    final Entity$EntityDescriptor descriptor;

EntityEntityDescriptorClosure(Entity$EntityDescriptor descriptor)
{
    super();
    this.descriptor = descriptor;
}
}
