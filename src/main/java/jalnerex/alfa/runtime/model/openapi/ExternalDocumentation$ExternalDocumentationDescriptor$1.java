/*
 * Empty insertion-ordered map of assertions that keeps a reference to its descriptor; the
 * descriptor wraps it unmodifiable, so it stays empty.
 */
package jalnerex.alfa.runtime.model.openapi;

class ExternalDocumentation$ExternalDocumentationDescriptor$1
    extends java.util.LinkedHashMap<java.lang.String, jalnerex.alfa.runtime.model.Assert> {
  final ExternalDocumentation$ExternalDocumentationDescriptor descriptor;

  ExternalDocumentation$ExternalDocumentationDescriptor$1(
      ExternalDocumentation$ExternalDocumentationDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
