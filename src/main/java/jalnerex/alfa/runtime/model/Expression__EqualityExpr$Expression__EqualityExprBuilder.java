/*
 * Declares the fluent builder for equality-expression records: each setter returns the builder so
 * calls can be chained, each getter reads back the value held so far, and build() turns the
 * collected values into an Expression__EqualityExpr.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Expression__EqualityExpr$Expression__EqualityExprBuilder extends AlfaObject, Builder
{
    Expression__EqualityExpr$Expression__EqualityExprBuilder setExprType(IDataType exprType);

    IDataType getExprType();

    Expression__EqualityExpr$Expression__EqualityExprBuilder setLhs(IExpression lhs);

    IExpression getLhs();

    Expression__EqualityExpr$Expression__EqualityExprBuilder setOperator(EqualityOperatorType operator);

    EqualityOperatorType getOperator();

    Expression__EqualityExpr$Expression__EqualityExprBuilder setRhs(IExpression rhs);

    IExpression getRhs();

    @Override
    Expression__EqualityExpr build();

}
