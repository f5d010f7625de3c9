/*
 * Parse-tree node for rule index 37 with accessors only for the first terminals of types 26, 25
 * and 20, each null when absent; it has no rule-context getters. Alfa listeners get the Modifier2
 * callbacks and Alfa visitors get visitModifier2.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ModifierContext2 extends ParserRuleContext {
	/**
	 * ConditionContext reaches this node through its getModifier.
	 */
	public TerminalNode getDot() {
		return getToken(26, 0);
	}

	public TerminalNode getOpenParen() {
		return getToken(25, 0);
	}

	public TerminalNode getCloseParen() {
		return getToken(20, 0);
	}

	public ModifierContext2(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 37;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterModifier2(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitModifier2(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitModifier2(this);
		else
			return visitor.visitChildren(this);
	}
}
