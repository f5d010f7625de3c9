/*
 * Builds an insertion-ordered map from each Key property name, written without the get prefix, to
 * the matching metadata field of the descriptor passed in. The constructor fills all nineteen
 * entries, so iteration follows the put order below.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Key$KeyDescriptor$2 extends LinkedHashMap {
     final Key$KeyDescriptor descriptor;
    Key$KeyDescriptor$2(final Key$KeyDescriptor descriptor) {
        this.descriptor = descriptor;
        // Values are read from the descriptor's fields during construction, so those fields must
        // already be assigned; any field still unset would be stored as null.
        this.put("ExtendedAttribs", descriptor.extendedAttribsMeta);
        this.put("Annotations", descriptor.annotationsMeta);
        this.put("Doc", descriptor.docMeta);
        this.put("Name", descriptor.nameMeta);
        this.put("Checksum", descriptor.checksumMeta);
        this.put("Modifiers", descriptor.modifiersMeta);
        this.put("Source", descriptor.sourceMeta);
        this.put("ReferencedInFieldTypeFrom", descriptor.referencedInFieldTypeFromMeta);
        this.put("Includes", descriptor.includesMeta);
        this.put("Scope", descriptor.scopeMeta);
        this.put("IncludedFrom", descriptor.includedFromMeta);
        this.put("ModelId", descriptor.modelIdMeta);
        this.put("AllFields", descriptor.allFieldsMeta);
        this.put("Extends", descriptor._extendsMeta);
        this.put("LocalFieldNames", descriptor.localFieldNamesMeta);
        this.put("InheritedFields", descriptor.inheritedFieldsMeta);
        this.put("IsSynthetic", descriptor.isSyntheticMeta);
        this.put("Asserts", descriptor.assertsMeta);
        this.put("Linkages", descriptor.linkagesMeta);
    }
}
