/*
 * Iteration follows the order of the put calls below, which list the inherited container fields
 * first and the Assert-specific Name and IsAssertAll last.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

/** Maps each field name of Assert to its metadata in the descriptor. */
class AssertAssertDescriptorClosure2 extends LinkedHashMap {

  final Assert$AssertDescriptor descriptor;

  AssertAssertDescriptorClosure2(Assert$AssertDescriptor descriptor) {
    this.descriptor = descriptor;
    // Values are read from the descriptor during construction, so its metadata fields must already
    // be assigned; later reassignments are not reflected.
    this.put("ExtendedAttribs", descriptor.extendedAttribsMeta);
    this.put("Annotations", descriptor.annotationsMeta);
    this.put("Doc", descriptor.docMeta);
    this.put("ContainerName", descriptor.containerNameMeta);
    this.put("ContainerType", descriptor.containerTypeMeta);
    this.put("ConstructorFormals", descriptor.constructorFormalsMeta);
    this.put("Methods", descriptor.methodsMeta);
    this.put("Name", descriptor.nameMeta);
    this.put("IsAssertAll", descriptor.isAssertAllMeta);
  }
}
