/*
 * Maps each ExtensionDef property name to the descriptor's metadata object for that property.
 * Because it is a LinkedHashMap, iteration follows the order of the put calls below, which matches
 * the builder's getter order.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class ExtensionDef$ExtensionDefDescriptor$2
        extends LinkedHashMap {

    final ExtensionDef$ExtensionDefDescriptor descriptor;

    ExtensionDef$ExtensionDefDescriptor$2(ExtensionDef$ExtensionDefDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        // Values are read from the descriptor at construction time, so its metadata fields must
        // already be assigned; any that are still null are stored as null. Keys use the
        // capitalised form that follows get in each getter name.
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
    }
}
