/*
 * Declares the fluent builder contract for a raise expression record: each of the four setters
 * returns the builder so calls can chain, each getter reads back what has been set, and build
 * narrows the inherited result to Expression__RaiseExpr.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import jalnerex.alfa.runtime.model.asserts.DataQualityType;
import jalnerex.alfa.runtime.model.asserts.SeverityType;

public interface Expression__RaiseExpr$Expression__RaiseExprBuilder extends AlfaObject, Builder {
    Expression__RaiseExpr$Expression__RaiseExprBuilder setSeverity(SeverityType severity);

    SeverityType getSeverity();
    Expression__RaiseExpr$Expression__RaiseExprBuilder setDqType(DataQualityType dqType);

    DataQualityType getDqType();
    Expression__RaiseExpr$Expression__RaiseExprBuilder setConstraintType(ConstraintType constraintType);

    ConstraintType getConstraintType();
    Expression__RaiseExpr$Expression__RaiseExprBuilder setMessage(IExpression message);

    IExpression getMessage();

    /**
     * Covariant override, so callers get the record type without casting.
     */
    @Override
    Expression__RaiseExpr build();
}
