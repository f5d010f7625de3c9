/*
 * Parse-tree node for rule index 25 whose only accessor returns its first WrappedContext child,
 * with listener and visitor dispatch to the WrapperContext callbacks and visitChildren for any
 * other visitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class WrapperContext extends ParserRuleContext {
	/**
	 * Returns null, not an exception, when the node has no WrappedContext child, so callers must
	 * check before use.
	 */
	public WrappedContext getInner() {
		return getRuleContext(WrappedContext.class,0);
	}
	public WrapperContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 25; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterWrapperContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitWrapperContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitWrapperContext(this);
		else return visitor.visitChildren(this);
	}
}
