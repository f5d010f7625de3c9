/*
 * Parse-tree node for one ANTLR grammar rule, holding one child subtree of each of two rule types
 * and one token. Listener and visitor callbacks are routed to the project's TreeListener and
 * AstVisitor types. Each getter searches the node's child list when called, so it returns null if
 * the parser did not match that child.
 */
package com.jalnerex.alfa.obfuscated;

public class AnnotationContext extends org.antlr.v4.runtime.ParserRuleContext {
   public com.jalnerex.alfa.obfuscated.TokenRuleContext2 getName()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.TokenRuleContext2.class,0); }
   /**
    * Fetches the first child token of type 57, or null if there is none.
    */
   public org.antlr.v4.runtime.tree.TerminalNode getAt() { return getToken(57, 0); }
   public com.jalnerex.alfa.obfuscated.AssignContext getArgs()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.AssignContext.class,0); }
   public AnnotationContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   /**
    * Fixed index 56 identifies this rule to the ANTLR runtime.
    */
   @java.lang.Override public int getRuleIndex() { return 56; }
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
		// Overload resolution uses the static type, so this calls the visitRule overload for this
		// context class. A visitor of any other type falls back to visiting each child in turn.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
