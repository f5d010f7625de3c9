/*
 * Parse-tree node for the ANTLR rule with index 92. It holds BodyContext items between tokens of
 * types 108 and 109, separated by tokens of type 112. Callbacks go to TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

public class ListLiteralContext extends org.antlr.v4.runtime.ParserRuleContext {
   public org.antlr.v4.runtime.tree.TerminalNode getOpen() { return getToken(108, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getClose() { return getToken(109, 0); }
   /**
    * Items come back in input order. An empty list means no item was parsed.
    */
   public java.util.List<com.jalnerex.alfa.obfuscated.BodyContext> getItems()
     { return getRuleContexts(com.jalnerex.alfa.obfuscated.BodyContext.class); }
   public com.jalnerex.alfa.obfuscated.BodyContext getItem(int i)
     { return getRuleContext(com.jalnerex.alfa.obfuscated.BodyContext.class,i); }
   /**
    * Lists the separator tokens. For three items there are normally two, and getComma(i) returns
    * null past the last one.
    */
   public java.util.List<org.antlr.v4.runtime.tree.TerminalNode> getCommas() { return getTokens(112); }
   public org.antlr.v4.runtime.tree.TerminalNode getComma(int i) {
		return getToken(112, i);
	}
   public ListLiteralContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   /**
    * Index 92 identifies this rule to the ANTLR runtime.
    */
   @java.lang.Override public int getRuleIndex() { return 92; }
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
		// Non-AstVisitor visitors descend into the children.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
