/*
 * Parse-tree node for one grammar rule whose accessors return an optional DefaultValueContext,
 * child tokens of types 102 and 105, and any number of AlfaRuleContext children. Listener and
 * visitor calls dispatch back to the rule-specific callbacks on TreeListener and AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class BlockContext extends ParserRuleContext {
   public DefaultValueContext header() {
      return this.getRuleContext(DefaultValueContext.class, 0);
   }

   public TerminalNode openBrace() {
      // Returns the first child token of type 102, or null if this node has no such token.
      return this.getToken(102, 0);
   }

   public TerminalNode closeBrace() {
      return this.getToken(105, 0);
   }

   public List<AlfaRuleContext> getItems() {
      // Gives an empty list rather than null when there are no AlfaRuleContext children.
      return this.getRuleContexts(AlfaRuleContext.class);
   }

   public AlfaRuleContext getItem(int i) {
      // Returns null when i is past the last AlfaRuleContext child.
      return this.getRuleContext(AlfaRuleContext.class, i);
   }

   public int getRuleIndex() {
      // Fixed index of this rule in the parser's rule tables.
      return 27;
   }

   public BlockContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public void enterRule(ParseTreeListener listener) {
      // Listeners of any other type get no callback for this node.
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).enterBlock(this);
      }
   }

   public void exitRule(ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).exitBlock(this);
      }
   }

   public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
      if (visitor instanceof AstVisitor) {
         return (T)((AstVisitor)visitor).visitBlock(this);
      } else {
         // Visitors other than AstVisitor just descend into the children.
         return (T)visitor.visitChildren(this);
      }
   }
}
