/*
 * Field-metadata map for the descriptor, keyed by field name in insertion order, so parameter
 * precedes reference.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

class Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$2 extends LinkedHashMap
{

private final Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor descriptor;

Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor$2(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor descriptor)
{
    this.descriptor = descriptor;
    // Reads the descriptor's meta fields, so it must be built after they are initialized or the
    // entries would be null.
    this.put("parameter", descriptor.parameterMeta);
    this.put("reference", descriptor.referenceMeta);
}
}
