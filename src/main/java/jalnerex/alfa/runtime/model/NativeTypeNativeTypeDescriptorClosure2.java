/*
 * Builds a lookup from each field name to the descriptor's metadata object for that field, with
 * one entry for each of the twenty getters on NativeType.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

// Maps each field name to its metadata, in declaration order.
class NativeTypeNativeTypeDescriptorClosure2 extends LinkedHashMap {

        final NativeType$NativeTypeDescriptor descriptor;

    NativeTypeNativeTypeDescriptorClosure2(NativeType$NativeTypeDescriptor descriptor) {
        this.descriptor = descriptor;

        // Insertion order fixes iteration order in a LinkedHashMap, so moving a put reorders every
        // walk over the fields, and a repeated key would replace the earlier value but keep its
        // first position.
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
        // The key here is Extends, while the descriptor member is _extendsMeta.
        put("Extends", descriptor._extendsMeta);
        put("LocalFieldNames", descriptor.localFieldNamesMeta);
        put("InheritedFields", descriptor.inheritedFieldsMeta);
        put("IsSynthetic", descriptor.isSyntheticMeta);
        put("Asserts", descriptor.assertsMeta);
        put("Linkages", descriptor.linkagesMeta);
        put("AliasedType", descriptor.aliasedTypeMeta);
    }

}
