/*
 * An empty ModifierType set bound to a descriptor. getModifiers returns a new one on each call, so
 * Components reports no modifiers.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class Components$ComponentsDescriptor$3 extends HashSet<ModifierType>
{

    final Components$ComponentsDescriptor descriptor;

    Components$ComponentsDescriptor$3(Components$ComponentsDescriptor descriptor)
    {
        super();
        this.descriptor = descriptor;
    }
}
