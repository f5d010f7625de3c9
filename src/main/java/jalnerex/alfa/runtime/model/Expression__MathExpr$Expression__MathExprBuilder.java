/*
 * Builder contract for the math-expression record: chained setters for its four fields, a getter
 * for each, and build, which turns the collected values into an immutable-looking
 * Expression__MathExpr.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;

public interface Expression__MathExpr$Expression__MathExprBuilder extends AlfaObject, com.jalnerex.alfa.runtime.Builder {
    Expression__MathExpr$Expression__MathExprBuilder setExprType(IDataType val);
    IDataType getExprType();
    Expression__MathExpr$Expression__MathExprBuilder setLhs(IExpression val);
    IExpression getLhs();
    Expression__MathExpr$Expression__MathExprBuilder setOperator(MathOperatorType val);
    MathOperatorType getOperator();
    Expression__MathExpr$Expression__MathExprBuilder setRhs(IExpression val);
    IExpression getRhs();

    Expression__MathExpr build();
}
