/*
 * Parse-tree node for one rule: it exposes a child LabelContext and a single terminal, and hands
 * listener and visitor calls to the AnnotationContext2 callbacks when the walker is a TreeListener
 * or AstVisitor; other listeners get no call, and other visitors just walk the children.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class AnnotationContext2 extends ParserRuleContext {
	/**
	 * Returns the first child terminal of token type 40, or null when the node has none, as
	 * ANTLR's getToken does.
	 */
	public TerminalNode getSemicolon() { return getToken(40, 0); }
	public LabelContext getLabel() {
		return getRuleContext(LabelContext.class,0);
	}
	public AnnotationContext2(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
		}
	@Override public int getRuleIndex() { return 20; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterAnnotationContext2(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitAnnotationContext2(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor) return ((AstVisitor<? extends T>)visitor).visitAnnotationContext2(this);
		else return visitor.visitChildren(this);
	}
}
