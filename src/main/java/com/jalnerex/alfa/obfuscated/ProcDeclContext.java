/*
 * Parse-tree node for a procedure declaration, made of a ChildRuleContext signature, a
 * NameTokenContext name, an IdentifierContext type reference, ArgContext children, a
 * DefaultValueContext qualifier and keyword, brace, dot, assign and terminator tokens. Braces and
 * args have list and indexed getters, and the other getters return the first match or null.
 * Callbacks go to the procedure-declaration methods of TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ProcDeclContext extends ParserRuleContext {
     /**
      * Labeled slots, none of them assigned in this class. signature is typed IdentifierContext
      * while getSignature returns a ChildRuleContext, so the two are separate lookups.
      */
     public IdentifierContext signature ;
     public  ArgContext typeRef ;
     public  DefaultValueContext qualifier ;
     public  Token keyword ;
     public  ArgContext initArg ;
     public  Token terminator ;

	public ChildRuleContext getSignature() { return getRuleContext(ChildRuleContext.class,0); }

      public TerminalNode getSemicolon() { return getToken(59, 0); }

      public NameTokenContext getName() { return getRuleContext(NameTokenContext.class,0); }

      /**
       * Left and right braces are kept as separate lists of type 108 and type 109 tokens; two
       * type-108 children give a two-element list, and getLeftBrace(2) then returns null.
       */
      public List<TerminalNode> getLeftBraces() { return getTokens(108); }
      public TerminalNode getLeftBrace(int i) {
		return getToken(108, i);
	}
      public List<TerminalNode> getRightBraces() { return getTokens(109); }
      public TerminalNode getRightBrace(int i) {
		return getToken(109, i);
	}
      public TerminalNode getProcKeyword() { return getToken(125, 0); }

      public IdentifierContext getNameTypeRef() { return getRuleContext(IdentifierContext.class,0); }

      /**
       * Returns all ArgContext children in order; typeRef and initArg are separate labeled slots
       * and are not derived from this list.
       */
      public List<ArgContext> getArgs() { return getRuleContexts(ArgContext.class); }
      public ArgContext getArg(int i) { return getRuleContext(ArgContext.class,i); }

      public TerminalNode getDot() { return getToken(121, 0); }

      public TerminalNode getEnd() { return getToken(126, 0); }

      public DefaultValueContext getQualifier() { return getRuleContext(DefaultValueContext.class,0); }

      public TerminalNode getAssign() { return getToken(60, 0); }

      /**
       * Reads the child of type 128; the terminator field is a separate Token slot that is not
       * filled here.
       */
      public TerminalNode getTerminator() { return getToken(128, 0); }

	public ProcDeclContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	/**
	 * Constant index the runtime uses to find this rule's name.
	 */
	public int getRuleIndex() { return 3; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterProcDecl(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitProcDecl(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitProcDecl(this);
		else return visitor.visitChildren(this);
	}
}
