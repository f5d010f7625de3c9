/*
 * A StatementContext alternative built by copying an existing statement context; it exposes a
 * TypeContext child plus terminals of types 124 and 101, and routes listener and visitor calls to
 * the AssignStatementContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class AssignStatementContext extends StatementContext {
	public Token name;
	/**
	 * Public field kept apart from getValue(), which searches the child list for the first
	 * TypeContext instead of reading this field, so reading one does not consult the other.
	 */
	public TypeContext value;
	public TypeContext getValue() {
		return getRuleContext(TypeContext.class,0);
	}
	public TerminalNode getAssignOp() { return getToken(124, 0); }
	public TerminalNode getKeyword() { return getToken(101, 0); }
	public AssignStatementContext(StatementContext ctx) { copyFromContext(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterAssignStatementContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitAssignStatementContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitAssignStatementContext(this);
		else return visitor.visitChildren(this);
	}
}
