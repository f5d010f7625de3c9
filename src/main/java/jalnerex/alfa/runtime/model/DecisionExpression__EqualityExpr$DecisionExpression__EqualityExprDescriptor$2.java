/*
 * Ordered field table for the descriptor, keyed by field name, with operator before rhs to match
 * field ids 0 and 1.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$2
		extends LinkedHashMap {

	final DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor descriptor;

	DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$2(
			DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor descriptor) {
		this.descriptor = descriptor;
		// These FieldMeta fields are already set here because the descriptor creates this map in
		// an initializer declared after them.
		put("operator", descriptor.operatorMeta);
		put("rhs", descriptor.rhsMeta);
	}
}
