/*
 * Record class the builder creates by default. It only forwards the four values to the base class,
 * which holds them, and it is the only type the base class's equals accepts.
 */
package jalnerex.alfa.runtime.model;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import jalnerex.alfa.runtime.model.asserts.DataQualityType;
import jalnerex.alfa.runtime.model.asserts.SeverityType;

public final class Expression__RaiseExpr$_Expression__RaiseExprConcrete extends Expression__RaiseExpr$_Expression__RaiseExpr__Base__ implements Expression__RaiseExpr {

    private Expression__RaiseExpr$_Expression__RaiseExprConcrete () { this(null, null, null, null); }

    Expression__RaiseExpr$_Expression__RaiseExprConcrete (SeverityType p_severity, DataQualityType p_dqType, ConstraintType p_constraintType, IExpression p_message) {
        super(p_severity, p_dqType, p_constraintType, p_message);
    }


}
