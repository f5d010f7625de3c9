/*
 * Builds the descriptor's insertion-ordered map from field name to FieldMeta, in field-id order 0
 * to 4, by reading the descriptor's five FieldMeta fields at construction time.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class ListDataType$ListDataTypeDescriptor$2 extends LinkedHashMap
{
    final ListDataType$ListDataTypeDescriptor descriptor;
    ListDataType$ListDataTypeDescriptor$2( final ListDataType$ListDataTypeDescriptor this$0)
    {
        this.descriptor = this$0;

        put("ExtendedAttribs", descriptor.extendedAttribsMeta);
        put("TypeDefName", descriptor.typeDefNameMeta);
        put("SizeMin", descriptor.sizeMinMeta);
        put("SizeMax", descriptor.sizeMaxMeta);
        put("ComponentType", descriptor.componentTypeMeta);
    }
}
