/*
 * Defines the chainable builder contract for the logical-expression record. Each setter returns
 * the builder so calls can be chained, and each getter reads back the value waiting to be built.
 * build() narrows the generic Builder result to Expression__LogicalExpr.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Expression__LogicalExpr$Expression__LogicalExprBuilder extends AlfaObject, Builder {

    Expression__LogicalExpr$Expression__LogicalExprBuilder setExprType(IDataType value);

    IDataType getExprType();

    Expression__LogicalExpr$Expression__LogicalExprBuilder setLhs(IExpression value);

    IExpression getLhs();

    Expression__LogicalExpr$Expression__LogicalExprBuilder setOperator(LogicalOperatorType value);

    LogicalOperatorType getOperator();

    Expression__LogicalExpr$Expression__LogicalExprBuilder setRhs(IExpression value);

    IExpression getRhs();

    @Override
    Expression__LogicalExpr build();

}
