/*
 * Alternative of the generic expression rule for a suffix with bracket and parenthesis tokens, an
 * ArgContext and a BodyContext subscript. It replaces a generic node via copyFrom and routes
 * enter, exit and visit calls to the call-suffix callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class CallSuffixContext extends GenericRuleContext {
     public BodyContext subscript ;

      public TerminalNode getOpenBracket() { return getToken(134, 0); }

      public TerminalNode getCloseBracket() { return getToken(135, 0); }

      public TerminalNode getOpenParen() { return getToken(108, 0); }

      public TerminalNode getCloseParen() { return getToken(109, 0); }

      public ArgContext getArg() { return getRuleContext(ArgContext.class,0); }
      /**
       * Reads the first BodyContext child directly; the subscript field is a separate slot that
       * this class never fills.
       */
      public BodyContext getSubscript() { return getRuleContext(BodyContext.class,0); }

	public CallSuffixContext(GenericRuleContext ctx) { copyFrom(ctx); }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterCallSuffix(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitCallSuffix(this); }

	/**
	 * Any visitor other than AstVisitor just descends into the children, so the suffix gets no
	 * special handling there.
	 */
	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitCallSuffix(this);
		else return visitor.visitChildren(this);
	}
}
