/*
 * Builds the descriptor's name-to-FieldMeta table from the three FieldMeta fields of the enclosing
 * descriptor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.LinkedHashMap;

class OptionalDataType$OptionalDataTypeDescriptor$2 extends LinkedHashMap<String,FieldMeta<OptionalDataType>> {
    final OptionalDataType$OptionalDataTypeDescriptor this$0;

    OptionalDataType$OptionalDataTypeDescriptor$2(OptionalDataType$OptionalDataTypeDescriptor this$0) {
      this.this$0 = this$0;
      // Insertion order follows field ids 0, 1, 2, and LinkedHashMap keeps that order whenever the
      // table is iterated.
      this.put(OptionalDataType$OptionalDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, this$0.extendedAttribsMeta);
      this.put(OptionalDataType$OptionalDataTypeDescriptor.FIELD_TYPEDEFNAME, this$0.typeDefNameMeta);
      this.put(OptionalDataType$OptionalDataTypeDescriptor.FIELD_COMPONENTTYPE, this$0.componentTypeMeta);
    }
  }
