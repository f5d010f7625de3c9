/*
 * Parse-tree node for the ANTLR rule with index 85. It holds up to two SimpleRefContext children
 * and several tokens, and its callbacks are routed to TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

public class KeyValueContext2 extends org.antlr.v4.runtime.ParserRuleContext {
   /**
    * Labelled tokens and subtrees that the parser assigns during matching. Parts absent from the
    * input stay null.
    */
   public org.antlr.v4.runtime.Token keyToken;
   public com.jalnerex.alfa.obfuscated.SimpleRefContext firstValue;
   public org.antlr.v4.runtime.Token closeToken;
   public com.jalnerex.alfa.obfuscated.SimpleRefContext secondValue;
   /**
    * Token getters fetch the first child of types 108, 112, 109, 126 and 121. getArrow uses 126
    * and getSemicolon uses 121, the reverse of the pairing in FieldDeclContext2.
    */
   public org.antlr.v4.runtime.tree.TerminalNode getKey() { return getToken(108, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getComma() { return getToken(112, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getClose() { return getToken(109, 0); }
   /**
    * All SimpleRefContext children in input order. getValue(i) returns null when fewer than i+1
    * were matched.
    */
   public java.util.List<com.jalnerex.alfa.obfuscated.SimpleRefContext> getValues()
     { return getRuleContexts(com.jalnerex.alfa.obfuscated.SimpleRefContext.class); }
   public com.jalnerex.alfa.obfuscated.SimpleRefContext getValue(int i)
     { return getRuleContext(com.jalnerex.alfa.obfuscated.SimpleRefContext.class,i); }
   public org.antlr.v4.runtime.tree.TerminalNode getArrow() { return getToken(126, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getSemicolon() { return getToken(121, 0); }
   public KeyValueContext2(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   /**
    * Index 85 identifies this rule to the ANTLR runtime.
    */
   @java.lang.Override public int getRuleIndex() { return 85; }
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
