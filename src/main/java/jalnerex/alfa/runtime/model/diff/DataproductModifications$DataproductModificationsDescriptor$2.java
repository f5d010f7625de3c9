/*
 * Builds the descriptor's field-metadata map keyed by field name. Entries go in by field id from 0
 * to 7, and a LinkedHashMap iterates in that insertion order.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.LinkedHashMap;

class DataproductModifications$DataproductModificationsDescriptor$2 extends LinkedHashMap {
   final DataproductModifications$DataproductModificationsDescriptor descriptor;

   DataproductModifications$DataproductModificationsDescriptor$2(DataproductModifications$DataproductModificationsDescriptor descriptor) {
      this.descriptor = descriptor;
      // Reads the descriptor's meta fields, so they must already be assigned when this constructor
      // runs.
      this.put("EditType", descriptor.editTypeMeta);
      this.put("ChangeCategory", descriptor.changeCategoryMeta);
      this.put("BeforeSnippet", descriptor.beforeSnippetMeta);
      this.put("AfterSnippet", descriptor.afterSnippetMeta);
      this.put("Message", descriptor.messageMeta);
      this.put("DataproductName", descriptor.dataproductNameMeta);
      this.put("PublishImpactPaths", descriptor.publishImpactPathsMeta);
      this.put("ConsumeImpactPaths", descriptor.consumeImpactPathsMeta);
   }
}
