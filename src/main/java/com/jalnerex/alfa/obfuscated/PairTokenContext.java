/*
 * Parse-tree node for rule index 90 whose getters fetch the first terminal of types 142, 143 and
 * 110, each as the first match or null.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class PairTokenContext extends ParserRuleContext {
	/**
	 * Returns null rather than throwing when there is no type-142 child. The other two getters
	 * behave the same way.
	 */
	public TerminalNode getNameToken() {
		return getToken(142, 0);
	}
	public TerminalNode getValueToken() {
		return getToken(143, 0);
	}
	public TerminalNode getCommaToken() {
		return getToken(110, 0);
	}
	public PairTokenContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 90; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterPairTokenContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitPairTokenContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		// An AstVisitor gets visitPairTokenContext. Any other visitor just visits the children in
		// order.
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitPairTokenContext(this);
		else return visitor.visitChildren(this);
	}
}
