/*
 * Empty modifier set; the descriptor creates a fresh one on each getModifiers call, so this record
 * type reports no modifiers.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class Expression__LogicalExpr$Expression__LogicalExprDescriptor$3 extends HashSet<ModifierType> {
    private final Expression__LogicalExpr$Expression__LogicalExprDescriptor descriptor;
    Expression__LogicalExpr$Expression__LogicalExprDescriptor$3(Expression__LogicalExpr$Expression__LogicalExprDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
