/*
 * Parse-tree node for the ANTLR rule with index 32. It has the most children of these rule nodes:
 * single subtrees, two tokens, and three repeatable child kinds that are reachable as lists or by
 * position. Callbacks go to TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

public class StatementContext extends org.antlr.v4.runtime.ParserRuleContext {
   /**
    * Labelled children written by the parser as it matches. Parts that were not matched stay null.
    * The getters re-read the child list rather than these fields.
    */
   public com.jalnerex.alfa.obfuscated.SequenceContext param;
   public com.jalnerex.alfa.obfuscated.DefaultValueContext defaultValue;
   /**
    * Holds an ArgContext2 despite its name. getAnnotations and getAnnotation(i) return the
    * ArgContext2 children.
    */
   public com.jalnerex.alfa.obfuscated.ArgContext2 annotation;
   public com.jalnerex.alfa.obfuscated.ClauseContext element;
   /**
    * Holds a ProcDeclContext. getClauses lists ProcDeclContext children, while getElements lists
    * ClauseContext children.
    */
   public com.jalnerex.alfa.obfuscated.ProcDeclContext clause;
   public com.jalnerex.alfa.obfuscated.ChildRuleContext getIdentifier()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.ChildRuleContext.class,0); }
   /**
    * getStatementEnd, getKeyword and getSymbol fetch the first tokens of types 55, 102 and 105, or
    * null.
    */
   public org.antlr.v4.runtime.tree.TerminalNode getStatementEnd() { return getToken(55, 0); }
   public com.jalnerex.alfa.obfuscated.SetExprContext getBlock()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.SetExprContext.class,0); }
   public com.jalnerex.alfa.obfuscated.NameTokenContext getName()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.NameTokenContext.class,0); }
   public org.antlr.v4.runtime.tree.TerminalNode getKeyword() { return getToken(102, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getSymbol() { return getToken(105, 0); }
   public com.jalnerex.alfa.obfuscated.SequenceContext getParam()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.SequenceContext.class,0); }
   public com.jalnerex.alfa.obfuscated.DefaultValueContext getDefault()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.DefaultValueContext.class,0); }
   public com.jalnerex.alfa.obfuscated.BlockContext2 getBody()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.BlockContext2.class,0); }
   public com.jalnerex.alfa.obfuscated.AnnotationContext2 getConstraint()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.AnnotationContext2.class,0); }
   /**
    * Children come back in input order. With two ArgContext2 children, getAnnotation(1) is the
    * second and getAnnotation(2) is null.
    */
   public java.util.List<com.jalnerex.alfa.obfuscated.ArgContext2> getAnnotations()
     { return getRuleContexts(com.jalnerex.alfa.obfuscated.ArgContext2.class); }
   public com.jalnerex.alfa.obfuscated.ArgContext2 getAnnotation(int i)
     { return getRuleContext(com.jalnerex.alfa.obfuscated.ArgContext2.class,i); }
   /**
    * The element list and the clause list follow the same list-and-index pattern, each over its
    * own child type.
    */
   public java.util.List<com.jalnerex.alfa.obfuscated.ClauseContext> getElements()
     { return getRuleContexts(com.jalnerex.alfa.obfuscated.ClauseContext.class); }
   public com.jalnerex.alfa.obfuscated.ClauseContext getElement(int i)
     { return getRuleContext(com.jalnerex.alfa.obfuscated.ClauseContext.class,i); }
   public java.util.List<com.jalnerex.alfa.obfuscated.ProcDeclContext> getClauses()
     { return getRuleContexts(com.jalnerex.alfa.obfuscated.ProcDeclContext.class); }
   public com.jalnerex.alfa.obfuscated.ProcDeclContext getClause(int i)
     { return getRuleContext(com.jalnerex.alfa.obfuscated.ProcDeclContext.class,i); }
   public StatementContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   /**
    * Index 32 identifies this rule to the ANTLR runtime.
    */
   @java.lang.Override public int getRuleIndex() { return 32; }
   @java.lang.Override
   public void enterRule(org.antlr.v4.runtime.tree.ParseTreeListener listener) {
      if ( listener instanceof TreeListener ) ((TreeListener)listener).enter(this);
   }
   @java.lang.Override
   public void exitRule(org.antlr.v4.runtime.tree.ParseTreeListener listener) {
      if ( listener instanceof TreeListener ) ((TreeListener)listener).exit(this);
   }
	@java.lang.Override
	public <T> T accept(org.antlr.v4.runtime.tree.ParseTreeVisitor<? extends T> visitor) {
		// Other visitors descend into the children.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
