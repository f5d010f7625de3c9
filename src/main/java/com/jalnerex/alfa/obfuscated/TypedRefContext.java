/*
 * Parse-tree node for rule index 95 combining a TypeNameContext owner, a token-119 terminal and a
 * RefTargetContext body, all found by searching the children; enter, exit and visit calls go to
 * the TypedRefContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TypedRefContext extends ParserRuleContext {
	/**
	 * body and owner are public fields kept apart from getBody() and getOwner(), which each return
	 * the first child of their type or null and never read the fields.
	 */
	public RefTargetContext body;
	public RefTargetContext getBody() {
		return getRuleContext(RefTargetContext.class,0);
	}
	public TerminalNode getKeyword() { return getToken(119, 0); }
	public TypeNameContext owner;
	public TypeNameContext getOwner() {
		return getRuleContext(TypeNameContext.class,0);
	}
	public TypedRefContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 95; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterTypedRefContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitTypedRefContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitTypedRefContext(this);
		else return visitor.visitChildren(this);
	}
}
