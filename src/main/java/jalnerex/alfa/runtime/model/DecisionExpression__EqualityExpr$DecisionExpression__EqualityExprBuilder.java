/*
 * Builder contract for the equality-expression record: each setter returns the builder so calls
 * can chain, the getters read back the values staged so far, and build turns the staged operator
 * and rhs into a record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder
		extends AlfaObject, Builder {

	public DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder setOperator(
			EqualityOperatorType value);

	public EqualityOperatorType getOperator();

	public DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder setRhs(IExpression value);

	public IExpression getRhs();

	public DecisionExpression__EqualityExpr build();
}
