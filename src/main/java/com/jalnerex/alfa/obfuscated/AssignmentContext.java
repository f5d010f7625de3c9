/*
 * Parse-tree node for rule index 44 whose getters fetch its first TypeContext, StatementContext2
 * and IdentifierContext children, each null when absent. Alfa listeners and visitors get the
 * Assignment callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class AssignmentContext extends ParserRuleContext {
	public TypeContext getType() {
		return (TypeContext) getRuleContext(TypeContext.class, 0);
	}

	/**
	 * Returns the StatementContext2 child, the rule-47 node, through which a caller reaches the
	 * typed alternatives such as tuple, list or label.
	 */
	public StatementContext2 getValue() {
		return (StatementContext2) getRuleContext(StatementContext2.class, 0);
	}

	public IdentifierContext getIdentifier() {
		return (IdentifierContext) getRuleContext(IdentifierContext.class, 0);
	}

	public AssignmentContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 44;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterAssignment(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitAssignment(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitAssignmentContext(this);
		else
			return visitor.visitChildren(this);
	}
}
