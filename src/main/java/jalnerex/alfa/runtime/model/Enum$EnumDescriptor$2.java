/*
 * Builds an insertion-ordered map from each Enum property name to the matching metadata object
 * held by an Enum$EnumDescriptor, with one entry for each of the nineteen getters on Enum. Because
 * LinkedHashMap keeps insertion order, iterating the map yields properties in the same order as
 * those getters.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Enum$EnumDescriptor$2 extends LinkedHashMap {
  final Enum$EnumDescriptor descriptor;

  Enum$EnumDescriptor$2(final Enum$EnumDescriptor descriptor) {
    this.descriptor = descriptor;
    // The descriptor's meta fields must already be assigned when this constructor runs, or the
    // entries will hold null.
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
    // The key is Extends even though the descriptor field is named _extendsMeta, so lookups must
    // use the key spelled here.
    this.put("Extends", descriptor._extendsMeta);
    this.put("LocalFieldNames", descriptor.localFieldNamesMeta);
    this.put("InheritedFields", descriptor.inheritedFieldsMeta);
    this.put("IsSynthetic", descriptor.isSyntheticMeta);
    this.put("Asserts", descriptor.assertsMeta);
    this.put("Linkages", descriptor.linkagesMeta);
  }
}
