/*
 * Parse-tree node for a parameter declaration that combines a ChildRuleContext type declaration, a
 * SequenceContext type name, a DefaultValueContext value name, a NameTokenContext default value,
 * punctuation tokens and a list of ParamContext children. Its labeled fields are separate from the
 * getters, which search the children by type on each call. Callbacks go to the param-declaration
 * methods of TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class ParamDeclContext extends ParserRuleContext {
     /**
      * Labeled slots not assigned in this class. type and valueRef match the return types of
      * getTypeName and getValueName but are not filled from them.
      */
     public SequenceContext type ;
     public  Token nameToken ;
     public  DefaultValueContext valueRef ;

	/**
	 * getTypeDecl and getTypeName look for different child classes, ChildRuleContext and
	 * SequenceContext, so one can be null while the other is not.
	 */
	public ChildRuleContext getTypeDecl() { return getRuleContext(ChildRuleContext.class,0); }

      /**
       * Returns the first NameTokenContext child; the DefaultValueContext child is reached through
       * getValueName instead.
       */
      public NameTokenContext getDefaultValue() { return getRuleContext(NameTokenContext.class,0); }

      public TerminalNode getComma() { return getToken(102, 0); }

      public TerminalNode getCloseParen() { return getToken(105, 0); }

      public SequenceContext getTypeName() { return getRuleContext(SequenceContext.class,0); }

      public DefaultValueContext getValueName() { return getRuleContext(DefaultValueContext.class,0); }

      public TerminalNode getColon() { return getToken(58, 0); }
      public TerminalNode getEquals() { return getToken(87, 0); }
      /**
       * Returns an empty list when no ParamContext children exist; getParam(i) returns null past
       * the end, for example getParam(2) when there are two params.
       */
      public List<ParamContext> getParams() { return getRuleContexts(ParamContext.class); }
      public ParamContext getParam(int i) { return getRuleContext(ParamContext.class,i); }

	public ParamDeclContext(ParserRuleContext parent, int invokingState) {
		super(parent, invokingState);
	}

	public int getRuleIndex() { return 13; }

	@Override
	public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterParamDecl(this); }

	@Override
	public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitParamDecl(this); }

	@Override
	public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
		if ( visitor instanceof AstVisitor ) return ((AstVisitor<? extends T>)visitor).visitParamDecl(this);
		else return visitor.visitChildren(this);
	}
}
