/*
 * Alternative of the generic expression rule that pairs a CastTypeContext with a LiteralContext
 * operand, a keyword token and a terminal of type 100. It is built from an existing generic node
 * and forwards listener and visitor calls to the cast-expression callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CastExprContext extends GenericRuleContext {
     public  Token keyword ;

	public CastTypeContext getCastType() { return getRuleContext(CastTypeContext.class,0); }

      public TerminalNode getCastKeyword() { return getToken(115, 0); }

      /**
       * The operand is found by class, so only a LiteralContext child qualifies; a nested
       * GenericRuleContext would not be returned here.
       */
      public LiteralContext getOperand() { return getRuleContext(LiteralContext.class,0); }

      public TerminalNode getTerminal() { return getToken(100, 0); }

	/**
	 * Takes over the generic node's parent, start and stop tokens and children through copyFrom.
	 */
	public CastExprContext(GenericRuleContext ctx) { copyFrom(ctx); }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterCastExpr(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitCastExpr(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitCastExpr(this);
		else return visitor.visitChildren(this);
	}
}
