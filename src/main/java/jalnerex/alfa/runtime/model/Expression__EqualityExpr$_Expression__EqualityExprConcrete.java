/*
 * Final record class that takes all of its state and behaviour from the base class; the builder
 * creates it through the four-argument constructor.
 */
package jalnerex.alfa.runtime.model;

public final class Expression__EqualityExpr$_Expression__EqualityExprConcrete extends Expression__EqualityExpr$_Expression__EqualityExpr__Base__ implements Expression__EqualityExpr
{
    private Expression__EqualityExpr$_Expression__EqualityExprConcrete() {}

    Expression__EqualityExpr$_Expression__EqualityExprConcrete(IDataType exprType, IExpression lhs, EqualityOperatorType operator, IExpression rhs)
    {
        super(exprType, lhs, operator, rhs);
    }
}
