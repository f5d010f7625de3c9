/*
 * Parse-tree node for rule index 36 that exposes its first ModifierContext2 child and its first
 * OperatorContext child, each null when missing. Alfa listeners and visitors get the Condition
 * callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ConditionContext extends ParserRuleContext {
	/**
	 * ModifierContext2 is the rule-37 node, which itself carries only terminals of types 26, 25
	 * and 20.
	 */
	public ModifierContext2 getModifier() {
		return (ModifierContext2) getRuleContext(ModifierContext2.class, 0);
	}

	public OperatorContext getOperator() {
		return (OperatorContext) getRuleContext(OperatorContext.class, 0);
	}

	public ConditionContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 36;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterCondition(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitCondition(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitConditionContext(this);
		else
			return visitor.visitChildren(this);
	}
}
