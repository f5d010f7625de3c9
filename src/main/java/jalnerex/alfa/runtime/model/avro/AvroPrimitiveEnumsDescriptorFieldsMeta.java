/*
 * Fills an insertion-ordered map from each field name to the matching FieldMeta on the descriptor,
 * so iteration follows the enum's declaration order. The descriptor must have created those metas
 * before this constructor runs, or null values would be stored.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.LinkedHashMap;

class AvroPrimitiveEnumsDescriptorFieldsMeta extends LinkedHashMap
{
    final AvroPrimitiveEnums.AvroPrimitiveEnumsDescriptor descriptor;

    AvroPrimitiveEnumsDescriptorFieldsMeta(AvroPrimitiveEnums.AvroPrimitiveEnumsDescriptor descriptor)
    {
        super();
        this.descriptor = descriptor;

    put("_null",descriptor._nullMeta);
    put("_boolean",descriptor._booleanMeta);
    put("_int",descriptor._intMeta);
    put("_long",descriptor._longMeta);
    put("_float",descriptor._floatMeta);
    put("_double",descriptor._doubleMeta);
    put("_bytes",descriptor._bytesMeta);
    put("_string",descriptor._stringMeta);

    }
}
