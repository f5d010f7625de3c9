/*
 * Builds an insertion-ordered map from each property name to the matching field meta of the given
 * UdtBaseNode descriptor, reading every meta from the descriptor's fields while the constructor
 * runs.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class UdtBaseNodeUdtBaseNodeDescriptorClosure2 extends LinkedHashMap {
    final UdtBaseNode$UdtBaseNodeDescriptor descriptor;

    @SuppressWarnings("serial")
    UdtBaseNodeUdtBaseNodeDescriptorClosure2(UdtBaseNode$UdtBaseNodeDescriptor descriptor) {
   super();
   this.descriptor = descriptor;
   // field metas by name, inherited ones first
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
   // Properties declared on UdtBaseNode itself come after the ModelBaseNode ones; because
   // LinkedHashMap iterates in insertion order, a walk over all entries sees them in this order.
   this.put("AllFields", descriptor.allFieldsMeta);
   // The key is Extends although the descriptor field is named _extendsMeta.
   this.put("Extends", descriptor._extendsMeta);
   this.put("LocalFieldNames", descriptor.localFieldNamesMeta);
   this.put("InheritedFields", descriptor.inheritedFieldsMeta);
   this.put("IsSynthetic", descriptor.isSyntheticMeta);
   this.put("Asserts", descriptor.assertsMeta);
   this.put("Linkages", descriptor.linkagesMeta);
}
}
