/*
 * Parse-tree node for rule index 61 that links a TokenRuleContext2 subtree, a terminal of type 79
 * and a GenericRuleContext operand. Each getter returns the first matching child or null.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class PrefixedExprContext extends ParserRuleContext {
	public TokenRuleContext2 getTokenRule() {
		return getRuleContext(TokenRuleContext2.class,0);
	}
	public TerminalNode getOperatorToken() {
		return getToken(79, 0);
	}
	/**
	 * getRuleContext also matches subclasses, so this can return a BinaryExprContext or any other
	 * GenericRuleContext subclass, whichever child comes first.
	 */
	public GenericRuleContext getOperand() {
		return getRuleContext(GenericRuleContext.class,0);
	}
	public PrefixedExprContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}
	@Override public int getRuleIndex() { return 61; }
	@Override
	public void enterRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).enterPrefixedExprContext(this);
	}
	@Override
	public void exitRule(ParseTreeListener listener) {
		if ( listener instanceof TreeListener ) ((TreeListener)listener).exitPrefixedExprContext(this);
	}
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		// A visitor that is not an AstVisitor walks this node's children with visitChildren.
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitPrefixedExprContext(this);
		else return visitor.visitChildren(this);
	}
}
