/*
 * Parse-tree node for the ANTLR rule with index 91. It exposes four token types, an optional
 * list-literal subtree and a BodyContext subtree. Listener and visitor callbacks go to
 * TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

public class FieldDeclContext2 extends org.antlr.v4.runtime.ParserRuleContext {
   /**
    * Labelled child set by the parser. getValue re-reads the first BodyContext in the child list
    * instead of using this field.
    */
   public com.jalnerex.alfa.obfuscated.BodyContext value;
   /**
    * Each token getter returns the first child token of its type (46, 121, 112, 126), or null when
    * it was not matched.
    */
   public org.antlr.v4.runtime.tree.TerminalNode getEquals() { return getToken(46, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getName() { return getToken(121, 0); }
   /**
    * Null when no ListLiteralContext child was parsed.
    */
   public com.jalnerex.alfa.obfuscated.ListLiteralContext getList()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.ListLiteralContext.class,0); }
   public org.antlr.v4.runtime.tree.TerminalNode getComma() { return getToken(112, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getSemicolon() { return getToken(126, 0); }
   public com.jalnerex.alfa.obfuscated.BodyContext getValue()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.BodyContext.class,0); }
   public FieldDeclContext2(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   /**
    * Index 91 identifies this rule to the ANTLR runtime.
    */
   @java.lang.Override public int getRuleIndex() { return 91; }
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
		// Falls back to visiting the children for visitors that are not AstVisitor.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
