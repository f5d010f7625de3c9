/*
 * Parse-tree node for rule index 119 with the same accessors as the rule-120 PostfixOpContext,
 * except that the operator terminal has type 93 in place of 92. It also has one RuleContextNode
 * child and a terminal of type 9, each null when absent.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class PrefixOpContext extends ParserRuleContext {
	public TerminalNode getPrefixOp() {
		return getToken(93, 0);
	}

	/**
	 * RuleContextNode is the same child type that EnumBodyContext lists, but here only the first
	 * one is read.
	 */
	public RuleContextNode getName() {
		return (RuleContextNode) getRuleContext(RuleContextNode.class, 0);
	}

	public TerminalNode getTerminator() {
		return getToken(9, 0);
	}

	public PrefixOpContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 119;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterPrefixOp(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitPrefixOp(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitPrefixOpContext(this);
		else
			return visitor.visitChildren(this);
	}
}
