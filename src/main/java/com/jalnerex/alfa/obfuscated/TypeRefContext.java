/*
 * Parse-tree node for the ANTLR rule with index 49. It holds tokens of types 102 and 105, a list
 * of RuleBodyContext arguments and an optional AnnotationListContext. Callbacks are routed to
 * TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

public class TypeRefContext extends org.antlr.v4.runtime.ParserRuleContext {
   /**
    * Labelled subtree assigned by the parser. getType re-reads the first AnnotationListContext
    * child instead of using this field.
    */
   public com.jalnerex.alfa.obfuscated.AnnotationListContext type;
   public org.antlr.v4.runtime.tree.TerminalNode getAt() { return getToken(102, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getName() { return getToken(105, 0); }
   /**
    * Arguments come back in input order. getArg(i) returns null beyond the last one, and the list
    * is empty when there are none.
    */
   public java.util.List<com.jalnerex.alfa.obfuscated.RuleBodyContext> getArgs()
     { return getRuleContexts(com.jalnerex.alfa.obfuscated.RuleBodyContext.class); }
   public com.jalnerex.alfa.obfuscated.RuleBodyContext getArg(int i)
     { return getRuleContext(com.jalnerex.alfa.obfuscated.RuleBodyContext.class,i); }
   public com.jalnerex.alfa.obfuscated.AnnotationListContext getType()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.AnnotationListContext.class,0); }
   public TypeRefContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   /**
    * Index 49 identifies this rule to the ANTLR runtime.
    */
   @java.lang.Override public int getRuleIndex() { return 49; }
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
		// Visitors that are not AstVisitor visit the children.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
