/*
 * Parse-tree node for rule index 64 pairing a TypeNameContext key with a TypeContext value, plus
 * terminals of types 123 and 112; each getter searches the children, and listener and visitor
 * calls go to the PairContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class PairContext extends ParserRuleContext {
	/**
	 * The value and key fields are set apart from getValue() and getKey(); the getters read the
	 * child list, so they return the children even when these fields hold nothing.
	 */
	public TypeContext value;
	public TypeContext getValue() {
		return getRuleContext(TypeContext.class,0);
	}
	public TerminalNode getColon() { return getToken(123, 0); }
	public TerminalNode getComma() { return getToken(112, 0); }
	public TypeNameContext key;
	public TypeNameContext getKey() {
		return getRuleContext(TypeNameContext.class,0);
	}
	public PairContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 64; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterPairContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitPairContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitPairContext(this);
		else return visitor.visitChildren(this);
	}
}
