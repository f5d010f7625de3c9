/*
 * Parse-tree node for ANTLR rule index 2, giving typed access to its child rule contexts and
 * tokens. It routes listener and visitor calls to the grammar-rule hooks. Single-child getters
 * take the first match by class or token type and return null when no such child exists.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class GrammarRuleContext extends ParserRuleContext {
   public ChildRuleContext getHeaderRule() {
      return getRuleContext(ChildRuleContext.class,0);
   }

   /**
    * Returns the first child token of type 41. The next two getters do the same for types 102 and
    * 105.
    */
   public TerminalNode token41() {
      return getToken(41, 0);
   }

   public TerminalNode token102() {
      return getToken(102, 0);
   }

   public TerminalNode token105() {
      return getToken(105, 0);
   }

   public TypeContext getBodyRule() {
      return getRuleContext(TypeContext.class,0);
   }

   public List<ArgContext> getItemRules() {
      return getRuleContexts(ArgContext.class);
   }

   public ArgContext getItemRule(int i) {
      return (ArgContext)getRuleContext(ArgContext.class,i);
   }

   public GrammarRuleContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   /**
    * ANTLR uses this index to find the rule's name, for example when printing the tree, so it must
    * match the parser's rule table.
    */
   public int getRuleIndex() {
      return 2;
   }

   /**
    * Only a TreeListener gets the callback; any other listener sees nothing for this node.
    */
   public void enterRule(ParseTreeListener listener) {
      if(listener instanceof TreeListener) {
         ((TreeListener)listener).enterGrammarRule(this);
      }

   }

   public void exitRule(ParseTreeListener listener) {
      if(listener instanceof TreeListener) {
         ((TreeListener)listener).exitGrammarRule(this);
      }

   }

   /**
    * A visitor that is not an AstVisitor falls back to visitChildren, so it still reaches the
    * nested nodes.
    */
   public <T extends Object> T accept(ParseTreeVisitor<? extends T> visitor) {
      if(visitor instanceof AstVisitor) {
         return (T)((AstVisitor)visitor).visitGrammarRule(this);
      } else {
         return visitor.visitChildren(this);
      }
   }

   /**
    * Not assigned anywhere in this class.
    */
   public TypeContext bodyNode;
}
