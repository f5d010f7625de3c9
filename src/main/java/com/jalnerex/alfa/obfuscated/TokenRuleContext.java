/*
 * Parse-tree node for a labelled grammar alternative that holds one identifier token, hooked into
 * the listener and visitor dispatch of the ANTLR runtime.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class TokenRuleContext extends RuleContextBase {
   public TerminalNode identifierToken() {
      // Returns the first terminal child with this fixed token type, or null if there is none.
      return this.getToken(110, 0);
   }

   public TokenRuleContext(final RuleContextBase ctx) {
      // Takes over the parent, invoking state, tokens and children of the generic context that the
      // parser built before the alternative was known.
      this.copyFromContext(ctx);
   }

   @Override
   public void enterRule(final ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).enterTokenRuleContext(this);
      }
   }

   @Override
   public void exitRule(final ParseTreeListener listener) {
      if (listener instanceof TreeListener) {
         ((TreeListener)listener).exitTokenRuleContext(this);
      }
   }

   @Override
   public <T> T accept(final ParseTreeVisitor<? extends T> visitor) {
      // An AstVisitor gets the node-specific visit; any other visitor only walks the children.
      return visitor instanceof AstVisitor ? (T)((AstVisitor)visitor).visitTokenRuleContext(this) : (T)visitor.visitChildren(this);
   }
}
