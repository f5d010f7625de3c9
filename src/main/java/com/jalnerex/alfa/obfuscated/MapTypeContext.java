/*
 * TypeContext alternative, copied from an existing TypeContext, holding a keyword, two
 * TypeNameContext children with one token-112 terminal, terminals of types 108 and 109, and a
 * nested TypeContext body; it dispatches to the MapTypeContext callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class MapTypeContext extends TypeContext {
	/**
	 * keyName and valueName are public fields separate from getType(0) and getType(1), which
	 * search the children in parse order instead of reading these fields.
	 */
	public TypeNameContext keyName;
	public TypeNameContext valueName;
	public TerminalNode getKeyword() { return getToken(76, 0); }
	public TypeContext body;
	public TerminalNode getOpenParen() { return getToken(108, 0); }
	public TerminalNode getCloseParen() { return getToken(109, 0); }
	public List<TypeNameContext> getTypes() {
		return getRuleContexts(TypeNameContext.class);
	}

	public TypeNameContext getType(int i) {
		return getRuleContext(TypeNameContext.class, i);
	}

	/**
	 * Returns the first TypeContext child or null, independently of the body field.
	 */
	public TypeContext getBody() {
		return getRuleContext(TypeContext.class,0);
	}
	public TerminalNode getComma() { return getToken(112, 0); }
	public MapTypeContext(TypeContext ctx) { copyContextFrom(ctx); }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterMapTypeContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitMapTypeContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitMapTypeContext(this);
		else return visitor.visitChildren(this);
	}
}
