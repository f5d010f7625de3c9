/*
 * Insertion-ordered map from field name to FieldMeta, filled from the owning descriptor when it is
 * built, so iteration yields ExprType first and then Value.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Expression__LiteralExpr$Expression__LiteralExprDescriptor$2 extends LinkedHashMap {

        final Expression__LiteralExpr$Expression__LiteralExprDescriptor owner;

        Expression__LiteralExpr$Expression__LiteralExprDescriptor$2
            (Expression__LiteralExpr$Expression__LiteralExprDescriptor outer) {
            owner = outer;
            // The owner's meta fields must already be set when this runs, which holds because the
            // descriptor declares them before the field that builds this map.
            put(Expression__LiteralExpr$Expression__LiteralExprDescriptor.FIELD_EXPRTYPE, owner.exprTypeMeta);
            put(Expression__LiteralExpr$Expression__LiteralExprDescriptor.FIELD_VALUE, owner.valueMeta);
        }

}
