/*
 * Supplies the descriptor's modifier set, which starts empty. getModifiers creates a new one per
 * call, so sets are never shared between callers.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class AvroPrimitiveEnumsDescriptorModifiers extends HashSet<ModifierType>
{
    final AvroPrimitiveEnums.AvroPrimitiveEnumsDescriptor descriptor;

    AvroPrimitiveEnumsDescriptorModifiers(AvroPrimitiveEnums.AvroPrimitiveEnumsDescriptor descriptor)
    {
        super();
        this.descriptor = descriptor;

    }
}
