/*
 * Alternative of the generic expression rule that wraps a LiteralContext and a terminal of type
 * 100, so a literal can appear where a GenericRuleContext is expected. Enter, exit and visit calls
 * go to the literal-expression callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class LiteralExprContext extends GenericRuleContext {
     public  Token keyword ;

	/**
	 * Returns null if no LiteralContext child exists, so callers that unwrap the literal should
	 * check for null.
	 */
	public LiteralContext getLiteral() { return getRuleContext(LiteralContext.class,0); }

      public TerminalNode getTerminal() { return getToken(100, 0); }

	public LiteralExprContext(GenericRuleContext ctx) { copyFrom(ctx); }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterLiteralExpr(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitLiteralExpr(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitLiteralExpr(this);
		else return visitor.visitChildren(this);
	}
}
