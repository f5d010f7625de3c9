/*
 * Fills an insertion-ordered map from each TableDef field name to that field's metadata object on
 * the descriptor, so iteration runs from Name through Options.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import java.util.LinkedHashMap;

class TableDef$TableDefDescriptor$2 extends LinkedHashMap {
    final TableDef$TableDefDescriptor descriptor;
    TableDef$TableDefDescriptor$2(TableDef$TableDefDescriptor descriptor) {
      super();
      // The descriptor is assigned before any put because every value is read through it.
      this.descriptor = descriptor;      this.put("Name", this.descriptor.nameMeta);
      this.put("Schema", this.descriptor.schemaMeta);
      this.put("PayloadColumnName", this.descriptor.payloadColumnNameMeta);
      this.put("StorageMode", this.descriptor.storageModeMeta);
      this.put("Queryable", this.descriptor.queryableMeta);
      this.put("Indexes", this.descriptor.indexesMeta);
      this.put("PartitionFields", this.descriptor.partitionFieldsMeta);
      this.put("ClusterFields", this.descriptor.clusterFieldsMeta);
      this.put("PartitionExpression", this.descriptor.partitionExpressionMeta);
      this.put("Options", this.descriptor.optionsMeta);
    }

  }
