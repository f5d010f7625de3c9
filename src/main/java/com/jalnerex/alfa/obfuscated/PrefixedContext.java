/*
 * Parse-tree node for one labelled alternative of the GenericRuleContext rule. It holds a token of
 * type 125, a TypeRefContext operand and a MemberAccessContext suffix. With no getRuleIndex
 * override, it reports the inherited index.
 */
package com.jalnerex.alfa.obfuscated;

public class PrefixedContext extends com.jalnerex.alfa.obfuscated.GenericRuleContext {
   /**
    * Each getter returns null when its part is missing from the input.
    */
   public org.antlr.v4.runtime.tree.TerminalNode getPrefix() { return getToken(125, 0); }
   public com.jalnerex.alfa.obfuscated.TypeRefContext getOperand()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.TypeRefContext.class,0); }
   public com.jalnerex.alfa.obfuscated.MemberAccessContext getSuffix()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.MemberAccessContext.class,0); }
   /**
    * Copies the tree position and children from the generic node that the parser first created, so
    * this labelled node can take its place.
    */
   public PrefixedContext(com.jalnerex.alfa.obfuscated.GenericRuleContext ctx) { copyContextFrom(ctx); }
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
		// Visitors that are not AstVisitor just visit the children.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
