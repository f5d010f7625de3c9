/*
 * Empty set of ModifierType. getModifiers builds a fresh one on each call, so the type reports no
 * modifiers.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

@SuppressWarnings("all")
class TupleDataType$TupleDataTypeDescriptor$3 extends HashSet<ModifierType> {
    final TupleDataType$TupleDataTypeDescriptor descriptor;

    TupleDataType$TupleDataTypeDescriptor$3(TupleDataType$TupleDataTypeDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
