/*
 * Parse-tree node holding a VarDeclContext child and a NestedBlockContext child, with no tokens or
 * labeled fields of its own. ParamDeclContext lists these nodes through getParams, and listener
 * and visitor calls go to the param callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ParamContext extends ParserRuleContext {
	/**
	 * Both getters return null when their child kind is absent, so a caller can test for each kind
	 * separately.
	 */
	public VarDeclContext getVarDecl() { return getRuleContext(VarDeclContext.class,0); }

	public NestedBlockContext getBlock() { return getRuleContext(NestedBlockContext.class,0); }

	public ParamContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	public int getRuleIndex() { return 14; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterParam(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitParam(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitParam(this);
		else return visitor.visitChildren(this);
	}
}
