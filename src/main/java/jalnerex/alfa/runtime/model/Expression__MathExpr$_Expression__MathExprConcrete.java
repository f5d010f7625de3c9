/*
 * Record class that build creates when no custom factory is configured; its four values are stored
 * in the base class through the package-private constructor.
 */
package jalnerex.alfa.runtime.model;

@SuppressWarnings("all")
public final class Expression__MathExpr$_Expression__MathExprConcrete extends Expression__MathExpr$_Expression__MathExpr__Base__ implements Expression__MathExpr {
    private Expression__MathExpr$_Expression__MathExprConcrete() {
    }

    Expression__MathExpr$_Expression__MathExprConcrete(IDataType exprType, IExpression lhs, MathOperatorType operator, IExpression rhs) {
        super(exprType, lhs, operator, rhs);
    }
}
