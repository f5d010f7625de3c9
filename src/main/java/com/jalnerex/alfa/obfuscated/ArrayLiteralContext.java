package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ArrayLiteralContext extends ParserRuleContext {
      public TerminalNode getKeyword() { return getToken(77, 0); }

      public TerminalNode getOpenBrace() { return getToken(108, 0); }

      /**
       * Returns an empty list rather than null when no field entries exist; getField returns null
       * for an index past the end.
       */
      public List<FieldDeclContext> getFields() { return getRuleContexts(FieldDeclContext.class); }
      public FieldDeclContext getField(int i) { return getRuleContext(FieldDeclContext.class,i); }

      public TerminalNode getCloseBrace() { return getToken(109, 0); }

      /**
       * getComma(i) counts only tokens of type 112, so getComma(0) is the first such token even
       * when field nodes come before it.
       */
      public List<TerminalNode> getCommas() { return getTokens(112); }
      public TerminalNode getComma(int i) {
		return getToken(112, i);
	}

	public ArrayLiteralContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	/**
	 * Constant index the ANTLR runtime uses to look this rule up in the parser's rule-name table.
	 */
	public int getRuleIndex() { return 41; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterArrayLiteral(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitArrayLiteral(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitArrayLiteral(this);
		else return visitor.visitChildren(this);
	}
}
