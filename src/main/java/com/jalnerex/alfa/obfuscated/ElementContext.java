/*
 * Parse-tree node for rule index 43 whose getters return the first AssignmentContext child and the
 * first ValueSetContext child, or null for each one that is absent.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ElementContext extends ParserRuleContext {
	/**
	 * Returns an AssignmentContext, the rule-44 node, so its type, value and identifier are
	 * reached one level further down.
	 */
	public AssignmentContext getExpression() {
		return (AssignmentContext) getRuleContext(AssignmentContext.class, 0);
	}

	public ValueSetContext getValueSet() {
		return (ValueSetContext) getRuleContext(ValueSetContext.class, 0);
	}

	public ElementContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 43;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterElement(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitElement(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitElementContext(this);
		else
			return visitor.visitChildren(this);
	}
}
