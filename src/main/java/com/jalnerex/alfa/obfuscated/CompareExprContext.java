/*
 * Alternative of the generic expression rule for a binary comparison, with two GenericRuleContext
 * operands, one operator token and a getter for each comparison token type. Listener and visitor
 * calls reach the compare-expression callbacks only for TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CompareExprContext extends GenericRuleContext {
     public GenericRuleContext left ;
     public  Token op ;
     public  GenericRuleContext right ;
      /**
       * Operands are indexed in child order; getOperand(2) returns null when only two operand
       * children exist.
       */
      public List<GenericRuleContext> getOperands() { return getRuleContexts(GenericRuleContext.class); }
      public GenericRuleContext getOperand(int i) { return getRuleContext(GenericRuleContext.class,i); }

      /**
       * Each getter tests a different token type and returns null when that type is absent, so a
       * non-null result identifies the operator token this node holds.
       */
      public TerminalNode getEqualOp() { return getToken(118, 0); }

      public TerminalNode getLessOp() { return getToken(110, 0); }

      public TerminalNode getGreaterOp() { return getToken(106, 0); }

      public TerminalNode getLessEqualOp() { return getToken(111, 0); }

      public TerminalNode getGreaterEqualOp() { return getToken(113, 0); }

	/**
	 * copyFrom moves the generic node's tree state here; the left, op and right fields are not
	 * among what it copies.
	 */
	public CompareExprContext(GenericRuleContext ctx) { copyFrom(ctx); }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterCompareExpr(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitCompareExpr(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitCompareExpr(this);
		else return visitor.visitChildren(this);
	}
}
