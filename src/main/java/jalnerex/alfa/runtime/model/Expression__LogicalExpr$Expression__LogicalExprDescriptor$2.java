/*
 * Fills the descriptor's field-metadata table, keyed by field name in the order ExprType, lhs,
 * operator, rhs, so iteration follows field ids 0 to 3. It reads the descriptor's four FieldMeta
 * fields while it is being constructed, so it must be created only after those fields are set.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.LinkedHashMap;

class Expression__LogicalExpr$Expression__LogicalExprDescriptor$2 extends LinkedHashMap<String, FieldMeta<Expression__LogicalExpr >> {

    private final Expression__LogicalExpr$Expression__LogicalExprDescriptor descriptor;
    Expression__LogicalExpr$Expression__LogicalExprDescriptor$2(Expression__LogicalExpr$Expression__LogicalExprDescriptor descriptor) {
        this.descriptor = descriptor;
        // The raw FieldMeta cast lets the untyped public metadata fields be stored under the map's
        // FieldMeta<Expression__LogicalExpr> value type.
        put(Expression__LogicalExpr$Expression__LogicalExprDescriptor.FIELD_EXPRTYPE, ((FieldMeta)descriptor.exprTypeMeta));
        put(Expression__LogicalExpr$Expression__LogicalExprDescriptor.FIELD_LHS, ((FieldMeta)descriptor.lhsMeta));
        put(Expression__LogicalExpr$Expression__LogicalExprDescriptor.FIELD_OPERATOR, ((FieldMeta)descriptor.operatorMeta));
        put(Expression__LogicalExpr$Expression__LogicalExprDescriptor.FIELD_RHS, ((FieldMeta)descriptor.rhsMeta));
    }
}
