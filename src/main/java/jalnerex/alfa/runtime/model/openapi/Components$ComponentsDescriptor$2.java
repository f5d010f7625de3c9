/*
 * A map from field name to FieldMeta, filled in the constructor in the order schemas then
 * securitySchemes. The descriptor must set both FieldMeta fields before creating it.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

class Components$ComponentsDescriptor$2 extends LinkedHashMap
{

    final Components$ComponentsDescriptor descriptor;

    Components$ComponentsDescriptor$2(Components$ComponentsDescriptor descriptor)
    {
        super();
        this.descriptor = descriptor;
        put("schemas", this.descriptor.schemasMeta);
        put("securitySchemes", this.descriptor.securitySchemesMeta);
    }
}
