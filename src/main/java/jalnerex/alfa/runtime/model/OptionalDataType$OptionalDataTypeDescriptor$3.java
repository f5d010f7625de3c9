/*
 * An empty modifier set; getModifiers creates a fresh one on every call, so callers never share
 * one.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class OptionalDataType$OptionalDataTypeDescriptor$3 extends HashSet<ModifierType> {
    final OptionalDataType$OptionalDataTypeDescriptor this$0;

    OptionalDataType$OptionalDataTypeDescriptor$3(OptionalDataType$OptionalDataTypeDescriptor this$0) {
      this.this$0 = this$0;
    }
  }
