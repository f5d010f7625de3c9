/*
 * Parse-tree node for one labelled alternative of the rule behind GenericRuleContext. It holds up
 * to three expression subtrees, two name subtrees and several tokens. It has no getRuleIndex
 * override, so it reports the index inherited from GenericRuleContext.
 */
package com.jalnerex.alfa.obfuscated;

public class BracketedExpressionContext extends com.jalnerex.alfa.obfuscated.GenericRuleContext {
   /**
    * The public fields are labelled children that the parser assigns while matching, and they stay
    * null for parts the input did not contain.
    */
   public org.antlr.v4.runtime.Token openToken;
   public com.jalnerex.alfa.obfuscated.GenericRuleContext firstExpression;
   public com.jalnerex.alfa.obfuscated.TokenRuleContext2 firstName;
   public com.jalnerex.alfa.obfuscated.GenericRuleContext secondExpression;
   public com.jalnerex.alfa.obfuscated.TokenRuleContext2 secondName;
   public com.jalnerex.alfa.obfuscated.GenericRuleContext thirdExpression;
   /**
    * The token getters take the first child of types 108, 109 and 48. Each returns null when that
    * token is absent.
    */
   public org.antlr.v4.runtime.tree.TerminalNode getLeftParen() { return getToken(108, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getRightParen() { return getToken(109, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getComma() { return getToken(48, 0); }
   /**
    * Lists every GenericRuleContext child in input order. getExpression(i) picks the i-th of them
    * and returns null when i is past the end, so getExpression(2) is null when only two matched.
    */
   public java.util.List<com.jalnerex.alfa.obfuscated.GenericRuleContext> getExpressions()
     { return getRuleContexts(com.jalnerex.alfa.obfuscated.GenericRuleContext.class); }
   public com.jalnerex.alfa.obfuscated.GenericRuleContext getExpression(int i)
     { return getRuleContext(com.jalnerex.alfa.obfuscated.GenericRuleContext.class,i); }
   /**
    * Same list and index pattern as the expression getters, applied to the TokenRuleContext2
    * children.
    */
   public java.util.List<com.jalnerex.alfa.obfuscated.TokenRuleContext2> getNames()
     { return getRuleContexts(com.jalnerex.alfa.obfuscated.TokenRuleContext2.class); }
   public com.jalnerex.alfa.obfuscated.TokenRuleContext2 getName(int i)
     { return getRuleContext(com.jalnerex.alfa.obfuscated.TokenRuleContext2.class,i); }
   public org.antlr.v4.runtime.tree.TerminalNode getDot() { return getToken(36, 0); }
   /**
    * Takes over the parent, invoking state, start and stop tokens and children of the generic node
    * the parser built first, so this labelled form can replace that node in the tree.
    */
   public BracketedExpressionContext(com.jalnerex.alfa.obfuscated.GenericRuleContext ctx) { copyContextFrom(ctx); }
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
		// Non-AstVisitor visitors just descend into the children.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
