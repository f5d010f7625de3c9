/*
 * Parse-tree node for one operator token, with a getter for each of eighteen token types between 1
 * and 19; type 2 is not among them. Callers find the operator by probing the getters or by reading
 * the op field. Callbacks go to the operator methods of TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class OperatorContext extends ParserRuleContext {
     /**
      * Labeled slot that nothing here assigns, so it stays null unless set from outside; the
      * getters read the children instead.
      */
     public Token op ;

      /**
       * Each getter returns null unless a child terminal has exactly its token type, so a non-null
       * result names the operator token present.
       */
      public TerminalNode getAddToken() { return getToken(4, 0); }

      public TerminalNode getSubToken() { return getToken(11, 0); }

      public TerminalNode getMulToken() { return getToken(13, 0); }

      public TerminalNode getDivToken() { return getToken(9, 0); }

      /**
       * getModToken and getPercentToken test different token types, 19 and 7, so they are not
       * interchangeable.
       */
      public TerminalNode getModToken() { return getToken(19, 0); }

      public TerminalNode getShlToken() { return getToken(6, 0); }

      public TerminalNode getShrToken() { return getToken(15, 0); }

      public TerminalNode getUshrToken() { return getToken(17, 0); }

      public TerminalNode getBitAndToken() { return getToken(3, 0); }

      public TerminalNode getBitOrToken() { return getToken(12, 0); }

      public TerminalNode getXorToken() { return getToken(10, 0); }

      /**
       * getNotToken (type 1) and getTildeToken (type 8) likewise look for different tokens.
       */
      public TerminalNode getNotToken() { return getToken(1, 0); }

      public TerminalNode getTildeToken() { return getToken(8, 0); }

      public TerminalNode getIncToken() { return getToken(18, 0); }

      public TerminalNode getDecToken() { return getToken(5, 0); }

      public TerminalNode getLtToken() { return getToken(14, 0); }

      public TerminalNode getGtToken() { return getToken(16, 0); }

      public TerminalNode getPercentToken() { return getToken(7, 0); }

	public OperatorContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	public int getRuleIndex() { return 83; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterOperator(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitOperator(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitOperator(this);
		else return visitor.visitChildren(this);
	}
}
