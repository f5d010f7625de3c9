/*
 * Defines an insertion-ordered raw map that the constructor fills once. The descriptor's meta
 * fields must be assigned before this constructor runs, because put stores each reference at that
 * moment; a field that is still null then stays null here. The order of the put calls sets the
 * map's iteration order.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

// Field metadata of the descriptor, keyed by field name
class TraitTraitDescriptorClosure2 extends LinkedHashMap {
    final Trait$TraitDescriptor descriptor;

    TraitTraitDescriptorClosure2(Trait$TraitDescriptor descriptor) {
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
        // The key is Extends even though the descriptor field is _extendsMeta, which keeps the
        // keys in line with the accessor names.
        put("Extends", descriptor._extendsMeta);
        put("LocalFieldNames", descriptor.localFieldNamesMeta);
        put("InheritedFields", descriptor.inheritedFieldsMeta);
        put("IsSynthetic", descriptor.isSyntheticMeta);
        put("Asserts", descriptor.assertsMeta);
        put("Linkages", descriptor.linkagesMeta);
    }
}
