/*
 * Default record class the builder creates when no custom factory is configured. Its
 * package-private constructor passes the four values straight to the base class, which holds them
 * and supplies the getters, equality and validation.
 */
package jalnerex.alfa.runtime.model;

public final class Expression__LogicalExpr$_Expression__LogicalExprConcrete extends Expression__LogicalExpr$_Expression__LogicalExpr__Base__  implements Expression__LogicalExpr {

    private Expression__LogicalExpr$_Expression__LogicalExprConcrete() {
    }

    Expression__LogicalExpr$_Expression__LogicalExprConcrete(
        IDataType _exprType,
        IExpression _lhs,
        LogicalOperatorType _operator,
        IExpression _rhs
    ) {
        super(
             _exprType,
             _lhs,
             _operator,
             _rhs
        );

    }
}
