/*
 * Holds the descriptor's named asserts; no entries are added, so getAsserts returns an empty map.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class OptionalDataType$OptionalDataTypeDescriptor$1 extends LinkedHashMap<String, Assert> {
    final OptionalDataType$OptionalDataTypeDescriptor this$0;

    OptionalDataType$OptionalDataTypeDescriptor$1(OptionalDataType$OptionalDataTypeDescriptor this$0) {
      this.this$0 = this$0;
    }
  }
