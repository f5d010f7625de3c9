/*
 * Fills the descriptor's name-to-FieldMeta map, keyed by field name, which the descriptor then
 * wraps as read-only.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.LinkedHashMap;

class
TryDataType$TryDataTypeDescriptor$2
    extends LinkedHashMap<String, FieldMeta<TryDataType>>
{
    final TryDataType$TryDataTypeDescriptor descriptor;

    TryDataType$TryDataTypeDescriptor$2(TryDataType$TryDataTypeDescriptor descriptor)
    {
        this.descriptor = descriptor;

        // Insertion order fixes the map's iteration order: ExtendedAttribs, TypeDefName, then
        // ComponentType.
        this.put(TryDataType$TryDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, descriptor.extendedAttribsMeta);
        this.put(TryDataType$TryDataTypeDescriptor.FIELD_TYPEDEFNAME, descriptor.typeDefNameMeta);
        this.put(TryDataType$TryDataTypeDescriptor.FIELD_COMPONENTTYPE, descriptor.componentTypeMeta);
    }
}
