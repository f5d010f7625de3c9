/*
 * Parse-tree node for a single modifier, with one getter for a token of type 45 and one for type
 * 54. It is created under a parent context and forwards listener and visitor calls to the modifier
 * callbacks.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ModifierContext extends ParserRuleContext {
      /**
       * A getter that returns non-null tells the caller which modifier token is a child; null
       * means that token is absent.
       */
      public TerminalNode getFinalKeyword() { return getToken(45, 0); }

      public TerminalNode getStaticKeyword() { return getToken(54, 0); }

	public ModifierContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	public int getRuleIndex() { return 77; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterModifier(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitModifier(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitModifier(this);
		else return visitor.visitChildren(this);
	}
}
