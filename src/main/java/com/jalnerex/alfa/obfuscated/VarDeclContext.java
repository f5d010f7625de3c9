/*
 * Parse-tree node for a variable declaration, with getters for a ChildRuleContext type, an
 * IdentifierContext name, a ModifierListContext, an InitializerContext, a NameTokenContext, an
 * ArrayLiteralContext field list, a BodyContext type argument and paren and semicolon tokens. Each
 * getter returns the first child of its class or null, so callers test for null to learn which
 * parts are present. Callbacks go to the variable-declaration methods.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class VarDeclContext extends ParserRuleContext {
     /**
      * Labeled slots not assigned in this class; getNameRef and getTypeArgRef read the same kinds
      * of children directly.
      */
     public IdentifierContext name ;
     public  BodyContext typeArg ;

	public ChildRuleContext getTypeRef() { return getRuleContext(ChildRuleContext.class,0); }

      public TerminalNode getOpenParen() { return getToken(108, 0); }

      public TerminalNode getCloseParen() { return getToken(109, 0); }

      /**
       * getInitializer and getInit look for different classes, NameTokenContext and
       * InitializerContext, and either can be null independently of the other.
       */
      public NameTokenContext getInitializer() { return getRuleContext(NameTokenContext.class,0); }

      public IdentifierContext getNameRef() { return getRuleContext(IdentifierContext.class,0); }

      public ModifierListContext getModifiers() { return getRuleContext(ModifierListContext.class,0); }

      public InitializerContext getInit() { return getRuleContext(InitializerContext.class,0); }

      public TerminalNode getSemicolon() { return getToken(119, 0); }

      /**
       * Returns the nested ArrayLiteralContext, whose own getFields lists its entries.
       */
      public ArrayLiteralContext getFieldList() { return getRuleContext(ArrayLiteralContext.class,0); }

      public BodyContext getTypeArgRef() { return getRuleContext(BodyContext.class,0); }

	public VarDeclContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	/**
	 * Constant index the runtime uses to find this rule's name.
	 */
	public int getRuleIndex() { return 40; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterVarDecl(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitVarDecl(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitVarDecl(this);
		else return visitor.visitChildren(this);
	}
}
