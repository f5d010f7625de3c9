/*
 * Insertion-ordered map of asserts for the literal expression descriptor; the constructor only
 * records the owning descriptor and adds no entries, so the type has no asserts.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Expression__LiteralExpr$Expression__LiteralExprDescriptor$1 extends LinkedHashMap {

        final Expression__LiteralExpr$Expression__LiteralExprDescriptor owner;

        Expression__LiteralExpr$Expression__LiteralExprDescriptor$1
            (Expression__LiteralExpr$Expression__LiteralExprDescriptor outer) {
            owner = outer;
        }

}
