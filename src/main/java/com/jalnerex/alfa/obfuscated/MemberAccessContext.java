/*
 * Parse-tree node for the ANTLR rule with index 70. It pairs an AccessedTypeContext with a
 * MemberCallContext around tokens of types 108 and 109, and routes callbacks to TreeListener and
 * AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

public class MemberAccessContext extends org.antlr.v4.runtime.ParserRuleContext {
   /**
    * Labelled subtrees assigned by the parser. The getAccessed and getCall getters re-read the
    * child list, so they can be used even when these fields are null.
    */
   public com.jalnerex.alfa.obfuscated.AccessedTypeContext accessedType;
   public com.jalnerex.alfa.obfuscated.MemberCallContext memberCall;
   public com.jalnerex.alfa.obfuscated.AccessedTypeContext getAccessed()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.AccessedTypeContext.class,0); }
   /**
    * getDot and getMember fetch the same token types (108, 109) that BracketedExpressionContext
    * reads as its paren tokens.
    */
   public org.antlr.v4.runtime.tree.TerminalNode getDot() { return getToken(108, 0); }
   public org.antlr.v4.runtime.tree.TerminalNode getMember() { return getToken(109, 0); }
   public com.jalnerex.alfa.obfuscated.MemberCallContext getCall()
     { return getRuleContext(com.jalnerex.alfa.obfuscated.MemberCallContext.class,0); }
   public MemberAccessContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   @java.lang.Override public int getRuleIndex() { return 70; }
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
		// Visitors that are not AstVisitor descend into the children.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
