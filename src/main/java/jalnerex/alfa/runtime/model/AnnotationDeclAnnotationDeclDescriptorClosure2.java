/*
 * Builds an insertion-ordered map from each property name to the matching metadata object on the
 * given descriptor, with each name written as its getter name minus the get prefix. The
 * constructor fills all 22 entries from fields of the descriptor, so those fields must already be
 * assigned when it runs. A field that is still null is stored as a null value.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class AnnotationDeclAnnotationDeclDescriptorClosure2 extends LinkedHashMap {
    final AnnotationDecl$AnnotationDeclDescriptor descriptor;

    AnnotationDeclAnnotationDeclDescriptorClosure2(AnnotationDecl$AnnotationDeclDescriptor descriptor) {
        this.descriptor = descriptor;
        // Insertion order fixes iteration order, so reordering these puts changes the order in
        // which the properties are listed.
        this.put("ExtendedAttribs", this.descriptor.extendedAttribsMeta);
        this.put("Annotations", this.descriptor.annotationsMeta);
        this.put("Doc", this.descriptor.docMeta);
        this.put("Name", this.descriptor.nameMeta);
        this.put("Checksum", this.descriptor.checksumMeta);
        this.put("Modifiers", this.descriptor.modifiersMeta);
        this.put("Source", this.descriptor.sourceMeta);
        this.put("ReferencedInFieldTypeFrom", this.descriptor.referencedInFieldTypeFromMeta);
        this.put("Includes", this.descriptor.includesMeta);
        this.put("Scope", this.descriptor.scopeMeta);
        this.put("IncludedFrom", this.descriptor.includedFromMeta);
        this.put("ModelId", this.descriptor.modelIdMeta);
        this.put("AllFields", this.descriptor.allFieldsMeta);
        this.put("Extends", this.descriptor._extendsMeta);
        this.put("LocalFieldNames", this.descriptor.localFieldNamesMeta);
        this.put("InheritedFields", this.descriptor.inheritedFieldsMeta);
        this.put("IsSynthetic", this.descriptor.isSyntheticMeta);
        this.put("Asserts", this.descriptor.assertsMeta);
        this.put("Linkages", this.descriptor.linkagesMeta);
        this.put("Targets", this.descriptor.targetsMeta);
        this.put("ReferencedFromUdts", this.descriptor.referencedFromUdtsMeta);
        this.put("ReferencedFromUdtAttribs", this.descriptor.referencedFromUdtAttribsMeta);
    }
}
