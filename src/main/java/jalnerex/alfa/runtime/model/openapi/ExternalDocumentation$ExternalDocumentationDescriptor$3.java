/*
 * Empty modifier set tied to a descriptor; getModifiers builds a fresh one per call, so changing
 * one affects no other caller.
 */
package jalnerex.alfa.runtime.model.openapi;

class ExternalDocumentation$ExternalDocumentationDescriptor$3
    extends java.util.HashSet<jalnerex.alfa.runtime.model.ModifierType> {
  final ExternalDocumentation$ExternalDocumentationDescriptor descriptor;

  ExternalDocumentation$ExternalDocumentationDescriptor$3(
      ExternalDocumentation$ExternalDocumentationDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
