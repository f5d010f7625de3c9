/*
 * Holds assertions for the enum descriptor; the constructor adds none, so the descriptor's asserts
 * map is empty.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.LinkedHashMap;

class AvroPrimitiveEnumsDescriptorAsserts extends LinkedHashMap
{
    final AvroPrimitiveEnums.AvroPrimitiveEnumsDescriptor descriptor;

    AvroPrimitiveEnumsDescriptorAsserts(AvroPrimitiveEnums.AvroPrimitiveEnumsDescriptor descriptor)
    {
        super();
        this.descriptor = descriptor;

    }
}
