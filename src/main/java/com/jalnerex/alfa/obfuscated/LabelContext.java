/*
 * Parse-tree node for the ANTLR rule with index 10. It holds one labelled token and two token
 * getters, and routes callbacks to TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

public class LabelContext extends org.antlr.v4.runtime.ParserRuleContext {
   /**
    * Set by the parser when it matches the token. getLabel looks up the first child of type 50
    * instead of reading this field.
    */
   public org.antlr.v4.runtime.Token label;
   public org.antlr.v4.runtime.tree.TerminalNode getLabel() { return getToken(50, 0); }
   /**
    * Returns null when no token of type 150 is present.
    */
   public org.antlr.v4.runtime.tree.TerminalNode getColon() { return getToken(150, 0); }
   public LabelContext(org.antlr.v4.runtime.ParserRuleContext parent, int invokingState) { super(parent, invokingState); }
   @java.lang.Override public int getRuleIndex() { return 10; }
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
		// Other visitors visit the children by default.
		if ( visitor instanceof AstVisitor ) return (T)((AstVisitor<? extends T>)visitor).visitRule(this);
		else return visitor.visitChildren(this);
	}
}
