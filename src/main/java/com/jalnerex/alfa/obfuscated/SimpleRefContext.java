/*
 * Parse-tree node for rule index 88 whose getters read terminals of types 142 and 110, each as the
 * first match or null.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class SimpleRefContext extends ParserRuleContext {
	public TerminalNode getNameToken() {
		return getToken(142, 0);
	}
	/**
	 * A null result means the node has no type-110 terminal child. The type-142 lookup above does
	 * not depend on this one.
	 */
	public TerminalNode getCommaToken() {
		return getToken(110, 0);
	}
	public SimpleRefContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 88; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterSimpleRefContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitSimpleRefContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitSimpleRefContext(this);
		else return visitor.visitChildren(this);
	}
}
