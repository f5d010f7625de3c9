/*
 * Insertion-ordered map from field name to field metadata, filled in its constructor from the
 * descriptor passed in.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.FieldMeta;

class ExternalDocumentation$ExternalDocumentationDescriptor$2
    extends java.util.LinkedHashMap<java.lang.String, FieldMeta<ExternalDocumentation>> {
  final ExternalDocumentation$ExternalDocumentationDescriptor descriptor;

  ExternalDocumentation$ExternalDocumentationDescriptor$2(
      ExternalDocumentation$ExternalDocumentationDescriptor descriptor) {
    this.descriptor = descriptor;
    // Reads descriptionMeta, which must already be set when the descriptor builds this map.
    put("description", descriptor.descriptionMeta);
  }
}
