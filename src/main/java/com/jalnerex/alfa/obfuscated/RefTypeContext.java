/*
 * TypeContext alternative, copied from an existing TypeContext, made of a keyword, terminals of
 * types 108 and 109 and a RefTargetContext body; it routes listener and visitor calls to the
 * RefTypeContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class RefTypeContext extends TypeContext {
	/**
	 * Public field distinct from getBody(), which returns the first RefTargetContext child or null
	 * without reading this field.
	 */
	public RefTargetContext body;
	public TerminalNode getKeyword() { return getToken(70, 0); }
	public TerminalNode getOpenParen() { return getToken(108, 0); }
	public TerminalNode getCloseParen() { return getToken(109, 0); }
	public RefTargetContext getBody() {
		return getRuleContext(RefTargetContext.class,0);
	}
	public RefTypeContext(TypeContext ctx) { copyContextFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterRefTypeContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitRefTypeContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitRefTypeContext(this);
		else return visitor.visitChildren(this);
	}
}
