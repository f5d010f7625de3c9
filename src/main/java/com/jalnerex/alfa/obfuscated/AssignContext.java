/*
 * Parse-tree node for an assignment made of an identifier target, a BodyContext type argument, a
 * value expression and equals and semicolon tokens. The accessors read children by type on demand,
 * and the three labeled fields are separate slots; callbacks go to the assign methods of
 * TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class AssignContext extends ParserRuleContext {
     public IdentifierContext target ;
     public  BodyContext typeArg ;
     public  GenericRuleContext value ;

      public TerminalNode getEquals() { return getToken(123, 0); }

      /**
       * Looks up the child by type on each call and never reads the target field.
       */
      public IdentifierContext getTargetName() { return getRuleContext(IdentifierContext.class,0); }

      /**
       * Returns the first GenericRuleContext child; any subclass, such as AndExprContext or
       * CompareExprContext, also matches.
       */
      public GenericRuleContext getValueExpr() { return getRuleContext(GenericRuleContext.class,0); }

      public TerminalNode getSemicolon() { return getToken(119, 0); }

      public BodyContext getTypeArg() { return getRuleContext(BodyContext.class,0); }

	public AssignContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	public int getRuleIndex() { return 59; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterAssign(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitAssign(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitAssign(this);
		else return visitor.visitChildren(this);
	}
}
