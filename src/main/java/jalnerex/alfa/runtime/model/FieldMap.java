package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.LinkedHashMap;

/**
 * The field metadata of the Union type, keyed by field name in field-id order (ExtendedAttribs is
 * 0, UnionType is 19). The descriptor's FieldMeta fields must be set before this is built.
 */
class FieldMap extends LinkedHashMap<String, FieldMeta<Union>> {

    final Union$UnionDescriptor descriptor;

    FieldMap(Union$UnionDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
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
        put("Extends", descriptor._extendsMeta);
        put("LocalFieldNames", descriptor.localFieldNamesMeta);
        put("InheritedFields", descriptor.inheritedFieldsMeta);
        put("IsSynthetic", descriptor.isSyntheticMeta);
        put("Asserts", descriptor.assertsMeta);
        put("Linkages", descriptor.linkagesMeta);
        put("UnionType", descriptor.unionTypeMeta);
    }
}
