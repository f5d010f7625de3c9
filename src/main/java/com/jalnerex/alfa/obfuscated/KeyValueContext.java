/*
 * Parse-tree node for one grammar rule holding PairTokenContext children and tokens of types 112,
 * 126 and 121. It exposes two operator/expression label pairs alongside positional accessors, and
 * listener and visitor calls dispatch to the rule-specific callbacks on TreeListener and
 * AstVisitor.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class KeyValueContext extends ParserRuleContext {
   /**
    * Public label slots that stay null unless assigned; getExprs and getExpr read the children
    * directly and do not use these fields.
    */
   public Token firstOp;
   public PairTokenContext firstExpr;
   public Token secondOp;
   public PairTokenContext secondExpr;

   public TerminalNode colonToken() {
      // Returns the first child token of type 112, or null if there is none.
      return this.getToken(112, 0);
   }

   public List<PairTokenContext> getExprs() {
      // Returns every PairTokenContext child in order, or an empty list when there are none.
      return this.getRuleContexts(PairTokenContext.class);
   }

   public PairTokenContext getExpr(int i) {
      // Returns null when i is beyond the last PairTokenContext child.
      return this.getRuleContext(PairTokenContext.class, i);
   }

   public TerminalNode commaToken() {
      return this.getToken(126, 0);
   }

   public TerminalNode semicolonToken() {
      return this.getToken(121, 0);
   }

   public int getRuleIndex() {
      // Fixed index of this rule in the parser's rule tables.
      return 89;
   }

   public KeyValueContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public void enterRule(ParseTreeListener listener) {
      // Listeners of any other type are ignored for this node.
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).enterKeyValue(this);
      }
   }

   public void exitRule(ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).exitKeyValue(this);
      }
   }

   public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
      if (visitor instanceof AstVisitor) {
         return (T)((AstVisitor)visitor).visitKeyValue(this);
      } else {
         // Visitors other than AstVisitor visit the children generically.
         return (T)visitor.visitChildren(this);
      }
   }
}
