/*
 * Final record class that only forwards its two values to the base constructor; the base equals
 * accepts only instances of this class as equal.
 */
package jalnerex.alfa.runtime.model;

final public class DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprConcrete
		extends 
			DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExpr__Base__
			implements DecisionExpression__EqualityExpr
		{

	private DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprConcrete() {
		super();
	}

	DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprConcrete (
			EqualityOperatorType operator, IExpression rhs) {
		super(operator, rhs);
	}
}
