/*
 * Parse-tree node for one grammar rule with two typed children, hooked into the listener and
 * visitor dispatch of the ANTLR runtime.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public class ChildRuleContext extends ParserRuleContext {
   /**
    * Returns the first child of this type, or null if the rule matched none.
    */
   public TokenRuleContext2 firstChild() {
      return (TokenRuleContext2)this.getRuleContext(TokenRuleContext2.class, 0);
   }

   public ElementListContext2 secondChild() {
      return (ElementListContext2)this.getRuleContext(ElementListContext2.class, 0);
   }

   public ChildRuleContext(final ParserRuleContext parent, final int invokingState) {
      super(parent, invokingState);
   }

   /**
    * Fixed rule index that identifies this node kind within the parser.
    */
   public int getRuleIndex() {
      return 46;
   }

   @Override
   public void enterRule(final ParseTreeListener listener) {
      // Listeners of any other type get no callback for this node.
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).enterChildRuleContext(this);
      }
   }

   @Override
   public void exitRule(final ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).exitChildRuleContext(this);
      }
   }

   @Override
   public <T> T accept(final ParseTreeVisitor<? extends T> visitor) {
      // An AstVisitor gets the rule-specific visit; any other visitor just walks the children.
      return visitor instanceof AstVisitor ? (T)((AstVisitor)visitor).visitChildRuleContext(this) : (T)visitor.visitChildren(this);
   }
}
