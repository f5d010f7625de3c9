/*
 * Empty insertion-ordered map of named assertions; it adds no entries, so the descriptor's
 * read-only asserts map stays empty.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Expression__LogicalExpr$Expression__LogicalExprDescriptor$1 extends LinkedHashMap<String, Assert> {
    private final Expression__LogicalExpr$Expression__LogicalExprDescriptor descriptor;
    Expression__LogicalExpr$Expression__LogicalExprDescriptor$1(Expression__LogicalExpr$Expression__LogicalExprDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
