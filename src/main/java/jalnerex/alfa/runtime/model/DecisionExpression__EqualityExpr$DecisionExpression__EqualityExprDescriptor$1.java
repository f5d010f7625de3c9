/*
 * Empty ordered map used as the descriptor's assertion table; it keeps a reference to the
 * descriptor but adds no entries, so getAsserts reports no asserts for this record.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$1
		extends LinkedHashMap {

	final DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor descriptor;

	DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$1(
			DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor descriptor) {
		this.descriptor = descriptor;
	}
}
