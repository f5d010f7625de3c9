/*
 * Fluent builder contract for the range-expression record: each setter returns the same builder
 * for chaining, the getters read back what has been set, and build() yields the finished record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder extends AlfaObject, Builder {
	 DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder setNotIn(boolean v);
	 DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder setStart(RangeValue v);
	 DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder setEnd(RangeValue v);


	boolean getNotIn();
	RangeValue getStart();
	RangeValue getEnd();

	 DecisionExpression__RangeExpr build();

}
