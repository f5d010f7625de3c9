/*
 * Parse-tree node for rule index 87 whose getters look up the first terminal of type 150 and the
 * first of type 110.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TwoTokenContext extends ParserRuleContext {
	/**
	 * Returns null when no type-150 terminal is a child. Callers that need both tokens must check
	 * each result.
	 */
	public TerminalNode getFirstToken() {
		return getToken(150, 0);
	}
	public TerminalNode getSecondToken() {
		return getToken(110, 0);
	}
	public TwoTokenContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 87; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		// The cast happens only after the instanceof test, so a plain ParseTreeListener is skipped
		// without an exception.
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterTwoTokenContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitTwoTokenContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitTwoTokenContext(this);
		else return visitor.visitChildren(this);
	}
}
