/*
 * Parse-tree node for a literal value, with one getter per literal token type (integer, float,
 * string, character, null, boolean, hex, octal), getters for sign, suffix, exponent, fraction and
 * trailer tokens, and an IdentifierContext name reference. A caller finds out which kind it holds
 * by probing the getters for a non-null result. Callbacks go to the literal methods of
 * TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class LiteralContext extends ParserRuleContext {
     /**
      * One labeled slot per token kind. None is assigned in this class, so each stays null unless
      * set from outside, and the getters below read the children instead.
      */
     public Token intLit ;
     public Token floatLit ;
     public Token stringLit ;
     public Token charLit ;
     public Token nullLit ;
     public Token boolLit ;
     public Token hexLit ;
     public Token octLit ;
     public Token sign ;
     public Token suffix ;
     public Token exponent ;
     public IdentifierContext fraction ;
     public  Token nameRef ;

      /**
       * Each probe scans the children for one token type and returns null when that type is
       * absent, so checking every getter costs one pass over the children per call.
       */
      public TerminalNode getIntLiteral() { return getToken(150, 0); }

      public TerminalNode getFloatLiteral() { return getToken(149, 0); }

      public TerminalNode getStringLiteral() { return getToken(142, 0); }

      public TerminalNode getCharLiteral() { return getToken(143, 0); }

      public TerminalNode getNullLiteral() { return getToken(67, 0); }

      public TerminalNode getBoolLiteral() { return getToken(52, 0); }

      public TerminalNode getHexLiteral() { return getToken(114, 0); }

      public TerminalNode getOctLiteral() { return getToken(91, 0); }

      public TerminalNode getSign() { return getToken(42, 0); }

      public TerminalNode getSuffix() { return getToken(139, 0); }

      public TerminalNode getExponent() { return getToken(141, 0); }

      /**
       * Returns a terminal of type 140 and is independent of the fraction field, which is typed as
       * an IdentifierContext.
       */
      public TerminalNode getFraction() { return getToken(140, 0); }

      /**
       * Returns a rule child, while the nameRef field is a Token; the two are not linked.
       */
      public IdentifierContext getNameRef() { return getRuleContext(IdentifierContext.class,0); }

      public TerminalNode getTrailer() { return getToken(138, 0); }

	public LiteralContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	/**
	 * Constant index the runtime uses to find this rule's name.
	 */
	public int getRuleIndex() { return 51; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterLiteral(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitLiteral(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitLiteral(this);
		else return visitor.visitChildren(this);
	}
}
