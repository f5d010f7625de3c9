/*
 * Parse-tree node for one alternative of the expression rule that GenericRuleContext stands for,
 * holding operand subtrees and an operator token. The copy constructor takes over a generic node's
 * tree state, and callbacks then reach TreeListener and AstVisitor through the dedicated
 * And-expression methods.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class AndExprContext extends GenericRuleContext {
     /**
      * Labeled slots that nothing in this class assigns, so they stay null unless set from
      * outside.
      */
     public GenericRuleContext left ;
     public  Token op ;
     public  GenericRuleContext right ;
      /**
       * Rebuilt from the children list on every call, so the result does not depend on left or
       * right.
       */
      public List<GenericRuleContext> getOperands() { return getRuleContexts(GenericRuleContext.class); }
      public GenericRuleContext getOperand(int i) { return getRuleContext(GenericRuleContext.class,i); }

      /**
       * Each operator getter returns the first child terminal of its token type, or null when
       * there is none.
       */
      public TerminalNode getAndOp() { return getToken(104, 0); }

      public TerminalNode getOrOp() { return getToken(107, 0); }

      public TerminalNode getNotOp() { return getToken(136, 0); }

	/**
	 * copyFrom takes over the generic node's parent, positions and children, so this node can
	 * stand in its place in the tree.
	 */
	public AndExprContext(GenericRuleContext ctx) { copyFrom(ctx); }

	/**
	 * Listeners of any other type get no call here, though a tree walker still descends into the
	 * children.
	 */
	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterAndExpr(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitAndExpr(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitAndExpr(this);
		else return visitor.visitChildren(this);
	}
}
