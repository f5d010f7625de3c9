/*
 * Hash set of ModifierType tied to its owning descriptor; the constructor adds nothing, so each
 * instance starts empty and the type reports no modifiers.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class Expression__LiteralExpr$Expression__LiteralExprDescriptor$3 extends HashSet<ModifierType> {

        final Expression__LiteralExpr$Expression__LiteralExprDescriptor owner;

        Expression__LiteralExpr$Expression__LiteralExprDescriptor$3
            (Expression__LiteralExpr$Expression__LiteralExprDescriptor outer) {
            owner = outer;
        }

}
