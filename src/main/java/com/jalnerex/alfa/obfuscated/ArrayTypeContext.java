/*
 * One alternative of the TypeContext rule, built by copying an existing TypeContext; it holds a
 * keyword terminal, a PairListContext between terminals of types 108 and 109, and a public name
 * token, and dispatches to the ArrayTypeContext listener and visitor callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ArrayTypeContext extends TypeContext {
	public Token name;
	public TerminalNode getOpenParen() { return getToken(108, 0); }
	/**
	 * Returns the first PairListContext child, or null if there is none; it searches the children
	 * and does not read any field.
	 */
	public PairListContext getParameters() {
		return getRuleContext(PairListContext.class,0);
	}
	public TerminalNode getCloseParen() { return getToken(109, 0); }
	public TerminalNode getKeyword() { return getToken(100, 0); }
	public ArrayTypeContext(TypeContext ctx) { copyContextFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterArrayTypeContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitArrayTypeContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitArrayTypeContext(this);
		else return visitor.visitChildren(this);
	}
}
