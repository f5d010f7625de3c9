/*
 * Builds an insertion-ordered map from each record property name to its metadata in the given
 * descriptor, filled once at construction.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class RecordRecordDescriptorClosure2 extends LinkedHashMap
{
    final Record$RecordDescriptor descriptor;

RecordRecordDescriptorClosure2(Record$RecordDescriptor descriptor)
{
    super();
    this.descriptor = descriptor;
    // Keys are the getter names without the get prefix, in the interface's property order, which
    // LinkedHashMap keeps for iteration. The descriptor's meta fields must already be set when
    // this runs, or null values are stored.
    put("ExtendedAttribs", descriptor.extendedAttribsMeta);
    put("Annotations", descriptor.annotationsMeta);
    put("Doc", descriptor.docMeta);
    put("Name", descriptor.nameMeta);
    put("Checksum", descriptor.checksumMeta);
    put("Modifiers", descriptor.modifiersMeta);
    put("Source", descriptor.sourceMeta);
    put("ReferencedInFieldTypeFrom", descriptor.referencedInFieldTypeFromMeta);
    put("Includes", descriptor.includesMeta);
    put("Scope", descriptor.scopeMeta);
    put("IncludedFrom", descriptor.includedFromMeta);
    put("ModelId", descriptor.modelIdMeta);
    put("AllFields", descriptor.allFieldsMeta);
    // The key stays Extends even though the descriptor field is _extendsMeta.
    put("Extends", descriptor._extendsMeta);
    put("LocalFieldNames", descriptor.localFieldNamesMeta);
    put("InheritedFields", descriptor.inheritedFieldsMeta);
    put("IsSynthetic", descriptor.isSyntheticMeta);
    put("Asserts", descriptor.assertsMeta);
    put("Linkages", descriptor.linkagesMeta);
}
}
