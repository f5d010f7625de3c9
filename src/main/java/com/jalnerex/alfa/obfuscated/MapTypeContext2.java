/*
 * ANTLR parse-tree node for grammar rule 67. It exposes one token child and two child-rule
 * children, and routes listener and visitor callbacks to this project's TreeListener and
 * AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class MapTypeContext2 extends ParserRuleContext {
   /**
    * Public slots for labelled children. This class never assigns them, so the getters below read
    * the child list instead of these fields.
    */
   public GenericRuleContext keyType;
   public TypeContext3 closingToken;

   public TerminalNode getCloseToken() {
      // Returns the first child token of type 125, or null when the node has no such child.
      return this.getToken(125, 0);
   }

   public TypeContext3 getClosingTypeContext() {
      return (TypeContext3)this.getRuleContext(TypeContext3.class,0);
   }

   public GenericRuleContext getKeyContext() {
      return (GenericRuleContext)this.getRuleContext(GenericRuleContext.class,0);
   }

   public MapTypeContext2(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public int getRuleIndex() {
    return 67;
   }
   public void enterRule(ParseTreeListener listener) {
      // Listeners of any other type get no callback for this node.
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).enterMapTypeContext2(this);
      }

   }

   public void exitRule(ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).exitMapTypeContext2(this);
      }

   }

   public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
      // Any visitor other than AstVisitor falls back to visiting the children in order.
      return (T)(visitor instanceof AstVisitor ? ((AstVisitor)visitor).visitMapTypeContext2(this):visitor.visitChildren(this));
   }
}
