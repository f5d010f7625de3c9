/*
 * An ordered map from each Service field name to its metadata object in Service$ServiceDescriptor,
 * filled once in the constructor.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class ServiceServiceDescriptorClosure2 extends LinkedHashMap {
   final Service$ServiceDescriptor descriptor;

   ServiceServiceDescriptorClosure2(Service$ServiceDescriptor descriptor) {
      this.descriptor = descriptor;
      // Insertion order follows the builder's bit order, so iteration runs from ContainerName to
      // ModelId; the keys are the same strings that modify() accepts.
      this.put("ContainerName", descriptor.containerNameMeta);
      this.put("ContainerType", descriptor.containerTypeMeta);
      this.put("ConstructorFormals", descriptor.constructorFormalsMeta);
      this.put("Methods", descriptor.methodsMeta);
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
   }
}
