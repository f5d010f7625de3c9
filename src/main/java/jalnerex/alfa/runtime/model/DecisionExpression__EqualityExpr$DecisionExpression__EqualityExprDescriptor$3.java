/*
 * Empty modifier set; getModifiers creates a new one on every call, so callers each get their own
 * mutable set with no modifiers.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$3
		extends HashSet<ModifierType> {

	final DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor descriptor;

	DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$3(
			DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor descriptor) {
		this.descriptor = descriptor;
	}
}
