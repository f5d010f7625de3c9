/*
 * Parse-tree node for rule index 120 that exposes a terminal of type 92, one RuleContextNode child
 * and a terminal of type 9, each null when absent. Alfa listeners and visitors get the PostfixOp
 * callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class PostfixOpContext extends ParserRuleContext {
	public TerminalNode getPostfixOp() {
		return getToken(92, 0);
	}

	public RuleContextNode getName() {
		return (RuleContextNode) getRuleContext(RuleContextNode.class, 0);
	}

	/**
	 * Type 9 is the same terminal type that PrefixOpContext reads in its getTerminator; the two
	 * nodes differ in their operator token, which is 92 here.
	 */
	public TerminalNode getTerminator() {
		return getToken(9, 0);
	}

	public PostfixOpContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	@Override
	public int getRuleIndex() {
		return 120;
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).enterPostfixOp(this);
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		if (listener instanceof AlfaListener)
			((AlfaListener) listener).exitPostfixOp(this);
	}

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if (visitor instanceof AlfaTreeVisitor)
			return ((AlfaTreeVisitor<? extends T>) visitor).visitPostfixOpContext(this);
		else
			return visitor.visitChildren(this);
	}
}
