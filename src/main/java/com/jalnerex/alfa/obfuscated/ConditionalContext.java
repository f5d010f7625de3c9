/*
 * StatementContext alternative, copied from an existing statement context, that gives access to a
 * TypeContext child and four distinct terminals (types 121, 126, 122 and 127), and dispatches to
 * the ConditionalContext listener and visitor callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ConditionalContext extends StatementContext {
	public Token name;
	public TypeContext value;
	public TypeContext getValue() {
		return getRuleContext(TypeContext.class,0);
	}
	/**
	 * Each of these four getters returns the first terminal child of its own token type, or null
	 * when that token is absent, so a caller must check each one separately.
	 */
	public TerminalNode getLeftBracket() { return getToken(121, 0); }
	public TerminalNode getRightBracket() { return getToken(126, 0); }
	public TerminalNode getLeftBrace() { return getToken(122, 0); }
	public TerminalNode getRightBrace() { return getToken(127, 0); }
	public ConditionalContext(StatementContext ctx) { copyFromContext(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterConditionalContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitConditionalContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitConditionalContext(this);
		else return visitor.visitChildren(this);
	}
}
