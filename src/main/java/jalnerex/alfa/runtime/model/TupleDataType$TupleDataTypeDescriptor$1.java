/*
 * Empty insertion-ordered map that the descriptor wraps unmodifiable as its assert table, so
 * getAsserts yields no asserts.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

@SuppressWarnings("all")
class TupleDataType$TupleDataTypeDescriptor$1 extends LinkedHashMap {
    final TupleDataType$TupleDataTypeDescriptor descriptor;

    TupleDataType$TupleDataTypeDescriptor$1(TupleDataType$TupleDataTypeDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
