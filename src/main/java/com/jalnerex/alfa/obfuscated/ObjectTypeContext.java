/*
 * TypeContext alternative, copied from an existing TypeContext, combining a keyword, an
 * IdentifierContext name, a PairListContext of parameters between terminals of types 108 and 109,
 * terminals of types 69 and 130, and a TypeNameContext; it dispatches to the ObjectTypeContext
 * callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ObjectTypeContext extends TypeContext {
	/**
	 * The three public fields are distinct from getName(), getParameters() and getReturnType(),
	 * which each return the first child of their type from the child list, or null if there is
	 * none.
	 */
	public IdentifierContext name;
	public PairListContext parameters;
	public TypeNameContext returnType;
	public TerminalNode getOpenParen() { return getToken(108, 0); }
	public TerminalNode getCloseParen() { return getToken(109, 0); }
	public TerminalNode getColon() { return getToken(69, 0); }
	public TerminalNode getArrow() { return getToken(130, 0); }
	public IdentifierContext getName() {
		return getRuleContext(IdentifierContext.class,0);
	}
	public TerminalNode getKeyword() { return getToken(99, 0); }
	public PairListContext getParameters() {
		return getRuleContext(PairListContext.class,0);
	}
	public TypeNameContext getReturnType() {
		return getRuleContext(TypeNameContext.class,0);
	}
	public ObjectTypeContext(TypeContext ctx) { copyContextFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterObjectTypeContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitObjectTypeContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitObjectTypeContext(this);
		else return visitor.visitChildren(this);
	}
}
