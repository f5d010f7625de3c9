/*
 * Parse-tree node for the ANTLR rule with index 47. It offers three optional single-child getters,
 * one each for ChildRuleContext, TypeContext2 and NameTokenContext. Each getter returns the first
 * child of its type, or null when that alternative was not parsed. Callbacks go to TreeListener
 * and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

public class NestedRuleContext extends org.antlr.v4.runtime.ParserRuleContext {
   public com.jalnerex.alfa.obfuscated.ChildRuleContext getChildRule()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.ChildRuleContext.class,0); }
   public com.jalnerex.alfa.obfuscated.TypeContext2 getType()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.TypeContext2.class,0); }
   public com.jalnerex.alfa.obfuscated.NameTokenContext getNameToken()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.NameTokenContext.class,0); }
   public NestedRuleContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   /**
    * Index 47 identifies this rule to the ANTLR runtime.
    */
   @java.lang.Override public int getRuleIndex() { return 47; }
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
		// Falls back to visiting the children for other visitors.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
